package app.core;

import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Links a location settings result to a task. On each result it passes the result's status, a
 * LocationSettingsStatus that wraps the result, and the stored completion source to
 * LocationSettingsHelper.
 */
final class LocationSettingsCallback extends LocationSettingsCallbackBase {
  final TaskCompletionSource taskSource;

  LocationSettingsCallback(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onLocationSettingsResult(LocationSettingsResult result) {
    LocationSettingsHelper.setResultOrApiException(
        result.getStatus(), new LocationSettingsStatus(result), taskSource);
  }
}
