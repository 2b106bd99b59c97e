// Stands in for an item of a library object pool (obfuscated, not served) that BaseMediaController queues.
package pool

class PooledItem
