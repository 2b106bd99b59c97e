// Stand-in for emoji2's DefaultEmojiCompatConfig.create and the config it makes (its metadata loader is protected
// there): null when the device has no emoji font provider, as the real factory.
package fontconfig;

import android.content.Context;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import emoji.FontMetadataLoader;

public class FontConfigFactory {
    public Object metadataLoader;

    public static FontConfigFactory create(Context context) {
        if (DefaultEmojiCompatConfig.create(context) == null) {
            return null;
        }
        FontConfigFactory config = new FontConfigFactory();
        config.metadataLoader = new FontMetadataLoader();
        return config;
    }
}
