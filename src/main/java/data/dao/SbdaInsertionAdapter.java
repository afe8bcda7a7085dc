/*
 * Supplies the insert statement for SBDA rows. createQuery returns an INSERT OR REPLACE that names
 * 37 columns, and bind copies one entity's fields into the 37 placeholders in the same order.
 * SbdaDaoImpl builds one instance, and its insert call uses this SQL and calls bind once for each
 * entity before executing. The column list and the bind indices must stay aligned one to one, or
 * values land in the wrong columns.
 */
package data.dao;

import data.bean.SBDA;

final class SbdaInsertionAdapter
        extends android.arch.persistence.room.EntityInsertionAdapter {

        /**
         * Only the database reaches the base class; the statements this adapter prepares run
         * against that database.
         */
        SbdaInsertionAdapter(final SbdaDaoImpl dao2,final android.arch.persistence.room.RoomDatabase database2){
        super(database2)   ;

        }

        // SQL of the insert-or-replace statement
        @Override
        public final String createQuery(){
        // The nth column named here is filled by the nth placeholder, which bind sets at index n.
        // For example, GLCID is 12th and bound at 12, and YXDID is 27th and bound at 27. Adding a
        // column needs a new name, a new ? and a matching bind call.
        return "INSERT OR REPLACE INTO `SBDA`(`SBDA_XGZL`,`SBDA_SBLXWJ`,`SBDA_BZ`,`SBDA_SBMC`,`SBDA_JGSJ`,`SBDA_ZZDWLXR`,`SBDA_SL`,`SBDA_CBSWJ`,`SBDA_JSGG`,`SBDA_YFWSJ`,`SBDA_ZZDW`,`GLCID`,`SBDA_YXCS`,`SBDA_SBBH`,`SBDA_GMJG`,`SBDA_SBFZR`,`SBDA_YXHGL`,`SBDA_CCSJ`,`SBDA_XH`,`SBDA_ZJ`,`SBDA_AZDD`,`SBDA_XZJG`,`SBDA_ZZDWTXDZ`,`SBDA_AZDWSJ`,`SBDA_ZZDWDH`,`SBDA_SBTP`,`YXDID`,`SBDA_DQZT`,`SBDA_SBWZ`,`SBDA_SSDW`,`SBDA_AZDW`,`SBDA_AZDWLXR`,`SBDA_LSXT`,`SBDA_ZJNX`,`SBDA_ZZDWSJ`,`SBDA_GMSJ`,`SBDA_AZDWDH`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"   ;
        }

        // binds the SBDA's fields to the statement's parameters
        @Override
        public final void bind(final android.arch.persistence.db.SupportSQLiteStatement statement,final Object entity){
            // The cast means every entity passed in must be an SBDA, or a ClassCastException is
            // thrown before anything is bound.
            final SBDA value = (SBDA) entity   ;
            // Each string field is null-checked, so bindString only ever gets a value; a null
            // field is stored as SQL NULL.
            if (value.SBDA_XGZL == null  ) statement.bindNull(1)   ; else statement.bindString(1, value.SBDA_XGZL)   ;
            if (value.SBDA_SBLXWJ == null  ) statement.bindNull(2)   ; else statement.bindString(2, value.SBDA_SBLXWJ)   ;
            if (value.SBDA_BZ == null  ) statement.bindNull(3)   ; else statement.bindString(3, value.SBDA_BZ)   ;
            if (value.SBDA_SBMC == null  ) statement.bindNull(4)   ; else statement.bindString(4, value.SBDA_SBMC)   ;
            if (value.SBDA_JGSJ == null  ) statement.bindNull(5)   ; else statement.bindString(5, value.SBDA_JGSJ)   ;
            if (value.SBDA_ZZDWLXR == null  ) statement.bindNull(6)   ; else statement.bindString(6, value.SBDA_ZZDWLXR)   ;
            // The five numeric fields (positions 7, 15, 17, 22, 34) are bound with no null branch.
            // They are the same fields SbdaDaoImpl reads back with getInt.
            statement.bindLong(7,value.SBDA_SL)   ;
            if (value.SBDA_CBSWJ == null  ) statement.bindNull(8)   ; else statement.bindString(8, value.SBDA_CBSWJ)   ;
            if (value.SBDA_JSGG == null  ) statement.bindNull(9)   ; else statement.bindString(9, value.SBDA_JSGG)   ;
            if (value.SBDA_YFWSJ == null  ) statement.bindNull(10)   ; else statement.bindString(10, value.SBDA_YFWSJ)   ;
            if (value.SBDA_ZZDW == null  ) statement.bindNull(11)   ; else statement.bindString(11, value.SBDA_ZZDW)   ;
            // GLCID at 12 and YXDID at 27 are the columns querySbda matches by equality. A row
            // stored with NULL in either of them is never returned by that query.
            if (value.GLCID == null  ) statement.bindNull(12)   ; else statement.bindString(12, value.GLCID)   ;
            if (value.SBDA_YXCS == null  ) statement.bindNull(13)   ; else statement.bindString(13, value.SBDA_YXCS)   ;
            if (value.SBDA_SBBH == null  ) statement.bindNull(14)   ; else statement.bindString(14, value.SBDA_SBBH)   ;
            statement.bindLong(15,value.SBDA_GMJG)   ;
            if (value.SBDA_SBFZR == null  ) statement.bindNull(16)   ; else statement.bindString(16, value.SBDA_SBFZR)   ;
            statement.bindLong(17,value.SBDA_YXHGL)   ;
            if (value.SBDA_CCSJ == null  ) statement.bindNull(18)   ; else statement.bindString(18, value.SBDA_CCSJ)   ;
            if (value.SBDA_XH == null  ) statement.bindNull(19)   ; else statement.bindString(19, value.SBDA_XH)   ;
            // SBDA_ZJ at index 20 is the column findSbda looks rows up by.
            if (value.SBDA_ZJ == null  ) statement.bindNull(20)   ; else statement.bindString(20, value.SBDA_ZJ)   ;
            if (value.SBDA_AZDD == null  ) statement.bindNull(21)   ; else statement.bindString(21, value.SBDA_AZDD)   ;
            statement.bindLong(22,value.SBDA_XZJG)   ;
            if (value.SBDA_ZZDWTXDZ == null  ) statement.bindNull(23)   ; else statement.bindString(23, value.SBDA_ZZDWTXDZ)   ;
            if (value.SBDA_AZDWSJ == null  ) statement.bindNull(24)   ; else statement.bindString(24, value.SBDA_AZDWSJ)   ;
            if (value.SBDA_ZZDWDH == null  ) statement.bindNull(25)   ; else statement.bindString(25, value.SBDA_ZZDWDH)   ;
            if (value.SBDA_SBTP == null  ) statement.bindNull(26)   ; else statement.bindString(26, value.SBDA_SBTP)   ;
            if (value.YXDID == null  ) statement.bindNull(27)   ; else statement.bindString(27, value.YXDID)   ;
            if (value.SBDA_DQZT == null  ) statement.bindNull(28)   ; else statement.bindString(28, value.SBDA_DQZT)   ;
            if (value.SBDA_SBWZ == null  ) statement.bindNull(29)   ; else statement.bindString(29, value.SBDA_SBWZ)   ;
            if (value.SBDA_SSDW == null  ) statement.bindNull(30)   ; else statement.bindString(30, value.SBDA_SSDW)   ;
            if (value.SBDA_AZDW == null  ) statement.bindNull(31)   ; else statement.bindString(31, value.SBDA_AZDW)   ;
            if (value.SBDA_AZDWLXR == null  ) statement.bindNull(32)   ; else statement.bindString(32, value.SBDA_AZDWLXR)   ;
            if (value.SBDA_LSXT == null  ) statement.bindNull(33)   ; else statement.bindString(33, value.SBDA_LSXT)   ;
            statement.bindLong(34,value.SBDA_ZJNX)   ;
            if (value.SBDA_ZZDWSJ == null  ) statement.bindNull(35)   ; else statement.bindString(35, value.SBDA_ZZDWSJ)   ;
            if (value.SBDA_GMSJ == null  ) statement.bindNull(36)   ; else statement.bindString(36, value.SBDA_GMSJ)   ;
            // Index 37 is the last placeholder, equal to the column count in createQuery.
            if (value.SBDA_AZDWDH == null  ) statement.bindNull(37)   ; else statement.bindString(37, value.SBDA_AZDWDH)   ;
            }
            }
