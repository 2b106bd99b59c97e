// Stands in for DivKit's ExpressionResolver; DivKit is not served. Here expressions are constants,
// so a resolver carries nothing.
package evaluation

interface ExpressionResolver
