// Stands in for androidx.core's PathParser.PathDataNode, whose constructors androidx keeps
// package-private: a path command and its parameters.
package vectorpath

class PathSegment(@JvmField val type: Char, @JvmField val params: FloatArray) {
    constructor(source: PathSegment?) : this(source!!.type, source.params.copyOf())
}
