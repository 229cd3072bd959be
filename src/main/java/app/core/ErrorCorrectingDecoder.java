/*
 * Reads the codewords from a symbol's bit matrix, corrects them with Reed-Solomon and passes the
 * corrected data bytes to PayloadParser. The first 20 codewords form one block of 10 data and 10
 * check bytes. The low four bits of that block's first byte give the mode, which sets how the
 * codewords from offset 20 on are split. Those codewords are corrected as two interleaved halves
 * before the data bytes are packed into one array.
 */
package app.core;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

public final class ErrorCorrectingDecoder {
    private final ReedSolomonCorrector rsDecoder = new ReedSolomonCorrector(GaloisField.MAXICODE);

    /**
     * Corrects dataBytes + ecBytes codewords in place, starting at start. Mode 0 treats them as
     * one block; mode 1 takes the even offsets and mode 2 the odd ones, and each half gets ecBytes
     * / 2 check symbols. For example, in mode 2, offset 7 maps to blockBytes[3].
     */
    private void correctErrors(byte[] bytes, int start, int dataBytes, int ecBytes,
                               int mode) throws ChecksumException {

        int blockCount = mode == 0 ? 1 : 2;
        int[] blockBytes = new int[(dataBytes + ecBytes) / blockCount];
        for (int offset = 0; offset < dataBytes + ecBytes; offset++) {

            if (mode == 0 || offset % 2 == mode - 1) {
                blockBytes[offset / blockCount] = bytes[offset + start] & 0xFF;
            }
        }
        // An uncorrectable block is reported as a ChecksumException.
        try {
            rsDecoder.decode(blockBytes, ecBytes / blockCount);
        } catch (ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }

        // Only the first dataBytes positions are written back; the check bytes keep their raw
        // values.
        for (int offset = 0; offset < dataBytes; offset++) {
            // only the interleaved half selected by mode
            if (mode == 0 || offset % 2 == mode - 1) {
                bytes[offset + start] = (byte) blockBytes[offset / blockCount];
            }
        }
    }

    public EncodedPayload decode(BitMatrix bits, Map hints)
            throws ChecksumException, FormatException {
        byte[] codewordBytes = new BitMatrixParser(bits).readCodewords();

        correctErrors(codewordBytes, 0, 10, 10, 0);
        // Read after the first block is corrected, so the mode comes from the corrected byte.
        int symbolSize = codewordBytes[0] & 0x0F;
        byte[] correctedBytes;
        switch (symbolSize) {
            case 2:
            case 3:
            case 4:
                correctErrors(codewordBytes, 20, 84, 40, 1);
                correctErrors(codewordBytes, 20, 84, 40, 2);
                // Holds 10 primary data bytes plus 84 secondary data bytes; mode 5 below gives 10
                // + 68.
                correctedBytes = new byte[94];
                break;
            case 5:
                correctErrors(codewordBytes, 20, 68, 56, 1);
                correctErrors(codewordBytes, 20, 68, 56, 2);
                correctedBytes = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        // Codewords 10 to 19 are the primary check bytes and are left out of the output.
        System.arraycopy(codewordBytes, 0, correctedBytes, 0, 10);
        System.arraycopy(codewordBytes, 20, correctedBytes, 10, correctedBytes.length - 10);

        return PayloadParser.parse(correctedBytes, symbolSize);
    }
}
