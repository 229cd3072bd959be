/*
 * Gson payload whose only field is written under the JSON key "type".
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public class TypedPayload {
  @SerializedName("type")
  private String type;

  public TypedPayload(String type) {
    this.type = type;
  }
}
