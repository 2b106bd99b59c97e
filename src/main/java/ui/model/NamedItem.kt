/*
 * DisplayItem subtype holding a name, a label, a url string and an integer position.
 */
package ui.model

data class NamedItem(val name: String, val label: String, val url: String, val position: Int) : DisplayItem()
