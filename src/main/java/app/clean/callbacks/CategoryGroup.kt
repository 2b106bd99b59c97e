package app.clean.callbacks

import java.util.ArrayList

data class CategoryGroup(
    val items: ArrayList<ScanItem>,
    override val category: ScanCategory,
    var selected: Boolean = false
) : SelectorRow()
