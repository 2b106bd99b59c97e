/*
 * A no-op `IconInfo` callback, shared through one static instance.
 */
package app.install

import ui.model.IconInfo

class ItemValidator : (IconInfo) -> Unit {
    override fun invoke(p0: IconInfo) {
    }

    companion object {
        @JvmField
        val instance: ItemValidator = ItemValidator()
    }
}
