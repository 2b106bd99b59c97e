package app.codes;

import androidx.lifecycle.F;
import androidx.lifecycle.f0_2;

public final class LargeFileViewModel extends f0_2 {

    public final F files = new F();
}
