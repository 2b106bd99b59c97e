/*
 * Runs the scan-screen animation as a suspend lambda compiled into a label-driven state machine.
 * The first run loads an animation into the binding, starts a status-text job stored in
 * host.scanJob and suspends for 3000 ms. On resume it cancels that job, sets a final status text,
 * suspends for 500 ms, and then sets host.permissionLauncher's value to true. label records which
 * suspension point the next invokeSuspend call resumes from, so it is set before each delay.
 */
package app.usage;

import app.binding.ScreenScanBinding;

import com.manager.topclean.module.network.NetworkScanActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

import app.div.parsing.StringDecoder;

import app.flow.AppUtils;

public final class NetworkScanCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final NetworkScanActivity activity;
    /**
     * Receives the CoroutineScope passed to create; the text animation job is launched in it.
     */
    public Object scope;
    /**
     * 0 before the first run, 1 while waiting on the 3-second delay, 2 while waiting on the 500 ms
     * delay; any other value throws.
     */
    public int label;

    public NetworkScanCoroutine(NetworkScanActivity activity, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation cont) {
        NetworkScanCoroutine coroutine = new NetworkScanCoroutine(this.activity, cont);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance per invocation, so each launch has its own label and scope.
        NetworkScanCoroutine coroutine = (NetworkScanCoroutine) ((NetworkScanCoroutine) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2));
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int tag = this.label;
        NetworkScanActivity host = this.activity;
        Object mark = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (tag) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                CoroutineScope sc = (CoroutineScope) this.scope;
                byte[] origBytes = new byte[]{};
                byte[] keyBytes = new byte[]{};
                String url = StringDecoder.decode(origBytes, keyBytes);
                ((ScreenScanBinding) host.getBinding()).animationView.setAnimation(url);
                ScreenScanBinding binding = (ScreenScanBinding) host.getBinding();
                byte[] origBytes2 = new byte[]{};
                byte[] keyBytes2 = new byte[]{};
                StringDecoder.decode(origBytes2, keyBytes2);
                host.scanJob = AppUtils.launchTextAnimation(sc, binding.statusText, AppUtils.getLocalizedString(2131951719));
                this.label = 1;
                // A suspending delay returns the COROUTINE_SUSPENDED marker, which is passed up;
                // the runtime later calls invokeSuspend again with label 1.
                if (DelayKt.delay(3000L, this) == mark) {
                    return mark;
                }
                break;
            }
            case 1: {
                // Resumed after the 3-second delay; throwOnFailure rethrows if that delay ended
                // with an exception such as cancellation.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                // Resumed after the 500 ms delay and finishes the same way as the non-suspending
                // path at the end.
                host.permissionLauncher.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Reached right after a delay that did not suspend or on resume at label 1; the null check
        // covers a job that was never stored.
        Job tickerJob = host.scanJob;
        if (tickerJob != null) {
            tickerJob.cancel(null);
        }
        ((ScreenScanBinding) host.getBinding()).statusText.setText(AppUtils.getLocalizedString(2131952046));
        this.label = 2;
        if (DelayKt.delay(500L, this) == mark) {
            return mark;
        }
        host.permissionLauncher.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
