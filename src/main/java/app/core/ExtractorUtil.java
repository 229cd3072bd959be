/*
 * Helpers for media extractors that report end of input as a false return instead of an
 * EOFException, and that raise a malformed-container ParserException when a check fails.
 */
package app.core;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;

public abstract class ExtractorUtil {

  public static void checkContainer(boolean condition, String message)
      throws ParserException {
    if (!condition) {
      throw ParserException.createForMalformedContainer(message, null);
    }
  }

  public static boolean peekFullyOrEof(
      ExtractorInput input,
      byte[] target,
      int offset,
      int length,
      boolean allowEndOfInput)
      throws IOException {
    try {
      // When allowEndOfInput is set, an EOFException from peekFully is also reported as false;
      // otherwise the exception propagates to the caller.
      return input.peekFully(target, offset, length, allowEndOfInput);
    } catch (EOFException e) {
      if (allowEndOfInput) {
        return false;
      } else {
        throw e;
      }
    }
  }

  public static int peekAtMost(ExtractorInput input, byte[] target, int offset, int length)
      throws IOException {
    int bytesPeeked = 0;
    // Loops because one peek may return fewer bytes than asked, and stops at -1, meaning end of
    // input. For example, asking for 10 bytes and getting peeks of 6 and then -1 returns 6.
    while (bytesPeeked < length) {
      int bytesPeekedOnce =
          input.peek(target, offset + bytesPeeked, length - bytesPeeked);
      if (bytesPeekedOnce == -1) {
        break;
      }
      bytesPeeked += bytesPeekedOnce;
    }
    return bytesPeeked;
  }

  public static boolean readFullyOrEof(
      ExtractorInput input, byte[] target, int offset, int length)
      throws IOException {
    try {
      input.readFully(target, offset, length);
      return true;
    } catch (EOFException e) {
      // Returns false instead of throwing when the input ends before length bytes could be read.
      return false;
    }
  }

  public static boolean skipFullyOrEof(ExtractorInput input, int length)
      throws IOException {
    try {
      input.skipFully(length);
      return true;
    } catch (EOFException e) {
      // Returns false instead of throwing when the input ends before length bytes could be
      // skipped.
      return false;
    }
  }

}
