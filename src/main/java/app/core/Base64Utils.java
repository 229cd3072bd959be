/*
 * Null-tolerant wrappers over android.util.Base64. Null input gives null. Otherwise the bytes
 * become standard padded, line-wrapped text, a single-line URL-safe form, or that URL-safe form
 * without '=' padding.
 */
package app.core;

import android.util.Base64;

public abstract class Base64Utils
{

  public static String encodeBase64(byte[] bytes)
  {
    if (bytes == null)
    {
      return null;
    }
    return Base64.encodeToString(bytes, Base64.DEFAULT);
  }

  public static String encodeBase64UrlSafe(byte[] bytes)
  {
    if (bytes == null)
    {
      return null;
    }
    return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
  }

    public static String encodeBase64UrlSafeUnpadded(byte[] bytes)
    {
        if (bytes == null)
        {
            return null;
        }
        return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

}
