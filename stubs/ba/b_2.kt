// Stand-in for DivKit's DivItemBuilderResult (com.yandex.div.internal.core, obfuscated here as ba.b_2; DivKit is
// not served): a = the div, b = the resolver it binds with.
package ba

import Da.B_2
import sa.h

class b_2(@JvmField val a: B_2, @JvmField val b: h)
