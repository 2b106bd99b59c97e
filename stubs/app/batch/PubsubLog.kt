// Stands in for Xiaomi OT-PubSub's batch of stored events (not served): the events read and whether
// no more qualifying rows remain.
package app.batch

import app.event.PubsubEvent

class PubsubLog(@JvmField val events: List<PubsubEvent>, @JvmField val isLastBatch: Boolean)
