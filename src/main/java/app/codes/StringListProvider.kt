/*
 * Supplies string lists through Lambda instances chosen by kind. Four shared instances live in the
 * companion object. Each call to invoke builds a new list, so localized strings are looked up
 * again every time rather than cached.
 */
package app.codes

import app.cleanup.ScanStore
import app.flow.AppUtils
import kotlin.jvm.internal.Lambda

class StringListProvider(arity: Int, val kind: Int) : Lambda<List<String>>(arity), Function0<List<String>> {

    companion object {
        /**
         * Kind 0 gives an empty list.
         */
        @JvmField
        val emptyNames = StringListProvider(0, 0)

        /**
         * Kind 2 gives eight localized strings.
         */
        @JvmField
        val mediaPermissions = StringListProvider(0, 2)

        /**
         * Kind 3 returns ScanStore.getLabels(), and every kind above 2 does the same.
         */
        @JvmField
        val otherPermissions = StringListProvider(0, 3)

        /**
         * Kind 1 gives six localized strings.
         */
        @JvmField
        val storagePermissions = StringListProvider(0, 1)
    }

    final override fun invoke(): List<String> {
        when (kind) {
            // Spreading an empty array into listOf gives an empty list, so callers get an empty
            // List rather than null.
            0 -> return listOf(*arrayOf<String>())
            1 -> return listOf(*
                arrayOf(
                    AppUtils.getLocalizedString(2131951717),
                    AppUtils.getLocalizedString(2131951617),
                    AppUtils.getLocalizedString(2131951616),
                    AppUtils.getLocalizedString(2131951621),
                    AppUtils.getLocalizedString(2131951622),
                    AppUtils.getLocalizedString(2131951618)
                )
            )
            2 -> return listOf(*
                arrayOf(
                    AppUtils.getLocalizedString(2131951718),
                    AppUtils.getLocalizedString(2131952205),
                    AppUtils.getLocalizedString(2131952720),
                    AppUtils.getLocalizedString(2131951906),
                    AppUtils.getLocalizedString(2131952068),
                    AppUtils.getLocalizedString(2131951905),
                    AppUtils.getLocalizedString(2131951878),
                    AppUtils.getLocalizedString(2131952445)
                )
            )
            else -> return ScanStore.getLabels()
        }
    }
}
