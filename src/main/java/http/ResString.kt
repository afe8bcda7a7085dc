/*
 * Reply holder pairing a numeric Code with text Content.
 */
package http

import java.io.Serializable

data class ResString(val Code: Int, val Content: String = "") : Serializable
