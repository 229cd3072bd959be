/*
 * Holds a DRM scheme's UUID, its data bytes and a persistence flag. A static flag is also computed
 * once at class load from the device manufacturer and model strings.
 */
package app.core;

import java.util.UUID;

public final class DrmSchemeInfo implements DrmScheme {
    public static final boolean IS_FIRE_TV;
    public final UUID uuid;

    public final byte[] data;

    public final boolean persistent;

    static {
        IS_FIRE_TV = "Amazon".equals(Util2.MANUFACTURER) && ("AFTM".equals(Util2.MODEL) || "AFTB".equals(Util2.MODEL));
    }

    public DrmSchemeInfo(UUID uuid, byte[] data, boolean persistent) {
        this.uuid = uuid;
        this.data = data;
        this.persistent = persistent;
    }
}
