package app.usage.ui;

import core.EmptyValue;
import core.ErrorReporter;

import coroutine.Continuation2;

import intrinsics.CoroutineSingletons;

import coroutineimpl.SuspendLambda;

import functions.Function2;

import app.binding.ScreenScanBinding;
import app.flow.AppUtils;

import com.manager.topclean.module.usage.screen.ScreenScanActivity;

import app.div.parsing.StringDecoder;

import async.CoroutineBuilders;
import async.CoroutineScope;
import async.Job;

public final class ScanScreenCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public Object scope;
    public final ScreenScanActivity activity;

    public ScanScreenCoroutine(ScreenScanActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ScanScreenCoroutine coroutine = new ScanScreenCoroutine(this.activity, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScanScreenCoroutine coroutine = (ScanScreenCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        EmptyValue unit = EmptyValue.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    // label 0: start the scan animation, 1: after the first delay, 2: after the final delay
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ScreenScanActivity activity = this.activity;
        if (i != 0) {
            if (i == 1) {
                ErrorReporter.throwOnFailure(obj);
            } else if (i == 2) {
                ErrorReporter.throwOnFailure(obj);
                activity.scanCompleted.setValue(Boolean.TRUE);
                return EmptyValue.INSTANCE;
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ErrorReporter.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ((ScreenScanBinding) activity.getBinding()).animationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ScreenScanBinding scanBinding = (ScreenScanBinding) activity.getBinding();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            activity.textAnimationJob = AppUtils.launchTextAnimation(coroutineScope, scanBinding.statusText, AppUtils.getLocalizedString(2131952483));
            this.label = 1;
            if (CoroutineBuilders.delay(3000, this) == suspended) {
                return suspended;
            }
        }
        Job animationJob = activity.textAnimationJob;
        if (animationJob != null) {
            animationJob.cancel(null);
        }
        ScreenScanBinding binding = (ScreenScanBinding) activity.getBinding();
        String localizedString = AppUtils.getLocalizedString(2131952482);
        binding.statusText.setText(localizedString);
        this.label = 2;
        if (CoroutineBuilders.delay(500, this) == suspended) {
            return suspended;
        }
        activity.scanCompleted.setValue(Boolean.TRUE);
        return EmptyValue.INSTANCE;
    }
}
