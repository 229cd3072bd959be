package app.core;

import com.google.gson.JsonElement;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over the members of a JSON object; the element must be a JSON object.
 */
public final class JsonEntries {
  private JsonEntries() {
  }

  public static Iterator<Map.Entry<String, JsonElement>> entries(JsonElement element) {
    return element.getAsJsonObject().entrySet().iterator();
  }

  public static Iterator<Map.Entry<String, JsonElement>> iterator(JsonElement element) {
    return entries(element);
  }

  public static Iterator<Map.Entry<String, JsonElement>> entryIterator(JsonElement element) {
    return entries(element);
  }

  public static Iterator<Map.Entry<String, JsonElement>> iterate(JsonElement element) {
    return entries(element);
  }
}
