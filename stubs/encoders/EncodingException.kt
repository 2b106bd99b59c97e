// Stands in for firebase-encoders' EncodingException (not served).
package encoders

class EncodingException(message: String) : RuntimeException(message)
