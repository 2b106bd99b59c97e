// Stands in for an SDK's shared JSON encoding helper (not served): StoredError only takes its instance.
package json

class JsonEncoding {
    companion object {
        @JvmField
        val instance = JsonEncoding()
    }
}
