package app.usage;

import app.binding.ScreenScanBinding;

import com.manager.topclean.module.network.NetworkScanActivity;

import kb.i0_2;

import app.div.parsing.StringDecoder;

import app.flow.AppUtils;

public final class NetworkScanCoroutine extends Ta.i_2 implements Za.p_2 {

    public final NetworkScanActivity activity;
    public Object scope;
    public int label;

    public NetworkScanCoroutine(NetworkScanActivity activity, Ra.e_2 cont) {
        super(2, cont);
        this.activity = activity;
    }

    @Override
    public final Ra.e_2 create(Object scope, Ra.e_2 cont) {
        NetworkScanCoroutine coroutine = new NetworkScanCoroutine(this.activity, cont);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NetworkScanCoroutine coroutine = (NetworkScanCoroutine) ((NetworkScanCoroutine) this.create((kb.w_2) p1, (Ra.e_2) p2));
        return coroutine.invokeSuspend(Na.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int tag = this.label;
        NetworkScanActivity host = this.activity;
        Sa.a_2 mark = Sa.a_2.COROUTINE_SUSPENDED;
        switch (tag) {
            case 0: {
                Na.a_2.f(result);
                kb.w_2 sc = (kb.w_2) this.scope;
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
                if (kb.y_2.h(3000L, this) == mark) {
                    return mark;
                }
                break;
            }
            case 1: {
                Na.a_2.f(result);
                break;
            }
            case 2: {
                Na.a_2.f(result);
                host.permissionLauncher.f(Boolean.TRUE);
                return Na.x_2.a;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        i0_2 tickerJob = host.scanJob;
        if (tickerJob != null) {
            tickerJob.a(null);
        }
        ((ScreenScanBinding) host.getBinding()).statusText.setText(AppUtils.getLocalizedString(2131952046));
        this.label = 2;
        if (kb.y_2.h(500L, this) == mark) {
            return mark;
        }
        host.permissionLauncher.f(Boolean.TRUE);
        return Na.x_2.a;
    }
}
