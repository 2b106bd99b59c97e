/*
 * Coroutine lambda that logs a failed remote config fetch, tagged SessionConfigFetcher. Calling
 * invoke makes a fresh instance bound to the message through create and runs its body at once. The
 * body never suspends, so invoke always ends by returning Unit.
 */
package app.sessionconfig;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.util.Log;

// Suspend lambda that logs a failed remote config fetch.
public final class ConfigFetchErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;

    public ConfigFetchErrorLogger(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object message, Continuation completion) {
        // Arity 2 matches the two arguments that Function2 receives: the message and the
        // continuation.
        ConfigFetchErrorLogger logger = new ConfigFetchErrorLogger(2, completion);
        logger.message = message;
        return logger;
    }

    @Override
    public final Object invoke(Object message, Object completion) {
        ((ConfigFetchErrorLogger) create((String) message, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(result);
        StringBuilder sb = new StringBuilder();
        sb.append("Error failing to fetch the remote configs: ");
        // The message is cast to String, so a non-String argument ends in a ClassCastException.
        sb.append((String) message);
        Log.e("SessionConfigFetcher", sb.toString());
        return Unit.INSTANCE;
    }
}
