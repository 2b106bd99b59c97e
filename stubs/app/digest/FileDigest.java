// Stand-in for a Trustlook cloud-scan SDK internal (renamed into this package), not served by any registry:
// the md5 of a file, in hex.
package app.digest;

import app.report.ReportUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileDigest {
    public static String digest(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md5.update(buffer, 0, read);
            }
            return ReportUtils.toHex(md5.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
