/*
 * Maps the granted location permissions to a precision level. Fine access gives precise; without
 * it, coarse access gives reduced.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class LocationAccuracyResolver {
  public LocationPrecision resolveLocationAccuracy(
      Context context, LocationCallback resultCallback) {
    if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
      return LocationPrecision.precise;
    } else if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
        == PackageManager.PERMISSION_GRANTED) {
      return LocationPrecision.reduced;
    } else {
      // With neither permission, the failure goes to the callback and null is returned, so callers
      // must handle a null precision.
      resultCallback.onError(LocationFailure.permissionDenied);
      return null;
    }
  }
}
