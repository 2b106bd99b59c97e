// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor under the obfuscated name Z0.a_2
package Z0;

import android.content.Context;

public interface a_2 {
    String c(Context context);
}
