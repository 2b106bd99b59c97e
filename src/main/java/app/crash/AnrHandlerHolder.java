package app.crash;

import com.kwai.network.library.crash.handler.AnrHandler;

/**
 * Abstract so it is never instantiated; the handler is built at class initialization.
 */
public abstract class AnrHandlerHolder {
    // Eager singleton holding the ANR handler.
    public static final AnrHandler anrHandler = new AnrHandler();
}
