// Stands in for an SDK's bind target (not served) that app.storage2.TextStatement binds to; no member
// of it is called.
package binding

interface BindTarget
