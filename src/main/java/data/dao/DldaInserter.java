package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.DLDA;

/**
 * Binds one DLDA into the INSERT below. Indexes 1 to 4 follow DLDA_ZJ, LDA_MC, GLCID and YXDID in
 * that order.
 */
final class DldaInserter extends InsertionAdapter {
    DldaInserter(DldaDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites any existing row with a clashing key instead of failing.
        return "INSERT OR REPLACE INTO `DLDA`(`DLDA_ZJ`,`LDA_MC`,`GLCID`,`YXDID`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(StatementBinder statement, Object value) {
        DLDA dlda = (DLDA) value;
        if (dlda.getDLDA_ZJ() == null) {
            statement.a(1);
        } else {
            statement.a(1, dlda.getDLDA_ZJ());
        }

        if (dlda.getLDA_MC() == null) {
            statement.a(2);
        } else {
            statement.a(2, dlda.getLDA_MC());
        }

        if (dlda.getGLCID() == null) {
            statement.a(3);
        } else {
            statement.a(3, dlda.getGLCID());
        }

        if (dlda.getYXDID() == null) {
            statement.a(4);
        } else {
            statement.a(4, dlda.getYXDID());
        }

    }
}
