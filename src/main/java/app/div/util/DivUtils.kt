/*
 * Collects static helpers in the companion of an abstract class whose subclasses expose an active
 * flag. The helpers read drawables, colour state lists and dimensions from styled attributes,
 * trying AppCompatResources first when a resource id is present. They also wrap reflection so that
 * failures come back as null, and answer small view questions such as layout direction, size and
 * which ancestor needs layout. For component trees, resolveChildren expands a container's static
 * items or item builder and calls copyDiv so each built element gets new objects, while
 * resolveItems, toPresenterItems and wrapAllItems pair divs with a resolver. Other helpers build
 * an o5_2 from JSON, check a component graph for duplicate providers and cycles, pick
 * kotlinx.serialization serializers from the argument serializers that getSerializersOf returns,
 * and count UTF-8 bytes, with no state shared between calls.
 */
package app.div.util

import Da.A1_2
import Da.A_2
import Da.B1_2
import Da.B_2
import Da.D0_2
import Da.D5_2
import Da.E2_2
import Da.E_2
import Da.H_2
import Da.L_2
import Da.M2_2
import Da.N5_2
import Da.Q2_2
import Da.R1_2
import Da.U2_2
import Da.U6_2
import Da.Y5_2
import Da.Z2_2
import Da.Z7_2
import Da.a2_2
import Da.b1_2
import Da.f6_2
import Da.g3_2
import Da.g6_2
import Da.h2_2
import Da.h3_2
import Da.i7_2
import Da.i8_2
import Da.k1_2
import Da.n_2
import Da.o5_2
import Da.o6_2
import Da.o_2
import Da.p4_2
import Da.p_2
import Da.q7_2
import Da.q_2
import Da.r_2
import Da.s1_2
import Da.s7_2
import Da.t5_2
import Da.t6_2
import Da.t_2
import Da.u_2
import Da.w_2
import Da.x3_2
import Da.x5_2
import Da.y1_2
import Da.y_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import com.google.android.gms.internal.ads.Em
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import kotlin.reflect.KClass
import kotlin.reflect.KType
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

abstract class DivUtils {

    abstract fun setActive(active: Boolean)

    abstract fun isActive(): Boolean

    /**
     * The companion declares no fields. Each helper works only from its arguments and from static
     * values of other types.
     */
    companion object {
        /**
         * Returns null at once when z3.a_2.b returns true for DivUtils::class.java, without trying
         * to load the class. A missing class also gives null without reporting. Any other
         * Throwable is passed to z3.a_2.a together with DivUtils::class.java, and null is
         * returned. The reflection helpers below share this guard.
         */
        @JvmStatic
        fun loadClassOrNull(className: String): Class<*>? {
            if (z3.a_2.b(DivUtils::class.java)) return null
            try {
                return Class.forName(className)
            } catch (e: ClassNotFoundException) { return null }
            catch (e: Throwable) {
                z3.a_2.a(DivUtils::class.java, e); return null
            }
        }

        @JvmStatic
        fun getDrawableAttr(context: Context, typedArray: TypedArray, index: Int): Drawable? {
            // A resource id is tried through AppCompatResources first. With no id or a null result, the
            // TypedArray's own drawable is used.
            if (typedArray.hasValue(index)) {
                // getResourceId returns the default 0 when the value is not a resource reference,
                // such as an inline colour, so 0 means there is no id to try.
                val resId = typedArray.getResourceId(index, 0)
                if (resId != 0) {
                    val result = AppCompatResources.getDrawable(context, resId)
                    if (result != null) {
                        return result
                    }
                }
            }
            // Also reached when the index has no value at all, and then TypedArray.getDrawable
            // returns null.
            return typedArray.getDrawable(index)
        }

        /**
         * Uses the same lookup order as readColorStateList, but for an AppCompat TintTypedArray.
         * The wrapped TypedArray is used only to test for a value and to read the resource id.
         */
        @JvmStatic
        fun getColorStateList(
            context: Context,
            wrapper: TintTypedArray,
            index: Int
        ): ColorStateList? {
            // The fallback goes through the wrapper's getColorStateList, not the array.
            val typedArray = wrapper.wrappedTypeArray
            if (typedArray.hasValue(index)) {
                val resId = typedArray.getResourceId(index, 0)
                if (resId != 0) {
                    val stateList: ColorStateList? = AppCompatResources.getColorStateList(context, resId)
                    if (stateList != null) {
                        return stateList
                    }
                }
            }
            return wrapper.getColorStateList(index)
        }

        /**
         * Works like getColorStateList for a plain TypedArray: a resource id resolved through
         * AppCompatResources wins, and otherwise the array's own colour state list is used, which
         * may be null.
         */
        @JvmStatic
        fun readColorStateList(
            context: Context,
            typedArray: TypedArray,
            index: Int
        ): ColorStateList? {
            if (typedArray.hasValue(index)) {
                val resId = typedArray.getResourceId(index, 0)
                if (resId != 0) {
                    val stateList: ColorStateList? = AppCompatResources.getColorStateList(context, resId)
                    if (stateList != null) {
                        return stateList
                    }
                }
            }
            return typedArray.getColorStateList(index)
        }

        /**
         * Resolves a dimension that may be stored as a reference to a theme attribute. When the
         * stored value has type 2, its data is used as an attribute id and looked up in the
         * context's theme. Any other value is read directly, and defaultValue covers a missing
         * value in both paths.
         */
        @JvmStatic
        fun getDimensionPixelSizeAttr(
            context: Context,
            typedArray: TypedArray,
            index: Int,
            defaultValue: Int
        ): Int {
            val typedValue = TypedValue()
            // getValue returns false when the index holds no value. In that case, or for any type
            // other than 2, the plain getDimensionPixelSize read applies.
            if (!typedArray.getValue(index, typedValue) || typedValue.type != 2) {
                return typedArray.getDimensionPixelSize(index, defaultValue)
            }
            // Builds a one-element attribute array that holds typedValue.data, so the resolved
            // dimension sits at index 0 of the returned array.
            val obtainStyledAttributes: TypedArray = context.theme
                .obtainStyledAttributes(IntArray(1) { i -> typedValue.data })
            val dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue)
            // The array obtained from the theme is recycled after the single read and must not be
            // used after this call.
            obtainStyledAttributes.recycle()
            return dimensionPixelSize
        }

        /**
         * getMethod finds only public methods, inherited ones included. A name or parameter list
         * that does not match gives null, and other failures go through the same z3.a_2 guard and
         * report as loadClassOrNull.
         */
        @JvmStatic
        fun getMethodOrNull(
            clazz: Class<*>,
            name: String,
            vararg args: Class<*>
        ): Method? {
            if (z3.a_2.b(DivUtils::class.java)) return null
            try {
                return clazz.getMethod(name, *args)
            } catch (e: NoSuchMethodException) {
                return null
            } catch (e: Throwable) {
                z3.a_2.a(DivUtils::class.java, e); return null
            }
        }

        /**
         * getDeclaredMethod sees only methods that clazz itself declares, of any visibility. An
         * inherited method is not found here and gives null.
         */
        @JvmStatic
        fun getDeclaredMethodOrNull(
            clazz: Class<*>,
            name: String,
            vararg args: Class<*>
        ): Method? {
            if (z3.a_2.b(DivUtils::class.java)) return null
            try {
                val declaredMethod: Method
                // The inner try turns only NoSuchMethodException into a silent null. The outer
                // catch takes every other Throwable, for example a SecurityException, reports it
                // and returns null.
                try {
                    declaredMethod = clazz.getDeclaredMethod(name, *args)
                } catch (e: NoSuchMethodException) {
                    return null
                }
                return declaredMethod
            } catch (e: Throwable) {
                z3.a_2.a(DivUtils::class.java, e)
                return null
            }
        }

        @JvmStatic
        fun invokeMethodSafely(
            clazz: Class<*>,
            method: Method,
            obj: Any?,
            vararg args: Any?
        ): Any? {
            if (z3.a_2.b(DivUtils::class.java)) return null
            try {
                // A non-null receiver is cast to clazz first. A mismatch throws
                // ClassCastException, which the outer catch reports before returning null. A null
                // receiver is passed on as null, which fits static methods.
                val receiver = if (obj == null) null else clazz.cast(obj)
                try {
                    // The args array is spread, so each element becomes one parameter of the
                    // invoked method.
                    return method.invoke(receiver, *args)
                } catch (e: IllegalAccessException) {
                    // Failed reflective calls yield null.
                } catch (e: InvocationTargetException) {
                    // Failed reflective calls yield null.
                }
                return null
            } catch (e: Throwable) {
                z3.a_2.a(DivUtils::class.java, e); return null
            }
        }

        /**
         * Returns true from a font scale of 1.3 upward. For example, 1.3 gives true and 1.15 gives
         * false.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 1.3f
        }

        /**
         * The returned list cannot be modified and always holds exactly one element, which may be
         * null.
         */
        @JvmStatic
        fun toSingletonList(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun evaluatePadding(
            evaluationContext: f5.e_2,
            evaluable: T9.k_2,
            spaceCount: Int,
            padding: String
        ): String {
            // Returns an empty string when padding is empty or when spaceCount is zero or
            // negative. A warning is recorded only in the empty-padding case. A non-positive count
            // with non-empty padding just yields "".
            if (padding.isEmpty() || spaceCount <= 0) {
                if (padding.isEmpty()) {
                    // These casts walk from the evaluation context to its error collector. If the
                    // runtime types differ, the cast throws ClassCastException instead of
                    // recording the warning.
                    val warningSender = evaluationContext.w as O6.c_2
                    val errorCollector = warningSender.u as J9.c_2
                    errorCollector.d.add(
                        Throwable("Warning occurred while evaluating '${evaluable.a}': String for padding is empty.")
                    )
                    errorCollector.b()
                }
                return ""
            }
            val stringBuilder = StringBuilder(spaceCount)
            // The padding text repeats from its start and is cut at exactly spaceCount chars. For
            // example, padding "ab" with spaceCount 5 gives indices 0,1,0,1,0, which is "ababa".
            for (i in 0 until spaceCount) {
                stringBuilder.append(padding[i % padding.length])
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun isRtl(view: View): Boolean {
            // View.getLayoutDirection returns 1 (LAYOUT_DIRECTION_RTL) for right-to-left layouts
            // and 0 for left-to-right ones.
            return view.getLayoutDirection() == 1
        }

        @JvmStatic
        fun hasSize(view: View): Boolean {
            // A positive value in either dimension is enough. A view 0 wide and 10 high counts as
            // sized, and only 0 by 0 gives false.
            return view.getWidth() > 0 || view.getHeight() > 0
        }

        @JvmStatic
        fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
            // Linear interpolation: fraction 0 gives start and 1 gives stop. With start 10, stop
            // 20 and fraction 0.25, the result is 0.75*10 + 0.25*20 = 12.5. Fractions outside 0..1
            // extrapolate, because nothing clamps them.
            return ((1.0f - fraction) * start) + (fraction * stop)
        }

        @JvmStatic
        fun resolveChildren(container: y1_2, resolver: sa.h): List<ba.b_2> {
            // Static items in v take priority, and each one is paired with the caller's resolver
            // without being copied. Only when v is null is the item builder in u used. With
            // neither present, the result is an empty list.
            val items = container.v
            if (items != null) {
                return items.map { ba.b_2(it, resolver) }
            }
            val itemBuilder = container.u ?: return emptyList()
            // The builder's data expression is evaluated with the outer resolver and must yield a
            // JSONArray. Any other result throws ClassCastException.
            val data = itemBuilder.a.a(resolver) as JSONArray
            val length = data.length()
            val result = ArrayList<ba.b_2>(length)
            for (i in 0 until length) {
                // Elements that are not JSON objects produce no item and are skipped, so the
                // result can be shorter than the array.
                val jsonObject = data.get(i) as? JSONObject
                var builtItem: ba.b_2? = null
                if (jsonObject != null) {
                    // Each data element is exposed as a local variable while resolving its prototype.
                    val variableName = itemBuilder.b
                    val variable = S9.l_2(variableName, jsonObject)
                    val variableSource = n9.h(mapOf(variableName to variable), ba.a_2.n, ArrayList())
                    // Only a k9.b_2 resolver is extended. For any other resolver, the variable
                    // source built above goes unused and the outer resolver evaluates the
                    // prototype conditions.
                    val baseResolver = resolver as? k9.b_2
                    val itemResolver: sa.h = if (baseResolver != null) {
                        // An Em is built from the base resolver's b and the per-element variable
                        // source. It feeds a new f5.e_2 that reuses the outer context's v and w,
                        // so every element gets its own k9.b_2 while keeping the base resolver's
                        // d.
                        val localController = Em(16, baseResolver.b, variableSource, false)
                        val evaluationContext = baseResolver.c.u as f5.e_2
                        val localContext = f5.e_2(
                            29,
                            localController,
                            evaluationContext.v as H0.d_2,
                            evaluationContext.w as O6.c_2
                        )
                        k9.b_2(localController, R8.c_2(localContext, 16), baseResolver.d)
                    } else {
                        resolver
                    }
                    // The first prototype in c whose condition b evaluates to true under the item
                    // resolver wins, so list order sets priority. A non-Boolean result throws
                    // ClassCastException. When no prototype matches, the element is dropped.
                    val prototype = itemBuilder.c.firstOrNull { it.b.a(itemResolver) as Boolean }
                    val div = prototype?.a
                    if (div != null) {
                        // copyDiv gives each built element new div objects, so elements built from
                        // the same prototype do not share their item lists. Each copy is paired
                        // with the resolver made for its own element.
                        builtItem = ba.b_2(copyDiv(div), itemResolver)
                    }
                }
                if (builtItem != null) {
                    result.add(builtItem)
                }
            }
            return result
        }

        /** Rebuilds the div, copying nested item lists recursively. */
        @JvmStatic
        fun copyDiv(div: B_2): B_2 {
            // The when is used as a value and has no else branch, so it must cover every B_2
            // subtype. A new subtype therefore needs a branch here before this compiles.
            return when (div) {
                is q_2 -> {
                    // Leaf kinds pass each field of the old inner object, in order, to a new
                    // constructor. Arguments bind by position, so the order must match the
                    // constructor exactly.
                    val image = div.c
                    q_2(
                        Z2_2(
                            image.a, image.b, image.c, image.d, image.e, image.f, image.g_3, image.h_3, image.i,
                            image.j, image.k, image.l, image.m, image.n, image.o, image.p, image.q, image.r,
                            image.s, image.t, image.u, image.v, image.w, image.x, image.y, image.z, image.A,
                            image.B, image.C, image.D, image.E, image.F, image.G, image.H, image.I, image.J,
                            image.K, image.L, image.M, image.N, image.O, image.P, image.Q, image.R
                        )
                    )
                }
                is o_2 -> {
                    val gif = div.c
                    o_2(
                        Q2_2(
                            gif.a, gif.b, gif.c, gif.d, gif.e, gif.f, gif.g_3, gif.h_3, gif.i, gif.j, gif.k,
                            gif.l, gif.m, gif.n, gif.o, gif.p, gif.q, gif.r, gif.s, gif.t, gif.u, gif.v, gif.w,
                            gif.x, gif.y, gif.z, gif.A, gif.B, gif.C, gif.D, gif.E, gif.F, gif.G, gif.H, gif.I,
                            gif.J, gif.K, gif.L, gif.M
                        )
                    )
                }
                is Da.z_2 -> {
                    val text = div.c
                    Da.z_2(
                        U6_2(
                            text.a, text.b, text.c, text.d, text.e, text.f, text.g_3, text.h_3, text.i, text.j,
                            text.k, text.l, text.m, text.n, text.o, text.p, text.q, text.r, text.s, text.t,
                            text.u, text.v, text.w, text.x, text.y, text.z, text.A, text.B, text.C, text.D,
                            text.E, text.F, text.G, text.H, text.I, text.J, text.K, text.L, text.M, text.N,
                            text.O, text.P, text.Q, text.R, text.S, text.T, text.U, text.V, text.W, text.X,
                            text.Y, text.Z, text.a0
                        )
                    )
                }
                is Da.v_2 -> {
                    val separator = div.c
                    Da.v_2(
                        t5_2(
                            separator.a, separator.b, separator.c, separator.d, separator.e, separator.f,
                            separator.g, separator.h_3, separator.i, separator.j, separator.k, separator.l,
                            separator.m, separator.n, separator.o, separator.p, separator.q, separator.r,
                            separator.s, separator.t, separator.u, separator.v, separator.w, separator.x,
                            separator.y, separator.z, separator.A, separator.B, separator.C, separator.D,
                            separator.E, separator.F
                        )
                    )
                }
                is Da.l_2 -> {
                    val container = div.c
                    // The item builder is rebuilt from its three fields, and the static items are
                    // copied recursively, so nested containers are copied at any depth.
                    val itemBuilder = container.u?.let { s1_2(it.a, it.b, it.c) }
                    val items = container.v?.map { copyDiv(it) }
                    Da.l_2(
                        y1_2(
                            container.a, container.b, container.c, container.d, container.e, container.f,
                            container.g_3, container.h_3, container.i, container.j, container.k, container.l,
                            container.m, container.n, container.o, container.p, container.q, container.r,
                            container.s, container.t, itemBuilder, items, container.w, container.x,
                            container.y, container.z, container.A, container.B, container.C, container.D,
                            container.E, container.F, container.G, container.H, container.I, container.J,
                            container.K, container.L, container.M, container.N, container.O
                        )
                    )
                }
                is p_2 -> {
                    val grid = div.c
                    // Only the item list at t is copied recursively, and a null list stays null.
                    // The other fields are passed through in position.
                    val items = grid.t?.map { copyDiv(it) }
                    p_2(
                        U2_2(
                            grid.a, grid.b, grid.c, grid.d, grid.e, grid.f, grid.g_3, grid.h_3, grid.i, grid.j,
                            grid.k, grid.l, grid.m, grid.n, grid.o, grid.p, grid.q, grid.r, grid.s, items,
                            grid.u, grid.v, grid.w, grid.x, grid.y, grid.z, grid.A, grid.B, grid.C, grid.D,
                            grid.E, grid.F, grid.G, grid.H, grid.I
                        )
                    )
                }
                is n_2 -> {
                    val gallery = div.c
                    val items = gallery.s?.map { copyDiv(it) }
                    n_2(
                        M2_2(
                            gallery.a, gallery.b, gallery.c, gallery.d, gallery.e, gallery.f, gallery.g_3,
                            gallery.h_3, gallery.i, gallery.j, gallery.k, gallery.l, gallery.m, gallery.n,
                            gallery.o, gallery.p, gallery.q, gallery.r, items, gallery.t, gallery.u, gallery.v,
                            gallery.w, gallery.x, gallery.y, gallery.z, gallery.A, gallery.B, gallery.C,
                            gallery.D, gallery.E, gallery.F, gallery.G, gallery.H, gallery.I, gallery.J,
                            gallery.K
                        )
                    )
                }
                is t_2 -> {
                    val pager = div.c
                    val items = pager.q?.map { copyDiv(it) }
                    t_2(
                        p4_2(
                            pager.a, pager.b, pager.c, pager.d, pager.e, pager.f, pager.g, pager.h_3, pager.i,
                            pager.j, pager.k, pager.l, pager.m, pager.n, pager.o, pager.p, items, pager.r,
                            pager.s, pager.t, pager.u, pager.v, pager.w, pager.x, pager.y, pager.z, pager.A,
                            pager.B, pager.C, pager.D, pager.E, pager.F, pager.G, pager.H, pager.I
                        )
                    )
                }
                is y_2 -> {
                    val tabs = div.c
                    // Each tab item is rebuilt with its div copied and its other two fields passed
                    // on. Unlike the grid's t, the list o is not null-checked before mapping.
                    val items = tabs.o.map { item -> o6_2(copyDiv(item.a), item.b, item.c) }
                    y_2(
                        t6_2(
                            tabs.a, tabs.b, tabs.c, tabs.d, tabs.e, tabs.f, tabs.g, tabs.h_3, tabs.i, tabs.j,
                            tabs.k, tabs.l, tabs.m, tabs.n, items, tabs.p, tabs.q, tabs.r, tabs.s, tabs.t,
                            tabs.u, tabs.v, tabs.w, tabs.x, tabs.y, tabs.z, tabs.A, tabs.B, tabs.C, tabs.D,
                            tabs.E, tabs.F, tabs.G, tabs.H, tabs.I, tabs.J, tabs.K
                        )
                    )
                }
                is Da.x_2 -> {
                    val state = div.c
                    // Each state is rebuilt. Its div in c may be null, and then it stays null
                    // instead of being copied.
                    val states = state.t.map { item ->
                        f6_2(item.a, item.b, item.c?.let { copyDiv(it) }, item.d, item.e)
                    }
                    Da.x_2(
                        g6_2(
                            state.a, state.b, state.c, state.d, state.e, state.f, state.g, state.h_3, state.i,
                            state.j, state.k, state.l, state.m, state.n, state.o, state.p, state.q, state.r,
                            state.s, states, state.u, state.v, state.w, state.x, state.y, state.z, state.A,
                            state.B, state.C, state.D, state.E
                        )
                    )
                }
                is Da.m_2 -> {
                    val custom = div.c
                    Da.m_2(
                        R1_2(
                            custom.a, custom.b, custom.c, custom.d, custom.e, custom.f, custom.g, custom.h_3,
                            custom.i, custom.j, custom.k, custom.l, custom.m, custom.n, custom.o, custom.p,
                            custom.q, custom.r, custom.s, custom.t, custom.u, custom.v, custom.w, custom.x,
                            custom.y, custom.z, custom.A, custom.B, custom.C
                        )
                    )
                }
                is r_2 -> {
                    val indicator = div.c
                    r_2(
                        g3_2(
                            indicator.a, indicator.b, indicator.c, indicator.d, indicator.e, indicator.f,
                            indicator.g, indicator.h_3, indicator.i, indicator.j, indicator.k, indicator.l,
                            indicator.m, indicator.n, indicator.o, indicator.p, indicator.q, indicator.r,
                            indicator.s, indicator.t, indicator.u, indicator.v, indicator.w, indicator.x,
                            indicator.y, indicator.z, indicator.A, indicator.B, indicator.C, indicator.D,
                            indicator.E, indicator.F, indicator.G, indicator.H, indicator.I, indicator.J,
                            indicator.K, indicator.L
                        )
                    )
                }
                is w_2 -> {
                    val slider = div.c
                    w_2(
                        Y5_2(
                            slider.a, slider.b, slider.c, slider.d, slider.e, slider.f, slider.g, slider.h_3,
                            slider.i, slider.j, slider.k, slider.l, slider.m, slider.n, slider.o, slider.p,
                            slider.q, slider.r, slider.s, slider.t, slider.u, slider.v, slider.w, slider.x,
                            slider.y, slider.z, slider.A, slider.B, slider.C, slider.D, slider.E, slider.F,
                            slider.G, slider.H, slider.I, slider.J, slider.K, slider.L, slider.M, slider.N
                        )
                    )
                }
                is Da.s_2 -> {
                    val input = div.c
                    Da.s_2(
                        x3_2(
                            input.a, input.b, input.c, input.d, input.e, input.f, input.g_3, input.h_3, input.i,
                            input.j, input.k, input.l, input.m, input.n, input.o, input.p, input.q, input.r,
                            input.s, input.t, input.u, input.v, input.w, input.x, input.y, input.z, input.A,
                            input.B, input.C, input.D, input.E, input.F, input.G, input.H, input.I, input.J,
                            input.K, input.L, input.M, input.N, input.O, input.P, input.Q, input.R, input.S,
                            input.T
                        )
                    )
                }
                is u_2 -> u_2(o5_2.v(div.c))
                is A_2 -> A_2(Z7_2.v(div.c))
            }
        }

        @JvmStatic
        fun parseSelect(env: ra.c_2, json: JSONObject): o5_2 {
            // w1.a_2.m receives env and json, each paired with its name, and its result is passed
            // as the logger to every read below.
            val logger = w1.a_2.m(env, "env", json, "json")
            val accessibility = da.c_2.i(json, "accessibility", H_2.l, logger, env) as H_2?
            val alwaysValid = da.c_2.a
            // Reads that take an o5_2 default are followed by ?: with that same default, so those
            // fields are never null afterwards. Reads passing null there, such as column_span,
            // line_height and row_span, stay nullable.
            val alignmentHorizontal =
                da.c_2.j(json, "alignment_horizontal", E_2.B, alwaysValid, logger, null, o5_2.W)
            val alignmentVertical =
                da.c_2.j(json, "alignment_vertical", E_2.C, alwaysValid, logger, null, o5_2.X)
            val toDouble = da.f_2.v
            val doubleType = da.i_2.d
            val alpha = da.c_2.j(json, "alpha", toDouble, o5_2.b0, logger, o5_2.M, doubleType) ?: o5_2.M
            val background = da.c_2.k(json, "background", Da.k_2.N, logger, env)
            val border = da.c_2.i(json, "border", b1_2.i, logger, env) as b1_2?
            val toInt = da.f_2.w
            val intType = da.i_2.b
            val columnSpan = da.c_2.j(json, "column_span", toInt, o5_2.c0, logger, null, intType)
            val disappearActions = da.c_2.k(json, "disappear_actions", a2_2.s, logger, env)
            val extensions = da.c_2.k(json, "extensions", B1_2.K, logger, env)
            val focus = da.c_2.i(json, "focus", B1_2.U, logger, env) as E2_2?
            val stringType = da.i_2.c
            val asIs = da.c_2.c
            val alwaysValidString = da.c_2.b
            val fontFamily = da.c_2.j(json, "font_family", asIs, alwaysValidString, logger, null, stringType)
            val fontSize = da.c_2.j(json, "font_size", toInt, o5_2.d0, logger, o5_2.N, intType) ?: o5_2.N
            val fontSizeUnit =
                da.c_2.j(json, "font_size_unit", x5_2.v, alwaysValid, logger, o5_2.O, o5_2.Y) ?: o5_2.O
            val fontWeight =
                da.c_2.j(json, "font_weight", A1_2.P, alwaysValid, logger, o5_2.P, o5_2.Z) ?: o5_2.P
            val sizeCreator = D5_2.w
            // A missing height falls back to o5_2.Q, and width likewise falls back to o5_2.V.
            val height = da.c_2.i(json, "height", sizeCreator, logger, env) as N5_2? ?: o5_2.Q
            val toColor = da.f_2.x
            val colorType = da.i_2.f
            val hintColor =
                da.c_2.j(json, "hint_color", toColor, alwaysValid, logger, o5_2.R, colorType) ?: o5_2.R
            val hintText = da.c_2.j(json, "hint_text", asIs, alwaysValidString, logger, null, stringType)
            val id = da.c_2.h(json, "id", asIs, alwaysValid, logger) as String?
            val letterSpacing =
                da.c_2.j(json, "letter_spacing", toDouble, alwaysValid, logger, o5_2.S, doubleType) ?: o5_2.S
            val lineHeight = da.c_2.j(json, "line_height", toInt, o5_2.e0, logger, null, intType)
            val edgeInsetsCreator = h2_2.u
            val margins = da.c_2.i(json, "margins", edgeInsetsCreator, logger, env) as h2_2?
            val options = da.c_2.g(json, "options", h3_2.S, o5_2.f0, logger, env)
            val paddings = da.c_2.i(json, "paddings", edgeInsetsCreator, logger, env) as h2_2?
            val rowSpan = da.c_2.j(json, "row_span", toInt, o5_2.g0, logger, null, intType)
            val selectedActions = da.c_2.k(json, "selected_actions", L_2.n, logger, env)
            val textColor =
                da.c_2.j(json, "text_color", toColor, alwaysValid, logger, o5_2.T, colorType) ?: o5_2.T
            val tooltips = da.c_2.k(json, "tooltips", q7_2.l, logger, env)
            val transform = da.c_2.i(json, "transform", s7_2.g, logger, env) as s7_2?
            val transitionChange = da.c_2.i(json, "transition_change", Da.k_2.R, logger, env) as k1_2?
            val transitionCreator = Da.k_2.J
            val transitionIn = da.c_2.i(json, "transition_in", transitionCreator, logger, env) as D0_2?
            val transitionOut = da.c_2.i(json, "transition_out", transitionCreator, logger, env) as D0_2?
            val transitionTriggers = da.c_2.l(json, "transition_triggers", o5_2.h0, logger)
            // The result is cast to a non-null String, so a null or non-string value here throws
            // instead of producing a select without value_variable.
            val valueVariable = da.c_2.b(json, "value_variable", asIs) as String
            val visibility =
                da.c_2.j(json, "visibility", i7_2.W, alwaysValid, logger, o5_2.U, o5_2.a0) ?: o5_2.U
            val visibilityActionCreator = i8_2.s
            val visibilityAction =
                da.c_2.i(json, "visibility_action", visibilityActionCreator, logger, env) as i8_2?
            val visibilityActions = da.c_2.k(json, "visibility_actions", visibilityActionCreator, logger, env)
            val width = da.c_2.i(json, "width", sizeCreator, logger, env) as N5_2? ?: o5_2.V
            // The arguments are positional and must stay in the order of o5_2's constructor
            // parameters.
            return o5_2(
                accessibility, alignmentHorizontal, alignmentVertical, alpha, background, border, columnSpan,
                disappearActions, extensions, focus, fontFamily, fontSize, fontSizeUnit, fontWeight, height,
                hintColor, hintText, id, letterSpacing, lineHeight, margins, options, paddings, rowSpan,
                selectedActions, textColor, tooltips, transform, transitionChange, transitionIn, transitionOut,
                transitionTriggers, valueVariable, visibility, visibilityAction, visibilityActions, width
            )
        }

        /** Throws when the component graph contains a cycle; nodes never freed by the walk form it. */
        @JvmStatic
        fun sortByDependencies(nodes: ArrayList<f6.b_2>) {
            // Each node is wrapped once in an f6.f_2. That one wrapper is registered under an f6.g
            // key for every type listed in the node's b. The flag in the key is true unless node.e
            // is 0.
            val providerType = HashMap<f6.g, HashSet<f6.f_2>>(nodes.size)
            for (node in nodes) {
                val component = f6.f_2(node)
                for (rt in node.b) {
                    // A false-flag key, made when e is 0, accepts only one provider: a second node
                    // with e 0 providing the same type throws "Multiple components provide ...".
                    // Keys with the true flag may collect several providers.
                    val isValue = node.e == 0
                    val key = f6.g(rt, !isValue)
                    if (!providerType.containsKey(key)) {
                        providerType[key] = HashSet<f6.f_2>()
                    }
                    val set = providerType[key]!!
                    if (set.isNotEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide ${rt}.")
                    }
                    set.add(component)
                }
            }

            // For every dependency whose c is 0, each provider of the key built from a and from b
            // == 2 is added to this wrapper's b, and this wrapper is added to that provider's c.
            // Dependencies with any other c value, or with no provider, add no edge.
            for (providerSet in providerType.values) {
                for (provider in providerSet) {
                    for (dependency in provider.a.c) {
                        if (dependency.c == 0) {
                            val requiredSet = providerType[f6.g(dependency.a, dependency.b == 2)] ?: continue
                            for (requiredProvider in requiredSet) {
                                provider.b.add(requiredProvider)
                                requiredProvider.c.add(provider)
                            }
                        }
                    }
                }
            }

            // A node providing several types is one wrapper placed in several sets, so the HashSet
            // keeps it once.
            val allNodes = HashSet<f6.f_2>()
            for (set in providerType.values) {
                allNodes.addAll(set)
            }

            // The walk starts from wrappers with an empty c set.
            val nodesWithoutDep = HashSet<f6.f_2>()
            for (component in allNodes) {
                if (component.c.isEmpty()) {
                    nodesWithoutDep.add(component)
                }
            }
            var visitedCount = 0
            // Each visited wrapper is removed from the c set of every wrapper in its b, and a
            // wrapper whose c set becomes empty is queued. Wrappers on a cycle never reach an
            // empty c set, so they are never visited.
            while (nodesWithoutDep.isNotEmpty()) {
                val currentNode = nodesWithoutDep.iterator().next()
                nodesWithoutDep.remove(currentNode)
                visitedCount++
                for (targetNode in currentNode.b) {
                    targetNode.c.remove(currentNode)
                    if (targetNode.c.isEmpty()) {
                        nodesWithoutDep.add(targetNode)
                    }
                }
            }
            // The check passes only when the visit count equals the number of input nodes. With A
            // and B depending on each other plus an independent C, only C is visited, and 1 != 3
            // throws. The nodes list itself is not reordered.
            if (visitedCount == nodes.size) {
                return
            }
            val cycleNodeList = ArrayList<f6.b_2>()
            for (providerClass in allNodes) {
                // Wrappers still holding entries in both c and b are reported as the cycle members
                // in the message.
                if (providerClass.c.isNotEmpty() && providerClass.b.isNotEmpty()) {
                    cycleNodeList.add(providerClass.a)
                }
            }
            throw f6.i_2("Dependency cycle detected: " + Arrays.toString(cycleNodeList.toArray()))
        }

        @JvmStatic
        @OptIn(ExperimentalSerializationApi::class)
        fun serializerForClass(
            kClass: KClass<Any>,
            serializers: ArrayList<KSerializer<*>>,
            elementClassProvider: () -> Any?
        ): KSerializer<*> {
            // Standard collection, map and tuple classes are matched by exact KClass. The
            // serializers list must hold one entry per type argument, in order. For example, a Map
            // needs the key serializer at 0 and the value serializer at 1, and a Triple needs
            // three.
            val serializer: KSerializer<*>? = when (kClass) {
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    ListSerializer(serializers[0])
                // HashSet and the other set classes produce the same SetSerializer. The same holds
                // for HashMap and the other map classes.
                HashSet::class -> SetSerializer(serializers[0])
                Set::class, MutableSet::class, LinkedHashSet::class -> SetSerializer(serializers[0])
                HashMap::class -> MapSerializer(serializers[0], serializers[1])
                Map::class, MutableMap::class, LinkedHashMap::class -> MapSerializer(serializers[0], serializers[1])
                Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
                Pair::class -> PairSerializer(serializers[0], serializers[1])
                Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
                else -> if (kClass.java.isArray) {
                    // Arrays take their element KClass from elementClassProvider. That value and
                    // the first serializer are cast to Any types without a check.
                    ArraySerializer(elementClassProvider() as KClass<Any>, serializers[0] as KSerializer<Any>)
                } else {
                    null
                }
            }
            // Types not listed above are looked up with the same argument serializers.
            return serializer ?: EmptySerializersModule().serializer(kClass, serializers, false)
        }

        @JvmStatic
        fun getSerializersOf(
            module: SerializersModule,
            typeArguments: List<KType>,
            throwIfMissing: Boolean
        ): ArrayList<KSerializer<*>>? {
            val arrayList = ArrayList<KSerializer<*>>(typeArguments.size)
            // With throwIfMissing, the first type without a serializer throws through
            // getSerializerOrThrow. Otherwise the first missing one makes the whole call return
            // null, never a partial list. Results follow the order of typeArguments.
            if (throwIfMissing) {
                for (type in typeArguments) {
                    arrayList.add(getSerializerOrThrow(module, type))
                }
            } else {
                for (type in typeArguments) {
                    val serializerFor: KSerializer<*> =
                        module.serializerOrNull(type) ?: return null
                    arrayList.add(serializerFor)
                }
            }
            return arrayList
        }

        @JvmStatic
        fun getSerializerOrThrow(module: SerializersModule, type: KType): KSerializer<*> {
            val serializerFor = module.serializerOrNull(type)
            if (serializerFor != null) {
                return serializerFor
            }
            // The classifier is cast to KClass, so a type whose classifier is a type parameter
            // throws ClassCastException here. Local and anonymous classes have no simpleName,
            // which is why the placeholder text is used.
            val className: String = (type.classifier as KClass<*>).simpleName ?: "<local class name not available>"
            throw SerializationException(
                "Serializer for class '" + className + "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
            )
        }

        @JvmStatic
        fun getUtf8Length(charSequence: String): Long {
            val length = charSequence.length
            if (length < 0) {
                throw IllegalArgumentException("endIndex < beginIndex: $length < 0")
            } else if (length > charSequence.length) {
                throw IllegalArgumentException("endIndex > string.length: $length > ${charSequence.length}")
            } else {
                var j = 0L
                var i = 0
                // Counts the bytes of the string's UTF-8 encoding without building the bytes.
                while (i < length) {
                    val charAt = charSequence[i]
                    // Chars below U+0080 cost 1 byte, chars below U+0800 cost 2, and other chars
                    // outside the surrogate range cost 3.
                    if (charAt < '\u0080') {
                        j = j + 1
                    } else {
                        j = if (charAt < '\u0800') {
                            j + 2
                        } else if (charAt < '\ud800' || charAt > '\udfff') {
                            j + 3
                        } else if (charAt <= '\udbff') {
                            val i2 = i + 1
                            val charAt2: Char = if (i2 < length) charSequence[i2] else '\u0000'
                            if (charAt2 >= '\udc00' && charAt2 <= '\udfff') {
                                // A surrogate pair takes two chars; the loop step adds the second.
                                i = i + 1
                                j + 4
                            } else {
                                // A high surrogate at the end of the string, or one not followed
                                // by a low surrogate, counts as 1 byte. A lone low surrogate in
                                // the next branch counts as 1 byte too.
                                j + 1
                            }
                        } else {
                            j + 1
                        }
                    }
                    i = i + 1
                }
                return j
            }
        }

        @JvmStatic
        fun collectStyles(
            fnWrapper: o1.f_2?,
            keys: Array<String>?,
            styleMap: Map<String, o1.f_2?>
        ): o1.f_2? {
            // With no wrapper, null keys give null, and a single key returns that key's map entry,
            // which may be null. Several keys collect every entry into a new o1.f_2 through its a.
            // An empty keys array returns the null wrapper.
            if (fnWrapper == null) {
                if (keys == null) {
                    return null
                }
                if (keys.size == 1) {
                    return styleMap.get(keys[0])
                }
                if (keys.size > 1) {
                    val setRef = o1.f_2()
                    for (key in keys) {
                        setRef.a(styleMap.get(key))
                    }
                    return setRef
                }
                return fnWrapper
            }
            // With a wrapper, each key's entry, or null for a key missing from the map, is passed
            // to the wrapper's a, and the same wrapper is returned. Null or empty keys leave it
            // untouched.
            if (keys != null && keys.size == 1) {
                fnWrapper.a(styleMap.get(keys[0]))
                return fnWrapper
            }
            if (keys != null && keys.size > 1) {
                for (key2 in keys) {
                    fnWrapper.a(styleMap.get(key2))
                }
            }
            return fnWrapper
        }

        @JvmStatic
        fun isDownloadUri(uri: Uri?, divViewFacade: f9.z_2): Boolean {
            // True only when the facade is a B9.v_2, the uri is non-null, its authority is exactly
            // "download" and it has a url query parameter. Failing any one of these gives false.
            if (!(divViewFacade is B9.v_2) || uri == null || uri.getAuthority() == null || uri.getQueryParameter(
                    "url"
                ) == null || "download" != uri.getAuthority()
            ) {
                return false
            }
            return true
        }

        @JvmStatic
        fun getChildIndices(itemCount: Int, childCount: Int, recyclerView: View): IntProgression {
            // Covers childCount indices starting at itemCount, in descending order for
            // right-to-left views. For example, itemCount 4 and childCount 3 give 4, 5, 6, or 6,
            // 5, 4 when RTL. A childCount of 0 gives an empty progression either way.
            return if (DivUtils.isRtl(recyclerView)) {
                IntProgression.fromClosedRange(
                    (itemCount + childCount) - 1,
                    itemCount,
                    -1
                )
            } else {
                IntRange(itemCount, (itemCount + childCount) - 1)
            }
        }

        /**
         * This accessor and the three after it turn a null item list into an empty one, so callers
         * can loop without null checks. They read the same fields that copyDiv copies: o here, s,
         * t and q below.
         */
        @JvmStatic
        fun getCustomItemsOrEmpty(custom: R1_2): List<B_2> {
            return custom.o ?: emptyList()
        }

        @JvmStatic
        fun getGalleryItemsOrEmpty(gallery: M2_2): List<B_2> {
            return gallery.s ?: emptyList()
        }

        @JvmStatic
        fun getGridItemsOrEmpty(grid: U2_2): List<B_2> {
            return grid.t ?: emptyList()
        }

        @JvmStatic
        fun getPagerItemsOrEmpty(pager: p4_2): List<B_2> {
            return pager.q ?: emptyList()
        }

        @JvmStatic
        fun finishBuilding(builder: Pa.b_2<*>): Pa.b_2<*> {
            // A builder whose x is already set is rejected with IllegalStateException. Otherwise s
            // runs and w is set to true before v is checked. When v is 0 or less, the shared
            // Pa.b_2.z is returned instead of the builder.
            if (builder.x != null) {
                throw IllegalStateException()
            }
            builder.s()
            builder.w = true
            return if (builder.v <= 0) Pa.b_2.z else builder
        }

        @JvmStatic
        fun findLayoutRequestRoot(view: View?): View? {
            // Walks from the view up through every View parent and keeps the last match. The
            // result is therefore the outermost one, the view itself included, that has no size or
            // has a pending layout request. The result is null when none matches.
            var current = view
            var result: View? = null
            while (current != null) {
                if (!DivUtils.hasSize(current) || current.isLayoutRequested()) {
                    result = current
                }
                val parent = current.getParent()
                // A parent that is not a View, such as the top-level ViewParent of a window, ends
                // the walk.
                current = if (parent is View) parent else null
            }
            return result
        }

        @JvmStatic
        fun resolveItems(grid: U2_2, resolver: sa.h): ArrayList<ba.b_2> {
            // A grid with a null item list gives an empty result.
            return DivUtils.wrapAllItems(getGridItemsOrEmpty(grid), resolver)
        }

        @JvmStatic
        fun toPresenterItems(
            tabs: t6_2,
            resolver: sa.h
        ): ArrayList<ba.b_2> {
            // Each tab item's div a is paired with the shared resolver as is, without going
            // through copyDiv. The result keeps the order of tabs.o.
            val arrayList = ArrayList<ba.b_2>(tabs.o.size)
            val it = tabs.o.iterator()
            while (it.hasNext()) {
                arrayList.add(ba.b_2(it.next().a, resolver))
            }
            return arrayList
        }

        @JvmStatic
        fun wrapAllItems(list: List<B_2>, env: sa.h): ArrayList<ba.b_2> {
            // Pairs each div with the same resolver and keeps the list order. The list is created
            // with the final size, so it does not need to grow.
            val arrayList = ArrayList<ba.b_2>(list.size)
            for (item in list) {
                arrayList.add(ba.b_2(item, env))
            }
            return arrayList
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllText(reader: Reader): String {
            // Reads chunks of 8192 chars until read returns a negative count. The reader is not
            // closed here, so closing it stays with the caller.
            val charArray = CharArray(8192)
            val stringWriter = StringWriter()
            while (true) {
                val read = reader.read(charArray)
                if (read < 0) {
                    break
                }
                // Only the number of chars read is written, because the last chunk, or any short
                // read, leaves the rest of the buffer stale.
                stringWriter.write(charArray, 0, read)
            }
            val text = stringWriter.toString()
            return text
        }

    }

    /**
     * The default body is empty, so subclasses override it only when they need to react to a
     * change.
     */
    open fun onStateChanged(newState: Boolean) {}
}
