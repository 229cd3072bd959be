// Stand-in for the eSIM SDK's tenant (carrier) entry (not in the tree): the organization the platform knows it by,
// and the paths of its login and device-action services, for production and for acceptance tests.
package app.core;

public class TenantConfig {
    public String organization;
    public String loginPath;
    public String uatLoginPath;
    public String actionsPath;
    public String uatActionsPath;
}
