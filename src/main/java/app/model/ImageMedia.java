/*
 * Controller subclass adding a Uri; type still picks the delegate.
 */
package app.model;

import android.net.Uri;

public abstract class ImageMedia extends BaseMediaController {
    public Uri uri;

    public ImageMedia(int type) {
        super(type);
    }
}
