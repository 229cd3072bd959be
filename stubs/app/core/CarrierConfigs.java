// Stand-in for the eSIM SDK's built-in table of tenants by key (not in the tree). The SDK's own tenant data is not
// available, so the table starts empty and ESimManagerFactory reports an unknown key as not found.
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class CarrierConfigs {
    public static final Map<String, TenantConfig> carriers = new HashMap<>();

    private CarrierConfigs() {
    }
}
