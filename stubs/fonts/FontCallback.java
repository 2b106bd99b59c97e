// Stand-in for a font-loaded callback folded into the project (androidx.core FontCallback shape as called).
package fonts;

public interface FontCallback {
    void onFontLoaded(android.graphics.Typeface typeface);
}
