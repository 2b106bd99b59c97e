// Stands in for an R8-merged task class filed under Material's textfield package (not Material API):
// a task of a given kind for a target, run by Rc.a.
package com.google.android.material.textfield

import java.util.concurrent.Callable

class v_2(@JvmField val target: Any, @JvmField val kind: Int) : Callable<Any> {
    override fun call(): Any = target
}
