/*
 * Controller subclass adding bitmap, uri, enabled flag and text fields; its type argument picks
 * the delegate.
 */
package app.model;

import android.graphics.Bitmap;
import android.net.Uri;

public abstract class VideoMedia extends BaseMediaController {
    public Bitmap bitmap;
    public Uri uri;
    public boolean enabled;
    public String text;

    public VideoMedia(int type) {
        super(type);
    }
}
