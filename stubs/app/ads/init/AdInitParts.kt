// Stands in for Google Mobile Ads internal component parts folded into app.ads.init (obfuscated in the SDK):
// the task handler on an executor, the holders ComponentFactory reads its client, signals and config from.
package app.ads.init

import app.ui.SignalSource
import com.google.android.gms.internal.ads.SB
import java.util.concurrent.Executor

class TaskHandler(@JvmField val executor: Executor, @JvmField val kind: Int, @JvmField val client: Any?)

class ConfigHolder : SB {
    @JvmField
    var clientSource: Any? = null

    override fun g(): Any? = clientSource
}

class ContextSource(private val source: SignalSource) : SB {
    fun provide(): SignalSource = source

    override fun g(): Any? = source
}

class ClientConfigSource(private val value: Any?) {
    fun config(): Any? = value
}
