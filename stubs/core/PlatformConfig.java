// Stand-in for the eSIM SDK's platform settings handed to ESimManager (not in the tree): the device's subscription
// manager.
package core;

import android.telephony.SubscriptionManager;

public class PlatformConfig {
    public final SubscriptionManager subscriptionManager;

    public PlatformConfig(SubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }
}
