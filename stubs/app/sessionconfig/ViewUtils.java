// Stand-in for Firebase Sessions' settings cache (its suspending loader, renamed ViewUtils here): only loadConfig, which ConfigLoadContinuation resumes.
package app.sessionconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ViewUtils {
    /**
     * Loads nothing and returns at once, unlike the Firebase Sessions settings cache, which reads
     * its stored settings here.
     */
    public Object loadConfig(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
