package app.core;

/**
 * Static helpers for close reasons. getClientFailure always returns the same shared INTERNAL_ERROR
 * reason with the text Client failure. isAbnormalClose is true when fromCode finds no matching
 * code, or when the code maps to CLOSED_ABNORMALLY.
 */
public abstract class WebSocketErrors {
   private static final CloseReason CLIENT_FAILURE =
         new CloseReason(CloseReason.Code.INTERNAL_ERROR, "Client failure");

   public static final CloseReason getClientFailure() {
      return CLIENT_FAILURE;
   }

   public static final boolean isAbnormalClose(CloseReason closeReason) {
      return isAbnormalCloseReason(closeReason);
   }

   // An unrecognised code counts as an abnormal close.
   private static final boolean isAbnormalCloseReason(CloseReason closeReason) {
      CloseReason.Code code = CloseReason.Code.Companion.fromCode(closeReason.getCode());
      return code == null || code == CloseReason.Code.CLOSED_ABNORMALLY;
   }
}
