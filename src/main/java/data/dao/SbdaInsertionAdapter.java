package data.dao;

import data.bean.SBDA;

/**
 * Writes SBDA rows. Column position i in the SQL below must match bind index i in the binding
 * method.
 */
final class SbdaInsertionAdapter
        extends android.arch.persistence.room.c {

        SbdaInsertionAdapter(final SbdaDao2 dao2,final android.arch.persistence.room.j database2){
        super(database2)   ;

        }

        // SQL of the insert-or-replace statement
        @Override
        public final String a(){
        // INSERT OR REPLACE replaces an existing row that conflicts on a key or unique constraint
        // instead of failing. 37 columns and 37 placeholders; a column added to one list must be
        // added to the other.
        return "INSERT OR REPLACE INTO `SBDA`(`SBDA_XGZL`,`SBDA_SBLXWJ`,`SBDA_BZ`,`SBDA_SBMC`,`SBDA_JGSJ`,`SBDA_ZZDWLXR`,`SBDA_SL`,`SBDA_CBSWJ`,`SBDA_JSGG`,`SBDA_YFWSJ`,`SBDA_ZZDW`,`GLCID`,`SBDA_YXCS`,`SBDA_SBBH`,`SBDA_GMJG`,`SBDA_SBFZR`,`SBDA_YXHGL`,`SBDA_CCSJ`,`SBDA_XH`,`SBDA_ZJ`,`SBDA_AZDD`,`SBDA_XZJG`,`SBDA_ZZDWTXDZ`,`SBDA_AZDWSJ`,`SBDA_ZZDWDH`,`SBDA_SBTP`,`YXDID`,`SBDA_DQZT`,`SBDA_SBWZ`,`SBDA_SSDW`,`SBDA_AZDW`,`SBDA_AZDWLXR`,`SBDA_LSXT`,`SBDA_ZJNX`,`SBDA_ZZDWSJ`,`SBDA_GMSJ`,`SBDA_AZDWDH`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"   ;
        }

        // binds the SBDA's fields to the statement's parameters
        @Override
        public final void a(final android.arch.persistence.a.i statement,final Object entity){
            // Any entity that is not an SBDA throws ClassCastException here.
            final SBDA value = (SBDA) entity   ;
            if (value.SBDA_XGZL == null  ) statement.a(1)   ; else statement.a(1, value.SBDA_XGZL)   ;
            if (value.SBDA_SBLXWJ == null  ) statement.a(2)   ; else statement.a(2, value.SBDA_SBLXWJ)   ;
            if (value.SBDA_BZ == null  ) statement.a(3)   ; else statement.a(3, value.SBDA_BZ)   ;
            if (value.SBDA_SBMC == null  ) statement.a(4)   ; else statement.a(4, value.SBDA_SBMC)   ;
            if (value.SBDA_JGSJ == null  ) statement.a(5)   ; else statement.a(5, value.SBDA_JGSJ)   ;
            if (value.SBDA_ZZDWLXR == null  ) statement.a(6)   ; else statement.a(6, value.SBDA_ZZDWLXR)   ;
            // The five numeric fields (positions 7, 15, 17, 22, 34) are bound with no null branch.
            // They are the same fields SbdaDao2 reads back with getInt.
            statement.a(7,value.SBDA_SL)   ;
            if (value.SBDA_CBSWJ == null  ) statement.a(8)   ; else statement.a(8, value.SBDA_CBSWJ)   ;
            if (value.SBDA_JSGG == null  ) statement.a(9)   ; else statement.a(9, value.SBDA_JSGG)   ;
            if (value.SBDA_YFWSJ == null  ) statement.a(10)   ; else statement.a(10, value.SBDA_YFWSJ)   ;
            if (value.SBDA_ZZDW == null  ) statement.a(11)   ; else statement.a(11, value.SBDA_ZZDW)   ;
            // Indexes follow the column list, for example GLCID is the 12th column and YXDID the
            // 27th. Shifting one index misfiles every later field.
            if (value.GLCID == null  ) statement.a(12)   ; else statement.a(12, value.GLCID)   ;
            if (value.SBDA_YXCS == null  ) statement.a(13)   ; else statement.a(13, value.SBDA_YXCS)   ;
            if (value.SBDA_SBBH == null  ) statement.a(14)   ; else statement.a(14, value.SBDA_SBBH)   ;
            statement.a(15,value.SBDA_GMJG)   ;
            if (value.SBDA_SBFZR == null  ) statement.a(16)   ; else statement.a(16, value.SBDA_SBFZR)   ;
            statement.a(17,value.SBDA_YXHGL)   ;
            if (value.SBDA_CCSJ == null  ) statement.a(18)   ; else statement.a(18, value.SBDA_CCSJ)   ;
            if (value.SBDA_XH == null  ) statement.a(19)   ; else statement.a(19, value.SBDA_XH)   ;
            if (value.SBDA_ZJ == null  ) statement.a(20)   ; else statement.a(20, value.SBDA_ZJ)   ;
            if (value.SBDA_AZDD == null  ) statement.a(21)   ; else statement.a(21, value.SBDA_AZDD)   ;
            statement.a(22,value.SBDA_XZJG)   ;
            if (value.SBDA_ZZDWTXDZ == null  ) statement.a(23)   ; else statement.a(23, value.SBDA_ZZDWTXDZ)   ;
            if (value.SBDA_AZDWSJ == null  ) statement.a(24)   ; else statement.a(24, value.SBDA_AZDWSJ)   ;
            if (value.SBDA_ZZDWDH == null  ) statement.a(25)   ; else statement.a(25, value.SBDA_ZZDWDH)   ;
            if (value.SBDA_SBTP == null  ) statement.a(26)   ; else statement.a(26, value.SBDA_SBTP)   ;
            if (value.YXDID == null  ) statement.a(27)   ; else statement.a(27, value.YXDID)   ;
            if (value.SBDA_DQZT == null  ) statement.a(28)   ; else statement.a(28, value.SBDA_DQZT)   ;
            if (value.SBDA_SBWZ == null  ) statement.a(29)   ; else statement.a(29, value.SBDA_SBWZ)   ;
            if (value.SBDA_SSDW == null  ) statement.a(30)   ; else statement.a(30, value.SBDA_SSDW)   ;
            if (value.SBDA_AZDW == null  ) statement.a(31)   ; else statement.a(31, value.SBDA_AZDW)   ;
            if (value.SBDA_AZDWLXR == null  ) statement.a(32)   ; else statement.a(32, value.SBDA_AZDWLXR)   ;
            if (value.SBDA_LSXT == null  ) statement.a(33)   ; else statement.a(33, value.SBDA_LSXT)   ;
            statement.a(34,value.SBDA_ZJNX)   ;
            if (value.SBDA_ZZDWSJ == null  ) statement.a(35)   ; else statement.a(35, value.SBDA_ZZDWSJ)   ;
            if (value.SBDA_GMSJ == null  ) statement.a(36)   ; else statement.a(36, value.SBDA_GMSJ)   ;
            if (value.SBDA_AZDWDH == null  ) statement.a(37)   ; else statement.a(37, value.SBDA_AZDWDH)   ;
            }
            }
