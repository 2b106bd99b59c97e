// Stand-in for media3's outlined SurfaceSyncGroup creation (API 34), merged into a project package in the shipped build.
package compat;

import android.window.SurfaceSyncGroup;

public class SyncGroupFactory {
    public static SurfaceSyncGroup create() {
        return new SurfaceSyncGroup("exo-sync");
    }
}
