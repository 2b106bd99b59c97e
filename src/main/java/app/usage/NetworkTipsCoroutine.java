/*
 * Launches an intent for a package and then opens a tips screen, as a two-step suspend state
 * machine. Step 0 sets the static CleanupState.active flag, builds an intent with
 * BaseActivity.Companion.buildPackageIntent from the first entry of viewModel.getServices(),
 * launches it through the host's settings launcher and suspends for 300 ms. After the delay,
 * whether resumed or passed straight through, it starts TipsActivity with a localized text extra.
 */
package app.usage;

import android.content.Intent;

import app.clean.BaseActivity;

import com.manager.topclean.module.TipsActivity;
import com.manager.topclean.module.network.NetworkTrafficActivity;

import java.util.List;

import app.cleanup.CleanupState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import app.div.parsing.StringDecoder;

import app.flow.AppUtils;

public final class NetworkTipsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final UsageSnapshot viewModel;
    public final NetworkTrafficActivity activity;
    /**
     * 0 on the first run, 1 while waiting on the 300 ms delay; any other value throws.
     */
    public int label;

    public NetworkTipsCoroutine(NetworkTrafficActivity activity, UsageSnapshot viewModel, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation cont) {
        // No scope is kept because the body never uses one.
        return new NetworkTipsCoroutine(this.activity, this.viewModel, cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NetworkTipsCoroutine coroutine = (NetworkTipsCoroutine) ((NetworkTipsCoroutine) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2));
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object mark = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int tag = this.label;
        NetworkTrafficActivity host = this.activity;
        if (tag != 0) {
            if (tag != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            // Static flag visible to other code; nothing in this class sets it back.
            CleanupState.active = true;
            androidx.activity.result.ActivityResultLauncher<Intent> settingsPermission = host.getSettingsLauncher();
            List<?> pkgList = this.viewModel.getServices();
            String pkgName = (String) kotlin.collections.CollectionsKt.firstOrNull(pkgList);
            // An empty service list makes firstOrNull return null, so the intent is built for an
            // empty package name.
            if (pkgName == null) { pkgName = ""; }
            Intent settingsIntent = BaseActivity.Companion.buildPackageIntent(pkgName);
            settingsPermission.launch(settingsIntent);
            this.label = 1;
            if (DelayKt.delay(300L, this) == mark) {
                return mark;
            }
        }

        // Runs on resume at label 1, or straight after step 0 when the delay completes without
        // suspending.
        Intent intent = new Intent(host.getActivity(), TipsActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getLocalizedString(2131952179));
        host.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
