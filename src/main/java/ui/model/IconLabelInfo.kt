/*
 * DisplayItem subtype bundling an optional icon, three text fields and an integer count.
 */
package ui.model

import android.graphics.drawable.Drawable

data class IconLabelInfo(val icon: Drawable?, val title: String, val subtitle: String, val summary: String, val count: Int) : DisplayItem()
