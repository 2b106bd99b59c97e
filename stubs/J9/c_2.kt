// Stand-in for DivKit's ErrorCollector (com.yandex.div.core.view2.errors, obfuscated here as J9.c_2;
// DivKit is not served): the errors gathered while binding, and the call that tells its observers.
package J9

class c_2 {
    @JvmField val d = ArrayList<Throwable>()
    val observers = ArrayList<(List<Throwable>) -> Unit>()

    fun b() {
        observers.forEach { it(d) }
    }
}
