// Stand-in for a GMS client's internal connection callbacks (obfuscated, no Bundle argument).
package gmscommon;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
