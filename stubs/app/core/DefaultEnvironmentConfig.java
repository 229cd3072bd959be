// Stand-in for the eSIM SDK's production environment settings (not in the tree).
package app.core;

public class DefaultEnvironmentConfig extends EnvironmentConfig {
    public DefaultEnvironmentConfig(TenantConfig tenant) {
        super(tenant);
    }

    @Override
    public String getPrimaryPath() {
        return tenant.loginPath;
    }

    @Override
    public String getSecondaryPath() {
        return tenant.actionsPath;
    }

    @Override
    public String getPrimaryParameter() {
        return "prod";
    }
}
