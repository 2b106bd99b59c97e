// Stand-in for the Kwai ad SDK's ANR handler (com.kwai.network.library.crash.handler.AnrHandler; SDK not on Maven Central).
package com.kwai.network.library.crash.handler;

public class AnrHandler {
}
