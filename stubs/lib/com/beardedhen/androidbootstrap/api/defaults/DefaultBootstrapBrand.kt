/*
 * Stand-in for com.beardedhen.androidbootstrap.api.defaults.DefaultBootstrapBrand (served by no
 * registry here): the brands the sync screen sets on its BootstrapButtons, each with its colour.
 */
package com.beardedhen.androidbootstrap.api.defaults

enum class DefaultBootstrapBrand(val color: Int) {
    SUCCESS(0xFF43A047.toInt()),
    DANGER(0xFFE53935.toInt())
}
