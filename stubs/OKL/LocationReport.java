// Stand-in for the speed-test engine's location report (outside code that can't be had): a report
// row as the report pipeline passes it on; the SDK's module also builds one as the location part of
// its report coordinator.
package OKL;

import android.content.Context;

public class LocationReport extends ReportEntity implements LocationProvider {
    public LocationReport() {
    }

    public LocationReport(Context context, FusedLocationReport fusedLocationReport, PermissionChecker permissionChecker) {
    }
}
