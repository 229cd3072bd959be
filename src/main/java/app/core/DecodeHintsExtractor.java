package app.core;

import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Utility methods to extract {@code DecodeHints} from an {@code Intent}.
 */
public abstract class DecodeHintsExtractor {

  private static final String TAG = "mr3";

  private static final Pattern COMMA_PATTERN = Pattern.compile(",");// Comma-separated values

  /**
   * Parse {@code DecodeHints} values from an Intent.
   * 
   * @param intent {@code Intent} an Intent potentially with DecodeHints in its extras
   * @return the hints found in the extras, or null if the Intent has no extras.
   */
  public static Map extractHints(Intent intent) {

    // Returns null, not an empty map, when the Intent has no extras or an empty bundle.
    BaseBundle extras = intent.getExtras();
    if (extras == null || extras.isEmpty()) {
      return null;
    }

    Map hints = new EnumMap(DecodeHintType.class);
    DecodeHintType[] hintTypes = DecodeHintType.values();
    // CHARACTER_SET, NEED_RESULT_POINT_CALLBACK and POSSIBLE_FORMATS are never read. Every other
    // hint is looked up using its enum name as the extras key.
    for (DecodeHintType hintType : hintTypes) {
      // these hint types are not read from the Intent.
      if (hintType != DecodeHintType.CHARACTER_SET && hintType != DecodeHintType.NEED_RESULT_POINT_CALLBACK && hintType != DecodeHintType.POSSIBLE_FORMATS) {
        String hintName = hintType.name();

        if (extras.containsKey(hintName)) {
          // For Void-typed hints, the key's presence alone sets TRUE, whatever value is stored.
          if (hintType.getValueType().equals(Void.class)) {
            // Void hints are just flags
            hints.put(hintType, Boolean.TRUE);
          } else {
            Object hintData = extras.get(hintName);
            // isInstance is false for null, so a key stored with a null value is logged and
            // dropped.
            if (hintType.getValueType().isInstance(hintData)) {
              hints.put(hintType, hintData);
            } else {
              Log.w(TAG, "Ignoring hint " + hintType + " because it is not assignable from " + hintData);
            }
          }
        }
      }
    }

    Log.i(TAG, "Hints from the Intent: " + hints);
    return hints;
  }
}
