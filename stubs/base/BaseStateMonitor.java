// Stand-in for the OMID app state observer base class (foreground/background and window focus).
package base;

public class BaseStateMonitor {
    public final int type;

    public BaseStateMonitor(int type) {
        this.type = type;
    }

    public void sendState(boolean state) {
    }

    public boolean hasFocus() {
        return false;
    }
}
