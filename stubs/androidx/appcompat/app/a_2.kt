// Stands in for a DivKit expression function (com.yandex.div.evaluable.Function) under the
// obfuscated name the fragments use: w = name, B = matchesArguments, C = matchesArgumentsWithCast;
// M = DivKit's JSONObject.summary() (a short text of a JSON object for error messages).
// The one-letter statics taking (parcel, header) are Play services' SafeParcelReader, merged under this name:
// they hand on to the real reader.
package androidx.appcompat.app

import evaluation.ArgumentsCheckResult
import evaluation.Matched
import evaluation.TooFewArguments
import evaluation.TooManyArguments
import evaluation.TypeMismatch
import evaluation.ValueTypes
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import org.json.JSONObject

open class a_2(private val name: String, private val argTypes: List<Class<*>>) {

    fun w(): String = name

    fun B(args: List<Any>): ArgumentsCheckResult = check(args, false)

    fun C(args: List<Any>): ArgumentsCheckResult = check(args, true)

    private fun check(args: List<Any>, withCast: Boolean): ArgumentsCheckResult {
        if (args.size < argTypes.size) return TooFewArguments(argTypes.size, args.size)
        if (args.size > argTypes.size) return TooManyArguments(argTypes.size, args.size)
        args.forEachIndexed { i, arg ->
            val type = argTypes[i]
            // with a cast, an Integer (Long) argument may stand where a Number (Double) is declared
            if (!type.isInstance(arg) && !(withCast && type == java.lang.Double::class.java && arg is Long)) {
                return TypeMismatch(type.simpleName, ValueTypes.NAME_OF(arg).toString())
            }
        }
        return Matched
    }

    companion object {
        @JvmStatic
        fun M(json: JSONObject): String {
            val text = json.toString()
            return if (text.length <= 100) text else text.substring(0, 97) + "..."
        }

        @JvmStatic fun O(p: Parcel) = SafeParcelReader.validateObjectHeader(p)
        @JvmStatic fun s(p: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(p, end)
        @JvmStatic fun L(p: Parcel, h: Int) = SafeParcelReader.skipUnknownField(p, h)
        @JvmStatic fun E(p: Parcel, h: Int) = SafeParcelReader.readBoolean(p, h)
        @JvmStatic fun F(p: Parcel, h: Int) = SafeParcelReader.readFloat(p, h)
        @JvmStatic fun G(p: Parcel, h: Int) = SafeParcelReader.readIBinder(p, h)
        @JvmStatic fun H(p: Parcel, h: Int) = SafeParcelReader.readInt(p, h)
        @JvmStatic fun n(p: Parcel, h: Int) = SafeParcelReader.createString(p, h)
        @JvmStatic fun p(p: Parcel, h: Int) = SafeParcelReader.createStringList(p, h)

        // createParcelable, for any creator: the nested object is read in place and the parcel moved past it.
        @JvmStatic fun <T> l(p: Parcel, h: Int, creator: Parcelable.Creator<T>): T? {
            val size = SafeParcelReader.readSize(p, h)
            val start = p.dataPosition()
            if (size == 0) return null
            val value = creator.createFromParcel(p)
            p.setDataPosition(start + size)
            return value
        }
    }
}
