// Stand-in for OMID's SDK state (Omid.isActive): off until something activates it.
package app.sdk;

public final class SdkStatus {
    public static final SdkStatus current = new SdkStatus();

    public boolean activated;
}
