package data.dao;

import android.arch.persistence.a.i;
import android.arch.persistence.room.b;
import android.arch.persistence.room.c;
import android.arch.persistence.room.j;
import android.arch.persistence.room.n;
import android.arch.persistence.room.o;
import android.database.Cursor;

import data.bean.DLDA;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes DLDA rows scoped by GLCID and YXDID.
 */
public final class DldaDaoImpl implements DldaDao {
    private final j database;
    private final c insertAdapter;
    private final b updateAdapter;
    private final o clearStatement;

    public DldaDaoImpl(j database) {
        this.database = database;
        this.insertAdapter = new DldaInserter(this, database);
        new DldaDeleteAdapter(this, database);
        this.updateAdapter = new DldaUpdateAdapter(this, database);
        this.clearStatement = new DldaDeleteAllStatement(this, database);
    }

    @Override
    public final List<DLDA> findAll(String gcid, String yxdid) {
        // Both filters use =, so a null argument matches nothing and yields an empty list.
        n query = n.a("SELECT * FROM DLDA where GLCID =? and YXDID =?", 2);
        if (gcid == null) {
            query.a(1);
        } else {
            query.a(1, gcid);
        }

        if (yxdid == null) {
            query.a(2);
        } else {
            query.a(2, yxdid);
        }

        Cursor cursor = this.database.a(query);

        List<DLDA> result;
        try {
            int zjIndex = cursor.getColumnIndexOrThrow("DLDA_ZJ");
            // The name column is LDA_MC, not DLDA_MC. The lookup throws if the table schema
            // differs.
            int mcIndex = cursor.getColumnIndexOrThrow("LDA_MC");
            int glcidIndex = cursor.getColumnIndexOrThrow("GLCID");
            int yxdidIndex = cursor.getColumnIndexOrThrow("YXDID");
            ArrayList<DLDA> list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                DLDA item = new DLDA();
                item.setDLDA_ZJ(cursor.getString(zjIndex));
                item.setLDA_MC(cursor.getString(mcIndex));
                item.setGLCID(cursor.getString(glcidIndex));
                item.setYXDID(cursor.getString(yxdidIndex));
                list.add(item);
            }

             result = list;
        } finally {
            cursor.close();
            query.b();
        }

        return result;
    }

    @Override
    public final void deleteAll() {
        // The statement is taken before f() and returned in the finally block after g(), even if
        // the delete throws.
        i statement = this.clearStatement.b();
        this.database.f();

        try {
            statement.a();
            this.database.h();
        } finally {
            this.database.g();
            this.clearStatement.a(statement);
        }
    }

    @Override
    public final void insertAll(List<DLDA> dlda) {
        this.database.f();

        try {
            this.insertAdapter.a(dlda);
            this.database.h();
        } finally {
            this.database.g();
        }
    }

    @Override
    public final void update(DLDA dlda) {
        this.database.f();

        try {
            // h() runs only if the update did not throw, and g() always runs.
            this.updateAdapter.a(dlda);
            this.database.h();
        } finally {
            this.database.g();
        }
    }
}
