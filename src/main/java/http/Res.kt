/*
 * Generic reply holder: a numeric Code and an untyped, optional Content.
 */
package http

import java.io.Serializable

data class Res(val Code: Int, val Content: Any?=null) : Serializable
