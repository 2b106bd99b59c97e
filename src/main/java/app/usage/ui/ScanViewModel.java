package app.usage.ui;

import androidx.lifecycle.F;
import androidx.lifecycle.f0_2;

import core.ErrorReporter;
import core.Lazy;

public final class ScanViewModel extends f0_2 {
    public final Lazy stateHolder = ErrorReporter.lazy(ScanDefaults.stateProvider);
    public final F progressLive = new F();
    public final F messageLive = new F();
}
