// Stand-in for Google Mobile Ads' internal IO util (obfuscated): closes a stream, ignoring failures.
package ioutil;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    public static void closeQuietly(Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
        }
    }
}
