/*
 * Builds one PaiedRocord for each SKMX group id that has rows and posts the list to the UI thread
 * through PaidRecordUpdateRunnable. Each record copies its fields from the group's first row, and
 * its ZJE is the sum over all of the group's rows, kept as a string.
 */
package com.velvevel.fees

import android.util.Log
import com.google.gson.GsonBuilder
import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import org.json.JSONObject
import java.math.BigDecimal

class PaidRecordLoadAction(val activity: PaidRecordActivity) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(anko: AnkoAsyncContext<*>) {
        val records = ArrayList<PaiedRocord>()

        val glcids = DB.getInstance(activity).skmxDao.getIds()
        glcids.forEach { glcid ->
            val skmxes = DB.getInstance(activity).skmxDao.getByFile(glcid)

            // Ids with no rows are skipped, which also keeps skmxes[0] below from failing on an
            // empty list.
            if (!skmxes.isEmpty()) {
                // log the records as JSON
                val json = if (skmxes is JSONObject) skmxes.toString() else GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(skmxes)
                Log.d("log", json)
                var zje = BigDecimal.ZERO
                // BigDecimal keeps the sum exact, so "0.10" plus "0.20" gives 0.30; a ZJE that is
                // not a number throws NumberFormatException.
                skmxes.forEach { row -> zje += BigDecimal(row.ZJE) }

                val record = PaiedRocord(
                        skmxes[0].FJDA_FJID,
                        skmxes[0].SKMX_PZH,
                        skmxes[0].SKPZ_JKR,
                        skmxes[0].SKMX_SKFS,
                        skmxes[0].SKPZ_RZSJ,
                        skmxes[0].upload,
                        zje.toString()
                )
                records.add(record)
            }
        }

        activity.runOnUiThread(PaidRecordUpdateRunnable(this, records))

    }


}
