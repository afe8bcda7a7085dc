package com.velvevel.fees

import data.bean.FYSQ
import java.io.Serializable
import java.math.BigDecimal

/**
 * One month group: m is the shared FYSQ_SSNY, f holds its rows, and count is the sum of their
 * FYSQ_HJJE.
 */
data class MF(var m: String, var f: List<FYSQ>, var ischeck: Boolean, var count: BigDecimal) : Serializable
