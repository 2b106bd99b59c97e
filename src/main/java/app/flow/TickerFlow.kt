package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Emits after initialDelay and then every period, collecting on the caller's context.
fun TickerFlow(initialDelay: Long, period: Long, collector: () -> Unit): suspend CoroutineScope.() -> Unit = {
    flow<Unit> {
        delay(initialDelay)
        while (true) {
            emit(Unit)
            delay(period)
        }
    }.flowOn(Dispatchers.IO).collect { collector() }
}
