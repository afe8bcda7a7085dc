package com.velvevel.workorder

/**
 * This does nothing with its receiver and is passed to act once the image count reaches three.
 */
object EmptyGsonConfigAction : (com.google.gson.r) -> Unit {
    override fun invoke(receiver: com.google.gson.r) {
    }

}
