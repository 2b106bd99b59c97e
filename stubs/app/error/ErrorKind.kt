// Stands in for DivKit's ParsingExceptionReason (the kind of an ErrorException); DivKit is not served.
package app.error

enum class ErrorKind {
    MISSING_VALUE,
    INVALID_VALUE,
    TYPE_MISMATCH,
    MISSING_TEMPLATE,
    DEPENDENCY_FAILED
}
