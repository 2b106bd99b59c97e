/*
 * Starts the scan screen's title text animation from a coroutine and stores what that call returns
 * on the activity as scanJob. create saves the launching CoroutineScope in the scope field, and
 * invokeSuspend passes that scope to AppUtils.launchTextAnimation together with the title view
 * from the activity's binding. The body has no suspension points, so it completes in one step.
 */
package app.codes;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.binding.TitleInnerBinding;

import com.manager.topclean.module.files.LargeFileScanActivity;

import app.flow.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import app.div.parsing.StringDecoder;

public final class SetupScanUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LargeFileScanActivity activity;
    /**
     * Set only in create, so an instance has to come from create (as invoke does) before
     * invokeSuspend reads it.
     */
    public Object scope;

    public SetupScanUiCoroutine(LargeFileScanActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        SetupScanUiCoroutine coroutine = new SetupScanUiCoroutine(activity, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetupScanUiCoroutine coroutine = (SetupScanUiCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        LargeFileScanActivity activity = this.activity;
        TitleInnerBinding binding = (TitleInnerBinding) activity.getBinding();
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        // The label text comes from a resource id through getLocalizedString. The value
        // launchTextAnimation returns is stored in activity.scanJob, replacing any previous one.
        activity.scanJob = AppUtils.launchTextAnimation(scope, binding.titleText, AppUtils.getLocalizedString(2131952483));
        return Unit.INSTANCE;
    }
}
