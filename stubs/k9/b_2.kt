// Stand-in for DivKit's ExpressionResolverImpl (com.yandex.div.core.expression, obfuscated here as k9.b_2; DivKit
// is not served): b = the variable controller, c = the evaluator, d = the error collector.
package k9

import R8.c_2

class b_2(@JvmField val b: Any?, @JvmField val c: c_2, @JvmField val d: Any?) : sa.h()
