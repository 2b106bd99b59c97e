// Stand-in for an R8-merged lambda class of the shipped build; kind 20 is the empty callback media3 hands to
// SurfaceSyncGroup.add.
package callbacks;

public class CallbackRunnable implements Runnable {
    public final int kind;

    public CallbackRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
