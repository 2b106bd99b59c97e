// Stands in for kotlinx.coroutines' internal map-operator collector (obfuscated, internal API): emits each
// value through the mapper.
package util

import kotlinx.coroutines.flow.FlowCollector

fun interface ValueMapper {
    suspend fun map(value: Any?): Any?
}

class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: ValueMapper,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(mapper.map(value))
}
