package base

/**
 * Intent extra keys, preference keys and request/result codes. Callers reach one key under several
 * names (property, function and getter forms); each group below resolves to one value.
 */
object IntentKeys {
    // Preference keys
    const val urlKey = ConstantUtil.appUrlKey
    @JvmStatic fun baseUrlKey() = urlKey
    @JvmStatic fun getApiAddressKey() = urlKey
    @JvmStatic fun yxdIdKey() = ConstantUtil.yxdIdKey
    @JvmStatic fun glcIdKey() = ConstantUtil.glcIdKey
    @JvmStatic fun xmmcKey() = ConstantUtil.projectNameKey
    @JvmStatic fun getGgKey() = ConstantUtil.GG
    @JvmStatic fun getReportKey() = "report"

    // Caller's mode (e.g. "form fees")
    const val stringExtraKey = "from"
    @JvmStatic fun getFromKey() = stringExtraKey

    // Work order, customer and other single-object extras
    const val KEY_DATA = ConstantUtil.DATA
    const val customerKey = KEY_DATA
    const val workOrderKey = KEY_DATA
    const val order = KEY_DATA
    const val KEY_RESULT = KEY_DATA
    @JvmStatic fun workOrderKey() = workOrderKey
    @JvmStatic fun getWorkOrderKey() = workOrderKey
    @JvmStatic fun orderKey() = workOrderKey
    @JvmStatic fun changedWorkOrderKey() = workOrderKey

    /** Unpaid fee months (ArrayList<String>). */
    const val feesKey = ConstantUtil.DATA2

    // List position
    const val positionKey = "position"
    const val position = positionKey
    const val PositionKey = positionKey
    const val KEY_POSITION = positionKey
    @JvmStatic fun positionKey() = positionKey
    @JvmStatic fun getPositionKey() = positionKey

    // Result action and its values
    const val KEY_ACTION = "action"
    @JvmStatic fun actionKey() = KEY_ACTION
    @JvmStatic fun typeKey() = KEY_ACTION
    const val ACTION_REMOVE = 1
    const val ACTION_UPDATE = 2
    @JvmStatic fun removeAction() = ACTION_REMOVE
    @JvmStatic fun deleteCode() = ACTION_REMOVE
    @JvmStatic fun resultFinished() = ACTION_REMOVE
    @JvmStatic fun updateAction() = ACTION_UPDATE
    @JvmStatic fun updateCode() = ACTION_UPDATE
    @JvmStatic fun resultInProgress() = ACTION_UPDATE

    @JvmStatic fun viewOnlyKey() = "viewOnly"
    @JvmStatic fun getNoticeKey() = "notice"

    // Device area: a record (or device) bean, and the device it belongs to
    const val extraKey = "bean"
    const val ItemKey = extraKey
    @JvmStatic fun getExtraKey() = extraKey
    @JvmStatic fun getBeanKey() = extraKey
    const val SbdaKey = "sbda"
    @JvmStatic fun getSbdaKey() = SbdaKey
    @JvmStatic fun getDeviceKey() = SbdaKey

    /** Meter (ZBJS). */
    const val zbjsKey = "zbjs"

    // Request codes (0 and 1 are used as literals by the screens)
    const val requestCode = 100
    const val scanRequestCode = requestCode
    @JvmStatic fun getScanRequestCode() = scanRequestCode
    const val REQUEST_CAMERA = 101
    const val REQUEST_ALBUM = 102
    @JvmStatic fun getCaptureImageRequestCode() = REQUEST_CAMERA
    @JvmStatic fun getPickImageRequestCode() = REQUEST_ALBUM
}
