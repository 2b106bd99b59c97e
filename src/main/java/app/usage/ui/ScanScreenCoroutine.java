/*
 * A suspending sequence for the scan screen. It sets the animation and starts an animated status
 * text, then waits 3 seconds. Next it cancels that text job, shows a final status string, waits
 * half a second and sets the activity's scanLiveData to true. The label field lets the method be
 * re-entered after each delay that returns COROUTINE_SUSPENDED. The activity's scanJob field
 * carries the text job across that resume.
 */
package app.usage.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.binding.ScreenScanBinding;
import app.flow.AppUtils;

import com.manager.topclean.module.usage.screen.ScreenScanActivity;

import app.div.parsing.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

public final class ScanScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point. It is set before each delay so that re-entry skips the steps already done.
     */
    public int label;
    public Object scope;
    public final ScreenScanActivity activity;

    public ScanScreenCoroutine(ScreenScanActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanScreenCoroutine coroutine = new ScanScreenCoroutine(this.activity, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScanScreenCoroutine coroutine = (ScanScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    // label 0: start the scan animation, 1: after the first delay, 2: after the final delay
    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        ScreenScanActivity activity = this.activity;
        // Resuming at 1 falls through to the code after the first delay; resuming at 2 runs only
        // the final step.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else if (i == 2) {
                ResultKt.throwOnFailure(obj);
                activity.scanLiveData.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            } else {
                // Any other label is an invalid resume state.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ((ScreenScanBinding) activity.getBinding()).animationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ScreenScanBinding scanBinding = (ScreenScanBinding) activity.getBinding();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Stored on the activity so the step after the delay, which may run in a later call,
            // can cancel it.
            activity.scanJob = AppUtils.launchTextAnimation(coroutineScope, scanBinding.statusText, AppUtils.getLocalizedString(2131952483));
            this.label = 1;
            // If delay completes without suspending, execution continues below within the same
            // call.
            if (DelayKt.delay(3000, this) == suspended) {
                return suspended;
            }
        }
        Job animationJob = activity.scanJob;
        // cancel is skipped if no job was stored.
        if (animationJob != null) {
            animationJob.cancel(null);
        }
        ScreenScanBinding binding = (ScreenScanBinding) activity.getBinding();
        String localizedString = AppUtils.getLocalizedString(2131952482);
        binding.statusText.setText(localizedString);
        this.label = 2;
        if (DelayKt.delay(500, this) == suspended) {
            return suspended;
        }
        // Reached only when the half-second delay finished without suspending; otherwise the label
        // 2 branch does the same thing.
        activity.scanLiveData.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
