/*
 * Peeks over consecutive ID3 tags at the start of an input, decodes the first into Metadata and
 * leaves the peek position just past all of them. Each 10-byte header goes into a reusable scratch
 * buffer, and later tags are only skipped. Returns null when no tag is found.
 */
package app.core;

import com.google.android.exoplayer2.metadata.Metadata;

import java.io.EOFException;
import java.io.IOException;

public final class Id3MetadataReader {
    private final ByteArrayReader scratchBuffer;

    public Id3MetadataReader() {
        this.scratchBuffer = new ByteArrayReader(10);
    }

    public Metadata readId3Metadata(PeekableInput input, Id3Decoder.FramePredicate id3FramesFlags) throws IOException {
        Metadata metadata = null;
        int peekedId3Bytes = 0;
        while (true) {
            try {
                input.peekFully(this.scratchBuffer.getData(), 0, 10);
            } catch (EOFException e) {
                break;
            }
            this.scratchBuffer.setPosition(0);

            if (this.scratchBuffer.readUnsignedInt24() != 4801587) { // ID3_TAG
                break;
            }
            // Skips the three bytes between the marker and the size field.
            this.scratchBuffer.skipBytes(3);
            int framesSize = this.scratchBuffer.readSynchSafeInt();
            // tagSize adds the 10 header bytes; for example, framesSize 257 gives 267.
            int tagSize = 10 + framesSize;

            if (metadata == null) {
                byte[] id3Data = new byte[tagSize];
                System.arraycopy(this.scratchBuffer.getData(), 0, id3Data, 0, 10);
                // The header is copied in front first, so the decoder sees the whole tag.
                input.peekFully(id3Data, 10, framesSize);
                metadata = new Id3Decoder(id3FramesFlags).decode(id3Data, tagSize);
            } else {
                input.advancePeekPosition(framesSize);
            }

            peekedId3Bytes += tagSize;
        }

        // Rewinds and then advances past every tag found, so the next peek starts at the first
        // byte after them.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedId3Bytes);
        return metadata;
    }
}
