// Stand-in for the eSIM SDK's activation reply (not in the tree): the result and one entry per requested profile.
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LoginSuccess extends LoginResult {
    @SerializedName("profiles")
    public List<ActivationInfo> activations = new ArrayList<>();
}
