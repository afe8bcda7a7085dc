package com.velvevel.fees

import android.databinding.a.b
import com.google.gson.GsonBuilder
import data.DB
import org.jetbrains.anko.AnkoAsyncContext
import org.json.JSONObject
import java.math.BigDecimal

class PaidRecordLoadAction(val activity: PaidRecordActivity) : (AnkoAsyncContext<*>) -> Unit {
    override fun invoke(anko: AnkoAsyncContext<*>) {
        val temped = ArrayList<PaiedRocord>()

        val glcids = DB.getInstance(activity).skmxDao.getIds()
        // One summary per glcid; groups with no rows are skipped.
        glcids.forEach { glcid ->
            val skmxes = DB.getInstance(activity).skmxDao.getByFile(glcid)

            if (!skmxes.isEmpty()) {
                // log the records as JSON
                val json = if (skmxes is JSONObject) skmxes.toString() else GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(skmxes)
                b(json)
                var zje = BigDecimal.ZERO
                skmxes.forEach { s -> zje += BigDecimal(s.ZJE) }

                // Shared fields come from the group's first row, which exists because empty groups
                // were skipped above.
                val paied = PaiedRocord(
                        skmxes[0].FJDA_FJID,
                        skmxes[0].SKMX_PZH,
                        skmxes[0].SKPZ_JKR,
                        skmxes[0].SKMX_SKFS,
                        skmxes[0].SKPZ_RZSJ,
                        skmxes[0].upload,
                        zje.toString()
                )
                temped.add(paied)
            }
        }

        // The list is handed to the main thread for display.
        activity.runOnUiThread(PaidRecordUpdateRunnable(this, temped))

    }


}
