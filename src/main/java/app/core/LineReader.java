/*
 * Reads LF- or CR/LF-terminated lines of US-ASCII text from a stream through its own byte buffer.
 * readLine serves a line straight from the buffer when its newline is already there, and otherwise
 * collects bytes across refills until one appears. readLine and close lock on the stream; close
 * drops the buffer so later reads fail.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

class LineReader implements Closeable {

    private final InputStream inputStream;
    private final Charset charset;
    private int end;
    private int pos;
    private byte[] buf;

    public LineReader(InputStream inputStream, Charset charset) {
        this(inputStream, 8192, charset);
    }

    public LineReader(InputStream inputStream, int capacity, Charset charset) {
        if(inputStream == null || charset == null){
            throw new NullPointerException();
        }
        if(capacity < 0){
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Only StandardCharsets.US_ASCII is accepted; any other charset is rejected here.
        if(!charset.equals(StandardCharsets.US_ASCII)){
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.inputStream = inputStream;
        this.charset = charset;
		this.buf = new byte[capacity];
    }

    /**
     * Replaces the whole buffer content, so callers refill only after the bytes between pos and
     * end are consumed or copied out.
     */
    private void fill() throws IOException {
		int read = inputStream.read(buf, 0, buf.length);
        if(read == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = read;
    }

  
    public boolean isEof() {
        // end becomes -1 only in readLine's slow path just before a refill, so it stays -1 when
        // that refill throws EOFException.
        return end == -1;
    }

    @Override
    public void close() throws IOException {
        synchronized(this.inputStream){
            if(this.buf != null){
                this.buf = null;
                inputStream.close();
            }
        }
    }

	public String readLine() throws IOException {
        synchronized(this.inputStream){
			if (buf == null) {
				throw new IOException("LineReader is closed");
			}
			if (pos >= end) {
				fill();
            }
			for(int i = this.pos; i != end; ++i){
				if(buf[i] == '\n'){
					int lineStart = pos;
					// A '\r' directly before the newline is dropped only when it lies inside this
					// line, e.g. bytes "ab\r\n" give "ab".
					int lineEnd = (i != lineStart && buf[i - 1] == '\r') ? i - 1 : i;
					String line = new String(buf, lineStart, lineEnd - lineStart, charset.name());
                    pos = i + 1;
                    return line;
                }
            }
            // Here buf and count are the output stream's own fields, not the reader's; a trailing
            // '\r' is stripped because it may arrive just before a refill whose first byte is the
            // newline.
            ByteArrayOutputStream out = new ByteArrayOutputStream(80 + (end - pos)){
                @Override
                public String toString() {
                    int length = this.count > 0 && this.buf[count - 1 ] == '\r'
						? count - 1
                        : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while(true) {
				// Pending bytes are saved first because fill overwrites the buffer; if the stream
				// ends before a newline, fill throws and the collected partial line is discarded.
				out.write(buf, pos, end - pos);
                end = -1;
                fill();
                for(int i = this.pos; i != end; ++i) {
					if(buf[i] == '\n'){
						int lineStart = pos;
						if(i != lineStart) {
							out.write(buf, lineStart, i - lineStart);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
            
        }
   

	}
}
