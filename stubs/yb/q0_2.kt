// Stand-in for kotlinx.serialization's TripleSerializer (served, but its element serializers are private there),
// under the obfuscated name the merged callback uses: a, b, c = the first, second and third serializers.
package yb

import kotlinx.serialization.KSerializer

class q0_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)
