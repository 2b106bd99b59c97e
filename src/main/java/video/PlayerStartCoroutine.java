/*
 * A one-step suspend lambda: invoke builds a fresh instance for the same activity and runs its
 * body, which calls VideoPlayerActivity.preparePlayer and returns. The body has no suspension
 * point, so the block completes within the call that starts it, on whatever dispatcher launches
 * it.
 */
package video;

import com.manager.topclean.module.media.VideoPlayerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Starts the player of the screen once its views are up. */
public final class PlayerStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoPlayerActivity activity;

    public PlayerStartCoroutine(VideoPlayerActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope arriving as value is not kept, since the body never uses it.
        return new PlayerStartCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayerStartCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine is resumed with a failure; invoke always passes Unit, which
        // goes straight through.
        ResultKt.throwOnFailure(result);
        VideoPlayerActivity.preparePlayer(activity);
        return Unit.INSTANCE;
    }
}
