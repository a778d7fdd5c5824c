package com.lordevan.base.domain

/**
 * The server's envelope {code, msg, data}. code 0 or 200 with non-null data is success
 * (HttpApiManager.executeApiCall); the defaults give Gson a no-arg constructor.
 */
class BaseData<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T? = null
) {
    companion object {
        /**
         * Activity result code of an image crop refused for lack of VIP storage
         * (ImagePickerComponent). Nothing in the tree sets it yet; the value only has to differ
         * from RESULT_OK (-1), RESULT_CANCELED (0) and RESULT_FIRST_USER (1).
         */
        const val RESULT_VIP_OUT = 2

        /** Marker stored in ImagePickerComponent's upgradeVipDate when the crop hit RESULT_VIP_OUT. */
        const val UPGRADE_VIP = "UPGRADE_VIP"
    }
}
