// Stand-in for the Firebase Sessions event encoder holder (firebase-sessions is not in the build) under the name
// DispatchFactory reads: encoder = the event encoder.
package protocodec;

import callbacks.ResultListener;

public final class ProtoCodecHolder {
    public static final ResultListener encoder = new ResultListener();
}
