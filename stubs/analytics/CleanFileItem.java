// Stand-in for Firebase Analytics' service connection (IMeasurementService, named analytics.CleanFileItem here) (play-services-measurement internals, names as used in the shipped build)
package analytics;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

import java.util.List;

public interface CleanFileItem {
    List getUserProperties(String origin, String name, boolean includeInternal, zzo appInfo) throws RemoteException;

    List getUserProperties(String appId, String origin, String name, boolean includeInternal) throws RemoteException;
}
