/*
 * Coroutine body for a clean with a non-zero total. It animates a localized title for 2.5 seconds,
 * then cancels that text animation and shows a second localized title. It then swaps the Lottie
 * view to a new animation played once, waits one second and posts true to the activity's
 * stateLiveData. Like CompletedAnimationCoroutine it is a resumable state machine: step names the
 * pending delay, and invokeSuspend re-enters after it or falls straight through when the delay
 * returns without suspending.
 */
package app.clean.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.topclean.module.clean.CleanCompletedActivity;

import app.flow.AppUtils;
import app.div.parsing.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CompletedSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CleanCompletedActivity activity;
    public int step;
    /**
     * Holds the CoroutineScope passed to create, which step 0 needs to launch the title text
     * animation.
     */
    public Object value;

    public CompletedSuccessCoroutine(CleanCompletedActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CompletedSuccessCoroutine completedSuccessCoroutine = new CompletedSuccessCoroutine(activity, continuation);
        // Unlike CompletedAnimationCoroutine, this body keeps the scope, because
        // launchTextAnimation starts a child job in it.
        completedSuccessCoroutine.value = obj;
        return completedSuccessCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompletedSuccessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.step;
        CleanCompletedActivity activity = this.activity;
        if (i2 == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineScope scope = (CoroutineScope) this.value;
            app.binding.LottieTitleBinding binding = (app.binding.LottieTitleBinding) activity.getBinding();
            StringDecoder.xorBytesToString(new byte[]{},
                    new byte[]{});
            // The job is stored on the activity so the code after the 2.5 s delay can cancel it
            // before replacing the title text.
            activity.collectJob = AppUtils.launchTextAnimation(scope, binding.titleText, AppUtils.getLocalizedString(2131951985));
            this.step = 1;
            if (kotlinx.coroutines.DelayKt.delay(2500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new IllegalStateException(StringDecoder.xorBytesToString(new byte[]{},
                            new byte[]{}));
                }
                ResultKt.throwOnFailure(obj);
                activity.stateLiveData.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
        }
        Job job = activity.collectJob;
        // The null check covers the case where no text animation job is recorded on the activity.
        if (job != null) {
            job.cancel(null);
        }
        ((app.binding.LottieTitleBinding) activity.getBinding()).titleText.setText(AppUtils.getLocalizedString(2131951977));
        LottieAnimationView lottieAnimationView = ((app.binding.LottieTitleBinding) activity.getBinding()).animationView;
        lottieAnimationView.cancelAnimation();
        ((app.binding.LottieTitleBinding) activity.getBinding()).animationView.setAnimation(StringDecoder.xorBytesToString(new byte[]{},
                new byte[]{}));
        ((app.binding.LottieTitleBinding) activity.getBinding()).animationView.setRepeatCount(0);
        ((app.binding.LottieTitleBinding) activity.getBinding()).animationView.playAnimation();
        // At step 2 only the final one-second pause remains, so a resumption there just posts true
        // and returns, where the zero-size path posts false.
        this.step = 2;
        if (kotlinx.coroutines.DelayKt.delay(1000L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        activity.stateLiveData.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
