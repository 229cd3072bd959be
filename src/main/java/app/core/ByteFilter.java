package app.core;

/**
 * Rewrites a range of a byte buffer in place and returns how many bytes it processed.
 */
public interface ByteFilter {
    int filter(byte[] buf, int off, int len);
}
