/*
 * Answers L with true for every data and resolver it is given.
 */
package app.preview

import o3.f_2
import Da.B_2
import sa.h

class PreviewTouchHandler: f_2() {
    override fun L(
        data: B_2,
        resolver: h
    ): Boolean {
        return true
    }
}
