/*
 * Serializable, mutable holder for one payment record, with its total ZJE kept as a string.
 */
package com.velvevel.fees

import java.io.Serializable
import java.util.Date

class PaiedRocord(var FJDA_FJID: String, var SKMX_PZH: String, var SKPZ_JKR: String,
                  var SKMX_SKFS: String, var SKPZ_RZSJ: Date, var upload: Boolean,var ZJE:String) : Serializable {
}
