// Stand-in for the eSIM SDK's profile status query (not in the tree): the customer and the ICCIDs asked about.
package core;

import java.util.List;

public class ProfileStatusParams {
    public String customerId;
    public String referenceId;
    public List<ProfileStatusItem> items;
}
