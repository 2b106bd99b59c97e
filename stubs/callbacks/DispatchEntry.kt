// Stand-in for DivKit's variable-change listener (DivKit is not served). No member of it is called.
package callbacks

interface DispatchEntry
