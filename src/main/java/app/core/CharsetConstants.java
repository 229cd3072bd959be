package app.core;

import java.nio.charset.Charset;

/**
 * The charset the line readers accept.
 */
public final class CharsetConstants {
    public static final Charset DEFAULT = Charset.forName("US-ASCII");

    private CharsetConstants() {
    }
}
