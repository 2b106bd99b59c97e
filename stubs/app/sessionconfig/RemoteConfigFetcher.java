// Stand-in for Firebase Sessions' remote settings fetcher (renamed RemoteConfigFetcher here): only fetch, which FetchContinuation resumes.
package app.sessionconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class RemoteConfigFetcher {
    /**
     * Makes no request and never calls onSuccess, unlike the Firebase Sessions fetcher, which
     * requests the settings over the network and passes the reply to onSuccess.
     */
    public Object fetch(Object headers, Object onSuccess, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
