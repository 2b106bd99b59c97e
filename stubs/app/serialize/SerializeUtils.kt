// Stands in for Xiaomi OT-PubSub's attribute serializer (not served): Java serialization of the map.
package app.serialize

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object SerializeUtils {
    @JvmStatic
    fun serialize(value: Any?): ByteArray? {
        if (value == null) return null
        val out = ByteArrayOutputStream()
        ObjectOutputStream(out).use { it.writeObject(value) }
        return out.toByteArray()
    }

    @JvmStatic
    fun deserialize(bytes: ByteArray?): Any? =
        if (bytes == null) null else ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
}
