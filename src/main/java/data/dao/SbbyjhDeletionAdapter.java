package data.dao;

import android.arch.persistence.a.i;
import android.arch.persistence.room.b;
import android.arch.persistence.room.j;

import data.bean.SBBYJH;

final class SbbyjhDeleteAdapter extends b {
    SbbyjhDeleteAdapter(SbbyjhDaoImpl sbbyjhDao, j database) {
        super(database);
    }

    @Override
    public final String a() {
        // The only placeholder is filled from SBBYJH_ZJ, so rows match on that column alone.
        return "DELETE FROM `SBBYJH` WHERE `SBBYJH_ZJ` = ?";
    }

    @Override
    public final void a(i statement, Object entity) {
        SBBYJH sbbyjh = (SBBYJH) entity;
        if (sbbyjh.getSBBYJH_ZJ() == null) {
            statement.a(1);
        } else {
            statement.a(1, sbbyjh.getSBBYJH_ZJ());
        }
    }
}
