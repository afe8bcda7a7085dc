package data.dao;

import android.arch.persistence.a.i;
import android.arch.persistence.room.c;
import android.arch.persistence.room.j;
import android.arch.persistence.room.n;
import android.arch.persistence.room.o;
import android.database.Cursor;

import data.bean.ClZ_ZJ;

import java.util.ArrayList;
import java.util.List;

public final class ClZjDaoImpl implements ClZjDao {
    private final j database;
    private final c insertAdapter;
    private final o clearZZjStatement;
    private final o clearSbbyjhStatement;

    public ClZjDaoImpl(j database) {
        this.database = database;
        this.insertAdapter = new ClZjInsertAdapter(this, database);
        this.clearZZjStatement = new ClzZjDeleteAll(this, database);
        this.clearSbbyjhStatement = new ClzZjDeleteAllAlt(this, database);
    }

    @Override
    public final void insert(ClZ_ZJ clZ_ZJ) {
        // h() is reached only if the insert call returns normally; g() runs on every exit.
        this.database.f();
        try {
            this.insertAdapter.a(clZ_ZJ);
            this.database.h();
        } finally {
            this.database.g();
        }
    }

    @Override
    public final void clear() {
        i statement = this.clearZZjStatement.b();
        this.database.f();
        try {
            statement.a();
            this.database.h();
        } finally {
            this.database.g();
            // The statement taken from b() is handed back in finally, even when execution throws.
            this.clearZZjStatement.a(statement);
        }
    }

    @Override
    public final List<ClZ_ZJ> getAll() {
        n query = n.a("SELECT * FROM ClZ_ZJ", 0);
        Cursor cursor = this.database.a(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("YJ_ZJ");
            // The list is presized to the row count; an empty table yields an empty list, never
            // null.
            List<ClZ_ZJ> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(columnIndexOrThrow);
                ClZ_ZJ clZ_ZJ = new ClZ_ZJ(string);
                arrayList.add(clZ_ZJ);
            }
            return arrayList;
        } finally {
            cursor.close();
            // query.b() runs after the cursor is closed, on every exit path.
            query.b();
        }
    }

    @Override
    public final void deleteAll() {
        // deleteAll and clear each use their own statement object from the constructor.
        i statement = this.clearSbbyjhStatement.b();
        this.database.f();
        try {
            statement.a();
            this.database.h();
        } finally {
            this.database.g();
            this.clearSbbyjhStatement.a(statement);
        }
    }
}
