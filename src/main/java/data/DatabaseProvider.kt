/*
 * Hands out one shared Room database (DB), built on first use under a lock on this object with a
 * second null check inside, so concurrent first calls build it once.
 */
package data

import android.arch.persistence.room.Room
import android.content.Context
import base.IntentKeys
import util.SharedPrefUtil

object DatabaseProvider {

    fun getDatabase(context: Context) : DB {
        if (DB.getInstance() == null) {
            synchronized(this) {
                if (DB.getInstance() == null) {
                    // the database file is named after the stored server address
                    val url = SharedPrefUtil.get().getString(IntentKeys.urlKey)
                    DB.setInstance(Room
                            .databaseBuilder(
                                    context.applicationContext,
                                    DB::class.java,
                                    (if (url.isNotEmpty()) url.replace(":", "").replace("/", "").replace(".", "") else url).plus(".db")
                            )
                            .allowMainThreadQueries()
                            .build())
                }
            }
        }
        return DB.getInstance()!!
    }

}
