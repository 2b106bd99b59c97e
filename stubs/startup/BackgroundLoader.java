// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (package-private there): context is the app context.
package startup;

import android.content.Context;

public class BackgroundLoader {
    public Context context;
}
