// Stand-in for the eSIM SDK's per-environment settings (not in the tree): the tenant, and the paths of the login and
// activation services under the platform URL.
package app.core;

public abstract class EnvironmentConfig {
    public final TenantConfig tenant;

    protected EnvironmentConfig(TenantConfig tenant) {
        this.tenant = tenant;
    }

    /** Path of the login service. */
    public abstract String getPrimaryPath();

    /** Path of the activation service. */
    public abstract String getSecondaryPath();

    /** The environment the login is made for. */
    public abstract String getPrimaryParameter();

    /** The environment the activation service is used in. */
    public String getSecondaryParameter() {
        return getPrimaryParameter();
    }
}
