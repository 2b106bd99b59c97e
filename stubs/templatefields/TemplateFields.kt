// Stands in for DivKit's template fields (com.yandex.div.internal.template.Field.Value, .Reference,
// .Null, .Placeholder); DivKit is not served.
package templatefields

import fields.Field

class ValueField(@JvmField val value: Any?, overridable: Boolean) : Field(overridable)

class ReferenceField(overridable: Boolean, @JvmField val reference: String) : Field(overridable)

class NullField private constructor(overridable: Boolean) : Field(overridable) {
    companion object {
        @JvmField
        val NULL = NullField(false)

        @JvmField
        val PLACEHOLDER = NullField(true)
    }
}
