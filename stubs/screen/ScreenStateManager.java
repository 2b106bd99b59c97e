// Stand-in for an SDK screen state manager (obfuscated): whether it is active and the last state.
package screen;

public final class ScreenStateManager {
    private static final ScreenStateManager INSTANCE = new ScreenStateManager();
    public boolean active;
    public int state;

    public static ScreenStateManager getInstance() {
        return INSTANCE;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void updateState(int state, boolean force) {
        this.state = state;
    }
}
