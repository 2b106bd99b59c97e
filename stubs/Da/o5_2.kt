// Stand-in for DivKit's DivSelect (com.yandex.div2, obfuscated here as Da.o5_2; DivKit is not served):
// the select div's fields, in the order of the positional constructor its callers use.
package Da

class o5_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val m: Any?,
    @JvmField val n: Any?,
    @JvmField val o: Any?,
    @JvmField val p: Any?,
    @JvmField val q: Any?,
    @JvmField val r: Any?,
    @JvmField val s: Any?,
    @JvmField val t: Any?,
    @JvmField val u: Any?,
    @JvmField val v: Any?,
    @JvmField val w: Any?,
    @JvmField val x: Any?,
    @JvmField val y: Any?,
    @JvmField val z: Any?,
    @JvmField val A: Any?,
    @JvmField val B: Any?,
    @JvmField val C: Any?,
    @JvmField val D: Any?,
    @JvmField val E: Any?,
    @JvmField val F: Any?,
    @JvmField val G: Any?,
    @JvmField val H: Any?,
    @JvmField val I: Any?,
    @JvmField val J: Any?,
    @JvmField val K: Any?
) : X0() {
    companion object {
        @JvmStatic fun v(s: o5_2) = o5_2(s.a, s.b, s.c, s.d, s.e, s.f, s.g, s.h, s.i, s.j, s.k, s.l, s.m, s.n, s.o, s.p, s.q, s.r, s.s, s.t, s.u, s.v, s.w, s.x, s.y, s.z, s.A, s.B, s.C, s.D, s.E, s.F, s.G, s.H, s.I, s.J, s.K)
        @JvmField val W: Any? = null
        @JvmField val X: Any? = null
        @JvmField val b0: Any? = null
        @JvmField val M: Any? = null
        @JvmField val c0: Any? = null
        @JvmField val d0: Any? = null
        @JvmField val N: Any? = null
        @JvmField val O: Any? = null
        @JvmField val Y: Any? = null
        @JvmField val P: Any? = null
        @JvmField val Z: Any? = null
        @JvmField val Q: Any? = null
        @JvmField val R: Any? = null
        @JvmField val S: Any? = null
        @JvmField val e0: Any? = null
        @JvmField val f0: Any? = null
        @JvmField val g0: Any? = null
        @JvmField val T: Any? = null
        @JvmField val U: Any? = null
        @JvmField val a0: Any? = null
        @JvmField val h0: Any? = null
        @JvmField val V: Any? = null
    }
}
