/*
 * Implements an XZ SimpleFilter that converts Thumb branch targets in place between relative and
 * absolute form. It scans the buffer two bytes at a time. The offset field carries the running
 * stream position between calls, so successive code() calls over consecutive chunks number their
 * positions consistently.
 */
package app.core;

import org.tukaani.xz.simple.SimpleFilter;

/**
 * Rewrites the 22-bit target of each Thumb BL instruction pair, adding or
 * subtracting the instruction's position.
 */
public final class BranchFixer implements SimpleFilter {
    private final boolean forward;
    private int offset;

    public BranchFixer(boolean isForwardBranch, int baseOffset) {
        this.forward = isForwardBranch;
        // Thumb branch targets are counted from the instruction address plus 4, so that bias is
        // folded into the starting position.
        this.offset = baseOffset + 4;
    }

    @Override
    public int code(byte[] dexCode, int baseIndex, int maxIndex) {
        // The scan stops four bytes before the end so the four-byte pair read never runs past
        // baseIndex+maxIndex; leftover bytes are not counted as consumed.
        int endIndex = (baseIndex + maxIndex) - 4;
        int currentPos = baseIndex;

        while (currentPos <= endIndex) {
            int byte1 = dexCode[currentPos + 1];
            if ((byte1 & 0xf8) == 240) {
                int byte3 = dexCode[currentPos + 3];
                if ((byte3 & 0xf8) == 248) {
                    int high = (byte1 & 7) << 19;
                    int byte0 = (dexCode[currentPos] & 0xff) << 11;
                    int byte2 = (byte3 & 7) << 8;
                    int low = dexCode[currentPos + 2] & 0xff;
                    // Rebuilds the 22-bit halfword offset from the 11-bit field of each halfword,
                    // then doubles it into a byte displacement.
                    int displacement = (high | byte0 | byte2 | low) << 1;

                    // Forward mode adds the absolute position and reverse mode subtracts it; with
                    // baseOffset 0 at position 8, a displacement of 0x100 becomes 0x10C going
                    // forward.
                    if (forward) {
                        displacement += (currentPos - baseIndex) + offset;
                    } else {
                        displacement -= (currentPos - baseIndex) + offset;
                    }

                    // Splits the new value back into both halfwords, restoring their marker bits;
                    // any bits above the 23-bit range are dropped.
                    int packed = displacement >>> 1;
                    dexCode[currentPos + 1] = (byte) (((displacement >>> 20) & 7) | 240);
                    dexCode[currentPos] = (byte) (displacement >>> 12);
                    dexCode[currentPos + 3] = (byte) ((((displacement >>> 9) & 7) | 248));
                    dexCode[currentPos + 2] = (byte) packed;
                    // Steps over the second halfword of a matched pair, so with the increment
                    // below a match advances four bytes in total.
                    currentPos += 2;
                }
            }
            currentPos += 2;
        }

        int consumed = currentPos - baseIndex;
        // Advances the stored position by the bytes processed, so the next call continues the same
        // numbering.
        offset += consumed;
        return consumed;
    }
}
