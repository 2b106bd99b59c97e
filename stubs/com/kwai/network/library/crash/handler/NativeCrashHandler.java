// Stand-in for the Kwai ad SDK's native crash handler (com.kwai.network.library.crash.handler.NativeCrashHandler; SDK not on Maven Central).
package com.kwai.network.library.crash.handler;

public class NativeCrashHandler {
}
