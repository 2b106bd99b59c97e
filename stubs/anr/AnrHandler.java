// Stand-in for the Facebook SDK's ANRHandler (anr.AnrHandler as used here): only the class, which the crash shield keys on.
package anr;

public final class AnrHandler {
}
