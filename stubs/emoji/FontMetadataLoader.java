// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (private there): loads on its executor;
// the font provider's data is not reachable here, so the load reports failure.
package emoji;

import androidx.emoji2.text.EmojiCompat;
import java.util.concurrent.Executor;

public class FontMetadataLoader implements EmojiCompat.MetadataRepoLoader {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        Executor run;
        synchronized (lock) {
            run = executor;
        }
        Runnable fail = () -> callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
        // A null executor fails on the calling thread, while emoji2 creates a background executor.
        if (run == null) {
            fail.run();
        } else {
            run.execute(fail);
        }
    }
}
