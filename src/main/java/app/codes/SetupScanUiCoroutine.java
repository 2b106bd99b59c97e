package app.codes;

import Na.x_2;

import Za.p_2;

import app.binding.TitleInnerBinding;

import com.manager.topclean.module.files.LargeFileScanActivity;

import app.flow.AppUtils;

import kb.w_2;

import app.div.parsing.StringDecoder;

public final class SetupScanUiCoroutine extends Ta.i_2 implements p_2 {

    public final LargeFileScanActivity activity;
    public Object scope;

    public SetupScanUiCoroutine(LargeFileScanActivity activity, Ra.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Ra.e_2 create(Object scope, Ra.e_2 completion) {
        SetupScanUiCoroutine coroutine = new SetupScanUiCoroutine(activity, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetupScanUiCoroutine coroutine = (SetupScanUiCoroutine) create((w_2) scope, (Ra.e_2) continuation);
        x_2 result = x_2.a;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Na.a_2.f(result);
        w_2 scope = (w_2) this.scope;
        LargeFileScanActivity activity = this.activity;
        TitleInnerBinding binding = (TitleInnerBinding) activity.getBinding();
        StringDecoder.xorBytesToString(new byte[]{}, new byte[]{});
        activity.scanJob = AppUtils.launchTextAnimation(scope, binding.titleText, AppUtils.getLocalizedString(2131952483));
        return x_2.a;
    }
}
