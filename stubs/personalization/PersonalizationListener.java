// Stand-in for Firebase Remote Config's Personalization listener (firebase-config is not on the build): holder keeps
// the analytics provider (u) and the logged choice ids (v).
package personalization;

import com.google.android.gms.internal.ads.fi;

public class PersonalizationListener {
    public fi holder;
}
