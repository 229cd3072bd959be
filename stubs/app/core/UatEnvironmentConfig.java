// Stand-in for the eSIM SDK's acceptance-test environment settings (not in the tree).
package app.core;

public class UatEnvironmentConfig extends EnvironmentConfig {
    public UatEnvironmentConfig(TenantConfig tenant) {
        super(tenant);
    }

    @Override
    public String getPrimaryPath() {
        return tenant.uatLoginPath;
    }

    @Override
    public String getSecondaryPath() {
        return tenant.uatActionsPath;
    }

    @Override
    public String getPrimaryParameter() {
        return "uat";
    }
}
