package com.velvevel.sycn

/**
 * Unlike the other error handlers, this posts no sync event, so no status is reported for the
 * failure.
 */
internal object NoopErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // errors are ignored here
    }
}
