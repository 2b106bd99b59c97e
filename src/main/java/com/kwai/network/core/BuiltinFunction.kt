/*
 * Defines the named built-in functions of an expression evaluator, each a singleton object in the
 * companion that receives an EvalContext plus its arguments. Calls with up to two arguments arrive
 * through call, which by default forwards to invokeArgs, whose base version throws; so each
 * builtin overrides exactly one of the two, with the three-argument REPLACE and IF overriding
 * invokeArgs and all others call. Values are loosely typed: Int results stay Int where possible,
 * other Numbers widen to Double, truth tests treat zero, empty strings, false and null as false,
 * and string predicates answer 1 or 0 rather than Boolean. WHILE, IF, EVAL and EVAL2 take
 * unevaluated blocks and evaluate them in a context, and the only shared mutable state is the
 * lazily seeded randomSource.
 */
package com.kwai.network.core

import java.util.Locale
import kotlin.random.Random

internal abstract class BuiltinFunction :
    BaseFunction {
    /**
     * Always sets the lowest flag bit before handing flags to BaseFunction; since every builtin
     * below passes extflags 4, each ends up with flags exactly 1.
     */
    constructor(name: String, argc: Int, flags: Int) : super(
        name,
        0,
        0,
        argc,
        flags or 1
    )

    // Bit 4 of extflags means flags falls back to its default of 0.
    constructor(name: String, argc: Int, flags: Int, extflags: Int) : this(
        name, argc, if (extflags and 4 != 0) 0 else flags
    )

    /**
     * Entry point for up to two arguments; unless overridden it forwards both to invokeArgs, which
     * throws here, so a builtin must override one of the two.
     */
    override fun call(env: EvalContext?, arg1: Any?, arg2: Any?): Any? {
        return invokeArgs(env, arg1, arg2)
    }

    /**
     * Overrides read args[0] to args[2] directly, so fewer values than that raise an index error.
     */
    open fun invokeArgs(env: EvalContext?, vararg args: Any?): Any? {
        throw IllegalStateException("argc>2 not implemented")
    }

    companion object {
        /**
         * Shared by every RANDOM call; a Random assigned here before the first call is used
         * instead of the time-seeded one.
         */
        var randomSource: Random? = null

        /**
         * Int stays Int, e.g. abs(-3) is 3; any other Number, including Long, becomes Double, so
         * abs(-3L) is 3.0.
         */
        val ABS: BuiltinFunction = object : BuiltinFunction("abs", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any {
                if (arg0 is Int) {
                    return Math.abs(arg0)
                } else if (arg0 is Number) {
                    return Math.abs(arg0.toDouble())
                } else {
                    throw IllegalArgumentException("abs $arg0")
                }
            }
        }
        /**
         * Two Ints give an Int; if one side is a Number and the other null, the non-null side is
         * returned unchanged; otherwise both widen, so max(3, 2.5) is the Double 3.0. Two nulls or
         * two non-numbers throw.
         */
        val MAX: BuiltinFunction = object : BuiltinFunction("max", 2, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any? {
                if (arg0 is Int && arg1 is Int) {
                    return Math.max(arg0, arg1)
                } else if (arg0 is Number || arg1 is Number) {
                    return if (arg0 == null) {
                        arg1
                    } else if (arg1 == null) {
                        arg0
                    } else {
                        Math.max(
                            (arg0 as Number).toDouble(),
                            (arg1 as Number).toDouble()
                        )
                    }
                } else {
                    throw IllegalArgumentException("max $arg0,$arg1")
                }
            }
        }
        /**
         * Same type rules as MAX: min(null, 4) is 4, and min(2, 2.5) is the Double 2.0.
         */
        val MIN: BuiltinFunction = object : BuiltinFunction("min", 2, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any? {
                if (arg0 is Int && arg1 is Int) {
                    return Math.min(arg0, arg1)
                } else if (arg0 is Number || arg1 is Number) {
                    return if (arg0 == null) {
                        arg1
                    } else if (arg1 == null) {
                        arg0
                    } else {
                        Math.min(
                            (arg0 as Number).toDouble(),
                            (arg1 as Number).toDouble()
                        )
                    }
                } else {
                    throw IllegalArgumentException("min $arg0,$arg1")
                }
            }
        }
        /**
         * Math.rint rounds halves to the even neighbour, so 2.5 gives 2 and 3.5 gives 4. Results
         * inside Int range come back as Int; larger ones such as 1e10 stay Double, and NaN also
         * stays Double because both range comparisons are false.
         */
        val ROUND: BuiltinFunction = object : BuiltinFunction("round", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any {
                if (arg0 is Int) {
                    return arg0
                } else if (arg0 is Number) {
                    val result: Double = Math.rint(arg0.toDouble())
                    return if (result <= Int.MAX_VALUE && result >= Int.MIN_VALUE) result.toInt() else result
                } else {
                    throw IllegalArgumentException("round $arg0")
                }
            }
        }
        /**
         * Uses the same Int-range narrowing as ROUND: ceil(2.1) is the Int 3, and ceil(-0.5)
         * narrows to 0.
         */
        val CEIL: BuiltinFunction = object : BuiltinFunction("ceil", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any? {
                if (arg0 is Int) {
                    return arg0
                } else if (arg0 is Number) {
                    val result = Math.ceil(arg0.toDouble())
                    return if (result <= Int.MAX_VALUE && result >= Int.MIN_VALUE) result.toInt() else result
                } else {
                    throw IllegalArgumentException("ceil $arg0")
                }
            }
        }
        /**
         * floor(-2.1) is the Int -3; an Int argument is returned without any conversion.
         */
        val FLOOR: BuiltinFunction = object : BuiltinFunction("floor", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any? {
                if (arg0 is Int) {
                    return arg0
                } else if (arg0 is Number) {
                    val result = Math.floor(arg0.toDouble())
                    return if (result <= Int.MAX_VALUE && result >= Int.MIN_VALUE) result.toInt() else result
                } else {
                    throw IllegalArgumentException("floor $arg0")
                }
            }
        }
        /**
         * Answers 1 or 0, not Boolean; Ints and non-numbers, null included, give 0, while
         * isNan(0.0/0.0) gives 1.
         */
        val IS_NAN: BuiltinFunction = object : BuiltinFunction("isNan", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any {
                return if (arg0 is Int) 0 else if (arg0 is Number && arg0.toDouble()
                        .isNaN()
                ) 1 else 0
            }
        }
        /**
         * Case-sensitive match answering 1 or 0. The needle arg1 is checked first, so a null
         * needle gives 0 whatever arg0 is; a null haystack with a string needle also gives 0, and
         * any other non-string argument throws.
         */
        val CONTAINS: BuiltinFunction = object : BuiltinFunction("contains", 2, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any {
                return if (arg1 is String) {
                    if (arg0 is String) {
                        if ((arg0 as String).contains(
                                arg1 as String,
                                false
                            )
                        ) 1 else 0
                    } else if (arg0 == null) {
                        0
                    } else {
                        throw IllegalArgumentException("contains() must be string: $arg0")
                    }
                } else if (arg1 == null) {
                    0
                } else {
                    throw IllegalArgumentException("contains() must be string: $arg1")
                }
            }
        }
        /**
         * Same null and type rules as CONTAINS: startsWith("abc", "ab") is 1, startsWith("abc",
         * "AB") is 0 because case is not ignored.
         */
        val STARTS_WITH: BuiltinFunction = object : BuiltinFunction("startsWith", 2, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any {
                return if (arg1 is String) {
                    if (arg0 is String) {
                        if ((arg0 as String).startsWith(
                                arg1 as String,
                                false
                            )
                        ) 1 else 0
                    } else if (arg0 == null) {
                        0
                    } else {
                        throw IllegalArgumentException("startsWith() must be string: $arg0")
                    }
                } else if (arg1 == null) {
                    0
                } else {
                    throw IllegalArgumentException("startsWith() must be string: $arg1")
                }
            }
        }
        /**
         * Same rules again; endsWith(null, "x") is 0 rather than an error.
         */
        val ENDS_WITH: BuiltinFunction = object : BuiltinFunction("endsWith", 2, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any {
                return if (arg1 is String) {
                    if (arg0 is String) {
                        if ((arg0 as String).endsWith(
                                arg1 as String,
                                false
                            )
                        ) 1 else 0
                    } else if (arg0 == null) {
                        0
                    } else {
                        throw IllegalArgumentException("endsWith() must be string: $arg0")
                    }
                } else if (arg1 == null) {
                    0
                } else {
                    throw IllegalArgumentException("endsWith() must be string: $arg1")
                }
            }
        }
        /**
         * Uses the device's default locale, so results can differ by locale (a Turkish locale maps
         * i to a dotted capital I); null passes through as null and other types throw.
         */
        val TO_UPPER_CASE: BuiltinFunction = object : BuiltinFunction("toUpperCase", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any? {
                return if (arg0 is String) (arg0 as String).uppercase(Locale.getDefault()) else {
                    if (arg0 == null) null else throw IllegalArgumentException(
                        "toUpperCase() must be string: $arg0"
                    )
                }
            }
        }
        /**
         * Mirrors TO_UPPER_CASE with the default locale; null stays null.
         */
        val TO_LOWER_CASE: BuiltinFunction = object : BuiltinFunction("toLowerCase", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any? {
                return if (arg0 is String) (arg0 as String).lowercase(Locale.getDefault()) else {
                    if (arg0 == null) null else throw IllegalArgumentException(
                        "toLowerCase() must be string: $arg0"
                    )
                }
            }
        }
        val SPLIT: BuiltinFunction = object : BuiltinFunction("split", 2, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Array<String>? {
                // Splits on a regex and drops trailing empty parts.
                return if (arg1 is String) {
                    // The separator is a regex: "a,b,," on "," gives [a, b], and "a.b" on "."
                    // gives an empty array because every character matches and all parts are
                    // empty. Unlike CONTAINS, a null separator throws, while a null subject
                    // returns null.
                    if (arg0 is String) (arg0 as String).split((arg1 as String).toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() else {
                        if (arg0 == null) null else throw IllegalArgumentException(
                            "split() must be string: $arg0"
                        )
                    }
                } else throw IllegalArgumentException("split() must be string: $arg1")
            }
        }
        /**
         * Replaces every literal occurrence, not a regex, case-sensitively: replace("a.a", ".",
         * "-") gives "a-a". A null subject returns null whatever the other arguments are;
         * otherwise all three must be strings or it throws.
         */
        val REPLACE: BuiltinFunction = object : BuiltinFunction("replace", 3, 0, 4) {
            override fun invokeArgs(env: EvalContext?, vararg args: Any?): Any? {
                return if (args[0] != null && args[0] is String && args[1] is String && args[2] is String) (args[0] as String).replace(
                    args[1] as String,
                    args[2] as String,
                    false
                ) else {
                    if (args[0] == null) null else throw IllegalArgumentException(
                        "replace() must be string: ${args[0]}, ${args[1]}, ${args[2]}"
                    )
                }
            }
        }
        /**
         * Both arguments must be Blocks so they can be re-evaluated; cond runs before each pass
         * and the body only while cond tests true.
         */
        val WHILE: BuiltinFunction = object : BuiltinFunction("while", 2, 0, 4) {
            override fun call(env: EvalContext?, cond: Any?, then: Any?): Any? {
                if (!(cond is Block) || !(then is Block)) {
                    throw IllegalArgumentException("while() arg must be a block")
                } else {
                    var result: Any? = null
                    while (true) {
                        val condResult: Any? = cond.eval(env, "while()")
                        // Truth rules: nonzero numbers, non-empty strings and true count as true,
                        // null as false, and any other type keeps this default of true.
                        var test = true
                        if (condResult is Int) {
                            test = condResult != 0
                        } else if (condResult is Number) {
                            test = condResult.toDouble() != 0.0
                        } else if (condResult is String) {
                            test = condResult.length > 0
                        } else if (condResult is Boolean) {
                            test = condResult
                        } else if (condResult == null) {
                            test = false
                        }
                        if (!test) {
                            // Returns the last body result, or null if the body never ran; nothing
                            // caps the iterations, so the loop ends only when cond turns false or
                            // a block throws.
                            return result
                        }
                        result = then.eval(env, "while{}")
                    }
                }
            }
        }
        /**
         * null becomes the empty string rather than "null".
         */
        val TO_STRING: BuiltinFunction = object : BuiltinFunction("toString", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): String {
                return if (arg0 != null) arg0.toString() ?: "" else ""
            }
        }
        /**
         * Numbers truncate toward zero (2.9 gives 2, -2.9 gives -2), booleans map to 1 or 0, and
         * null to 0; anything else is parsed as a decimal Int, so "2.5" or "abc" throws
         * NumberFormatException.
         */
        val TO_INT: BuiltinFunction = object : BuiltinFunction("toInt", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Int {
                return if (arg0 == null) 0 else if (arg0 is Number) arg0.toInt() else if (arg0 is Boolean) {
                    if (arg0 as Boolean) 1 else 0
                } else Integer.parseInt(arg0.toString())
            }
        }
        val TO_DOUBLE: BuiltinFunction = object : BuiltinFunction("toDouble", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any {
                return if (arg0 == null) 0 else if (arg0 is Number) arg0.toDouble() else if (arg0 is Boolean) {
                    if (arg0 as Boolean) 1.0 else 0.0
                } else arg0.toString().toDouble()
            }
        }
        /**
         * Same truth rules as WHILE and IF: toBool(0.0) is false, toBool("0") is true because the
         * string is non-empty, and unknown types are true.
         */
        val TO_BOOL: BuiltinFunction = object : BuiltinFunction("toBool", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Boolean {
                return if (arg0 is Int) arg0 != 0 else if (arg0 is Number) (arg0 as Number).toDouble() != 0.0 else if (arg0 is String) (arg0 as String).length > 0 else if (arg0 is Boolean) arg0 as Boolean else if (arg0 == null) false else true
            }
        }
        /**
         * Seconds since the Unix epoch with a millisecond fraction, e.g. 1500 ms gives 1.5.
         */
        val TIME: BuiltinFunction = object : BuiltinFunction("time", 0, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Double {
                return System.currentTimeMillis() / 1000.0
            }
        }
        /**
         * The bound must be an Int, or the cast throws, and positive, since Random.nextInt rejects
         * zero or negative bounds; random(6) yields 0 to 5.
         */
        val RANDOM: BuiltinFunction = object : BuiltinFunction("random", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any {
                val bound = arg0 as Int
                // Seeded lazily on first use.
                if (randomSource == null) {
                    randomSource =
                        Random(System.currentTimeMillis())
                }
                return randomSource!!.nextInt(bound)
            }
        }
        /**
         * Ignores its argument and writes nothing; it only returns 1.
         */
        val PRINT: BuiltinFunction = object : BuiltinFunction("print", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any? {
                return 1
            }
        }
        /**
         * Runs the block in the caller's context as is; a non-Evalable argument throws rather than
         * being returned.
         */
        val EVAL: BuiltinFunction = object : BuiltinFunction("eval", 1, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any? {
                return if (arg0 is Evalable) (arg0 as Evalable).eval(
                    env,
                    "eval"
                ) else throw IllegalArgumentException("eval() must be block: $arg0")
            }
        }
        val EVAL2: BuiltinFunction = object : BuiltinFunction("eval2", 2, 0, 4) {
            override fun call(env: EvalContext?, arg0: Any?, arg1i: Any?): Any? {
                // Evaluates the block in a copy of the context whose value is the second argument.
                return if (arg0 is Evalable) {
                    // env must be non-null, since the !! below throws otherwise. The new context
                    // takes the caller's variables when present, so eval2(block, 5) runs block
                    // against those variables with value 5.
                    val e2: EvalContext = EvalContext()
                    val source = env!!
                    e2.value = source.value
                    val variables = source.variables
                    if (variables != null) {
                        e2.variables = variables
                    }
                    // Replaces the value copied above, so the block sees the second argument, not
                    // the caller's value.
                    e2.value = arg1i
                    (arg0 as Evalable).eval(e2, "eval2")
                } else throw IllegalArgumentException("eval2() must be block: $arg0")
            }
        }
        val IF: BuiltinFunction = object : BuiltinFunction("if", 3, 0, 4) {
            override fun invokeArgs(env: EvalContext?, vararg args: Any?): Any? {
                // Same truth rules as WHILE: zero, empty strings, false and null are false, and
                // any other non-null value is true.
                val cond: Boolean =
                    if (args[0] is Int) (args[0] as? Int ?: 0) != 0 else if (args[0] is Number) (args[0] as? Number)?.toDouble() != 0.0 else if (args[0] is String) ((args[0] as? String)?.length?.compareTo(0)
                        ?: 0) > 0 else if (args[0] is Boolean) args[0] as Boolean else args[0] != null
                // Only the chosen branch is evaluated; a non-Evalable branch is returned as is, so
                // if(1, "a", "b") gives "a".
                return if (cond) {
                    if (args[1] !is Evalable) return args[1] else (args[1] as Evalable).eval(
                        env,
                        "if"
                    )
                } else {
                    if (args[2] !is Evalable) return args[2] else (args[2] as Evalable).eval(
                        env,
                        "if.else"
                    )
                }
            }
        }
        val COALESCE: BuiltinFunction = object : BuiltinFunction("coalesce", 2, 0, 4) {
            // Returns arg0 unless it is null; arg1 is returned even when it is null too.
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any? {
                return if (arg0 == null) arg1 else arg0
            }
        }
        val COMPARE_VERSION: BuiltinFunction = object : BuiltinFunction("compareVersion", 2, 0, 4) {
            // null sorts before any version, so (null, "1.0") gives -1 and (null, null) gives 0;
            // two strings go to VersionComparator, and other types throw.
            override fun call(env: EvalContext?, arg0: Any?, arg1: Any?): Any {
                return if (arg0 == null) {
                    if (arg1 == null) 0 else -1
                } else if (arg1 == null) {
                    1
                } else if (arg0 is String && arg1 is String) {
                    VersionComparator.compare(arg0 as String, arg1 as String)
                } else {
                    throw IllegalArgumentException("compareVersion $arg0,$arg1 is not supported")
                }
            }
        }
    }
}
