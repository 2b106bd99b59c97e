/*
 * Immutable holder that passes a context, an untyped item list and a Bundle of extras as one
 * value. The constructor stores the given references without copying them.
 */
package launch.params;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class LaunchParams {

    public final Context context;
    public final ArrayList items;
    public final Bundle extras;

    public LaunchParams(
        Context context,
        ArrayList items,
        Bundle extras) {
        this.context = context;
        this.items = items;
        this.extras = extras;
    }
}
