// Stand-in for media3's SurfaceSyncGroupCompatV34 (private in ExoPlayerImpl): syncGroup is the group last registered.
package video;

import android.window.SurfaceSyncGroup;

public class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;
}
