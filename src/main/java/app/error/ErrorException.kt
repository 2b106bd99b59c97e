/*
 * Unchecked exception that carries an optional error kind, a Strings object and detail text
 * alongside its message and cause.
 */
package app.error

import app.bridge2.Strings

class ErrorException(val kind: ErrorKind?, message: String, cause: Throwable? = null, val strings: Strings? = null, val detail: String? = null) :
    RuntimeException(message, cause)
