/*
 * Collects stateless helpers in the companion of an abstract class: Android permission and app-op
 * checks, storage and memory queries, color arithmetic, integer narrowing and code tables, and
 * JSON template resolution for a parsing environment. The template readers share one rule: when
 * the field is not overridable or the JSON lacks the key, they fall back to the parent Field,
 * where a ValueField supplies its stored value and a ReferenceField is read under its reference
 * name; otherwise the key is read directly through the supplied reader lambda. Two parse functions
 * build FadeTransitionModel and SliderModel by reading each property with JsonParser and
 * substituting model defaults. The instance method getValue unwraps a variable subclass according
 * to its concrete type.
 */
package app.ads

import androidx.activity.OnBackPressedDispatcherOwner as OnBackPressedOwner
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.util.Base64
import android.view.View
import android.webkit.WebView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import app.cleanup.ScanStore as AppContextProvider
import com.google.common.base.Strings as g
import com.facebook.n_2
import app.div.parsing.StringDecoder
import com.google.android.material.resources.MaterialAttributes as Utils
import androidx.core.content.ContextCompat as ContextColors
import androidx.core.content.ContextCompat as ContextPermissions
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import enums.EnumOrdinals
import expressions.ExpressionList
import fields.Field
import androidx.core.graphics.ColorUtils as ColorHelper
import helpers.SharedHelpers
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import jsonparser.JsonParser
import jsonparser.ListValidator
import jsonparser.ValueValidators as NumberConverters
import jsonparser.DefaultValidators as TypeHelpers
import androidx.core.app.NotificationManagerCompat
import org.json.JSONObject
import app.error.Model as JsonEntity
import parsing.JsonTemplate
import environment.ParsingContext as ParsingEnvironment
import app.error.ErrorException as ParsingException
import parsingerrors.ParsingErrors
import primitives.IntArrayAsList
import app.clean.BaseActivity
import app.flow.AppUtils as SdkChecks
import kotlinx.serialization.KSerializer as Serializer
import kotlinx.serialization.builtins.nullable
import templatefields.NullField
import templatefields.ReferenceField
import templatefields.ValueField
import triggers.ContentUriTrigger
import triggers.ContentUriTriggers
import model.AccessibilityDefinition as AccessibilityModel
import ui.model2.ActionDefinition as ActionModel
import ui.model2.AnimationInterpolator
import ui.model2.TransitionAnimation as AppearanceTransitionModel
import model.Border as BorderModel
import ui.model2.TransitionChange as ChangeTransitionModel
import ui.model2.DisappearAction as DisappearActionModel
import ui.model2.DrawableModel
import ui.model2.Paddings as EdgeInsetsModel
import ui.model2.ElementCreators
import ui.model2.ExtensionsList as EntityCreators
import ui.model2.AlignmentEnum as EnumConverters
import ui.model2.FadeTransitionModel
import ui.model2.FocusDefinition as FocusModel
import ui.model2.ActionTemplates as ModelCreators
import model.SizeUnit as SizeModel
import ui.model2.SliderModel
import ui.model2.SliderTextStyleModel
import ui.model2.TooltipDefinition as TooltipModel
import ui.model2.Transform as TransformModel
import ui.model2.VisibilityAction as VisibilityActionModel
import ui.model2.VisibilityEnum as VisibilityConverter
import variables.BooleanVariable
import variables.ColorVariable
import variables.DoubleVariable
import variables.LongVariable as IntegerVariable
import variables.StringPairVariable as StringVariable
import variables.UriVariable as UrlVariable
import app.values.ArgbColor as ColorWrapper
import app.values.Label as UrlWrapper
import android.webkit.WebView as WebViewLoader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

/**
 * Subclasses supply getTypeName, and getValue expects the concrete instance to be one of the
 * variable types it checks.
 */
abstract class AppUtils {

    companion object{

        var defaultMode: Int = 2

        /**
         * Returns true when any URI permission persisted through the content resolver has a string
         * form equal to the value StringDecoder.decode produces; with no persisted permissions the
         * result is false.
         */
        fun hasPersistedUriPermissions(): Boolean {
            return AppContextProvider.context().contentResolver.persistedUriPermissions.any {
                it.uri.toString() == StringDecoder.decode(byteArrayOf(), byteArrayOf()
                )
            }
        }

        /**
         * Picks the check by platform capability, in order: when SdkChecks.supportsStorageStats()
         * holds, the app-op check alone decides; otherwise on R and later the persisted-URI check
         * decides; on older platforms access is reported as granted. The first true branch wins,
         * so if both capability checks hold, only the app-op result counts.
         */
        fun hasAccessPermission(activity: BaseActivity) = when {
            SdkChecks.supportsStorageStats() -> isAppOpAllowed(activity)
            SdkChecks.isAtLeastR() -> hasPersistedUriPermissions()
            else -> true
        }

        @JvmStatic
        fun hasReadMediaPermission(context: Context): Boolean = if (Build.VERSION.SDK_INT >= 33) {
            ContextPermissions.checkSelfPermission(context, StringDecoder.decode(
                byteArrayOf(), byteArrayOf()))== PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

        /**
         * On R and later this defers entirely to Environment.isExternalStorageManager(); on
         * earlier platforms every permission in the list must be granted.
         */
        fun hasStorageAccess(context: Context) = if (SdkChecks.isAtLeastR()) {
            Environment.isExternalStorageManager()
        } else {
            val permissions = listOf(*arrayOf<String>())
            // all() over an empty list yields true, so the result is true whenever the list holds
            // no entries.
            permissions.all { permission ->
                ContextPermissions.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            }
        }

        /**
         * Any exception while getting the service or checking the op, including a failed cast to
         * AppOpsManager, is swallowed by runCatching and reported as false.
         */
        fun isAppOpAllowed(context: Context): Boolean = runCatching {
            val manager =
                context.getSystemService(StringDecoder.decode(byteArrayOf(
                    ), byteArrayOf()
                )) as AppOpsManager
            // The uid and package name come from AppContextProvider's context rather than the
            // context parameter, so the op is checked for that app while the parameter is used
            // only to obtain the service.
            val uid = AppContextProvider.context().applicationInfo.uid
            val packageName = AppContextProvider.context().packageName
            // From API 29 unsafeCheckOpNoThrow replaces the deprecated checkOpNoThrow; both return
            // a mode code instead of throwing on denial.
            val mode = if (Build.VERSION.SDK_INT >= 29) {
                manager.unsafeCheckOpNoThrow(
                    StringDecoder.decode(byteArrayOf(
                        ), byteArrayOf()
                    ),
                    uid,
                    packageName
                )
            } else {
                manager.checkOpNoThrow(
                    StringDecoder.decode(byteArrayOf(
                        ), byteArrayOf()
                    ),
                    uid,
                    packageName
                )
            }
            // Only MODE_ALLOWED counts; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all give
            // false.
            mode == AppOpsManager.MODE_ALLOWED
        }.getOrDefault(false)

        /**
         * Scales the overlay's own alpha by alphaFraction, then composites the overlay over
         * baseColor. Example: an overlay with alpha 200 and fraction 0.5 gets alpha round(100.0) =
         * 100 before compositing; a fraction of 0 makes the overlay fully transparent, leaving
         * baseColor.
         */
        fun withAlpha(alphaFraction: Float, baseColor: Int, overlayColor: Int): Int =
            ColorHelper.compositeColors(
                ColorHelper.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFraction)),
                baseColor
            )

        /**
         * The comparison is case-sensitive: only the exact strings "GET" and "HEAD" return false,
         * so "get" counts as a method with a body.
         */
        fun hasRequestBody(httpMethod: String) = httpMethod != "GET" && httpMethod != "HEAD"

        /**
         * Falls back to the parent field whenever the key may not override it or is absent: a
         * ValueField yields its stored value without touching json, a ReferenceField is read from
         * json under its reference name, and any other field type (such as a null marker) makes
         * the value mandatory and throws missingValue.
         */
        fun readTemplateValue(
            parent: Field,
            env: ParsingEnvironment,
            key: String,
            json: JSONObject,
            reader: (String, JSONObject, ParsingEnvironment) -> Any?,
        ): Any? = when {
            // overridable being false forces the parent path even when json does contain the key.
            !parent.overridable || !json.has(key) -> when (parent) {
                is ValueField -> parent.value
                is ReferenceField -> reader(parent.reference, json, env)
                else -> throw ParsingErrors.missingValue(key, json)
            }
            else -> reader(key, json, env)
        }

        /**
         * Same fallback rule as readTemplateValue but bound to the "colors" key, with every result
         * cast to ExpressionList, so a null or differently typed result fails the cast with an
         * exception.
         */
        fun readColors(
            parent: Field,
            env: ParsingEnvironment,
            json: JSONObject,
            reader: (String, JSONObject, ParsingEnvironment) -> Any?,
        ) = when {
            !parent.overridable || !json.has("colors") -> when (parent) {
                is ValueField -> parent.value as ExpressionList
                is ReferenceField -> reader(parent.reference, json, env) as ExpressionList
                else -> throw ParsingErrors.missingValue("colors", json)
            }
            else -> reader("colors", json, env) as ExpressionList
        }

        /**
         * Differs from readTemplateValue only in the last fallback branch: an unknown field type
         * gives null instead of throwing, which makes the value optional.
         */
        fun readOptionalAny(
            parent: Field,
            env: ParsingEnvironment,
            key: String,
            json: JSONObject,
            reader: (String, JSONObject, ParsingEnvironment) -> Any?,
        ) = when {
            !parent.overridable || !json.has(key) -> when (parent) {
                is ValueField -> parent.value
                is ReferenceField -> reader(parent.reference, json, env)
                else -> null
            }
            else -> reader(key, json, env)
        }

        /**
         * Resolves a template against json; a ParsingException is logged through the environment's
         * logger and turned into null so list readers can drop that entry, while other exception
         * types still propagate.
         */
        fun readTemplateOrNull(template: JsonTemplate, env: ParsingEnvironment, json: JSONObject): JsonEntity? = try {
            template.resolve(env, json)
        } catch (e: ParsingException) {
            env.logger().logError(e)
            null
        }

        /**
         * Optional, validated read of "transition_triggers" using the same fallback rule, where an
         * unknown field type gives null.
         */
        fun readTransitionTriggers(
            parent: Field,
            env: ParsingEnvironment,
            json: JSONObject,
            validator: ListValidator<Any?>,
            reader: (String, JSONObject, ParsingEnvironment) -> Any?,
        ): List<*>? {
            val list = when {
                !parent.overridable || !json.has("transition_triggers") -> when (parent) {
                    is ValueField -> parent.value as List<*>?
                    is ReferenceField -> reader(parent.reference, json, env) as List<*>?
                    else -> null
                }
                else -> reader("transition_triggers", json, env) as List<*>?
            }

            // A null list is returned as null without validation; a non-null list that fails the
            // validator is logged as invalidValue and also becomes null, so the caller sees the
            // same result for absent and invalid input.
            return when {
                list == null -> null
                validator.isValid(list) -> list
                else -> {
                    env.logger().logError(ParsingErrors.invalidValue(json, "transition_triggers", list))
                    null
                }
            }
        }

        /**
         * For a ValueField the stored value is a template resolved here, with failures logged and
         * turned into null through readTemplateOrNull; reference and direct reads are cast to the
         * entity type, and other field types give null.
         */
        fun readOptionalTemplate(
            field: Field,
            env: ParsingEnvironment,
            key: String,
            json: JSONObject,
            reader: (String, JSONObject, ParsingEnvironment) -> Any?,
        ) = when {
            !field.overridable || !json.has(key) -> when (field) {
                is ValueField -> readTemplateOrNull(field.value as JsonTemplate, env, json)
                is ReferenceField -> reader(field.reference, json, env) as JsonEntity?
                else -> null
            }
            else -> reader(key, json, env) as JsonEntity?
        }

        /**
         * A ValueField holds an iterable of templates; each is resolved separately and failures
         * are dropped by mapNotNull, so one bad entry shortens the list instead of failing it.
         * Example: three templates where the second throws a ParsingException give a two-element
         * list.
         */
        fun readTemplateList(
            field: Field,
            env: ParsingEnvironment,
            key: String,
            json: JSONObject,
            reader: (String, JSONObject, ParsingEnvironment) -> Any?,
        ): List<*>? = when {
            !field.overridable || !json.has(key) -> when (field) {
                is ValueField -> (field.value as Iterable<*>).mapNotNull { template ->
                    readTemplateOrNull(template as JsonTemplate, env, json)
                }
                is ReferenceField -> reader(field.reference, json, env) as List<*>?
                else -> null
            }
            else -> reader(key, json, env) as List<*>?
        }

        /**
         * Required variant: a template that fails to resolve is rethrown as the error
         * ParsingErrors.dependencyFailed builds from json, key and the original exception, and an
         * unknown field type throws missingValue.
         */
        fun readTemplate(
            field: Field,
            env: ParsingEnvironment,
            key: String,
            json: JSONObject,
            reader: (String, JSONObject, ParsingEnvironment) -> Any?,
        ) = when {
            !field.overridable || !json.has(key) -> when (field) {
                is ValueField -> {
                    val template = field.value as JsonTemplate
                    try {
                        template.resolve(env, json)
                    } catch (e: ParsingException) {
                        throw ParsingErrors.dependencyFailed(json, key, e)
                    }
                }
                is ReferenceField -> reader(field.reference, json, env) as JsonEntity?
                else -> throw ParsingErrors.missingValue(key, json)
            }
            else -> reader(key, json, env) as JsonEntity?
        }

        /**
         * Required and validated list: the fallback resolves ValueField templates and drops failed
         * ones, an unknown field type throws missingValue, and the assembled list must pass the
         * validator or invalidValue is thrown instead of being logged.
         */
        fun readValidatedTemplateList(
            field: Field,
            env: ParsingEnvironment,
            key: String,
            json: JSONObject,
            validator: ListValidator<Any?>,
            reader: (String, JSONObject, ParsingEnvironment) -> Any?,
        ): List<*>? {
            val list = when {
                !field.overridable || !json.has(key) -> when (field) {
                    is ValueField -> (field.value as Iterable<*>).mapNotNull { template ->
                        readTemplateOrNull(template as JsonTemplate, env, json)
                    }
                    is ReferenceField -> reader(field.reference, json, env) as List<*>?
                    else -> throw ParsingErrors.missingValue(key, json)
                }
                else -> reader(key, json, env) as List<*>?
            }

            if (validator.isValid(list!!)) {
                return list
            }

            throw ParsingErrors.invalidValue(json, key, list)
        }

        /**
         * Saturates instead of wrapping: 3_000_000_000L gives Int.MAX_VALUE (2147483647),
         * -3_000_000_000L gives Int.MIN_VALUE, and in-range values convert unchanged.
         */
        fun toIntClamped(value: Long): Int = when {
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> value.toInt()
        }

        /**
         * Stores owner as a keyed tag on the view, so code holding the view can fetch it later
         * with getTag under the same id; passing null replaces any earlier owner with null.
         */
        fun setOnBackPressedOwner(view: View, owner: OnBackPressedOwner?) {
            // Resource id of the view tag that holds the owner
            view.setTag(2131363656, owner)
        }

        /**
         * Looks up the ordinal through EnumOrdinals and accepts only ordinals 0 through 5,
         * returning the ordinal itself; any other ordinal throws, with the state name from
         * SharedHelpers in the message.
         */
        fun toIntEnum(status: Int): Int = when (EnumOrdinals.ordinalOf(status)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw IllegalArgumentException("Could not convert ${SharedHelpers.stateName(status)} to int")
        }

        /**
         * An IntArrayAsList covers the window from start up to end of its backing array, so
         * copying that range yields exactly its elements; other collections are boxed into an
         * Array<Int> and then unboxed. Either way the result is a new array.
         */
        fun toIntArray(collection: Collection<Int>): IntArray = when (collection) {
            is IntArrayAsList -> {
                Arrays.copyOfRange(collection.array, collection.start, collection.end)
            }
            else -> collection.toTypedArray().toIntArray()
        }

        /**
         * Uses StorageStatsManager's total for the default volume when
         * SdkChecks.supportsStorageStats() holds; otherwise multiplies block count by block size
         * for the external storage directory. Example: 1,000,000 blocks of 4096 bytes give
         * 4,096,000,000.
         */
        fun getTotalStorageBytes(context: Context): Long = runCatching {
            if (SdkChecks.supportsStorageStats()) {
                val manager =
                    context.getSystemService(StringDecoder.decode(byteArrayOf(
                        ), byteArrayOf()
                    )) as StorageStatsManager
                manager.getTotalBytes(StorageManager.UUID_DEFAULT)
            } else {
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                stat.blockCountLong * stat.blockSizeLong
            }
        }.getOrElse {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            stat.blockCountLong * stat.blockSizeLong
        }

        /**
         * Used space is total minus free on the stats path, or (blockCount − availableBlocks) ×
         * blockSize on the StatFs path. Example: 1,000,000 blocks with 250,000 available at 4096
         * bytes give 3,072,000,000. Available blocks exclude those reserved for the system, so
         * reserved space counts as used.
         */
        fun getUsedStorageBytes(context: Context): Long = runCatching {
            if (SdkChecks.supportsStorageStats()) {
                val manager =
                    context.getSystemService(StringDecoder.decode(byteArrayOf(
                        ), byteArrayOf()
                    )) as StorageStatsManager
                manager.getTotalBytes(StorageManager.UUID_DEFAULT) - manager.getFreeBytes(StorageManager.UUID_DEFAULT)
            } else {
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                (stat.blockCountLong - stat.availableBlocksLong) * stat.blockSizeLong
            }
        }.getOrElse {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            (stat.blockCountLong - stat.availableBlocksLong) * stat.blockSizeLong
        }

        /**
         * The signature string is decoded from the URL-safe base64 alphabet and checked against
         * the UTF-8 bytes of data. Any exception, such as an unavailable algorithm, a null or
         * unsuitable key or malformed base64, yields false, so false covers both a mismatched
         * signature and a failed setup.
         */
        fun verifySignature(publicKey: PublicKey?, data: String, signature: String): Boolean {
            return try {
                Signature.getInstance("").apply {
                    initVerify(publicKey)
                    update(data.toByteArray(Charsets.UTF_8))
                }.verify(Base64.decode(signature, Base64.URL_SAFE))
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Guard for serializers that need Json-specific features: it returns nothing on success
         * and throws IllegalStateException naming the actual encoder class otherwise.
         */
        fun requireJsonEncoder(encoder: Encoder) {
            if (encoder !is JsonEncoder) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format." +
                            "Expected Encoder to be JsonEncoder, got ${encoder::class}"
                )
            }
        }

        /**
         * The order of checks matters: a transform, when given, handles every value including
         * null; without one, null appends "null" through StringBuilder's CharSequence overload,
         * CharSequence and Char values are appended directly, and anything else goes through
         * toString().
         */
        fun appendValue(builder: StringBuilder, value: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                transform != null -> builder.append(transform(value))
                value == null -> builder.append(null as CharSequence?)
                value is CharSequence -> builder.append(value)
                value is Char -> builder.append(value)
                else -> builder.append(value.toString())
            }
        }

        /**
         * Unlike requireJsonEncoder, this returns the cast decoder so callers can use its Json
         * features directly.
         */
        fun requireJsonDecoder(decoder: Decoder): JsonDecoder =
            decoder as? JsonDecoder ?: throw IllegalStateException(
                "This serializer can be used only with Json format." +
                        "Expected Decoder to be JsonDecoder, got ${decoder::class}"
            )

        /**
         * Non-empty varargs are wrapped in an IntArrayAsList spanning indices 0 until size; no
         * arguments give emptyList().
         */
        fun asIntList(vararg elements: Int): List<Int> {
            return when {
                elements.size > 0 -> IntArrayAsList(elements, 0, elements.size)
                else -> emptyList()
            }
        }

        /**
         * Reads a Java object stream laid out as an int count followed by that many pairs of a UTF
         * string URI and a boolean, adding one ContentUriTrigger per pair. Null input returns an
         * empty container without opening a stream.
         */
        fun readUriPermissions(bytes: ByteArray?): ContentUriTriggers {
            val permissions = ContentUriTriggers()
            if (bytes == null) {
                return permissions
            }
            val inputStream = ByteArrayInputStream(bytes)
            var objectInputStream: ObjectInputStream? = null
            try {
                objectInputStream = ObjectInputStream(inputStream)
                // A zero or negative count reads no entries.
                var numEntries = objectInputStream.readInt()
                while (numEntries > 0) {
                    val uri = Uri.parse(objectInputStream.readUTF())
                    val mode = objectInputStream.readBoolean()
                    permissions.triggers.add(ContentUriTrigger(uri, mode))
                    numEntries--
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return permissions
        }

        /**
         * Round-trip check: narrowing and widening back must give the input, otherwise
         * checkArgument throws IllegalArgumentException with "Out of range: <value>". Example:
         * 2147483648L narrows to -2147483648, which differs, so it throws, whereas toIntClamped
         * would saturate.
         */
        fun toIntExact(l1: Long): Int {
            val i1 = l1.toInt()
            com.google.common.base.Preconditions.checkArgument(
                i1.toLong() == l1,
                "Out of range: %s",
                l1
            )
            return i1
        }

        /**
         * Rebuilds a field with the requested optional flag: null and both NullField markers
         * collapse to PLACEHOLDER when optional and to NULL when required, while value and
         * reference fields are recreated with their contents and isOptional passed to the
         * constructor. Any other Field subtype throws IllegalStateException.
         */
        fun withNullability(field: Field?, isOptional: Boolean): Field = when {
            field == null || field == NullField.NULL || field == NullField.PLACEHOLDER ->
                if (isOptional) NullField.PLACEHOLDER else NullField.NULL
            field is ValueField -> ValueField(field.value, isOptional)
            field is ReferenceField -> ReferenceField(isOptional, field.reference)
            else -> throw IllegalStateException("Unknown field type")
        }

        /**
         * Scales the color's alpha by alpha/255 using integer math, multiplying before dividing so
         * that truncation happens once: alpha 200 with scale 128 gives 200*128/255 = 100 (100.39
         * truncated). Scale 255 leaves the alpha unchanged and 0 makes it transparent.
         */
        fun applyAlphaScale(
            color: Int,
            alpha: Int,
        ) = ColorHelper.setAlphaComponent(color, Color.alpha(color) * alpha / 255)

        /**
         * Each read finds the WebView provider's class loader, loads the support-library glue
         * class through it and calls its static factory method, casting the result to
         * InvocationHandler. Nothing is cached, so every access repeats the reflection.
         */
        val webViewProviderFactory: InvocationHandler
            get() {
                // From API 28 the platform exposes the provider class loader directly; earlier it
                // is taken from the object returned by WebView's non-public static getFactory,
                // reached by reflection.
                val classLoader: ClassLoader? = if (Build.VERSION.SDK_INT >= 28) {
                    WebViewLoader.getWebViewClassLoader()
                } else {
                    val factory: Any
                    try {
                        val getFactory: Method = WebView::class.java.getDeclaredMethod("getFactory")
                        getFactory.isAccessible = true
                        factory = getFactory.invoke(null)
                    } catch (e: NoSuchMethodException) {
                        throw RuntimeException(e)
                    } catch (e: InvocationTargetException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                    factory.javaClass.classLoader
                }
                // initialize=false defers the class's static initialization to the invoke call;
                // ClassNotFoundException and NoSuchMethodException from this chain reach the
                // caller.
                return Class.forName(
                    "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                    false,
                    classLoader
                )
                    .getDeclaredMethod("createWebViewProviderFactory")
                    .invoke(null) as InvocationHandler
            }

        /**
         * Each read gets the system service named by the decoded string, casts it to
         * ActivityManager and fills a fresh MemoryInfo, so separate reads return separate
         * snapshots.
         */
        val memoryInfo: ActivityManager.MemoryInfo
            get() {
                val manager = AppContextProvider.context().getSystemService(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        as ActivityManager
                val memoryInfo = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(memoryInfo)
                return memoryInfo
            }

        /**
         * Reads only the first four bytes as a big-endian signed int and ignores any extra bytes.
         * The first byte keeps its sign so its top bit becomes the result's sign; the others are
         * masked with 255 to stop sign extension. Example: {0x01,0x02,0x03,0x04} gives 0x01020304
         * = 16909060, and {0xFF,0,0,0} gives -16777216.
         */
        fun readIntBigEndian(bytes: ByteArray): Int {
            // lenientFormat fills the two %s slots in order, so a two-byte array gives "array too
            // small: 2 < 4".
            if (bytes.size < 4) {
                throw IllegalArgumentException(
                    g.lenientFormat("array too small: %s < %s", bytes.size, 4)
                )
            }

            return bytes[0].toInt() shl 24 or
                    ((bytes[1].toInt() and 255) shl 16) or
                    ((bytes[2].toInt() and 255) shl 8) or
                    (bytes[3].toInt() and 255)
        }

        /**
         * Reads four optional expressions and falls back to FadeTransitionModel defaults: each
         * call receives the default and a validator, and the elvis substitutes the default again
         * when the parser returns null.
         */
        fun parseAnimation(parsingEnv: ParsingEnvironment, json: JSONObject): FadeTransitionModel {
            val logger = SharedHelpers.loggerOf(parsingEnv, "env", json, "json")
            val alpha = JsonParser.readOptionalExpression(
                json,
                "alpha",
                NumberConverters.NUMBER_TO_DOUBLE,
                FadeTransitionModel.ALPHA_VALIDATOR,
                logger,
                FadeTransitionModel.ALPHA_DEFAULT_VALUE,
                TypeHelpers.TYPE_HELPER_DOUBLE
            ) ?: FadeTransitionModel.ALPHA_DEFAULT_VALUE
            val duration = JsonParser.readOptionalExpression(
                json,
                "duration",
                NumberConverters.NUMBER_TO_INT,
                FadeTransitionModel.DURATION_VALIDATOR,
                logger,
                FadeTransitionModel.DURATION_DEFAULT_VALUE,
                TypeHelpers.TYPE_HELPER_INT
            ) ?: FadeTransitionModel.DURATION_DEFAULT_VALUE
            // The interpolator is converted from its string form and passes JsonParser.logger in
            // the validator position, the same object parseDivContainer stores as alwaysValid.
            val interpolator = JsonParser.readOptionalExpression(
                json,
                "interpolator",
                AnimationInterpolator.FROM_STRING,
                JsonParser.logger,
                logger,
                FadeTransitionModel.INTERPOLATOR_DEFAULT_VALUE,
                FadeTransitionModel.TYPE_HELPER_INTERPOLATOR
            ) ?: FadeTransitionModel.INTERPOLATOR_DEFAULT_VALUE
            val delay = JsonParser.readOptionalExpression(
                json,
                "start_delay",
                NumberConverters.NUMBER_TO_INT,
                FadeTransitionModel.START_DELAY_VALIDATOR,
                logger,
                FadeTransitionModel.START_DELAY_DEFAULT_VALUE,
                TypeHelpers.TYPE_HELPER_INT
            ) ?: FadeTransitionModel.START_DELAY_DEFAULT_VALUE
            return FadeTransitionModel(alpha, duration, interpolator, delay)
        }

        /**
         * Builds a SliderModel by reading every property in constructor order, each optional read
         * receiving logger so problems are reported through the environment. thumb_style,
         * track_active_style and track_inactive_style are read with JsonParser.read without a
         * logger and cast to non-null DrawableModel, so a null result there fails the cast.
         */
        fun parseDivContainer(parsingEnv: ParsingEnvironment, json: JSONObject): SliderModel {
            val logger = SharedHelpers.loggerOf(parsingEnv, "env", json, "json")
            // One accessibility creator serves both accessibility and
            // secondary_value_accessibility; the transition and visibility-action creators below
            // are shared the same way.
            val accessibilityCreator = AccessibilityModel.TEMPLATE
            val accessibility = JsonParser.readOptional(
                json, "accessibility", accessibilityCreator, logger, parsingEnv
            ) as AccessibilityModel?
            val alwaysValid = JsonParser.logger
            val alignmentHorizontal = JsonParser.readOptionalExpression(
                json, "alignment_horizontal", EnumConverters.HORIZONTAL_FROM_STRING, alwaysValid,
                logger, null, SliderModel.TYPE_HELPER_ALIGNMENT_HORIZONTAL
            )
            val alignmentVertical = JsonParser.readOptionalExpression(
                json, "alignment_vertical", EnumConverters.VERTICAL_FROM_STRING, alwaysValid,
                logger, null, SliderModel.TYPE_HELPER_ALIGNMENT_VERTICAL
            )
            // alpha, max_value, min_value and visibility fall back to SliderModel defaults, while
            // alignments, column_span and row_span pass null as the default and may stay null.
            val alpha = JsonParser.readOptionalExpression(
                json, "alpha", NumberConverters.NUMBER_TO_DOUBLE, SliderModel.ALPHA_VALIDATOR,
                logger, SliderModel.ALPHA_DEFAULT_VALUE, TypeHelpers.TYPE_HELPER_DOUBLE
            ) ?: SliderModel.ALPHA_DEFAULT_VALUE
            val background = JsonParser.readOptionalList(
                json, "background", ModelCreators.BACKGROUND_CREATOR, logger, parsingEnv
            )
            val border = JsonParser.readOptional(
                json, "border", BorderModel.CREATOR, logger, parsingEnv
            ) as BorderModel?
            val columnSpan = JsonParser.readOptionalExpression(
                json, "column_span", NumberConverters.NUMBER_TO_INT, SliderModel.COLUMN_SPAN_VALIDATOR,
                logger, null, TypeHelpers.TYPE_HELPER_INT
            )
            val disappearActions = JsonParser.readOptionalList(
                json, "disappear_actions", DisappearActionModel.CREATOR, logger, parsingEnv
            )
            val extensions = JsonParser.readOptionalList(
                json, "extensions", EntityCreators.EXTENSION_CREATOR, logger, parsingEnv
            )
            val focus = JsonParser.readOptional(
                json, "focus", EntityCreators.FOCUS_CREATOR, logger, parsingEnv
            ) as FocusModel?
            val height = JsonParser.readOptional(
                json, "height", ElementCreators.SIZE_CREATOR, logger, parsingEnv
            ) as SizeModel? ?: SliderModel.HEIGHT_DEFAULT_VALUE
            val id = JsonParser.readOptionalValue(
                json, "", JsonParser.logger, alwaysValid, logger
            ) as String?
            val margins = JsonParser.readOptional(
                json, "margins", EdgeInsetsModel.CREATOR, logger, parsingEnv
            ) as EdgeInsetsModel?
            val maxValue = JsonParser.readOptionalExpression(
                json, "max_value", NumberConverters.NUMBER_TO_INT, alwaysValid,
                logger, SliderModel.MAX_VALUE_DEFAULT_VALUE, TypeHelpers.TYPE_HELPER_INT
            ) ?: SliderModel.MAX_VALUE_DEFAULT_VALUE
            val minValue = JsonParser.readOptionalExpression(
                json, "min_value", NumberConverters.NUMBER_TO_INT, alwaysValid,
                logger, SliderModel.MIN_VALUE_DEFAULT_VALUE, TypeHelpers.TYPE_HELPER_INT
            ) ?: SliderModel.MIN_VALUE_DEFAULT_VALUE
            val paddings = JsonParser.readOptional(
                json, "paddings", EdgeInsetsModel.CREATOR, logger, parsingEnv
            ) as EdgeInsetsModel?
            val ranges = JsonParser.readOptionalList(
                json, "ranges", ElementCreators.RANGE_CREATOR, logger, parsingEnv
            )
            val rowSpan = JsonParser.readOptionalExpression(
                json, "row_span", NumberConverters.NUMBER_TO_INT, SliderModel.ROW_SPAN_VALIDATOR,
                logger, null, TypeHelpers.TYPE_HELPER_INT
            )
            val secondaryValueAccessibility = JsonParser.readOptional(
                json, "secondary_value_accessibility", accessibilityCreator, logger, parsingEnv
            ) as AccessibilityModel?
            val selectedActions = JsonParser.readOptionalList(
                json, "selected_actions", ActionModel.CREATOR, logger, parsingEnv
            )
            val thumbSecondaryStyle = JsonParser.readOptional(
                json, "thumb_secondary_style", EntityCreators.DRAWABLE_CREATOR, logger, parsingEnv
            ) as DrawableModel?
            val thumbSecondaryTextStyle = JsonParser.readOptional(
                json, "thumb_secondary_text_style", SliderTextStyleModel.CREATOR, logger, parsingEnv
            ) as SliderTextStyleModel?
            val thumbSecondaryValueVariable = JsonParser.readOptionalValue(
                json, "thumb_secondary_value_variable", JsonParser.logger, alwaysValid, logger
            ) as String?
            val thumbStyle = JsonParser.read(
                json, "thumb_style", EntityCreators.DRAWABLE_CREATOR, parsingEnv
            ) as DrawableModel
            val thumbTextStyle = JsonParser.readOptional(
                json, "thumb_text_style", SliderTextStyleModel.CREATOR, logger, parsingEnv
            ) as SliderTextStyleModel?
            val thumbValueVariable = JsonParser.readOptionalValue(
                json, "thumb_value_variable", JsonParser.logger, alwaysValid, logger
            ) as String?
            val tickMarkActiveStyle = JsonParser.readOptional(
                json, "tick_mark_active_style", EntityCreators.DRAWABLE_CREATOR, logger, parsingEnv
            ) as DrawableModel?
            val tickMarkInactiveStyle = JsonParser.readOptional(
                json, "tick_mark_inactive_style", EntityCreators.DRAWABLE_CREATOR, logger, parsingEnv
            ) as DrawableModel?
            val tooltips = JsonParser.readOptionalList(
                json, "tooltips", TooltipModel.CREATOR, logger, parsingEnv
            )
            val trackActiveStyle = JsonParser.read(
                json, "track_active_style", EntityCreators.DRAWABLE_CREATOR, parsingEnv
            ) as DrawableModel
            val trackInactiveStyle = JsonParser.read(
                json, "track_inactive_style", EntityCreators.DRAWABLE_CREATOR, parsingEnv
            ) as DrawableModel
            val transform = JsonParser.readOptional(
                json, "transform", TransformModel.CREATOR, logger, parsingEnv
            ) as TransformModel?
            val transitionChange = JsonParser.readOptional(
                json, "transition_change", ModelCreators.TRANSITION_CHANGE_CREATOR, logger, parsingEnv
            ) as ChangeTransitionModel?
            val appearanceCreator = ModelCreators.TRANSITION_CREATOR
            // transition_in and transition_out use the same creator, so both parse into the same
            // appearance transition model type.
            val transitionIn = JsonParser.readOptional(
                json, "transition_in", appearanceCreator, logger, parsingEnv
            ) as AppearanceTransitionModel?
            val transitionOut = JsonParser.readOptional(
                json, "transition_out", appearanceCreator, logger, parsingEnv
            ) as AppearanceTransitionModel?
            val transitionTriggers = JsonParser.readOptionalListWithValidator(
                json, "transition_triggers", SliderModel.TRANSITION_TRIGGERS_VALIDATOR, logger
            )
            val visibility = JsonParser.readOptionalExpression(
                json, "visibility", VisibilityConverter.FROM_STRING, alwaysValid,
                logger, SliderModel.VISIBILITY_DEFAULT_VALUE, SliderModel.TYPE_HELPER_VISIBILITY
            ) ?: SliderModel.VISIBILITY_DEFAULT_VALUE
            // The same creator parses the single visibility_action and each element of
            // visibility_actions.
            val visibilityActionCreator = VisibilityActionModel.CREATOR
            val visibilityAction = JsonParser.readOptional(
                json, "visibility_action", visibilityActionCreator, logger, parsingEnv
            ) as VisibilityActionModel?
            val visibilityActions = JsonParser.readOptionalList(
                json, "visibility_actions", visibilityActionCreator, logger, parsingEnv
            )
            // A missing width falls back to WIDTH_DEFAULT_VALUE, as height does with
            // HEIGHT_DEFAULT_VALUE, so the model always receives both sizes.
            val width = JsonParser.readOptional(
                json, "width", ElementCreators.SIZE_CREATOR, logger, parsingEnv
            ) as SizeModel? ?: SliderModel.WIDTH_DEFAULT_VALUE
            // Arguments are positional, so their order must match SliderModel's constructor
            // exactly; a new property has to be inserted in the same slot here.
            return SliderModel(
                accessibility, alignmentHorizontal, alignmentVertical, alpha, background, border, columnSpan,
                disappearActions, extensions, focus, height, id, margins, maxValue, minValue, paddings, ranges,
                rowSpan, secondaryValueAccessibility, selectedActions, thumbSecondaryStyle, thumbSecondaryTextStyle,
                thumbSecondaryValueVariable, thumbStyle, thumbTextStyle, thumbValueVariable, tickMarkActiveStyle,
                tickMarkInactiveStyle, tooltips, trackActiveStyle, trackInactiveStyle, transform, transitionChange,
                transitionIn, transitionOut, transitionTriggers, visibility, visibilityAction, visibilityActions,
                width
            )
        }

        /**
         * Resolves the attribute against the view's context through resolveTypedValueOrThrow,
         * passing the view's canonical class name, so an attribute missing from the theme throws.
         * A nonzero resourceId means the attribute points at a color resource that ContextCompat
         * resolves; otherwise data holds the color directly.
         */
        fun getThemeAttrColor(@AttrRes attrRes: Int, view: View): Int {
            val context = view.context
            val typedValue = Utils.resolveTypedValueOrThrow(view.context,
                attrRes, view.javaClass.canonicalName
            )
            return if (typedValue.resourceId != 0) {
                ContextColors.getColor(
                    context,
                    typedValue.resourceId
                )
            } else {
                typedValue.data
            }
        }

        /**
         * Non-throwing counterpart of getThemeAttrColor: an unresolved attribute yields
         * defaultColor, and otherwise the same resource-or-inline rule applies.
         */
        @ColorInt
        fun getThemeColor(
            context: Context,
            @AttrRes attrRes: Int,
            @ColorInt defaultColor: Int,
        ): Int {
            val value = Utils.resolve(context, attrRes)
            val rawColor = value?.let {
                if (it.resourceId != 0) {
                    ContextColors.getColor(context, it.resourceId)
                } else {
                    it.data
                }
            }
            return rawColor ?: defaultColor
        }

        /**
         * Returns the serializer unchanged when its descriptor already accepts null, avoiding a
         * double nullable wrapper; otherwise wraps it with the nullable builtin.
         */
        fun asNullable(serializer: Serializer<*>): Serializer<*> =
            serializer.takeIf { it.descriptor.isNullable } ?: (serializer as Serializer<Any>).nullable

        /**
         * Removes newlines and the PEM end marker, base64-decodes the rest as an X.509 encoded key
         * and builds an RSA public key. Malformed base64 or key data throws instead of returning
         * null.
         */
        fun parsePublicKey(publicPem: String): PublicKey {
            val newPublicData = Base64.decode(publicPem
                .replace("\n", "")
                .replace("", "")
                .replace("-----END PUBLIC KEY-----", ""), Base64.DEFAULT)
            val publicKey = X509EncodedKeySpec(newPublicData)
            return KeyFactory.getInstance("RSA").generatePublic(publicKey)
        }

        /**
         * Builds an https URL for the OpenID keys path on the host given by n_2.q, hands an
         * OpenIdKeyTask to execute on the object n_2.c() returns, and blocks the calling thread
         * until the condition is signalled or five seconds pass.
         */
        fun fetchOpenIdKey(kid: String): String? {
            val host = n_2.q + ""
            val url =
                URL("https", host, "/.well-known/oauth/openid/keys/")
            // A new lock, condition and result holder are created per call and passed to the task,
            // so concurrent calls never share a wait.
            val lock = ReentrantLock()
            val signal = lock.newCondition()
            val result = Ref.ObjectRef<Any?>()
            n_2.c().execute(OpenIdKeyTask(url, result, kid, lock, signal, 0))
            lock.lock()
            try {
                // Waits at most five seconds for the task to deliver the key
                signal.await(5000, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }
            // The result is whatever the task stored in result.element by the time the wait ended,
            // and null if it stored nothing.
            return result.element as String?
        }

        /**
         * The percentage is computed in double and truncated: 3,072,000,000 used of 4,096,000,000
         * gives 75. An exception from either byte query gives 0; a zero total yields Infinity or
         * NaN, which toInt turns into Int.MAX_VALUE or 0 without throwing.
         */
        fun getStorageUsagePercent(context: Context): Int = runCatching {
            ((100.0 * getUsedStorageBytes(context)) / getTotalStorageBytes(context)).toInt()
        }.getOrDefault(0)

        /**
         * Shifts the code up by one, 0→1 and 1→2; any other value throws IllegalArgumentException.
         */
        fun toBackoffPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
        }

        /**
         * Codes 0 to 4 map to 1 to 5; code 5 maps to 6 only on API 30 (R) and later, and throws on
         * older platforms, as does any other value.
         */
        fun toNetworkType(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && value == 5) 6
                else throw IllegalArgumentException("Could not convert $value to NetworkType")
        }

        /**
         * Same shape as toBackoffPolicy: 0→1, 1→2, anything else throws.
         */
        fun toOutOfQuotaPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
        }

        /**
         * Codes 0 to 5 map to 1 to 6; values outside that range throw IllegalArgumentException.
         */
        fun toWorkState(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> throw IllegalArgumentException("Could not convert $value to State")
        }

        /**
         * Treats the int as a color for calculateLuminance, which ignores the alpha byte, so a
         * nonzero value is true only when its red, green and blue bytes give a luminance above
         * 0.5.
         */
        fun isAlphaVisible(alpha: Int) = alpha != 0 && ColorHelper.calculateLuminance(alpha) > 0.5

    }

    abstract fun getTypeName(): String

    /**
     * Unwraps by concrete subtype: string, integer, boolean and double variables return their
     * value as is, a color variable's value is wrapped in ColorWrapper, and a URL variable's value
     * is converted to a string and wrapped in UrlWrapper. An instance of none of these six types
     * throws NoWhenBranchMatchedException, so a new variable type needs its own branch here.
     */
    fun getValue(): Any? = when (this) {
        is StringVariable -> value
        is IntegerVariable -> value
        is BooleanVariable -> value
        is DoubleVariable -> value
        is ColorVariable -> ColorWrapper(value)
        is UrlVariable -> UrlWrapper(value.toString())
        else -> throw NoWhenBranchMatchedException()
    }

}
