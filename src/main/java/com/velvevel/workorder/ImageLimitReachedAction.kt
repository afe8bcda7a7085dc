package com.velvevel.workorder

/**
 * This does nothing with its receiver and is called once the image count reaches three.
 */
object ImageLimitReachedAction : (android.app.Activity) -> Unit {
    override fun invoke(receiver: android.app.Activity) {
    }

}
