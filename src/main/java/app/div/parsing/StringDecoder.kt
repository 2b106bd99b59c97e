/*
 * Gathers stateless static helpers in a companion object. The largest path builds a byte-string
 * matching trie: buildOptions sorts the options, removes shadowed ones and calls
 * buildTrieRecursive, which writes nested nodes as ints into Buffers and appends each child after
 * its parent, and buildOptions then copies the result into one IntArray. The other helpers are
 * independent single calls. They XOR-decode byte arrays, read a DivContainer from JSON, attach a
 * ViewState to a View, build evaluation errors, resolve theme attributes, convert DivValue to
 * VariableValue and map ad request data to request types. The abstract class only declares an
 * accepts filter and a string handler for subclasses.
 */
package app.div.parsing

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.a_2
import okio.Buffer as Buffer2
import okio.ByteString as ByteStringOption
import bytes.Options
import androidx.collection.SparseArrayCompat as TagArray
import com.google.android.gms.ads.internal.client.zzl
import com.google.android.gms.internal.ads.Aq
import com.google.android.gms.internal.ads.Fp
import com.google.android.gms.internal.ads.Rc
import com.google.android.gms.internal.ads.b7_2
import com.google.android.gms.internal.ads.hk
import kotlinx.serialization.encoding.Encoder
import app.error.ErrorException
import environment.ParsingContext
import errors.ExceptionThrower
import evaluation.EvaluationException
import evaluation.Matched
import evaluation.TooFewArguments
import evaluation.TooManyArguments
import evaluation.TypeMismatch
import evaluation.ValueTypes
import flags.AdFlags
import jsonparser.DefaultValidators
import jsonparser.JsonParser
import jsonparser.ValueValidators
import kotlin.jvm.internal.TypeIntrinsics
import kotlin.math.min
import model.AccessibilityDefinition
import ui.model2.ActionDefinition
import ui.model2.ActionTemplates
import ui.model2.AlignmentEnum
import ui.model2.AlignmentType
import ui.model2.AnimationDefinition
import ui.model2.ArrayValue
import ui.model2.AspectRatio
import ui.model2.BooleanValue
import model.Border
import ui.model2.ColorValue
import ui.model2.DisappearAction
import ui.model2.DivContainer
import ui.model2.DivValue
import ui.model2.ExtensionsList
import ui.model2.FocusDefinition
import ui.model2.ItemBuilder
import ui.model2.NumberValue
import ui.model2.ObjectValue
import ui.model2.Paddings
import ui.model2.Separator
import ui.model2.ShapeNode
import model.SizeUnit
import ui.model2.StringPairValue
import ui.model2.StringUriValue
import ui.model2.TooltipDefinition
import ui.model2.Transform
import ui.model2.TransitionAnimation
import ui.model2.TransitionChange
import ui.model2.UrlValue
import ui.model2.VisibilityAction
import ui.model2.VisibilityEnum
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.serialization.internal.AbstractPolymorphicSerializer as TypeRef
import refs.ContextRef
import state.ViewState
import tasks.TaskRunnable
import variables.BooleanVariable
import variables.ColorVariable
import variables.DoubleVariable
import variables.JsonArrayVariable
import variables.JsonObjectVariable
import variables.LongVariable
import variables.StringPairVariable
import variables.UriVariable
import variables.VariableValue
import viewstate.ViewStateImpl

/**
 * Subclasses receive strings through handleString and may screen ContextRef values through
 * accepts; no member shown here calls either method, so callers decide their order.
 */
abstract class StringDecoder {

    /**
     * By default every ContextRef is accepted; a subclass overrides this to narrow what it
     * handles.
     */
    open fun accepts(ref: ContextRef): Boolean {
        return true
    }

    abstract fun handleString(kvPair: String)

    companion object {

        // Writes the trie node for options[indexFrom until indexTo] at depth byteStringOffset into
        // buffer, using two node shapes. A scan node is the negated byte count, the prefix index,
        // the bytes, then one next value. A select node is the child count, the prefix index, the
        // distinct bytes, then one next value per byte. A next value of zero or more is an entry
        // from trieLength, and a negative one is a negated int position of a child node.
        // fileOffset is the int position where buffer will begin in the final array.
        @JvmStatic
        fun buildTrieRecursive(
            fileOffset: Long,
            buffer: Buffer2,
            byteStringOffset: Int,
            options: ArrayList<ByteStringOption>,
            indexFrom: Int,
            indexTo: Int,
            trieLength: ArrayList<Int>
        ) {
            // Each node starts with two header ints, the count and the prefix index, so both
            // nodeOffset formulas add this before the node body.
            val trieTokens = 2

            if (!(indexFrom < indexTo)) {
                throw IllegalArgumentException("Failed requirement.")
            } // need at least one option
            var length: Int

            for (idx in indexFrom until indexTo) {
                // every option must reach at least byteStringOffset
                length = options[idx].size
                if (byteStringOffset <= length) continue
                throw IllegalArgumentException("Failed requirement.")
            }

            // Because the range is sorted, the first and last options agreeing at this offset
            // means every option in between agrees too.
            var first = options[indexFrom]
            val last = options[indexTo - 1]

            var prefixIndex = -1
            var start = indexFrom

            // An option that ends exactly here is a prefix match; the longer ones follow it.
            length = first.size
            if (byteStringOffset == length) {
                // prefixIndex stays -1 unless an option ends exactly at this depth; then it holds
                // that option's trieLength entry, so a match can stop here even though longer
                // options continue.
                prefixIndex = trieLength[start]
                start++
                first = options[start]
            }

            // All remaining options share this byte, so a scan node consumes the common run of
            // bytes instead of branching.
            if (first.get(byteStringOffset) == last.get(byteStringOffset)) {
                // The scan is bounded by the shorter remainder so get never reads past either end,
                // and it counts at least one byte because the first byte is already known to
                // match.
                val min = min(
                    (first.size - byteStringOffset), (last.size - byteStringOffset)
                )
                var scanByteOffset = 0
                for (idx in 0 until min) {
                    if (first.get(byteStringOffset + idx) != last.get(byteStringOffset + idx)) break
                    scanByteOffset++
                }

                // nodeOffset is where the following node begins, counted in ints across the whole
                // final array: fileOffset, plus ints already in buffer, plus 2 header ints, the
                // scanned bytes and one next value. For options ab and ac at offset 0 the scan
                // length is 1, so 0 + 0 + 2 + 1 + 1 = 4.
                val nodeOffset = fileOffset + buffer.size / 4 + trieTokens + scanByteOffset + 1L

                // The negative count marks a scan node, while a select node writes a positive
                // count, so a reader can tell the two apart; the ab/ac example writes -1 here.
                buffer.writeInt(-scanByteOffset)
                buffer.writeInt(prefixIndex)

                for (intIndex in 0 until scanByteOffset) {
                    // Bytes are stored as 0..255, masking off the sign extension that toInt gives
                    // negative Kotlin bytes.
                    buffer.writeInt(first.get(byteStringOffset + intIndex).toInt() and 0xff)
                }

                // When exactly one option remains after the scan, it must end where the scan
                // stopped, and its index is written directly as the next value.
                if (start + 1 == indexTo) {
                    // leaf: a single option remains
                    check(byteStringOffset + scanByteOffset == options[start].size)
                    buffer.writeInt(trieLength[start])
                } else {
                    // branch into a child node
                    val childBytes = Buffer2()
                    // The pointer is negated so it cannot be mistaken for a non-negative option
                    // index; childBytes is still empty here, so in the ab/ac example it writes -4.
                    buffer.writeInt((nodeOffset + childBytes.size / 4).toInt() * -1) // and then go build the sub trie recursively...
                    buildTrieRecursive(
                        nodeOffset,
                        childBytes,
                        byteStringOffset + scanByteOffset,
                        options,
                        start,
                        indexTo,
                        trieLength
                    )
                    // Appending the child right after this node puts the child at exactly
                    // nodeOffset in the flattened array.
                    buffer.writeAll(childBytes)
                }
            } else {
                // we have a node with multiple children
                var rangeStart = start

                // count the number of different candidates
                var trieOptionCount = 1
                // Sorted order groups options by their byte at this offset, so counting the
                // changes between neighbours gives the number of distinct branches.
                for (idx in start + 1 until indexTo) {
                    if (options[idx - 1].get(byteStringOffset) != options[idx].get(
                            byteStringOffset
                        )
                    ) {
                        trieOptionCount++
                    }
                }

                // A select node takes 2 header ints plus one byte and one pointer per branch. In
                // the ab/ac child at offset 1, the node starts at 4 with 2 branches, so its
                // children would begin at 4 + 0 + 2 + 4 = 10.
                val nodeOffset = fileOffset + buffer.size / 4 + trieTokens + trieOptionCount * 2

                buffer.writeInt(trieOptionCount)
                buffer.writeInt(prefixIndex)

                // Each distinct byte is written once, in ascending order, which is the same order
                // the next values are written below.
                for (index in start until indexTo) {
                    val byte = options[index].get(byteStringOffset)
                    if (index == rangeStart || byte != options[index - 1].get(byteStringOffset)) buffer.writeInt(
                        byte.toInt() and 0xff
                    )
                }

                val childNodes = Buffer2()
                // Each pass takes the run of options sharing one byte, writes one next value for
                // it and moves rangeStart to the start of the following run.
                while (rangeStart < indexTo) {
                    val byte = options[rangeStart].get(byteStringOffset)
                    var rangeEnd: Int = indexTo

                    for (index in rangeStart + 1 until indexTo) {
                        if (byte != options[index].get(byteStringOffset)) {
                            rangeEnd = index
                            break
                        }
                    }

                    // A run of one option that ends right after this byte needs no child node. In
                    // ab/ac, both b and c take this path, writing trie[0] and trie[1], and the
                    // whole trie is 10 ints.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == options[rangeStart].size
                    ) {
                        buffer.writeInt(trieLength[rangeStart])
                    } else {
                        // Children are built into childNodes in branch order, so each pointer is
                        // nodeOffset plus the ints already written by earlier siblings.
                        buffer.writeInt((nodeOffset + childNodes.size / 4).toInt() * -1)
                        buildTrieRecursive(
                            nodeOffset,
                            childNodes,
                            byteStringOffset + 1,
                            options,
                            rangeStart,
                            rangeEnd,
                            trieLength
                        )
                    }
                    rangeStart = rangeEnd
                }
                // The select node's children follow its body, as the offsets above assume.
                buffer.writeAll(childNodes)
            }
        }

        // Equal arguments pass, and only fromIndex greater than toIndex throws; the message labels
        // fromIndex as toIndex and toIndex as size.
        @JvmStatic
        fun checkToIndex(fromIndex: Int, toIndex: Int) {
            if (fromIndex > toIndex) {
                throw IndexOutOfBoundsException("toIndex ($fromIndex) is greater than size ($toIndex).")
            }
        }

        /** The hidden strings' callers reach [xorBytesToString] under these names. */
        @JvmStatic
        fun decode(bytes: ByteArray, xorKey: ByteArray): String = xorBytesToString(bytes, xorKey)

        @JvmStatic
        fun bridge(bytes: ByteArray, xorKey: ByteArray): String = xorBytesToString(bytes, xorKey)

        @JvmStatic
        fun c(bytes: ByteArray, xorKey: ByteArray): String = xorBytesToString(bytes, xorKey)

        // Decodes in place: each byte is XORed with the key byte at its position modulo the key
        // length, so the caller's array is overwritten, and the result is read as UTF-8. Five
        // bytes with a two-byte key use key positions 0, 1, 0, 1, 0. An empty key with non-empty
        // bytes throws ArrayIndexOutOfBoundsException at the first key read.
        @JvmStatic
        fun xorBytesToString(
            bytes: ByteArray,
            xorKey: ByteArray
        ): String {
            val bytesSize = bytes.size
            val xorKeySize = xorKey.size
            var byteIndex = 0
            var xorIndex = 0
            while (byteIndex < bytesSize) {
                if (xorIndex >= xorKeySize) {
                    xorIndex = 0
                }
                // XOR with the same key undoes itself, so running this twice over one array
                // restores the original bytes.
                bytes[byteIndex] = (bytes[byteIndex].toInt() xor xorKey[xorIndex].toInt()).toByte()
                byteIndex++
                xorIndex++
            }
            return String(bytes, Charsets.UTF_8)
        }

        // Passes the value's class name to ExceptionThrower.throwNotRegistered together with the
        // serializer's baseClass. It uses simpleName, or the KClass's own text when simpleName is
        // null, as for anonymous objects.
        @JvmStatic
        fun TypeRef<*>.throwUnsupportedType(
            encoder: Encoder,
            value: Any
        ) {
            encoder.serializersModule
            val baseClass = this.baseClass
            if (baseClass.isInstance(value)) {
                TypeIntrinsics.isFunctionOfArity(null, 1)
            }
            val valueClass = value.javaClass.kotlin
            ExceptionThrower.throwNotRegistered(valueClass.simpleName ?: valueClass.toString(), baseClass)
        }

        // Builds a DivContainer by reading each known key from json, with env passed to nested
        // creators and its errorLogger receiving parse problems. Absent keys leave their fields
        // null unless an elvis supplies a DivContainer default constant. That happens for
        // action_animation, alpha, clip_to_bounds, both content alignments, height, layout_mode,
        // orientation, visibility and width.
        @JvmStatic
        fun fromJson(
            env: ParsingContext,
            json: JSONObject
        ): DivContainer {
            val logger = env.errorLogger

            val accessibility = JsonParser.readOptional(
                json,
                "accessibility",
                AccessibilityDefinition.TEMPLATE,
                logger,
                env
            ) as AccessibilityDefinition?
            val action = JsonParser.readOptional(json, "action", ActionDefinition.CREATOR, logger, env) as ActionDefinition?
            val actionAnimation = JsonParser.readOptional(
                json,
                "action_animation",
                AnimationDefinition.CREATOR,
                logger,
                env
            ) as AnimationDefinition? ?: DivContainer.DEFAULT_ACTION_ANIMATION

            val actions = JsonParser.readOptionalList(json, "actions", ActionDefinition.CREATOR, logger, env)

            val alignmentHorizontal = JsonParser.readOptionalExpression(
                json,
                "alignment_horizontal",
                AlignmentEnum.HORIZONTAL_FROM_STRING,
                JsonParser.logger,
                logger,
                null,
                DivContainer.ALIGNMENT_HORIZONTAL_VALIDATOR
            )

            val alignmentVertical = JsonParser.readOptionalExpression(
                json,
                "alignment_vertical",
                AlignmentEnum.VERTICAL_FROM_STRING,
                JsonParser.logger,
                logger,
                null,
                DivContainer.ALIGNMENT_VERTICAL_VALIDATOR
            )

            val alpha = JsonParser.readOptionalExpression(
                json,
                "alpha",
                ValueValidators.NUMBER_TO_DOUBLE,
                DivContainer.ALPHA_VALIDATOR,
                logger,
                DivContainer.ALPHA_DEFAULT,
                DefaultValidators.TYPE_HELPER_DOUBLE
            ) ?: DivContainer.ALPHA_DEFAULT

            // aspect is optional, but when the object is present its ratio is read with
            // readExpression, which can throw ErrorException. That error is logged and aspect
            // becomes null instead of failing the whole container.
            val aspect = json.optJSONObject("aspect")?.let { aspectJson ->
                try {
                    AspectRatio(
                        JsonParser.readExpression(
                            aspectJson,
                            "ratio",
                            ValueValidators.NUMBER_TO_DOUBLE,
                            AspectRatio.RATIO_VALIDATOR,
                            env.errorLogger,
                            DefaultValidators.TYPE_HELPER_DOUBLE
                        )
                    )
                } catch (ex: ErrorException) {
                    logger.logError(ex); null
                }
            }

            val background = JsonParser.readOptionalList(json, "background", ActionTemplates.BACKGROUND_CREATOR, logger, env)

            val border = JsonParser.readOptional(json, "border", Border.CREATOR, logger, env) as Border?

            val clipToBounds = JsonParser.readOptionalExpression(
                json,
                "clip_to_bounds",
                ValueValidators.ANY_TO_BOOLEAN,
                JsonParser.logger,
                logger,
                DivContainer.CLIP_TO_BOUNDS_DEFAULT,
                DefaultValidators.TYPE_HELPER_BOOLEAN
            ) ?: DivContainer.CLIP_TO_BOUNDS_DEFAULT

            val columnSpan = JsonParser.readOptionalExpression(
                json,
                "column_span",
                ValueValidators.NUMBER_TO_INT,
                DivContainer.COLUMN_SPAN_VALIDATOR,
                logger,
                null,
                DefaultValidators.TYPE_HELPER_INT
            )

            val contentAlignmentHorizontal = JsonParser.readOptionalExpression(
                json,
                "content_alignment_horizontal",
                AlignmentType.CONTENT_HORIZONTAL_FROM_STRING,
                JsonParser.logger,
                logger,
                DivContainer.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT,
                DivContainer.CONTENT_ALIGNMENT_HORIZONTAL_VALIDATOR
            ) ?: DivContainer.CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT

            val contentAlignmentVertical = JsonParser.readOptionalExpression(
                json,
                "content_alignment_vertical",
                AlignmentType.CONTENT_VERTICAL_FROM_STRING,
                JsonParser.logger,
                logger,
                DivContainer.CONTENT_ALIGNMENT_VERTICAL_DEFAULT,
                DivContainer.CONTENT_ALIGNMENT_VERTICAL_VALIDATOR
            ) ?: DivContainer.CONTENT_ALIGNMENT_VERTICAL_DEFAULT

            val disappearActions = JsonParser.readOptionalList(json, "disappear_actions", DisappearAction.CREATOR, logger, env)

            val doubletapActions =
                JsonParser.readOptionalList(json, "doubletap_actions", ActionDefinition.CREATOR, logger, env)

            val extensions = JsonParser.readOptionalList(json, "extensions", ExtensionsList.EXTENSION_CREATOR, logger, env)

            val focus =
                JsonParser.readOptional(json, "focus", ExtensionsList.FOCUS_CREATOR, logger, env) as FocusDefinition?

            val height =
                JsonParser.readOptional(json, "height", SizeUnit.CREATOR, logger, env) as ShapeNode? ?: DivContainer.HEIGHT_DEFAULT

            // id is a plain string value, not an expression, so it is read with readOptionalValue
            // and cast to String?.
            val id = JsonParser.readOptionalValue(
                json, "id", JsonParser.stringValidator, JsonParser.logger, logger
            ) as String?

            val itemBuilder = JsonParser.readOptional(json, "item_builder", ActionTemplates.ITEM_BUILDER_CREATOR, logger, env) as ItemBuilder?

            val items = JsonParser.readOptionalList(json, "items", ActionTemplates.DIV_CREATOR, logger, env)

            val layoutMode = JsonParser.readOptionalExpression(
                json,
                "layout_mode",
                AlignmentEnum.LAYOUT_MODE_FROM_STRING,
                JsonParser.logger,
                logger,
                DivContainer.LAYOUT_MODE_DEFAULT,
                DivContainer.LAYOUT_MODE_VALIDATOR
            ) ?: DivContainer.LAYOUT_MODE_DEFAULT

            val lineSeparator =
                JsonParser.readOptional(json, "line_separator", Separator.CREATOR, logger, env) as Separator?

            val longtapActions = JsonParser.readOptionalList(json, "longtap_actions", ActionDefinition.CREATOR, logger, env)

            val margins = JsonParser.readOptional(json, "margins", Paddings.CREATOR, logger, env) as Paddings?

            val orientation = JsonParser.readOptionalExpression(
                json,
                "orientation",
                AlignmentEnum.ORIENTATION_FROM_STRING,
                JsonParser.logger,
                logger,
                DivContainer.ORIENTATION_DEFAULT,
                DivContainer.ORIENTATION_VALIDATOR
            ) ?: DivContainer.ORIENTATION_DEFAULT

            val paddings =
                JsonParser.readOptional(json, "paddings", Paddings.CREATOR, logger, env) as Paddings?

            val rowSpan = JsonParser.readOptionalExpression(
                json,
                "row_span",
                ValueValidators.NUMBER_TO_INT,
                DivContainer.ROW_SPAN_VALIDATOR,
                logger,
                null,
                DefaultValidators.TYPE_HELPER_INT
            )

            val selectedActions = JsonParser.readOptionalList(json, "selected_actions", ActionDefinition.CREATOR, logger, env)

            val separator =
                JsonParser.readOptional(json, "separator", Separator.CREATOR, logger, env) as Separator?

            val tooltips = JsonParser.readOptionalList(json, "tooltips", TooltipDefinition.CREATOR, logger, env)

            val transform = JsonParser.readOptional(json, "transform", Transform.CREATOR, logger, env) as Transform?

            val transitionChange =
                JsonParser.readOptional(json, "transition_change", ActionTemplates.TRANSITION_CHANGE_CREATOR, logger, env) as TransitionChange?

            val transitionIn = JsonParser.readOptional(
                json, "transition_in", ActionTemplates.TRANSITION_CREATOR, logger, env
            ) as TransitionAnimation?

            val transitionOut = JsonParser.readOptional(
                json, "transition_out", ActionTemplates.TRANSITION_CREATOR, logger, env
            ) as TransitionAnimation?

            val transitionTriggers = JsonParser.readOptionalListWithValidator(
                json, "transition_triggers", DivContainer.TRANSITION_TRIGGERS_VALIDATOR, logger
            )

            val visibility = JsonParser.readOptionalExpression(
                json,
                "visibility",
                VisibilityEnum.FROM_STRING,
                JsonParser.logger,
                logger,
                DivContainer.VISIBILITY_DEFAULT,
                DivContainer.VISIBILITY_VALIDATOR
            ) ?: DivContainer.VISIBILITY_DEFAULT

            val visibilityAction = JsonParser.readOptional(
                json, "visibility_action", VisibilityAction.CREATOR, logger, env
            ) as VisibilityAction?

            val visibilityActions = JsonParser.readOptionalList(json, "visibility_actions", VisibilityAction.CREATOR, logger, env)

            val width =
                JsonParser.readOptional(json, "width", SizeUnit.CREATOR, logger, env) as ShapeNode? ?: DivContainer.WIDTH_DEFAULT

            // The arguments are positional, so this order must match DivContainer's constructor
            // exactly; two swapped fields of the same type would still compile but bind the wrong
            // keys.
            return DivContainer(
                accessibility,
                action,
                actionAnimation,
                actions,
                alignmentHorizontal,
                alignmentVertical,
                alpha,
                aspect,
                background,
                border,
                clipToBounds,
                columnSpan,
                contentAlignmentHorizontal,
                contentAlignmentVertical,
                disappearActions,
                doubletapActions,
                extensions,
                focus,
                height,
                id,
                itemBuilder,
                items,
                layoutMode,
                lineSeparator,
                longtapActions,
                margins,
                orientation,
                paddings,
                rowSpan,
                selectedActions,
                separator,
                tooltips,
                transform,
                transitionChange,
                transitionIn,
                transitionOut,
                transitionTriggers,
                visibility,
                visibilityAction,
                visibilityActions,
                width
            )
        }


        // Returns the view itself when it implements ViewState. Otherwise it keeps one ViewState
        // per view inside a holder array stored in the view's tags, creating both lazily, so
        // repeated calls on the same view return the same instance.
        @JvmStatic
        fun getViewState(view: View): ViewState {
            if (view is ViewState) return view
            // The holder is cached on the view under this tag key so that later calls find it
            // again.
            var tagArray = view.getTag(2131362536) as? TagArray<Any?>
            if (tagArray == null) {
                tagArray = TagArray<Any?>()
                view.setTag(2131362536, tagArray)
            }
            // Slot 0 of the holder keeps the state; a missing or non-ViewState entry is replaced
            // by a new ViewStateImpl stored back into slot 0.
            val tag = tagArray.get(0, null) as? ViewState ?: ViewStateImpl().also {
                tagArray.put(0, it)
            }
            return tag
        }

        // Returns the exception instead of throwing it, so the caller decides when to throw. A
        // non-empty list lists each argument mapped through ValueTypes.NAME_OF, joined by commas
        // and ending with a period. An empty list gets its own message.
        @JvmStatic
        fun noMatchingOverloadError(
            functionName: String,
            args: ArrayList<Any>
        ): EvaluationException {
            if (!args.isEmpty()) {
                return EvaluationException(
                    "Function has no matching overload for given argument types: "
                            +
                            args.joinToString(", ", transform = ValueTypes.NAME_OF) + '.',
                    null
                )
            }
            return EvaluationException("Function requires non empty argument list.", null)
        }

        // Maps a single-bit flag from 1 to 256 to its bit position, so 32 gives 5 and 256 gives 8;
        // zero, combined bits such as 3, negatives and larger values throw.
        @JvmStatic
        fun typeToIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException(
                    "type needs to be >= FIRST and <= LAST, type=$type"
                )
            }
        }

        // Alternates characters, starting with string1, which must be as long as string2 or one
        // longer. For example, ace and bd give abcde, while ab and abc throw.
        @JvmStatic
        fun interleave(string1: String, string2: String): String {
            require(string1.length - string2.length in 0..1) { "Invalid input received" }
            return StringBuilder(string1.length + string2.length).apply {
                string1.forEachIndexed { index, c ->
                    append(c)
                    if (string2.length > index) append(string2[index])
                }
            }.toString()
        }

        // Produces an Options from the given byte strings: it sorts them, records each one's
        // original index, rejects duplicates, drops options an earlier-listed prefix would always
        // shadow, and then flattens the trie into ints.
        @JvmStatic
        fun buildOptions(vararg byteStrings: ByteStringOption): Options {
            // With no options, the trie is a lone select node with zero children and prefix index
            // -1, so nothing can match.
            if (byteStrings.isEmpty()) {
                val emptyOptions = emptyArray<ByteStringOption>()
                val emptyTrie = intArrayOf(0, -1)
                return Options(emptyOptions, emptyTrie)
            }

            // Sort so that when we scan, we'll get to the shortest match before we get to longer
            // ones that start with the shorter one.
            val list = arrayListOf(*byteStrings).apply {
                if (size > 1) {
                    sort()
                }
            }

            // trie runs parallel to the sorted list: slot i will hold the caller's original index
            // of list[i], and every slot starts at -1.
            val trie = arrayListOf(*byteStrings.map { -1 }.toTypedArray())
            byteStrings.forEachIndexed { byteStringIndex, byteString ->
                // Record each option's original index at its sorted position.
                trie[list.binarySearch(byteString)] = byteStringIndex
            }

            if (list[0].size <= 0) {
                throw IllegalArgumentException("the empty byte string is not a supported option")
            }

            // Reject duplicates and drop longer options that an earlier-listed prefix would always shadow.
            var skipIndex = 0
            // For each option, the inner loop walks the later options that start with it; sorting
            // makes these contiguous, so the first non-match ends the run. With original order ab,
            // abc, trie is [0, 1] and abc is removed. With abc, ab it is [1, 0], both stay, and ab
            // becomes the prefix index on the abc path.
            while (skipIndex < list.size) {
                val worseOption = list[skipIndex]
                var innerSkipIndex = skipIndex + 1
                while (innerSkipIndex < list.size) {
                    val betterOption = list[innerSkipIndex]

                    if (!betterOption.startsWith(worseOption)) {
                        break
                    } else if (betterOption.size == worseOption.size) {
                        throw IllegalArgumentException("duplicate option: $betterOption")
                    }
                    if (trie[innerSkipIndex] > trie[skipIndex]) {
                        // The shorter prefix was listed first, so this longer option can never match.
                        list.removeAt(innerSkipIndex)
                        trie.removeAt(innerSkipIndex)
                    } else {
                        innerSkipIndex++
                    }
                }
                skipIndex++
            }

            // The root is built at fileOffset 0, so every stored pointer is an int position in the
            // final array.
            val trieBytes = Buffer2().also { buffer ->
                buildTrieRecursive(
                    fileOffset = 0L,
                    buffer = buffer,
                    byteStringOffset = 0,
                    options = list,
                    indexFrom = 0,
                    indexTo = list.size,
                    trieLength = trie
                )
            }
            // The options are copied in the caller's order, which is the order the stored indices
            // refer to. The buffer's ints are read back one by one, 4 bytes each, into an array
            // sized from the buffer.
            return Options(
                byteStrings.copyOf(), IntArray((trieBytes.size / 4).toInt()).apply {
                    var index = 0
                    while (!trieBytes.exhausted()) {
                        this[index] = trieBytes.readInt()
                        index++
                    }
                }
            )
        }

        /**
         * Resolves an attribute in a Theme.
         *
         * @param context               The context to resolve in
         * @param attributeResourceId   The theme attribute to resolve
         * @return                      A resolved TypedValue, return null if resolution fails
         */
        @JvmStatic
        fun resolveThemeAttribute(context: Context, attributeResourceId: Int): TypedValue? {
            val resolvedAttribute = TypedValue()
            val resolved =
                context.theme.resolveAttribute(attributeResourceId, resolvedAttribute, true)
            return if (resolved) resolvedAttribute else null
        }

        // Only an attribute that resolves with type TYPE_INT_BOOLEAN counts, with any non-zero
        // data meaning true. An unresolved attribute or one of another type returns defaultValue.
        @JvmStatic
        fun resolveBooleanAttribute(
            context: Context,
            defaultValue: Boolean,
            attributeResourceId: Int
        ): Boolean {
            val resolvedAttribute = resolveThemeAttribute(context, attributeResourceId)
            return when {
                resolvedAttribute != null
                        && resolvedAttribute.type == TypedValue.TYPE_INT_BOOLEAN
                -> resolvedAttribute.data != 0

                else -> defaultValue
            }
        }

        // Resolves like resolveThemeAttribute but throws instead of returning null. The message
        // names the caller's message and the attribute's resource name, and getResourceName can
        // itself throw Resources.NotFoundException for an unknown id.
        @JvmStatic
        fun requireThemeAttribute(
            context: Context,
            attributeResourceId: Int,
            message: String
        ): TypedValue {
            val resolvedAttribute = resolveThemeAttribute(context, attributeResourceId)
            return resolvedAttribute
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set "
                                + "in your app theme. You can either set the attribute in your theme or "
                                + "update your theme to inherit from Theme.MaterialComponents (or a "
                                + "descendant).",
                        message, context.resources.getResourceName(attributeResourceId)
                    )
                )
        }

        // Copies the name and value of each DivValue subtype into the matching VariableValue
        // subtype. This when is used as a value without an else branch, so it compiles only while
        // every subtype is covered, and adding a subtype requires a branch here.
        @JvmStatic
        fun toVariableValue(midpointResult: DivValue): VariableValue {
            val result = when (midpointResult) {
                is ColorValue -> {
                    val variableValue = midpointResult.value
                    ColorVariable(variableValue.name, variableValue.value)
                }

                is NumberValue -> {
                    val variableValue = midpointResult.value
                    DoubleVariable(variableValue.name, variableValue.value)
                }

                is UrlValue -> {
                    val variableValue = midpointResult.value
                    LongVariable(variableValue.name, variableValue.value)
                }

                is StringPairValue -> {
                    val variableValue =
                        midpointResult.value
                    // These as casts throw ClassCastException when name or value holds another
                    // type, and the same holds for the Uri, JSONObject and JSONArray branches
                    // below.
                    StringPairVariable(variableValue.name as String, variableValue.value as String)
                }

                is BooleanValue -> {
                    val variableValue =
                        midpointResult.value
                    BooleanVariable(variableValue.name, variableValue.value)
                }

                is StringUriValue -> {
                    val variableValue =
                        midpointResult.value
                    UriVariable(variableValue.name as String, variableValue.value as Uri)
                }

                is ObjectValue -> {
                    val variableValue =
                        midpointResult.value
                    JsonObjectVariable(variableValue.name as String, variableValue.value as JSONObject)
                }

                is ArrayValue -> {
                    val variableValue =
                        midpointResult.value
                    JsonArrayVariable(variableValue.name as String, variableValue.value as JSONArray)
                }
            }
            return result
        }

        // Returns quietly only when B, or after a TypeMismatch the C check, yields Matched. Too
        // few or too many arguments throw at once, with the expected and actual counts and the
        // text of w() in the message.
        @JvmStatic
        fun checkArgumentsMatch(function: a_2, args: ArrayList<Any>) {
            val argumentResult = function.B(args)

            when (argumentResult) {
                is Matched -> return
                is TooFewArguments -> throw EvaluationException(
                    "Too few arguments passed to function '${function.w()}': expected ${argumentResult.expected}, got ${argumentResult.actual}.",
                    null
                )

                is TooManyArguments -> throw EvaluationException(
                    "Too many arguments passed to function '${function.w()}': expected ${argumentResult.expected}, got ${argumentResult.actual}.",
                    null
                )

                is TypeMismatch -> {
                    // On a type mismatch, C gets a second check with the same args. If it does not
                    // return Matched, the thrown message still reports expected and actual from
                    // B's result, not from C's.
                    val _match = function.C(args)
                    when (_match) {
                        Matched -> return
                        else -> throw EvaluationException(
                            "Call of function '${function.w()}' has argument type mismatch: expected ${argumentResult.expected}, got ${argumentResult.actual}.",
                            null
                        )
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Reads query_info_type and maps requester_type_0 through requester_type_8 to the matching
        // Aq constants.
        @JvmStatic
        fun getRequestType(requestBundle: Bundle): Aq {
            var bundle = requestBundle
            // When a nested bundle exists under this key, it replaces the outer bundle, so
            // query_info_type is read only from the nested one.
            if (bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter") != null) {
                bundle = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter")!!
            }
            val queryInfoType = bundle.getString("query_info_type")
            // TextUtils.isEmpty treats null and empty alike, so a missing key gives
            // SCAR_REQUEST_TYPE_UNSPECIFIED, as does any value outside the nine listed.
            return if (TextUtils.isEmpty(queryInfoType)) {
                Aq.SCAR_REQUEST_TYPE_UNSPECIFIED
            } else when (queryInfoType) {
                "requester_type_0" -> Aq.SCAR_REQUEST_TYPE_ADMOB
                "requester_type_1" -> Aq.SCAR_REQUEST_TYPE_INBOUND_MEDIATION
                "requester_type_2" -> Aq.SCAR_REQUEST_TYPE_GBID
                "requester_type_3" -> Aq.SCAR_REQUEST_TYPE_GOLDENEYE
                "requester_type_4" -> Aq.SCAR_REQUEST_TYPE_YAVIN
                "requester_type_5" -> Aq.SCAR_REQUEST_TYPE_UNITY
                "requester_type_6" -> Aq.SCAR_REQUEST_TYPE_PAW
                "requester_type_7" -> Aq.SCAR_REQUEST_TYPE_GUILDER
                "requester_type_8" -> Aq.SCAR_REQUEST_TYPE_GAM_S2S
                else -> Aq.SCAR_REQUEST_TYPE_UNSPECIFIED
            }
        }


        // Shortens known requester type strings to their digit, so requester_type_3 gives 3. Null
        // or empty gives unspecified, and any other string is returned unchanged.
        @JvmStatic
        fun requesterTypeToString(requestType: String?): String? {
            return if (TextUtils.isEmpty(requestType)) {
                "unspecified"
            } else when (requestType) {
                "requester_type_0" -> "0"
                "requester_type_1" -> "1"
                "requester_type_2" -> "2"
                "requester_type_3" -> "3"
                "requester_type_4" -> "4"
                "requester_type_5" -> "5"
                "requester_type_6" -> "6"
                "requester_type_7" -> "7"
                "requester_type_8" -> "8"
                else -> requestType
            }
        }

        // Returns unspecified when the request or its v is null; otherwise it returns whatever
        // getString gives for query_info_type on v.
        @JvmStatic
        fun getQueryInfoType(request: zzl?): String? {
            return if (request != null && request.v != null) {
                request.v.getString("query_info_type")
            } else {
                "unspecified"
            }
        }

        // Returns without doing anything unless the value AdFlags reads for b7_2.t6 is true, and
        // the cast throws if that value is not a Boolean. Otherwise it wraps the reporter, str and
        // the pairs in a TaskRunnable and passes it to Rc.a.execute.
        @JvmStatic
        fun reportEvent(reporter: hk, str: String, vararg reportingData: Pair<*, *>) {

            if (!(AdFlags.instance.reader.read(b7_2.t6) as Boolean)) return
            Rc.a.execute(TaskRunnable(3, reporter, str, reportingData, false))
        }

        // Returns 2 whenever r is true. Otherwise the result depends on which of d.L and d.Q are
        // non-null: neither gives 1, both give 5, only L gives 3 and only Q gives 4.
        @JvmStatic
        fun getAdType(fp: Fp): Int {
            if (fp.r) return 2
            return if (fp.d.L == null && fp.d.Q == null) 1
            else if (fp.d.L != null && fp.d.Q != null) 5
            else if (fp.d.L != null) 3
            else 4
        }
    }
}
