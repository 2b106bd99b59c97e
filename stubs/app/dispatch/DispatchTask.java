// Stand-in for an SDK runnable merged under a project name (not served): the dispatch a receiver posts, with
// its owner and kind.
package app.dispatch;

public final class DispatchTask implements Runnable {
    public final Object owner;
    public final int kind;

    public DispatchTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
