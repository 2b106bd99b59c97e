/*
 * Looks variables up by name; get returns the found variable's value, or null when findVariable
 * finds nothing.
 */
package app.cleaner.ui

import callbacks.DispatchEntry
import variables.ObservableValue

interface VariableProvider {
    fun get(name: String): Any? {
        return findVariable(name)?.getValue()
    }

    fun addListener(listener: DispatchEntry)
    fun findVariable(name: String): ObservableValue?
}
