/*
 * Exposes two fixed version strings through one shared INSTANCE; the private constructor means no
 * other instance can be created.
 */
package app.core;

public final class CapabilitiesInfo implements CapabilitiesSource {

    public static final CapabilitiesInfo INSTANCE = new CapabilitiesInfo();

    private static final String version = "1.6.0";
    private static final String capabilitiesVersion = "248";

    private CapabilitiesInfo() {
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getCapabilitiesVersion() {
        return capabilitiesVersion;
    }
}
