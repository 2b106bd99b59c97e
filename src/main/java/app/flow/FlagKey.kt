/*
 * Pairs a flag name with a function that supplies its default value, and gives the pair value
 * equality.
 */
package app.flow

import app.div.parsing.StringDecoder

class FlagKey(val name: String, val defaultValue: () -> Any?) {
    constructor(name: String) : this(name, ScatteredRuntimeHelpers.EMPTY_FLAG_VALUE)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagKey) return false

        if (name != other.name) return false
        // Lambdas compare by identity, so keys are equal only when they share the same default
        // function object, for example `EMPTY_FLAG_VALUE` from the one-argument constructor.
        if (defaultValue != other.defaultValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + defaultValue.hashCode()
        return result
    }

    override fun toString(): String {
        // Puts the name and the default function between decoded text pieces and ends with ")".
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + defaultValue + ")"
    }
}
