// Stand-in for Guava's AbstractFuture.Failure (package-private in Guava): the failure cause.
package app.task2;

public final class ErrorHolder {
    public final Throwable cause;

    public ErrorHolder(Throwable cause) {
        // Takes a null cause as it comes, whereas Guava's Failure rejects null with a
        // NullPointerException.
        this.cause = cause;
    }
}
