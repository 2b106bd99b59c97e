// Stands in for a Google Mobile Ads internal binder interface (obfuscated) that serves a text.
package ads;

import android.os.RemoteException;

public interface TextSource {
    String getText() throws RemoteException;
}
