// Stands in for DivKit's JSONSerializable marker that every div2 model implements (ui.model2
// "implements Model"); DivKit is not served.
package app.error

interface Model
