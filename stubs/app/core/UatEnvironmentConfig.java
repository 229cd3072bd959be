// Stand-in for the eSIM SDK's acceptance-test environment settings (not in the tree).
package app.core;

public class UatEnvironmentConfig extends EnvironmentConfig {
    public UatEnvironmentConfig(TenantConfig tenant) {
        super(tenant);
    }

    @Override
    public String getPrimaryPath() {
        return "/uat/auth";
    }

    @Override
    public String getSecondaryPath() {
        return "/uat/activation";
    }

    @Override
    public String getPrimaryParameter() {
        return "uat";
    }
}
