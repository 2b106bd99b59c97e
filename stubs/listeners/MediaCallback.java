// Stands in for androidx.transition's package-private Transition.TransitionNotification: tells one
// listener of one transition event.
package listeners;

import androidx.transition.Transition;

public interface MediaCallback {
    void notifyListener(Transition.TransitionListener listener, Transition transition, boolean isReverse);
}
