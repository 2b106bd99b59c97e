// Stand-in for an SDK screen on/off receiver (obfuscated): the monitor whose handler it drives.
package screen;

public final class ScreenStateReceiver {
    public Monitor monitor = new Monitor();

    public static final class Monitor {
        public Object handler;
    }
}
