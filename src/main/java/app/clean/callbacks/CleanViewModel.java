package app.clean.callbacks;

import androidx.lifecycle.F;
import androidx.lifecycle.f0_2;

import java.util.ArrayList;

public final class CleanViewModel extends f0_2 {
    public final ArrayList items = new ArrayList();
    public final F completeLiveData = new F();
    public final F progressLiveData = new F();
    public final F messageLiveData = new F();
}
