// Stand-in for an R8-merged lambda class filed in Material's datepicker package (not public API of the served
// Material) under the name NetworkTrafficCallback 5 uses: the task it hands to Facebook's background executor,
// holding its arguments.
package com.google.android.material.datepicker

class g(@JvmField val value: Int?, @JvmField val kind: Int, @JvmField val items: List<*>) : Runnable {
    override fun run() {}
}
