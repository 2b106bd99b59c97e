// Stands in for the R8-merged pieces ReceiverDelegate uses (appcompat / DivKit / GMA, not in the
// first commit): one slot of its slot list and the event handed to handle().
package app.receiver

class ReceiverSlot {
    @JvmField
    var value: Any? = null
}

class ReceiverEvent(@JvmField val kind: Int, @JvmField val payload: Any?)
