// Stand-in for media3-ui's PlayerControlViewLayoutManager (package-private there): the overflow animators and
// the hide timer.
package player;

import android.animation.ValueAnimator;

public class ControlsLayoutManager {
    public ValueAnimator showOverflowAnimator = ValueAnimator.ofFloat(0f, 1f);
    public ValueAnimator hideOverflowAnimator = ValueAnimator.ofFloat(1f, 0f);
    public int hideResets;

    public void resetHideCallbacks() {
        // Only counts calls; media3-ui reschedules the hide timers here.
        hideResets++;
    }
}
