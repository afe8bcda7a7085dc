/*
 * Stand-in for the compiled name under which the app's code calls Anko's doAsync with its default
 * arguments (org.jetbrains.anko, served by no registry here): d.a(receiver, exceptionHandler, task,
 * mask), where bit 1 of mask means "exceptionHandler not given". Hands on to doAsync (Async.kt).
 */
package org.jetbrains.anko

import java.util.concurrent.Future

object d {
    @JvmStatic
    fun <T> a(receiver: T, exceptionHandler: ((Throwable) -> Unit)?, task: AnkoAsyncContext<T>.() -> Unit, mask: Int): Future<Unit> =
            receiver.doAsync(if (mask and 1 != 0) null else exceptionHandler, task)
}
