// Stand-in for the eSIM SDK's tenant entries in CarrierConfigs (not in the tree). The client id, key and
// certificates that the table gives are for the client key loader, a stand-in that loads none, so only the service
// paths are kept.
package app.core;

public class CarrierSettings extends TenantConfig {
    public CarrierSettings(String clientId, String clientKey, String certificate, String certificateKey,
                           String loginPath, String uatLoginPath, String actionsPath, String uatActionsPath) {
        this.loginPath = loginPath;
        this.uatLoginPath = uatLoginPath;
        this.actionsPath = actionsPath;
        this.uatActionsPath = uatActionsPath;
    }

    /** A tenant that the table gives no settings for. */
    public CarrierSettings() {
    }

    /** A tenant that the table gives no settings for. */
    public CarrierSettings(int unused) {
    }
}
