package data.dao;

import data.bean.Khda;

import java.util.List;

public final class KhdaDaoImpl implements KhdaDao {
    private final android.arch.persistence.room.j db;

    private final android.arch.persistence.room.c insertionAdapter;

    private final android.arch.persistence.room.b updateAdapter;

    private final android.arch.persistence.room.o clearStatement;

    public KhdaDaoImpl(android.arch.persistence.room.j db) {
        this.db = db;
        this.insertionAdapter = new KhdaInsertAdapter(this, db);
        // the deletion adapter is created but never used
        new KhdaDeleteAdapter(this, db);
        this.updateAdapter = new KhdaUpdateAdapter(this, db);
        this.clearStatement = new KhdaClearStatement(this, db);
    }

    @Override
    public void insertAll(List<Khda> enties) {
        // db.g() always runs in finally. db.h() is skipped when the insertion adapter throws.
        db.f();
        try {
            insertionAdapter.a(enties);
            db.h();
        } finally {
            db.g();
        }
    }

    @Override
    public void update(Khda Khda) {
        db.f();
        try {
            updateAdapter.a(Khda);
            db.h();
        } finally {
            db.g();
        }
    }

    @Override
    public void deleteAll() {
        // stmt is obtained before db.f() and returned through clearStatement.a in finally, even
        // when execution throws.
        final android.arch.persistence.a.i stmt = clearStatement.b();
        db.f();
        try {
            stmt.a();
            db.h();
        } finally {
            db.g();
            clearStatement.a(stmt);
        }
    }
}
