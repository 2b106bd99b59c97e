// Stand-in for Guava's AbstractFuture value slot (package-private in Guava): the stored value.
package app.task2;

import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;

public abstract class ResultWrapper extends InternalFutureFailureAccess {
    public volatile Object value;

    @Override
    protected Throwable tryInternalFastPathGetFailure() {
        // Gives the cause for any subclass, while Guava's AbstractFuture does this only for
        // trusted futures and returns null for all others.
        return value instanceof ErrorHolder ? ((ErrorHolder) value).cause : null;
    }
}
