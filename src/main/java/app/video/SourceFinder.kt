/*
 * Searches a tree of X0 elements for the Z7_2 whose r equals an id. It descends only through the
 * container types it recognizes, and any other element type ends its branch with null.
 */
package app.video

import Da.M2_2
import Da.R1_2
import Da.U2_2
import Da.X0
import Da.Z7_2
import Da.g6_2
import Da.p4_2
import Da.t6_2
import Da.y1_2
import app.analytics.RootBinding
import app.div.util.DivUtils
import sa.h as AppInfoLoader

internal class SourceFinder(val resolver: RootBinding) {

    /**
     * The search is depth-first in list order and stops at the first hit, so with duplicate ids
     * the earliest child wins. Children of y1_2 are searched with the loader paired to each
     * resolved child (resolved.b) rather than the caller's loader. A null R1_2.o is skipped, and
     * so are g6_2 entries whose c or c() is null.
     */
    companion object {
        /**
         * Recursively searches [element] and its children for a [Z7_2] whose id equals [id].
         */
        @JvmStatic
        fun findSource(element: X0, id: String, loader: AppInfoLoader): Z7_2? =
            when (element) {
                is Z7_2 -> if (element.r == id) element else null

                is M2_2 ->
                    DivUtils.getGalleryItemsOrEmpty(element).firstNotNullOfOrNull { child -> findSource(child.c(), id, loader) }

                is y1_2 ->
                    DivUtils.resolveChildren(element, loader).firstNotNullOfOrNull { resolved ->
                        findSource(resolved.a.c(), id, resolved.b)
                    }

                is U2_2 ->
                    DivUtils.getGridItemsOrEmpty(element).firstNotNullOfOrNull { child -> findSource(child.c(), id, loader) }

                is p4_2 ->
                    DivUtils.getPagerItemsOrEmpty(element).firstNotNullOfOrNull { child -> findSource(child.c(), id, loader) }

                is t6_2 ->
                    element.o.firstNotNullOfOrNull { item -> findSource(item.a.c(), id, loader) }

                is R1_2 ->
                    element.o?.firstNotNullOfOrNull { child -> findSource(child.c(), id, loader) }

                is g6_2 ->
                    element.t.firstNotNullOfOrNull { text -> text.c?.c()?.let { c -> findSource(c, id, loader) } }

                else -> null
            }
    }
}
