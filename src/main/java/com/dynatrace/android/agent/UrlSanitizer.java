/*
 * Strips user info from a URL by rebuilding it from its scheme, host, port, path, query and
 * fragment. On success both fields hold the rebuilt string; if parsing or rebuilding throws,
 * sanitized is null and original keeps the raw input.
 */
package com.dynatrace.android.agent;

import java.net.URI;

public abstract class UrlSanitizer {

   public static class SanitizedUrl {
      public String sanitized;
      public String original;

      SanitizedUrl(String sanitized, String original) {
         this.sanitized = sanitized;
         this.original = original;
      }
   }

   public static SanitizedUrl sanitize(String urlString) {
      try {
         // rebuild the URI without user info
         URI uri = new URI(urlString);
         URI sanitizedURI = new URI(
            uri.getScheme(),
            null,
            uri.getHost(),
            uri.getPort(),
            uri.getPath(),
            uri.getQuery(),
            uri.getFragment()
         );
         String sanitized = sanitizedURI.toString(); // encoded!
         return new SanitizedUrl(sanitized, sanitized);
      } catch (Exception e) {
         return new SanitizedUrl(null, urlString);
      }
  }
}
