// Stands in for DivKit's template Field (com.yandex.div.internal.template.Field), the base of a
// template's value, reference, null and placeholder fields; DivKit is not served.
package fields

abstract class Field(@JvmField val overridable: Boolean)
