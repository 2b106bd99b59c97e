/*
 * Callback that receives the app's foreground state; ForegroundTracker implements it.
 */
package omid.session;

public interface ForegroundListener {
    void onForegroundChanged(boolean foreground);
}
