/*
 * Runs the battery scan screen's timed steps as a resumable state machine. create makes a fresh
 * instance holding the activity and the scope, invoke starts it, and invokeSuspend picks up at the
 * step stored in label each time a delay ends. The text animation job is kept in the activity's
 * scanJob so that a later step can cancel it. stateLiveData is set with setValue, so the block
 * must run on the main thread.
 */
package v8;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.binding.ScreenScanBinding;
import app.flow.AppUtils;

import com.manager.topclean.module.battery.BatteryScanActivity;

import app.div.parsing.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/** The battery scan animation: animated text for 3 s, the done text, 0.5 s, then the screen's state turns true. */
public final class BatteryScanBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written before each delay, so a delay that suspends resumes at the following step.
     */
    public int label;
    /**
     * The text animation is launched in this scope, so cancelling the scope stops the animation as
     * well.
     */
    public Object scope;
    public final BatteryScanActivity activity;

    public BatteryScanBlock(BatteryScanActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BatteryScanBlock block = new BatteryScanBlock(this.activity, continuation);
        block.scope = obj;
        return block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance rather than reusing this one, and runs it from the first
        // step with Unit as the resume value.
        return ((BatteryScanBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // label 0: start the scan animation, 1: after the first delay, 2: after the final delay
    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        BatteryScanActivity activity = this.activity;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            ScreenScanBinding binding = (ScreenScanBinding) activity.getBinding();
            binding.animationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.scanJob = AppUtils.launchTextAnimation((CoroutineScope) this.scope, binding.statusText, AppUtils.getLocalizedString(2131952483));
            this.label = 1;
            // If delay suspends, the marker is returned and the coroutine later resumes with label
            // 1; if delay returns at once, control falls through to the step below.
            if (DelayKt.delay(3000, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // A failed resume, such as a cancelled delay, is rethrown here, so neither the done
            // text nor the state is set.
            ResultKt.throwOnFailure(obj);
        } else if (this.label == 2) {
            ResultKt.throwOnFailure(obj);
            activity.stateLiveData.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        } else {
            // Any other label means a resume after the block has finished, and it is refused with
            // an exception.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Both the label 1 resume and the fall-through from label 0 arrive here. A null scanJob is
        // passed over, and a live animation is cancelled before the done text is written into the
        // same statusText.
        Job animationJob = activity.scanJob;
        if (animationJob != null) {
            animationJob.cancel(null);
        }
        ((ScreenScanBinding) activity.getBinding()).statusText.setText(AppUtils.getLocalizedString(2131952482));
        // Saved before the 500 ms delay, so a suspended delay resumes in the label 2 branch, which
        // ends the same way as the lines below.
        this.label = 2;
        if (DelayKt.delay(500, this) == suspended) {
            return suspended;
        }
        // Reached only when the 500 ms delay returned without suspending.
        activity.stateLiveData.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
