/*
 * Models a response that carries a two-valued call result and a list of per-action responses, both
 * marked required. The static field sets list the JSON keys the model accepts and needs. equals,
 * hashCode and toString each cover those same two fields.
 */
package api.action;


import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class CommonResponse {
  /**
   * Every JSON key this model defines. It is filled once in the static block below.
   */
  public static final HashSet<String> allowedFields = new HashSet<String>();

  /**
   * Keys that must be present. Here that is both keys in allowedFields.
   */
  public static final HashSet<String> requiredFields = new HashSet<String>();

static {
  allowedFields.add("callResult");
  allowedFields.add("actionList");

  requiredFields.add("callResult");
  requiredFields.add("actionList");

}

  /**
   * Constants are bound to JSON through CallResultTypeAdapter, using the value strings "0" and "1"
   * rather than the names _0 and _1.
   */
  @JsonAdapter(CallResultTypeAdapter.class)
  public enum CallResult {
    _0("0"),
    
    _1("1");

    public final String value;

    CallResult(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the wire value, so _1 prints as "1".
      return String.valueOf(value);
    }
  }

  @SerializedName(value = "callResult")
  private CallResult callResult;

  @SerializedName(value = "actionList")
  private List<PrepareReleaseICCIDActionResponse> actionList;

  public CommonResponse() {
    // Starts with an empty list, so a new instance has a non-null actionList before any binding.
    this.actionList = new ArrayList<PrepareReleaseICCIDActionResponse>();
  }

  public CallResult getCallResult() {
    return callResult;
  }

  public List<PrepareReleaseICCIDActionResponse> getActionList() {
    return actionList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    CommonResponse commonResponse = (CommonResponse) o;
    // Both fields take part, and lists are equal when their elements are equal in order.
    return Objects.equals(callResult, commonResponse.callResult)
        && Objects.equals(actionList, commonResponse.actionList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(callResult, actionList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CommonResponse {\n");
    sb.append("    callResult: ").append(toIndentedString(callResult)).append("\n");
    sb.append("    actionList: ").append(toIndentedString(actionList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so nested toString output lines up under
    // its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
