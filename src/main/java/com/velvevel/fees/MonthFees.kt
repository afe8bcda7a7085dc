package com.velvevel.fees

import data.bean.FYSQ
import java.io.Serializable
import java.math.BigDecimal

/**
 * One month group: month is the shared FYSQ_SSNY, fees holds its rows, and count is the sum of their
 * FYSQ_HJJE.
 */
data class MonthFees(var month: String, var fees: List<FYSQ>, var ischeck: Boolean, var count: BigDecimal) : Serializable
