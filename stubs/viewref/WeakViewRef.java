// Stand-in for OMID's weak view reference.
package viewref;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewRef extends WeakReference<View> {
    public WeakViewRef(View view) {
        super(view);
    }
}
