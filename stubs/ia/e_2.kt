// Stand-in for the obfuscated DivKit source that preview images are fetched from (ia.e_2; DivKit is not served):
// gives the image at a path.
package ia

fun interface e_2 {
    fun fetch(path: String): Any?
}
