// Stand-in for a DivKit internal (com.yandex.div, not served), under the name the merged callbacks use.
package app.div.model

enum class ContainerOrientation { VERTICAL, HORIZONTAL, OVERLAP }
