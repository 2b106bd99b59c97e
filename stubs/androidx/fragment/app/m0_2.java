// Stand-in for fragment's FragmentTransition (obfuscated m0_2 in the shipped build): a is the platform transition
// implementation; enterTransitionCallback reads a fragment's package-private enter callback as FragmentTransition does.
package androidx.fragment.app;

import androidx.core.app.SharedElementCallback;

public class m0_2 {
    public static r0_2 a;

    public static SharedElementCallback enterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
