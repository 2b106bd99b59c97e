package app.cleanup;

import Na.x_2;

import Ta.i_2;

import Za.p_2;

import Ra.e_2;

import app.div.parsing.StringDecoder;

import android.app.Activity;

import com.manager.topclean.module.HomeActivity;

import java.util.ArrayList;

import kb.w_2;
import kb.y_2;

public final class CloseActivitiesTask extends i_2 implements p_2 {
    public int step;

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new CloseActivitiesTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CloseActivitiesTask) create((w_2) scope, (e_2) completion)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Sa.a_2 suspended = Sa.a_2.COROUTINE_SUSPENDED;
        int step = this.step;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            Na.a_2.f(result);
        } else {
            Na.a_2.f(result);
            this.step = 1;
            // Wait three seconds before closing the tracked activities.
            if (y_2.h(3000L, this) == suspended) {
                return suspended;
            }
        }
        // Finish every tracked activity except the home screen.
        for (Activity activity : new ArrayList<>(CleanupState.activities)) {
            if (!(activity instanceof HomeActivity)) {
                activity.finish();
            }
        }
        CleanupState.finished = true;
        return x_2.a;
    }

    public CloseActivitiesTask(int arity, e_2 completion) {
        super(arity, completion);
    }
}
