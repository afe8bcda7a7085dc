/*
 * Keeps one app-wide stack of live activities so that they can be finished from anywhere.
 * Activities are pushed as they are created and taken out by the removeActivity overloads, each of
 * which also finishes what it removes. exit clears every activity except LoginActivity and then
 * ends the process.
 */
package base

import android.app.Activity
import android.util.Log
import android.os.Process
import com.velvevel.user.LoginActivity
import java.util.Stack

object ActivityStack : Stack<Activity>() {

    fun addActivity(activity: Activity) {
        push(activity)
    }

    fun removeActivity() {
        this.lastElement()?.let {
            this.remove(it)
            it.finish()
        }
    }

    fun removeActivity(activity: Activity?) {
        if (activity != null) {
            this.remove(activity)
            activity.finish()
        }
    }

    fun removeActivity(activities: List<Activity>) = activities.forEach {
        this.remove(it)
        it.finish()
    }

    fun removeAllActivity() {
        if (!this.isEmpty()) {
            val stack = Stack<Activity>()
            // LoginActivity stays on the stack, all others are finished
            this.forEach {
                if (it is LoginActivity) {
                    Log.d("log", "loginActivity")
                } else {
                    stack.add(it)
                }
            }
            // Removal runs as a second pass over a separate copy, because removing from this stack
            // while forEach walks it would throw ConcurrentModificationException.
            if (!stack.isEmpty()) stack.forEach {
                this.remove(it)
                it.finish()
            }
        }
    }

    fun exit() {
        removeAllActivity()
        try {
            Process.killProcess(Process.myPid())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            System.exit(0)
        }
    }
}
