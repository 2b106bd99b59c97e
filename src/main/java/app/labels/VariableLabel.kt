/*
 * Holds a label id and variable name, optionally under a parent group.
 */
package app.labels

class VariableLabel(
    val parent: VariableGroup?,
    val variableName: String,
    val labelId: String)
