// Stand-in for the eSIM SDK's LPA activation-code binder (not in the tree): the binder LpaActivationCodeService hands to
// the device's LPA when it binds. The device side is not there under Robolectric, so it is a plain binder of the service.
package core;

import android.app.Service;
import android.os.Binder;

public class LpaBinder extends Binder {
    public final Service service;

    public LpaBinder(Service service) {
        this.service = service;
    }
}
