// Stand-in for DivKit's ImageRepresentation (a decoded preview image, obfuscated here as x9.h; DivKit is not served).
package x9

class h(val image: Any)
