package app.clean.callbacks;

import com.manager.topclean.module.clean.CleanCompletedActivity;

import app.div.parsing.StringDecoder;

import kotlin.jvm.functions.Function0;

// The cleaning screen's lazy boolean extra (as CleanResultAction kind 3 reads it for the result screen).
public final class CompletedLazyLambda implements Function0<Object> {
    public final CleanCompletedActivity activity;
    public final int kind;

    public CompletedLazyLambda(CleanCompletedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
}
