package app.clean

import app.cleanup.CleanupState

/** Base of the screens that send the user to a system settings page for an access and wait for it. */
abstract class PermissionHelper : BaseActivity() {
    companion object {
        /** The user is still on the system settings page this app sent him to. */
        @JvmStatic
        fun isEnabled(): Boolean = CleanupState.active

        /** Access came while the system settings page is still in front: go on from the home screen. */
        @JvmStatic
        fun isBlockedDevice(): Boolean = isEnabled()

        /** Storage access for the cleaning functions. */
        @JvmStatic
        fun hasPermission(activity: BaseActivity): Boolean = app.ads.AppUtils.hasStorageAccess(activity)
    }
}
