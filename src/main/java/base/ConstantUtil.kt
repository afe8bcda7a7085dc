package base

/**
 * Preference keys and intent extra keys. Several names stand for one value, so that what one
 * screen writes under one name the next screen reads under another.
 */
object ConstantUtil {
    // Preference keys
    const val yxdIdKey = "yxdId"
    const val YXDID = yxdIdKey
    const val glcIdKey = "glcId"
    const val GLCID = glcIdKey
    /** User JSON saved at login. */
    const val userKey = "user"
    const val User = userKey
    const val projectNameKey = "projectName"
    /** AppGG JSON (logo, version, about, agreement). */
    const val GG = "appGG"
    /** Project server address (APPURL). */
    const val appUrlKey = "appUrl"
    /** Login password, saved by login under "pwd". */
    const val PASSWORD = "pwd"

    // Intent extra keys
    const val DATA = "data"
    const val DATA2 = "data2"
}
