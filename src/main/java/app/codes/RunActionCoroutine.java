package app.codes;

import Na.x_2;

import Za.p_2;

import actions.ConfirmLambda;

import kb.w_2;

public final class RunActionCoroutine extends Ta.i_2 implements p_2 {

    public final ConfirmLambda action;

    public RunActionCoroutine(ConfirmLambda action, Ra.e_2 completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Ra.e_2 create(Object value, Ra.e_2 completion) {
        return new RunActionCoroutine(action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RunActionCoroutine coroutine = (RunActionCoroutine) create((w_2) scope, (Ra.e_2) continuation);
        x_2 result = x_2.a;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Na.a_2.f(result);
        action.invoke();
        return x_2.a;
    }
}
