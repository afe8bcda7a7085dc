/*
 * Runs the app's database under Robolectric, checking the database itself and each of its DAOs.
 * open() and close() run around every test and clear the held instance on both sides. The first
 * test takes each DAO in turn through insert, update, query and delete. It reads the room,
 * customer and link tables back together through the join, then closes and reopens the database to
 * count the rows that remain. The second test checks that each upload ack clears only the rows it
 * names. The private builders give every entity that has them GLCID "g" and YXDID "y", which are
 * the filter values the queries pass.
 */
package data

import data.bean.ClZ_ZJ
import data.bean.DLDA
import data.bean.FJDA
import data.bean.FKGX
import data.bean.FYSQ
import data.bean.Khda
import data.bean.Meter
import data.bean.Qrcode
import data.bean.SBBYJH
import data.bean.SBDA
import data.bean.SBGZJL
import data.bean.SBXCJL
import data.bean.SKMX
import data.bean.TableLastTime
import data.bean.WorkOrder
import data.bean.ZBJS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * The database as the app opens it (DatabaseProvider, through DB.getInstance), each DAO writing,
 * reading, updating and deleting rows of its table through the getter that returns it.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * A getter rather than a stored value, so each read asks Robolectric for the application of
     * the test now running.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var db: DB

    @Before
    fun open() {
        DB.setInstance(null)
        db = DB.getInstance(context)
    }

    @After
    fun close() {
        db.close()
        DB.setInstance(null)
    }

    @Test
    fun providerOpensTheDatabaseAndEachDaoRoundTripsItsTable() {
        // Both the provider and the static getter must return the same object open() stored, not a
        // second database.
        assertSame(db, DatabaseProvider.getDatabase(context))
        assertSame(db, DB.getDatabase(context))
        // the open helper created all sixteen tables just as the schema check expects them
        DatabaseOpenDelegate(db as DB_Impl, 1).validateMigration(db.openHelper.writableDatabase)

        // deleteAll and clear each empty the table after their own insert, so neither check passes
        // only because the other already removed the rows.
        db.clZjDao.run {
            insert(ClZ_ZJ("c1")); insert(ClZ_ZJ("c2"))
            assertEquals(listOf("c1", "c2"), all.map { it.YJ_ZJ })
            deleteAll(); assertTrue(all.isEmpty())
            insert(ClZ_ZJ("c3")); clear(); assertTrue(all.isEmpty())
        }
        db.dldaDao.run {
            insertAll(listOf(dlda("d1", "Building 1"), dlda("d2", "Building 2")))
            update(dlda("d1", "Building 1A"))
            // update replaces d1's name by its key, and the list keeps insertion order; passing
            // YXDID "other" matches neither row.
            assertEquals(listOf("Building 1A", "Building 2"), findAll("g", "y").map { it.LDA_MC })
            assertTrue(findAll("g", "other").isEmpty())
            deleteAll(); assertTrue(findAll("g", "y").isEmpty())
        }
        // rooms, customers and their links are read back through the join the room screen uses
        db.fjdaDao.insertAll(listOf(fjda("f1", "101"), fjda("f2", "102")))
        db.khdaDao.insertAll(listOf(khda("k1", "Zhang")))
        db.fkgxDao.insertAll(listOf(fkgx("x1", "k1", "f1")))
        // update replaces row f1 as a whole, so findByZj reads FJDA_LS "5" instead of the
        // builder's default "1".
        db.fjdaDao.update(fjda("f1", "101", "5"))
        db.khdaDao.update(khda("k1", "Li"))
        db.fkgxDao.update(fkgx("x1", "k1", "f1", "1"))
        assertEquals("5", db.fjdaDao.findByZj("f1").FJDA_LS)
        // The caller supplies the wildcards: "%10%" covers room numbers "101" and "102", so both
        // keys return.
        assertEquals(listOf("f1", "f2"), db.fjdaDao.findByFjidGlcidYxdid("%10%", "g", "y").map { it.FJDA_ZJ })
        // The join is asked by room number, not room key. "101" reaches link x1 through FJDA_FJID,
        // and the values read back are the updated FKGX_ZT "1" and customer name "Li", so the join
        // sees updates to both tables.
        db.fkgxJoinDao.queryJoin("101", "g", "y").use {
            assertTrue(it.moveToFirst())
            assertEquals("x1", it.getString(it.getColumnIndex("FKGX_ZJ")))
            assertEquals("1", it.getString(it.getColumnIndex("FKGX_ZT")))
            assertEquals("Li", it.getString(it.getColumnIndex("KHDA_KHMC")))
            assertEquals(1, it.count)
        }
        db.fkgxDao.deleteAll(); db.khdaDao.deleteAll()
        // Room "101" still exists here, yet the join gives no row once its link and customer are
        // gone.
        db.fkgxJoinDao.queryJoin("101", "g", "y").use { assertEquals(0, it.count) }
        // A missing key gives null from findByZj rather than an exception.
        db.fjdaDao.deleteAll(); assertNull(db.fjdaDao.findByZj("f1"))

        db.fysqDao.run {
            insertAll(listOf(fysq("q1", "x1", "2024-01"), fysq("q2", "x1", "2024-02")))
            // With q2 marked paid, only q1 is unpaid for link x1. findUnpaid filters by month
            // "2024-01", and findUnpaidMonths lists just that month.
            update(fysq("q2", "x1", "2024-02").apply { paid = true })
            assertEquals(listOf("q1"), findUnpaid("x1", "2024-01").map { it.FYSQ_ZJ })
            assertEquals(listOf("2024-01"), findUnpaidMonths("x1"))
            // findByIds returns the rows in the order of the keys given, so the paid flags read
            // false, true.
            assertEquals(listOf(false, true), findByIds(arrayOf("q1", "q2")).map { it.paid })
            deleteAll(); assertTrue(findByIds(arrayOf("q1")).isEmpty())
        }
        db.meterDao.run {
            // Any fixed instant serves here; the check is that CBSJ reads back equal after
            // storage.
            val read = Date(1700000000000)
            // m2 starts with a null CBSJ, so the column accepts null before update fills it.
            insertAll(meter("m1", read), meter("m2", null))
            update(meter("m2", read).apply { BYDS = "42" })
            assertEquals(read, findByZj("m1").CBSJ)
            assertEquals("42", findByZj("m2").BYDS)
            assertEquals(listOf("m1", "m2"), all.map { it.ZBJS_ZJ })
            // deleteByZjs removes only the listed keys and leaves m2.
            deleteByZjs(arrayOf("m1")); assertEquals(listOf("m2"), all.map { it.ZBJS_ZJ })
            deleteAll(); assertTrue(all.isEmpty())
        }
        db.qrcodeDao.run {
            insert(qrcode("alipay"))
            insert(qrcode("alipay2"))
            // After two inserts for the same GLCID and YXDID, the lookup answers "alipay2", so the
            // later insert wins.
            assertEquals("alipay2", findByGlcidAndYxdid("g", "y").ZFB_IMG)
            deleteAll(); assertNull(findByGlcidAndYxdid("g", "y"))
        }
        db.sbbyjhDao.run {
            insertAll(listOf(sbbyjh("p1", "d1", true), sbbyjh("p2", "d2", false)))
            update(sbbyjh("p2", "d2", true).apply { SBBYJH_BYQK = "done" })
            // uploaded lists rows whose upload flag is true. p2 appears only because update set
            // its flag.
            assertEquals(listOf("p1", "p2"), uploaded.map { it.SBBYJH_ZJ })
            assertEquals("done", findBySbdawj("d2").single().SBBYJH_BYQK)
            deleteAll(); assertTrue(findBySbdawj("d1").isEmpty())
        }
        db.sbdaDao.run {
            insertSbdas(listOf(sbda("s1", "EL-01"), sbda("s2", "EL-02")))
            update(sbda("s2", "EL-02").apply { SBDA_SBMC = "Lift"; SBDA_GMJG = 12 })
            assertEquals("Lift", findSbda("s2").SBDA_SBMC)
            assertEquals(12, findSbda("s2").SBDA_GMJG)
            // The pattern "%EL%" matches both codes, "EL-01" and "EL-02".
            assertEquals(listOf("s1", "s2"), querySbda("g", "y", "%EL%").map { it.SBDA_ZJ })
            clearSbda(); assertNull(findSbda("s1"))
        }
        db.sbgzjlDao.run {
            insertAll(listOf(sbgzjl("r1", "d1")))
            insert(sbgzjl("r2", "d1"))
            update(sbgzjl("r2", "d1").apply { SBGZJL_WXQK = "fixed"; SBGZJL_WXFY = 30 })
            assertEquals(listOf("r1", "r2"), uploaded.map { it.SBGZJL_ZJ })
            // Both r1 and r2 belong to device d1, so single needs the key to pick the updated row.
            assertEquals(30, findBySbdaWj("d1").single { it.SBGZJL_ZJ == "r2" }.SBGZJL_WXFY)
            deleteAll(); assertTrue(findBySbdaWj("d1").isEmpty())
        }
        db.sbxcjlDao.run {
            insertAll(listOf(sbxcjl("i1", "d1", "2024-01-01")))
            insert(sbxcjl("i2", "d1", "2024-02-01"))
            update(sbxcjl("i1", "d1", "2024-01-01").apply { SBXCJL_JCQK = "ok" })
            // The order is not insertion order: i2, dated "2024-02-01", precedes i1, dated
            // "2024-01-01".
            assertEquals(listOf("i2", "i1"), findBySbdawj("d1").map { it.SBXCJL_ZJ })
            assertEquals("ok", uploaded.single { it.SBXCJL_ZJ == "i1" }.SBXCJL_JCQK)
            deleteAll(); assertTrue(uploaded.isEmpty())
        }
        db.skmxDao.run {
            val paidAt = Date(1700000000000)
            insert(listOf(skmx("t1", "P1", paidAt), skmx("t2", "P1", null), skmx("t3", "P2", null)))
            update(skmx("t3", "P2", paidAt).apply { SKMX_SKJE = "9.50" })
            assertEquals(paidAt, getByFile("P1").single { it.SKMX_ZJ == "t1" }.SKPZ_RZSJ)
            assertEquals("9.50", getByFile("P2").single().SKMX_SKJE)
            // Compared as a set because t1 and t2 share voucher "P1".
            assertEquals(setOf("P1", "P2"), ids.toSet())
            // deleteByIds takes SKMX_PZH values: "P1" removes both t1 and t2 and leaves only t3.
            deleteByIds(arrayOf("P1")); assertEquals(listOf("t3"), notUploaded.map { it.SKMX_ZJ })
            clear(); assertTrue(getByFile("P2").isEmpty())
        }
        db.lastTimeDao.run {
            insert(TableLastTime("g", "y", "SBDA", "u1", Date(1000)))
            update(TableLastTime("g", "y", "SBDA", "u1", Date(2000)))
            // findByKeys takes the table name first, unlike the constructor, which puts it third.
            // update replaced the time 1000 by 2000 for the same four keys.
            assertEquals(Date(2000), findByKeys("SBDA", "g", "y", "u1").time)
            // Another user id with the same table, GLCID and YXDID finds nothing.
            assertNull(findByKeys("SBDA", "g", "y", "u2"))
            deleteAll(); assertNull(findByKeys("SBDA", "g", "y", "u1"))
        }
        db.workOrderDao.run {
            insertList(listOf(workOrder("w1", "u1", "进行中"), workOrder("w2", "u1", "已完成100%")))
            insert(workOrder("w3", "u2", "进行中"))
            update(workOrder("w1", "u1", "已完成100%").apply { YJ_WCQK = "fixed" })
            // findNotUploaded lists both of u1's orders whatever their state. After update moves
            // w1 to "已完成100%", findFinished also lists w1 and w2, and w3 under u2 stays
            // unfinished.
            assertEquals(listOf("w1", "w2"), findNotUploaded("u1").map { it.YJ_ZJ })
            assertEquals(listOf("w1", "w2"), findFinished("u1").map { it.YJ_ZJ })
            assertEquals(listOf("w3"), findUnfinished("u2").map { it.YJ_ZJ })
            assertEquals("fixed", findFinished("u1").first().YJ_WCQK)
            // deleteByKeys matches YJ_ZJ, so only w1 goes.
            deleteByKeys(arrayOf("w1")); assertEquals(listOf("w2"), findNotUploaded("u1").map { it.YJ_ZJ })
            deleteAll(); assertTrue(findFinished("u1").isEmpty())
        }
        db.zbjsDao.run {
            insertAll(listOf(zbjs("z1", "B-001"), zbjs("z2", "B-002")))
            // A second insertAll with key z2 replaces that row rather than failing or adding a
            // copy: search still finds two rows, and z2 reads "77".
            insertAll(listOf(zbjs("z2", "B-002").apply { ZBJS_BYDS = "77" }))
            assertEquals(listOf("z1", "z2"), search("g", "y", "%B-00%").map { it.ZBJS_ZJ })
            assertEquals("77", findFirst("g", "y", "z2").ZBJS_BYDS)
            deleteAll(); assertNull(findFirst("g", "y", "z1"))
        }

        // a second open finds the stored identity hash and the same rows; clearAllTables empties them
        db.khdaDao.insertAll(listOf(khda("k9", "Wang")))
        db.close()
        DB.setInstance(null)
        db = DB.getInstance(context)
        db.fkgxJoinDao.queryJoin("101", "g", "y").close()
        // k9 is the only customer, because k1 was deleted earlier with deleteAll.
        assertEquals(1, count("Khda"))
        db.clearAllTables()
        assertEquals(0, count("Khda"))
    }

    @Test
    fun uploadAcksClearTheFlagsOfTheRowsTheServerNamed() {
        // the plan ack carries SBBYJH_SBDAWJ values: only that device's plan leaves the pending list
        db.sbbyjhDao.insertAll(listOf(sbbyjh("p1", "d1", true), sbbyjh("p2", "d2", true)))
        // p1 is the plan of device d1, so it alone leaves uploaded, and p2 on d2 stays.
        db.sbbyjhDao.resetUploadStatus(arrayOf("d1"))
        assertEquals(listOf("p2"), db.sbbyjhDao.uploaded.map { it.SBBYJH_ZJ })
        // inspection acks clear SBXCJL flags and leave a repair record with the same key pending
        db.sbxcjlDao.insertAll(listOf(sbxcjl("k1", "d1", "2024-01-01"), sbxcjl("k2", "d1", "2024-01-02")))
        db.sbgzjlDao.insertAll(listOf(sbgzjl("k1", "d1")))
        db.sbxcjlDao.markNotUploaded(arrayOf("k1"))
        assertEquals(listOf("k2"), db.sbxcjlDao.uploaded.map { it.SBXCJL_ZJ })
        assertEquals(listOf("k1"), db.sbgzjlDao.uploaded.map { it.SBGZJL_ZJ })
    }

    /**
     * The table name is spliced into the SQL text, since a bound argument cannot stand for a
     * table. count(*) always yields exactly one row.
     */
    private fun count(table: String) =
        db.query("SELECT count(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    private fun dlda(zj: String, name: String) = DLDA().apply { DLDA_ZJ = zj; LDA_MC = name; GLCID = "g"; YXDID = "y" }

    private fun fjda(zj: String, fjid: String, ls: String = "1") =
        FJDA().apply { FJDA_ZJ = zj; FJDA_FJID = fjid; FJDA_LS = ls; GLCID = "g"; YXDID = "y" }

    private fun khda(zj: String, name: String) =
        Khda().apply { KHDA_ZJ = zj; KHDA_KHMC = name; KHDA_SJ = "138"; GLCID = "g"; YXDID = "y" }

    private fun fkgx(zj: String, khda: String, fjda: String, zt: String = "0") =
        FKGX().apply { FKGX_ZJ = zj; FKGX_KHWJ = khda; FKGX_FJWJ = fjda; FKGX_ZT = zt; GLCID = "g"; YXDID = "y" }

    /**
     * FYSQ rows get no GLCID or YXDID; their queries filter on FYSQ_FKGXWJ and month instead.
     */
    private fun fysq(zj: String, fkgx: String, month: String) =
        FYSQ().apply { FYSQ_ZJ = zj; FYSQ_FKGXWJ = fkgx; FYSQ_SSNY = month; FYSQ_HJJE = "10" }

    private fun meter(zj: String, read: Date?) =
        Meter().apply { ZBJS_ZJ = zj; BYDS = "1"; SFHB = true; CBSJ = read; GLCID = "g"; YXDID = "y" }

    private fun qrcode(alipay: String) = Qrcode().apply { GLCID = "g"; YXDID = "y"; ZFB_IMG = alipay; WX_IMG = "wx" }

    private fun sbbyjh(zj: String, sbda: String, upload: Boolean) =
        SBBYJH().apply { SBBYJH_ZJ = zj; SBBYJH_SBDAWJ = sbda; SBBYJH_BYFY = 2.5F; this.upload = upload; GLCID = "g"; YXDID = "y" }

    private fun sbda(zj: String, sbbh: String) = SBDA().apply { SBDA_ZJ = zj; SBDA_SBBH = sbbh; GLCID = "g"; YXDID = "y" }

    /**
     * Every repair record starts uploaded and repaired, so it stays in uploaded until an ack
     * clears it.
     */
    private fun sbgzjl(zj: String, sbda: String) =
        SBGZJL().apply { SBGZJL_ZJ = zj; SBGZJL_SBDAWJ = sbda; repaired = true; upload = true; GLCID = "g"; YXDID = "y" }

    private fun sbxcjl(zj: String, sbda: String, day: String) =
        SBXCJL().apply { SBXCJL_ZJ = zj; SBXCJL_SBDAWJ = sbda; SBXCJL_JCSJ = day; upload = true; GLCID = "g"; YXDID = "y" }

    /**
     * All payment rows share room number "101"; only SKMX_PZH separates them for getByFile and
     * deleteByIds.
     */
    private fun skmx(zj: String, pzh: String, paidAt: Date?) =
        SKMX().apply { SKMX_ZJ = zj; SKMX_PZH = pzh; SKPZ_RZSJ = paidAt; FJDA_FJID = "101"; GLCID = "g"; YXDID = "y" }

    /**
     * The taker value fills YJ_JDRDM, the user the work-order queries filter by.
     */
    private fun workOrder(zj: String, taker: String, state: String) =
        WorkOrder().apply { YJ_ZJ = zj; YJ_JDRDM = taker; YJ_WCZT = state; GLCID = "g"; YXDID = "y" }

    private fun zbjs(zj: String, bdm: String) = ZBJS().apply { ZBJS_ZJ = zj; ZBJS_BDM = bdm; GLCID = "g"; YXDID = "y" }
}
