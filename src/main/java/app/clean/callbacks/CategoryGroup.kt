package app.clean.callbacks

import java.util.ArrayList

data class CategoryGroup(
    val items: ArrayList<SelectorRow>,
    val category: ScanCategory
) : SelectorRow() {
    override fun getType(): ScanCategory = category
}
