// Stand-in for Google Mobile Ads' internal ad request context (obfuscated): holds what it is built from.
package app.task;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.Executor;

public class RequestContext {
    public final Context context;
    public final Executor executor;
    public final Set values;
    public final Object tracker;
    public final Object source;

    public RequestContext(Context context, Executor executor, Set values, Object tracker, Object source) {
        this.context = context;
        this.executor = executor;
        this.values = values;
        this.tracker = tracker;
        this.source = source;
    }
}
