/*
 * Bundles one scan category's selector rows into a single row typed by that category.
 */
package app.clean.callbacks

import java.util.ArrayList

data class CategoryGroup(
    @JvmField val items: ArrayList<SelectorRow>,
    @JvmField val category: ScanCategory
) : SelectorRow() {
    override fun getType(): ScanCategory = category
}
