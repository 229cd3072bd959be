/*
 * Turns a Throwable into a CrashReport made of a class name, a description and a trace text, each
 * kept within its own length limit. The trace text walks the cause chain, writing each cause's
 * toString and then its stack frames. It stops after maxLines lines, or once the text grows past
 * maxChars, and is then cut back to the last recorded boundary. The public constructor uses 128000
 * chars in total, 1000 per message and 250 per class name.
 */
package app.core;

public class ThrowableSummary implements ReportSource
{

  private final Throwable throwable;
  /**
   * Counts message lines and frame lines together.
   */
  private final int maxLines;
  private final int maxChars;
  private final int maxMessageLength;
  private final int maxClassNameLength;

  public ThrowableSummary(Throwable throwable, int maxLines)
  {
    this(throwable, maxLines, 128000, 1000, 250);
  }

  ThrowableSummary(Throwable throwable, int maxLines, int maxChars, int maxMessageLength,
                   int maxClassNameLength)
  {
    this.throwable = throwable;
    this.maxLines = maxLines;
    this.maxChars = maxChars;
    this.maxMessageLength = maxMessageLength;
    this.maxClassNameLength = maxClassNameLength;
  }


  private String buildTraceText()
  {
    Throwable cause = throwable;
    StringBuilder sb = new StringBuilder();
    int numLines = 0;
    // Always points at the end of a whole message or frame, so the final cut never splits a line.
    int sBLengthAfterNewLine = 0; // length the text is cut back to when it grows past maxChars
    int sbLength = 0;
    while (cause != null && numLines < maxLines && sbLength <= maxChars)
    {
      if (numLines > 0)
      {
        sb.append("\nCaused by: ");
        sbLength += "\nCaused by: ".length();
      }

      // exception message
      String message = truncate(cause.toString(), sBLengthAfterNewLine, numLines > 0);
      String[] messageLines = message.split("\n");
      // When the message alone has more lines than remain, only the lines that fit are written and
      // the walk stops. For example, with maxLines 5 and 3 used, a 4-line message writes only its
      // first 2 lines.
      if (messageLines.length > maxLines - numLines)
      {
        for (int i = 0; numLines < maxLines; i++)
        {
          if (i > 0)
          {
            sb.append("\n");
          }
          sb.append(messageLines[i]);
          sbLength = sb.length();
          numLines++;
        }
        break;
      }
      else
      {
        sb.append(message);
        // The end of the message becomes the cut point, so a later overflow trims back no further
        // than here.
        sBLengthAfterNewLine = sb.length();
        numLines = numLines + messageLines.length;
        sbLength = sb.length();

        // stack trace lines, limited by the remaining lines and chars
        StackTraceElement[] trace = cause.getStackTrace();
        if (trace != null)
        {
          // The char check runs before each frame, so the last frame written may push the length
          // past maxChars.
          for (int i = 0, length = Math.min(trace.length, maxLines - numLines); i < length && sbLength < maxChars; i++)
          {
            sb.append("\n");
            sb.append("\tat ").append(trace[i]);
            // Records the length from before this frame, so a frame that overflows is dropped
            // whole by the final substring.
            sBLengthAfterNewLine = sbLength;
            sbLength = sb.length();
            numLines++;
          }
        }

        cause = cause.getCause();
      }
    }
    if (sbLength > maxChars)
    {
      // Example: with maxChars 100, the text is 90 chars and a 20-char frame brings it to 110. The
      // result is cut back to 90 chars and trimmed.
      return sb.substring(0, sBLengthAfterNewLine).trim();
    }
    else
    {
      return sb.toString().trim();
    }
  }

  /**
   * Truncates the message to the room left under maxChars, but to at most maxMessageLength chars.
   *
   * @param sbLengthAfterNewLine length of the text written so far
   */
  private String truncate(String message, int sbLengthAfterNewLine, boolean causedBy)
  {
    if (message == null)
    {
      // An empty string splits into one empty line, so it still counts as a line.
      return "";
    }

    int lengthOfCausedBy = 0;
    if (causedBy)
    {
      lengthOfCausedBy = "\nCaused by: ".length();
    }
    // Example: with maxChars 128000, 127990 already written and a cause, the room is 128000 -
    // 127990 - 12 = -2, clamped to 0, so the message becomes empty. With ample room, the cap is
    // maxMessageLength.
    int lengthAvailableForMessage = Math.min(Math.max(0, maxChars - sbLengthAfterNewLine - lengthOfCausedBy), maxMessageLength);

    return message.length() > lengthAvailableForMessage ?
        message.substring(0, lengthAvailableForMessage) : message;
  }

  @Override
  public CrashReport buildReport()
  {

    // The class name and description pass through Log2.truncate with their own limits, separately
    // from the trace text limits.
    String className = Log2.truncate(throwable.getClass().getName(), maxClassNameLength);
    String description = Log2.truncate(throwable.toString(), maxMessageLength);
    return new CrashReport(className, description, buildTraceText(), ErrorKind.JAVA);
  }

}
