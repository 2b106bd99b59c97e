// Stand-in for DivKit's DivActionHandler (obfuscated here as o3.f_2; DivKit is not served): handles a tap on a div;
// by default it does not take the tap.
package o3

import Da.B_2
import sa.h

open class f_2 {
    open fun L(data: B_2, resolver: h): Boolean = false
}
