// Stand-in for Glide's CallbackException (package-private in Glide).
package engine;

public final class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
