/*
 * Coroutine body that SpeakerCleanerViewModel.togglePlayback launches on the main dispatcher. It
 * is a state machine over label: state 0 starts the delay and state 1 is the resumption after it.
 * Both end by setting owner.toggled to TRUE and then calling owner.stopPlayback. If the job is
 * cancelled during the delay, neither step runs.
 */
package alarm.sound;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.div.parsing.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Waits ten seconds, then reports completion and stops the playback.
 */
public final class HideAfterDelay extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds 0 before the first run and 1 once delay has been requested. The same instance is
     * resumed with label 1 when the delay ends.
     */
    public int label;
    public final SpeakerCleanerViewModel owner;

    public HideAfterDelay(SpeakerCleanerViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance starting at label 0; only owner is shared.
        return new HideAfterDelay(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideAfterDelay) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // label is set before the call so that a suspended delay resumes in the state-1
            // branch. If delay returns without suspending, the completion steps run right here
            // instead.
            if (DelayKt.delay(10000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            SpeakerCleanerViewModel speakerCleanerViewModel = owner;
            speakerCleanerViewModel.toggled.setValue(Boolean.TRUE);
            speakerCleanerViewModel.stopPlayback();
            return Unit.INSTANCE;
        } else if (state == 1) {
            // Rethrows a failed resumption, such as cancellation of the job, so the view model is
            // left untouched.
            ResultKt.throwOnFailure(result);
            SpeakerCleanerViewModel speakerCleanerViewModel2 = owner;
            speakerCleanerViewModel2.toggled.setValue(Boolean.TRUE);
            speakerCleanerViewModel2.stopPlayback();
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
        }
    }
}
