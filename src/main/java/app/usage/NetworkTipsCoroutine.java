package app.usage;

import android.content.Intent;

import app.clean.BaseActivity;

import com.manager.topclean.module.TipsActivity;
import com.manager.topclean.module.network.NetworkTrafficActivity;

import java.util.List;

import stats.UsageStatsCollectorKt;

import app.div.parsing.StringDecoder;

import app.flow.AppUtils;

public final class NetworkTipsCoroutine extends Ta.i_2 implements Za.p_2 {

    public final UsageSnapshot viewModel;
    public final NetworkTrafficActivity activity;
    public int label;

    public NetworkTipsCoroutine(NetworkTrafficActivity activity, UsageSnapshot viewModel, Ra.e_2 cont) {
        super(2, cont);
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Ra.e_2 create(Object scope, Ra.e_2 cont) {
        return new NetworkTipsCoroutine(this.activity, this.viewModel, cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NetworkTipsCoroutine coroutine = (NetworkTipsCoroutine) ((NetworkTipsCoroutine) this.create((kb.w_2) p1, (Ra.e_2) p2));
        return coroutine.invokeSuspend(Na.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Sa.a_2 mark = Sa.a_2.COROUTINE_SUSPENDED;
        int tag = this.label;
        NetworkTrafficActivity host = this.activity;
        if (tag != 0) {
            if (tag != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Na.a_2.f(result);
        } else {
            Na.a_2.f(result);
            UsageStatsCollectorKt.isTipsPaused = true;
            e.d_2 settingsPermission = host.settingsLauncher;
            List<String> pkgList = this.viewModel.services;
            String pkgName = (String) Oa.i_2.i0(pkgList);
            if (pkgName == null) { pkgName = ""; }
            Intent settingsIntent = BaseActivity.createAppSettingsIntent(pkgName);
            settingsPermission.a(settingsIntent);
            this.label = 1;
            if (kb.y_2.h(300L, this) == mark) {
                return mark;
            }
        }

        Intent intent = new Intent(host.getActivity(), TipsActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getLocalizedString(2131952179));
        host.startActivity(intent);
        return Na.x_2.a;
    }
}
