/*
 * Binds the four string fields of a DLDA object, in column order, to an INSERT OR REPLACE
 * statement that Room's insertion adapter executes once per row.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.DLDA;

final class DldaInserter extends EntityInsertionAdapter<Object> {
    DldaInserter(DldaDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE removes a row that conflicts on a unique or primary key before inserting, so
        // reinserting a record with the same key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `DLDA`(`DLDA_ZJ`,`LDA_MC`,`GLCID`,`YXDID`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Any object other than DLDA fails this cast with ClassCastException; null fields are
        // bound as SQL NULL, so every placeholder from 1 to 4 gets a fresh value for each row.
        DLDA dlda = (DLDA) value;
        if (dlda.getDLDA_ZJ() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, dlda.getDLDA_ZJ());
        }

        if (dlda.getLDA_MC() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, dlda.getLDA_MC());
        }

        if (dlda.getGLCID() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, dlda.getGLCID());
        }

        if (dlda.getYXDID() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, dlda.getYXDID());
        }

    }
}
