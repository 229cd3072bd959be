package app.core;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Binder interface to a location service. It covers settings checks, flushing, one-shot last and
 * current location lookups, and starting and stopping location updates. getLastLocation returns
 * its result directly, and both getCurrentLocation variants return a LocationTask. The other calls
 * report back through the callback, listener or wrapper objects passed in.
 */
public interface LocationServiceInterface extends IInterface {
  void checkLocationSettings(
      LocationSettingsRequest settingsRequest, ResultCallback callback, String tag);

  void flushLocations(zzee callback, StatusListener listener);

  Location getLastLocation();

  LocationTask getCurrentLocation(CurrentLocationRequest request, zzee callback);

  void getLastLocationWithCallback(LastLocationRequest request, LocationCallbackWrapper wrapper);

  void getLastLocationWithRequest(LastLocationRequest request, zzee callback);

  void removeLocationUpdates(zzei callback);

  void requestLocationUpdates(zzee callback, LocationRequest request, StatusListener listener);

  LocationTask getCurrentLocationWithCallback(
      CurrentLocationRequest request, LocationCallbackWrapper wrapper);
}
