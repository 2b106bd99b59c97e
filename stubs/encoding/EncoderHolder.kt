// Stands in for firebase-encoders' DataEncoder holder (not served): the encoder the backend writes with.
package encoding

class EncoderHolder(@JvmField val encoder: Any)
