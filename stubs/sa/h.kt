// Stand-in for DivKit's ExpressionResolver (obfuscated here as sa.h; DivKit is not served).
package sa

open class h
