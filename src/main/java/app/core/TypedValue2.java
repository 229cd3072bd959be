package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-serializable holder whose single field is written under the JSON key type.
 */
public class TypedValue2 {
  @SerializedName("type")
  private String type;

  public TypedValue2(String type) {
    this.type = type;
  }
}
