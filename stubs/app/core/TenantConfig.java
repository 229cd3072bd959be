// Stand-in for the eSIM SDK's tenant (carrier) entry (not in the tree): the organization the platform knows it by.
package app.core;

public class TenantConfig {
    public String organization;
}
