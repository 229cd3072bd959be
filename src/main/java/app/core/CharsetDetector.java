package app.core;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

public abstract class CharsetDetector {

	private static final String defaultCharsetName = Charset.defaultCharset().name();
	private static final boolean isJapaneseCharset =
			"SJIS".equalsIgnoreCase(defaultCharsetName) || "EUC_JP".equalsIgnoreCase(defaultCharsetName);

	/**
	 * Returns the name from the character-set hint if one is present. Otherwise it scans the bytes
	 * to rule out UTF-8, Shift_JIS and Latin-1, then picks from what is left.
	 */
	public static String detectCharset(byte[] bytes, Map hints) {
		// Check charset defined in hints
		if (hints != null) {
			DecodeHintType characterSetHint = DecodeHintType.CHARACTER_SET;
			if (hints.containsKey(characterSetHint)) {
				return hints.get(characterSetHint).toString();
			}
		}

		// Analyze Byte Order Mark
		int length = bytes.length;
		boolean maybeSingleByte = true;
		boolean maybeShiftJIS = true;
		boolean maybeUTF8 = true;
		// The UTF-8 byte order mark EF BB BF as signed bytes. It needs more than three bytes, so
		// an array holding only the mark does not count.
		boolean maybeBOM = bytes.length > 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65;
		// Try to analyze all characters
		int maybeSingleByteKatakanaCount = 0;
		// Multibyte sequence
		int utf8BytesLeft = 0;
		int sjisBytesLeft = 0;
		int utf8LowChars = 0; // U+0080..U+07FF
		int utf8MidChars = 0; // U+0800..U+FFFF
		int utf8HighChars = 0; // U+10000+
		int latin1UmlautChars = 0;
		int consecutiveMaybeKatakanaChars = 0;
		int maxConsecutiveMaybeKatakanaChars = 0;
		int maxConsecutiveMaybeDoublebyteChars = 0;
		int consecutiveMaybeDoublebyteChars = 0;

		var i = 0;
		// Stops early once every candidate is ruled out.
		while (i < length && (maybeSingleByte || maybeShiftJIS || maybeUTF8)) {

			int b = bytes[i] & 0xFF;

			// Check is UTF-8
			if (maybeUTF8) {
				if (utf8BytesLeft > 0) {
					if ((bytes[i] & 0x80) != 0) {
						utf8BytesLeft--;
					} else {
						maybeUTF8 = false;
					}
				} else if ((bytes[i] & 0x80) != 0) { // 1-------: start of a multibyte sequence
					// A lone continuation byte (10xxxxxx) with no lead byte rules out UTF-8.
					maybeUTF8 = (bytes[i] & 0x40) != 0; // 10------: Invalid UTF-8
					if (maybeUTF8) { // 11------
						++utf8BytesLeft;
						if ((bytes[i] & 0x20) == 0) { // 110-----: 2 bytes, U+0080..U+07FF
							++utf8LowChars;
						} else {
							++utf8BytesLeft;
							if ((bytes[i] & 0x10) != 0) { // 1111----
								++utf8BytesLeft;
								// For example, F0 starts a 4-byte sequence, while F8 rules out
								// UTF-8.
								maybeUTF8 = (bytes[i] & 0x08) == 0; // 11110---: 4 bytes, U+10000+, 111110--: Invalid UTF-8
								if (maybeUTF8) { // 11110---: 4 bytes
									++utf8HighChars;
								}
							} else { // 1110----: 3 bytes, U+0800..U+FFFF
								++utf8MidChars;
							}
						}
					}
				}
			}

			// Check is Latin1/ASCII or not
			if (maybeSingleByte) {
				if (b > 0x7F && b < 0xA0) {
					maybeSingleByte = false; // 0x80..0x9F: Invalid Latin-1
				} else if (b > 0x9F && (b < 0xC0 || b == 0xD7 || b == 0xF7)) { // Latin-1 non-letter chars
					++latin1UmlautChars;
				}
			}

			// Check is halfwidth katakana or not
			if (maybeShiftJIS) {
				if (sjisBytesLeft > 0) {
					// A Shift_JIS trail byte must be 0x40..0xFC and must not be 0x7F.
					if (b < 0x40 || b == 0x7f || b > 0xFC) {
						maybeShiftJIS = false; // Not ShiftJIS or Latin8859-1 as accented letter
					} else {
						--sjisBytesLeft;
					}
				} else if (b == 0x80 || b == 0xA0 || b > 0xEF) {
					maybeShiftJIS = false; // Invalid single byte sequence
				} else if (b > 0xA0 && b < 0xE0) {
					// One byte chars between x'A1' and x'DF' are possible Halfwidth Kana
					++maybeSingleByteKatakanaCount;
					if (++consecutiveMaybeKatakanaChars > maxConsecutiveMaybeKatakanaChars) {
						maxConsecutiveMaybeKatakanaChars = consecutiveMaybeKatakanaChars;
					}
					consecutiveMaybeDoublebyteChars = 0;
				} else if (b > 0x7F) { // Possible first bytes in two Bytes Sequence
					++sjisBytesLeft;
					if (++consecutiveMaybeDoublebyteChars > maxConsecutiveMaybeDoublebyteChars) {
						maxConsecutiveMaybeDoublebyteChars = consecutiveMaybeDoublebyteChars;
					}
					consecutiveMaybeKatakanaChars = 0;
				} else { // ASCII: Neither Maybe Half Kana nor Double Byte Char
					consecutiveMaybeKatakanaChars = 0;
					consecutiveMaybeDoublebyteChars = 0;
				}
			}

			i++;
		}
		// Finished analyzing bytes array

		// Check remaining bytes (for multibyte checks)
		if (maybeUTF8 && utf8BytesLeft > 0) {
			maybeUTF8 = false;
		}
		if (maybeShiftJIS && sjisBytesLeft > 0) {
			maybeShiftJIS = false;
		}

		// Decide charset
		if (maybeUTF8 && (maybeBOM || utf8LowChars + utf8MidChars + utf8HighChars > 0)) {
			return "UTF8";
		}
		// Shift_JIS wins on a Japanese platform default or after a run of 3 or more kana or
		// double-byte characters.
		if (maybeShiftJIS
				&& (isJapaneseCharset || (maxConsecutiveMaybeKatakanaChars >= 3 || maxConsecutiveMaybeDoublebyteChars >= 3))) {
			return "SJIS";
		}
		if (maybeSingleByte && maybeShiftJIS) {
			// The 10% rule: 10 such bytes in 100 gives SJIS. An empty array gives 0 >= 0, so it
			// also returns SJIS.
			if (maxConsecutiveMaybeKatakanaChars == 2 && maybeSingleByteKatakanaCount == 2
					|| latin1UmlautChars * 10 >= length) {
				return "SJIS";
			}
			return "ISO8859_1";
		}
		if (maybeSingleByte) {
			return "ISO8859_1";
		}
		if (maybeShiftJIS) {
			return "SJIS";
		}
		if (maybeUTF8) {
			return "UTF8";
		}

		// Return default charset if no other option worked
		return defaultCharsetName;
	}

}
