package alarm.sound;

import base.EmptyValue;
import base.ErrorReporter;

import continuation.Continuation2;

import lambda.SuspendLambda;

import function.Function2;

import app.div.parsing.StringDecoder;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import suspension.CoroutineSingletons;

/**
 * Waits ten seconds, then reports completion and stops the playback.
 */
public final class HideAfterDelay extends SuspendLambda implements Function2 {

    public int label;
    public final SpeakerCleanerViewModel owner;

    public HideAfterDelay(SpeakerCleanerViewModel owner, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new HideAfterDelay(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideAfterDelay) create((CoroutineScope) scope, (Continuation2) continuation))
                .invokeSuspend(EmptyValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        if (state == 0) {
            ErrorReporter.throwOnFailure(result);
            this.label = 1;
            if (CoroutineBuilders.delay(10000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            SpeakerCleanerViewModel speakerCleanerViewModel = owner;
            speakerCleanerViewModel.toggled.f(Boolean.TRUE);
            speakerCleanerViewModel.stopPlayback();
            return EmptyValue.INSTANCE;
        } else if (state == 1) {
            ErrorReporter.throwOnFailure(result);
            SpeakerCleanerViewModel speakerCleanerViewModel2 = owner;
            speakerCleanerViewModel2.toggled.f(Boolean.TRUE);
            speakerCleanerViewModel2.stopPlayback();
            return EmptyValue.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoder.xorBytesToString(new byte[]{}, new byte[]{}));
        }
    }
}
