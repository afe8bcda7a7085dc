/*
 * Serializable holder for two strings, DLMM and DLZH, both defaulting to empty.
 */
package data

import java.io.Serializable

class UserInfo : Serializable {
    var DLMM: String = ""
    var DLZH: String = ""
}
