/*
 * Packs many unrelated one-argument callbacks into one class. Each instance holds an integer case
 * selector and up to three captured values, and invoke picks the branch for that case. The
 * branches apply evaluated layout and style expressions to views, update typed variables, fill
 * JSON payloads, forward picker selections, route callback failures to the coroutine exception
 * handler, or collect filtered row keys from a query cursor. The secondary constructors fix the
 * case number and decide which captured value goes into which slot, so each branch's casts depend
 * on the constructor that built the instance.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View

import app.adapter.TypedAdapter
import app.ads.NetworkState
import app.ads2.SlotConfig
import app.ads2.AdRevenueTracker
import app.binding.ViewBinder
import app.div.binding.applyHeight
import app.div.binding.applySize
import app.div.binding.applySpacing
import app.div.binding.applyStyle
import app.div.binding.toDrawable
import app.div.binding.toGravity
import app.div.binding.toPixels
import kotlin.coroutines.CoroutineContext as ExecutionContext
import kotlinx.coroutines.handleCoroutineException
import app.db.QueryResult
import app.defaults.IndicatorDefaults
import app.dialogs.PickerDialog
import app.errors.ErrorReporter
import expressions.ExpressionList
import evaluation.ExpressionResolver
import app.holder.BindingEntry
import app.model.BlockModel
import app.model.BorderModel
import app.model.ContainerModel
import app.model.DivSeparator
import app.model.ElementModel
import app.model.HorizontalAlignment
import app.model.IndicatorModel
import app.model.IndicatorStyle
import app.model.SizeUnit
import app.model.StripModel
import app.model.StyleModel
import app.model.TextModel
import app.model.VerticalAlignment
import app.picker.SelectionCallback
import app.preview.BindingContext
import divview.DivView as HostView
import app.storage.RowReader
import app.storage.Storage
import app.div.parsing.StringDecoder
import app.text.RowFilter
import app.usage.BlockView
import app.usage.BorderHelper
import app.usage.DivLinearLayout
import app.usage.StripView
import app.usage.StyledView
import app.usage.TextBlockView
import app.div.view.WrapLayout
import app.util.CommonUtils
import app.values.ArgbColor
import app.variables.ArrayVariable
import app.variables.BooleanVariable
import app.variables.DictVariable
import app.variables.DoubleVariable
import app.variables.IntegerVariable
import app.variables.LongVariable
import app.variables.StringVariable
import app.variables.UriVariable
import app.variables.Variable
import app.widget.IndicatorItemView
import app.widget.LabelView

import com.anythink.core.api.ATAdInfo
import com.google.android.gms.internal.ads.oc
import com.google.android.gms.internal.measurement.J1

import java.util.LinkedHashSet
import java.util.Locale

import kotlin.jvm.internal.Lambda

import org.json.JSONArray
import org.json.JSONObject

// One-argument callback whose behaviour is selected by caseId; first, second and third hold the captured values.
class SwitchLambda(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds case 2. The second resolver parameter is dropped, and the stored order becomes
     * separator, the last resolver, then layout, matching the casts in branch 2.
     */
    constructor(
        divSeparator: DivSeparator?,
        unusedResolver: ExpressionResolver,
        layout: DivLinearLayout,
        context: ExpressionResolver
    ) : this(2, divSeparator, context, layout)

    /**
     * Builds case 10, storing the helper first, the resolver second and the border third, which is
     * the reverse of the parameter order for the last two.
     */
    constructor(borderHelper: BorderHelper, border: BorderModel, context: ExpressionResolver) :
        this(10, borderHelper, context, border)

    /**
     * Builds case 7. The adapter argument is not kept; only the view, resolver and style are
     * stored.
     */
    constructor(adapter: TypedAdapter, view: StyledView, style: StyleModel, context: ExpressionResolver) :
        this(7, view, context, style)

    /**
     * Builds case 18: the listener goes in first, the resolver in second and the expression list
     * in third.
     */
    constructor(listener: Function1<*, *>, expressions: ExpressionList, context: ExpressionResolver) :
        this(18, listener, context, expressions)

    /**
     * Generic form with the case number last; the leading argument is discarded, so any branch can
     * be built with arbitrary captured values.
     */
    constructor(unused: Any?, first: Any?, second: Any?, third: Any?, caseId: Int) :
        this(caseId, first, second, third)

    /**
     * Builds case 14, keeping the dialog, the two-argument selection callback and the item list in
     * that order.
     */
    constructor(dialog: PickerDialog, onSelected: Function2<*, *, *>, items: List<*>) :
        this(14, dialog, onSelected, items)

    /**
     * Dispatches on caseId, reading the captured slots with unchecked casts, so a slot holding the
     * wrong type throws ClassCastException inside the chosen branch. Branch 11 returns the
     * variable it received; every other branch returns Unit. Any caseId outside 0 through 18,
     * including negative values, falls to the cursor-scanning else branch.
     */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    override fun invoke(o: Any?): Any? {
        when (this.caseId) {
            // Evaluates the container's horizontal alignment before the vertical one, combines
            // them into a gravity value and sets it on a linear layout.
            0 -> {
                val container = this.first as ContainerModel
                val horizontalExpression = container.horizontalAlignment
                val context = this.second as ExpressionResolver
                val horizontalValue = horizontalExpression.evaluate(context)
                val vertical = container.verticalAlignment.evaluate(context) as VerticalAlignment
                val horizontal = horizontalValue as HorizontalAlignment
                (this.third as DivLinearLayout).setGravity(CommonUtils.toGravity(horizontal, vertical))
                return Unit
            }
            // Same gravity computation as case 0, applied to a wrapping layout instead of a linear
            // one.
            1 -> {
                val container = this.first as ContainerModel
                val horizontalExpression = container.horizontalAlignment
                val context = this.second as ExpressionResolver
                val horizontalValue = horizontalExpression.evaluate(context)
                val vertical = container.verticalAlignment.evaluate(context) as VerticalAlignment
                val horizontal = horizontalValue as HorizontalAlignment
                (this.third as WrapLayout).setGravity(CommonUtils.toGravity(horizontal, vertical))
                return Unit
            }
            // Sets the layout's divider from the separator's delimiter style. A null separator or
            // a null style clears the divider by passing null.
            2 -> {
                val divSeparator = this.first as DivSeparator?
                val delimiterStyle = divSeparator?.delimiterStyle
                val layout = third as DivLinearLayout

                val context = second as ExpressionResolver

                var drawable: Drawable? = null
                if (delimiterStyle != null) {
                    // Display metrics come from the layout's own resources, so dimension
                    // conversion uses the density of the screen that shows this view.
                    val displayMetrics = layout.getResources().getDisplayMetrics()
                    drawable = CommonUtils.toDrawable(delimiterStyle, displayMetrics, context)
                }
                layout.setDividerDrawable(drawable)
                return Unit
            }
            3 -> {
                // The view to bind comes in as the call argument, while the model and host view
                // were captured when the callback was built.
                val captchaView = o as View
                // The entry's binder must be a ViewBinder; any other binder type fails the cast
                // here.
                val binder = (this.first as BindingEntry).binder as ViewBinder
                binder.bindView(captchaView, this.second as ElementModel, this.third as HostView)
                return Unit
            }
            // Passes the block view, binding context and the model's content, in that order, to
            // oc.k.
            4 -> {
                val blockView = this.first as BlockView
                val bindingContext = this.second as BindingContext
                val blockModel = this.third as BlockModel
                oc.k(blockView, bindingContext, blockModel.content)
                return Unit
            }
            // Passes the captured strip view, resolver and strip model to J1.c unchanged.
            5 -> {
                val stripView = this.first as StripView
                val context = this.second as ExpressionResolver
                val stripModel = this.third as StripModel
                J1.c(stripView, context, stripModel)
                return Unit
            }
            // Applies a text block's size, unit and spacing, all evaluated with the captured
            // resolver.
            6 -> {
                val textModel = this.first as TextModel
                val sizeExpression = textModel.size
                val context = this.second as ExpressionResolver
                val sizeValue = sizeExpression.evaluate(context)
                val sizeNumber = sizeValue as Number
                // The size is widened to Long first, so any Number result is accepted before
                // clamping.
                val size = sizeNumber.toLong()
                // clamp the long value to the int range
                val upperBits = size shr 31
                // Shifting right by 31 leaves 0 or -1 only when the value fits in an Int. For
                // example, 3000000000 shr 31 is 1, so the result becomes Int.MAX_VALUE;
                // -3000000000 shr 31 is -2, so it becomes Int.MIN_VALUE.
                val intValue = if (upperBits == 0L || upperBits == -1L) size.toInt() else if (size > 0) Int.MAX_VALUE else Int.MIN_VALUE
                val unit = textModel.sizeUnit.evaluate(context)
                val textView = this.third as TextBlockView
                CommonUtils.applySize(textView, intValue, unit as SizeUnit)
                // Spacing receives the clamped size as well, so spacing is applied relative to the
                // size set on the line before.
                CommonUtils.applySpacing(textView, (textModel.spacing.evaluate(context) as Number).toDouble(), intValue)
                return Unit
            }
            7 -> {
                val context = this.second as ExpressionResolver
                TypedAdapter.applyStyle(this.first as StyledView, this.third as StyleModel, context)
                return Unit
            }
            // Computes the placeholder height in pixels as content height plus top and bottom
            // padding plus top and bottom margin.
            8 -> {
                val indicator = this.first as IndicatorModel
                var z = indicator.style
                // A missing style falls back to the shared default, so the later non-null
                // assertions on the style are covered by that fallback.
                if (z == null) z = IndicatorDefaults.DEFAULT_STYLE
                // Paddings, and margins further down, are asserted non-null; if either is absent,
                // a NullPointerException is thrown before any layout change is made.
                val paddings = z!!.paddings
                val context = this.second as ExpressionResolver
                val heightExpression = z!!.cornerRadius
                // explicit height if set, otherwise 1.3 times the width value
                val contentHeight = if (heightExpression != null) (heightExpression.evaluate(context) as Number).toLong() else ((z!!.indicatorWidth.evaluate(context) as Number).toFloat() * 1.3f).toLong()
                val paddingTop = (paddings!!.top.evaluate(context) as Number).toLong()
                val withTop = contentHeight + paddingTop
                val paddingBottom = (paddings.bottom.evaluate(context) as Number).toLong()
                val withBottom = withTop + paddingBottom
                val margins = indicator.margins
                val marginTop = (margins!!.top.evaluate(context) as Number).toLong()
                val withMarginTop = withBottom + marginTop
                val marginBottom = (margins.bottom.evaluate(context) as Number).toLong()
                val total = withMarginTop + marginBottom
                val divIndicatorItemPlaceholderView = this.third as IndicatorItemView
                val layoutParams = divIndicatorItemPlaceholderView.getLayoutParams()
                val displayMetrics = divIndicatorItemPlaceholderView.getResources().getDisplayMetrics()
                // Only the height field of the existing layout params is changed. No new params
                // object is set on the view.
                layoutParams.height = CommonUtils.toPixels(total, displayMetrics)
                return Unit
            }
            // Sizes a label from the indicator style's width and unit, then applies spacing and
            // height from the same style.
            9 -> {
                val style = this.first as IndicatorStyle
                val indicatorWidth = style.indicatorWidth
                val context = this.second as ExpressionResolver
                val widthValue = indicatorWidth.evaluate(context)
                val width = (widthValue as Number).toLong()
                // clamp the long value to the int range
                val upperBits = width shr 31
                // Uses the same shift-by-31 test as case 6 to clamp the width into the Int range.
                val intValue2 = if (upperBits == 0L || upperBits == -1L) width.toInt() else if (width > 0) Int.MAX_VALUE else Int.MIN_VALUE
                val unit = style.widthUnit.evaluate(context) as SizeUnit
                val label = this.third as LabelView
                CommonUtils.applySize(label, intValue2, unit)
                CommonUtils.applySpacing(label, (style.spacing.evaluate(context) as Number).toDouble(), intValue2)
                val cornerRadius = style.cornerRadius
                // Stays null when the style has no corner radius, and the null is passed on to
                // applyHeight.
                var radius: Long? = null
                if (cornerRadius != null) {
                    radius = cornerRadius.evaluate(context) as Long
                }
                // The width unit expression is evaluated a second time here rather than reusing
                // the earlier value.
                CommonUtils.applyHeight(label, radius, style.widthUnit.evaluate(context) as SizeUnit)
                return Unit
            }
            // Applies the border model through the helper, then invalidates the helper's view so
            // the new border is drawn on the next frame.
            10 -> {
                val border = this.third as BorderModel
                val context = this.second as ExpressionResolver
                val e = this.first as BorderHelper
                e.applyBorder(border, context)
                e.view.invalidate()
                return Unit
            }
            // Writes the captured value into the variable passed as the argument, choosing the
            // branch by the variable's concrete type. A value of the wrong type is reported
            // against the host view and the variable stays unchanged. A variable of none of the
            // listed types is returned untouched.
            11 -> {
                val q = o as Variable
                val hostView = this.second as HostView
                val valueName = this.third as String?
                if (q is ArrayVariable) {
                    val value = (this.first as? JSONArray)
                    if (value == null) {
                        // The message names the received type as "number" for Int or Double,
                        // "dict" for JSONObject, "array" for JSONArray, and otherwise the
                        // lowercased simple class name.
                        ErrorReporter.report(hostView, IllegalArgumentException("Trying to set value with invalid type (" + (if (this.first is Int || this.first is Double) "number" else if (this.first is JSONObject) "dict" else if (this.first is JSONArray) "array" else this.first!!.javaClass.simpleName.lowercase(Locale.ROOT)) + ") to variable " + valueName))
                    }
                    if (value != null) {
                        val array = (q as ArrayVariable)
                        // Array, dict and URI variables delegate to their own update methods. The
                        // boolean, integer, double and long branches compare values themselves.
                        array.update(value)
                    }
                } else if (q is BooleanVariable) {
                    val value2 = (this.first as? Boolean)
                    if (value2 == null) {
                        ErrorReporter.report(hostView, IllegalArgumentException("Trying to set value with invalid type (" + (if (this.first is Int || this.first is Double) "number" else if (this.first is JSONObject) "dict" else if (this.first is JSONArray) "array" else this.first!!.javaClass.simpleName.lowercase(Locale.ROOT)) + ") to variable " + valueName))
                    }
                    if (value2 != null) {
                        val boolean = (q as BooleanVariable)
                        val booleanValue = value2
                        // Listeners are notified only when the stored value actually changes, so
                        // setting the same boolean twice fires no second notification.
                        if (boolean.value != booleanValue) {
                            boolean.value = booleanValue
                            boolean.notifyChanged(boolean)
                        }
                    }
                } else if (q is IntegerVariable) {
                    // Only a boxed Int passes this check. A Long or Double value for an integer
                    // variable takes the error path.
                    val value3 = (this.first as? Int)
                    if (value3 == null) {
                        ErrorReporter.report(hostView, IllegalArgumentException("Trying to set value with invalid type (" + (if (this.first is Int || this.first is Double) "number" else if (this.first is JSONObject) "dict" else if (this.first is JSONArray) "array" else this.first!!.javaClass.simpleName.lowercase(Locale.ROOT)) + ") to variable " + valueName))
                    }
                    if (value3 != null) {
                        val intValue = value3.toInt()
                        val integerVariable = (q as IntegerVariable)
                        ArgbColor(intValue)
                        // Skips both the assignment and the notification when the integer is
                        // already equal.
                        if (integerVariable.value != intValue) {
                            integerVariable.value = intValue
                            integerVariable.notifyChanged(integerVariable)
                        }
                    }
                } else if (q is DictVariable) {
                    val value4 = (this.first as? JSONObject)
                    if (value4 == null) {
                        ErrorReporter.report(hostView, IllegalArgumentException("Trying to set value with invalid type (" + (if (this.first is Int || this.first is Double) "number" else if (this.first is JSONObject) "dict" else if (this.first is JSONArray) "array" else this.first!!.javaClass.simpleName.lowercase(Locale.ROOT)) + ") to variable " + valueName))
                    }
                    if (value4 != null) {
                        val dict = (q as DictVariable)
                        dict.update(value4)
                    }
                } else if (q is DoubleVariable) {
                    // Only a Double passes this check, so an Int value for a double variable is
                    // reported as a "number" type mismatch.
                    val value5 = (this.first as? Double)
                    if (value5 == null) {
                        ErrorReporter.report(hostView, IllegalArgumentException("Trying to set value with invalid type (" + (if (this.first is Int || this.first is Double) "number" else if (this.first is JSONObject) "dict" else if (this.first is JSONArray) "array" else this.first!!.javaClass.simpleName.lowercase(Locale.ROOT)) + ") to variable " + valueName))
                    }
                    if (value5 != null) {
                        val doubleVariable = (q as DoubleVariable)
                        val doubleValue = value5.toDouble()
                        // The comparison uses Double equality, so the same numeric value assigned
                        // again triggers no notification.
                        if (doubleVariable.value != doubleValue) {
                            doubleVariable.value = doubleValue
                            doubleVariable.notifyChanged(doubleVariable)
                        }
                    }
                } else if (q is LongVariable) {
                    // Only a boxed Long is accepted here; an Int value fails the safe cast and is
                    // reported.
                    val value6 = (this.first as? Long)
                    if (value6 == null) {
                        ErrorReporter.report(hostView, IllegalArgumentException("Trying to set value with invalid type (" + (if (this.first is Int || this.first is Double) "number" else if (this.first is JSONObject) "dict" else if (this.first is JSONArray) "array" else this.first!!.javaClass.simpleName.lowercase(Locale.ROOT)) + ") to variable " + valueName))
                    }
                    if (value6 != null) {
                        val number = (q as LongVariable)
                        val longValue = value6.toLong()
                        if (number.value != longValue) {
                            number.value = longValue
                            number.notifyChanged(number)
                        }
                    }
                } else if (q is StringVariable) {
                    val value7 = (this.first as? String)
                    if (value7 == null) {
                        ErrorReporter.report(hostView, IllegalArgumentException("Trying to set value with invalid type (" + (if (this.first is Int || this.first is Double) "number" else if (this.first is JSONObject) "dict" else if (this.first is JSONArray) "array" else this.first!!.javaClass.simpleName.lowercase(Locale.ROOT)) + ") to variable " + valueName))
                    }
                    if (value7 != null) {
                        // String variables go through setFromString instead of a direct compare
                        // and assign, so any parsing or notification is handled by that method.
                        q.setFromString(value7)
                    }
                } else if (q is UriVariable) {
                    val value8 = (this.first as? Uri)
                    if (value8 == null) {
                        ErrorReporter.report(hostView, IllegalArgumentException("Trying to set value with invalid type (" + (if (this.first is Int || this.first is Double) "number" else if (this.first is JSONObject) "dict" else if (this.first is JSONArray) "array" else this.first!!.javaClass.simpleName.lowercase(Locale.ROOT)) + ") to variable " + valueName))
                    }
                    if (value8 != null) {
                        val stringUri = (q as UriVariable)
                        stringUri.update(value8)
                    }
                }

                // Returns the variable itself, which lets the caller chain on the variable that
                // was targeted.
                return q
            }
            // Fills the JSON object passed as the argument with fields from the slot configuration
            // and the tracker's settings and host. Every key comes from StringDecoder.decode, so
            // the field names are not visible as literals in this code.
            12 -> {
                val schemaBasedRequestBodyBuilder = o as JSONObject
                val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val preInitParams = this.first as SlotConfig
                schemaBasedRequestBodyBuilder.put(s, preInitParams.label)
                val s1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val adRevenueTracker = this.second as AdRevenueTracker
                schemaBasedRequestBodyBuilder.put(s1, adRevenueTracker.settings.typeLabel())
                schemaBasedRequestBodyBuilder.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adRevenueTracker.host.key)
                val s2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val adUnit = adRevenueTracker.settings
                schemaBasedRequestBodyBuilder.put(s2, adUnit.format)
                schemaBasedRequestBodyBuilder.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adUnit.label)
                val s3 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The network state may be absent; in that case a decoded fallback string stands
                // in for the current state.
                val networkState = this.third as NetworkState?
                val s4 = networkState?.current() ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The state is matched case-insensitively against five decoded strings in order.
                // The first match picks its paired output, and a state matching none of them gets
                // the final default.
                schemaBasedRequestBodyBuilder.put(
                    s3,
                    if (s4.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else if (s4.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else if (s4.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else if (s4.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else if (s4.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The slot's ad unit is written last, after the network field.
                schemaBasedRequestBodyBuilder.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), preInitParams.adUnit)
                return Unit
            }
            // Adds revenue, format, label, network name and currency fields to the JSON object
            // passed as the argument, using keys from StringDecoder.decode.
            13 -> {
                val payload = o as JSONObject
                // Revenue is multiplied by one million and truncated to Long; for example, 0.5
                // becomes 500000, and any fraction left after scaling is dropped.
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ((this.first as Double) * 1000000L).toLong())
                val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val adRevenueTracker = this.second as AdRevenueTracker
                payload.put(s, adRevenueTracker.settings.typeLabel())
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adRevenueTracker.host.key)
                val s1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val adUnit = adRevenueTracker.settings
                payload.put(s1, adUnit.format)
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adUnit.label)
                val s2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The network name and currency are read from the captured ad info object, not
                // from the tracker.
                val info = this.third as ATAdInfo
                payload.put(s2, info.networkName)
                payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.currency)
                return Unit
            }
            // Handles a picker selection. The argument is the chosen index, the dialog is
            // dismissed first, and then the callback receives the item and its index.
            14 -> {
                val index = (o as Number).toInt()
                (this.first as PickerDialog).dismiss()
                // An index outside the list throws IndexOutOfBoundsException after the dialog has
                // already been dismissed, so the callback never runs.
                val item = (this.third as List<*>)[index]
                (this.second as (Any?, Any?) -> Any?).invoke(item, index)
                return Unit
            }
            // Same selection flow as case 14, but the callback is a SelectionCallback instead of a
            // plain two-argument function.
            15 -> {
                val index = (o as Number).toInt()
                (this.first as PickerDialog).dismiss()
                val item = (this.third as List<*>)[index]
                (this.second as SelectionCallback).invoke(item, index)
                return Unit
            }
            // Identical to case 15 for selection handling: dismiss, look up the item by index,
            // then invoke the SelectionCallback.
            16 -> {
                val index = (o as Number).toInt()
                (this.first as PickerDialog).dismiss()
                val item = (this.third as List<*>)[index]
                (this.second as SelectionCallback).invoke(item, index)
                return Unit
            }
            17 -> {
                // The argument only has to be a Throwable, which this cast checks; its value is
                // otherwise not used.
                o as Throwable
                // Runs the captured one-argument function on the second slot. Any exception it
                // throws is caught rather than propagated.
                val failure = runCatching { (this.first as (Any?) -> Any?).invoke(this.second) }.exceptionOrNull()
                if (failure != null) {
                    // A caught failure goes to the coroutine exception handler for the captured
                    // context. When the call succeeds, nothing more happens.
                    handleCoroutineException(this.third as ExecutionContext, failure)
                }
                return Unit
            }
            18 -> {
                // Evaluates the expression list with the captured resolver and hands the resulting
                // list to the captured listener.
                val list = (this.third as ExpressionList).evaluate(this.second as ExpressionResolver)
                (this.first as (Any?) -> Any?).invoke(list)
                return Unit
            }
            else -> {
                // Scans the query's cursor from the first row. For each row it builds a RowReader
                // over the storage and cursor, and adds the row's key to the shared set when the
                // filter returns true.
                val queryResult = o as QueryResult
                val cursor = queryResult.cursor()
                // collect the keys of every row accepted by the filter
                if (cursor.getCount() != 0) {
                    if (cursor.moveToFirst()) {
                        while (true) {
                            val e = RowReader(this.first as Storage, cursor)
                            if ((this.second as RowFilter).invoke(e) as Boolean) {
                                // The set is a LinkedHashSet, so keys keep the order of the rows
                                // that matched, and a key seen again is not added twice.
                                val linkedHashSet = (this.third as LinkedHashSet<Any?>)
                                val v = e.key
                                linkedHashSet.add(v)
                            }
                            // Each reader is marked closed after its row is checked, so a reader
                            // kept by the filter is flagged closed once the cursor moves on.
                            e.isClosed = true
                            if (!cursor.moveToNext()) {
                                break
                            }
                        }
                    }
                }
                // The set is filled in place, so callers read the result from the captured set
                // rather than from the return value.
                return Unit
            }
        }
    }
}
