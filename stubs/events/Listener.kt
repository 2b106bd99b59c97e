// Stands in for a library listener interface TypedAdapter is registered as (R8-merged; none of its
// members are called here).
package events

interface Listener
