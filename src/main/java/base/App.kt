/*
 * Sets up Bugly crash reporting at startup and exposes the running Application through a static
 * instance.
 */
package base

import android.app.Application
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.CrashReport
import kotlin.properties.Delegates

class App : Application() {
    companion object {
        /**
         * Reading instance before onCreate has set it throws IllegalStateException.
         */
        var instance: App by Delegates.notNull()
            private set
    }

    override fun onCreate() {
        super.onCreate()
        val strategy: CrashReport.UserStrategy = CrashReport.UserStrategy(this)
        strategy.setAppReportDelay(30000)
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", true, strategy)
        instance = this
    }
}
