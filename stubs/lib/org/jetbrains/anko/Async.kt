/*
 * Stand-in for Anko's background work (org.jetbrains.anko, served by no registry here), with only
 * what the app calls: doAsync, doAsyncResult, AnkoAsyncContext and uiThread. The task runs on a
 * background thread; uiThread hands a block back to the main thread.
 */
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

/** The receiver of a background task; it holds the object the task was started from, weakly. */
class AnkoAsyncContext<T> internal constructor(internal val weakRef: WeakReference<T>)

private object BackgroundExecutor {
    private val count = AtomicInteger()
    val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "async-" + count.incrementAndGet()).apply { isDaemon = true }
    }
}

/**
 * Runs [task] on a background thread. A failure goes to [exceptionHandler]; without one it is
 * logged, and the thread that started the task never sees it.
 */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit(Callable {
        try {
            context.task()
        } catch (e: Throwable) {
            handleFailure(exceptionHandler, e)
        }
    })
}

/**
 * Runs [task] on a background thread and returns its result as a Future. A failure goes to
 * [exceptionHandler] (or the log) and is also what the Future's get() throws.
 */
fun <T, R> T.doAsyncResult(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> R): Future<R> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit(Callable {
        try {
            context.task()
        } catch (e: Throwable) {
            handleFailure(exceptionHandler, e)
            throw e
        }
    })
}

private fun handleFailure(exceptionHandler: ((Throwable) -> Unit)?, e: Throwable) {
    if (exceptionHandler != null) exceptionHandler(e) else Log.e("doAsync", "background task failed", e)
}

/**
 * Runs [f] with the object the task was started from on the main thread (at once when already on
 * it). Returns false, running nothing, when that object is gone.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f(receiver)
    } else {
        Handler(Looper.getMainLooper()).post { f(receiver) }
    }
    return true
}
