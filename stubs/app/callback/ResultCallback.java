// Stand-in for a merged SDK callback (the OMID ad session configuration in AdSession, a GMA callback of
// kind 5 in ComponentFactory): holds its target and kind.
package app.callback;

public final class ResultCallback {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
