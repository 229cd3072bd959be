// Stand-in for the eSIM SDK's shared holder of the callback that LuiDownloadLauncherActivity reports the system
// activation screen's result to (not in the tree).
package core;

import OKL.LpaCallback;

public class ActivationResultHolder {
    public static ActivationResultHolder instance;

    public LpaCallback callback;
}
