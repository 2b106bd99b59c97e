// Stands in for the DivKit group a VariableLabel belongs to (not in the first commit; DivKit is not served).
package app.labels

class VariableGroup
