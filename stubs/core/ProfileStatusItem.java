// Stand-in for the eSIM SDK's one ICCID of a profile status query (not in the tree).
package core;

public class ProfileStatusItem {
    public String iccid;
}
