// Stands in for Firebase transport-runtime's CreationContextFactory (not in this build): the context
// and the two clocks the backends are created with.
package app.transport

import android.content.Context

class CreationContextFactory(@JvmField val context: Context, @JvmField val wallClock: Any, @JvmField val uptimeClock: Any)
