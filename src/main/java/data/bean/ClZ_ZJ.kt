/*
 * Serializable holder of one mutable YJ_ZJ string, set through the constructor.
 */
package data.bean

import java.io.Serializable

class ClZ_ZJ(var YJ_ZJ:String): Serializable {
}
