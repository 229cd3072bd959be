/*
 * Holds the literal property names used in the JSON report and, in ReportPhase, the names of its
 * phases. All are String constants, so changing a value changes the report's layout rather than
 * just a Java name.
 */
package com.dranenor.speedtestengine.reporting;

/**
 * Keys used in the JSON report.
 */
public class ReportKeys {
  // BEGIN KEY SCHEMA
  public static final String START_KEY = "start";
  /**
   * Values are case-sensitive JSON names: "isVpn" and "IsVpn" would be different keys.
   */
  public static final String PLATFORM_KEY = "platform";
  public static final String CONFIG_KEY = "config";
  public static final String IMS_KEY = "ims";
  public static final String TIME_KEY = "time";
  public static final String EVENTS_KEY = "events";
  public static final String USER_KEY = "user";
  public static final String EXTENDED_KEY = "extended";
  public static final String END_KEY = "end";
  public static final String TELEPHONY_KEY = "telephony";
  public static final String SUBSCRIPTION_MANAGER_KEY = "subscriptionManager";
  public static final String CONNECTIVITY_KEY = "connectivity";
  public static final String LAST_KNOWN_LOCATIONS_KEY = "lastKnownLocations";
  public static final String TRAFFIC_STATS_KEY = "trafficStats";
  public static final String NETWORK_KEY = "network";
  public static final String SENSORS_KEY = "sensors";
  public static final String POWER_KEY = "power";
  public static final String KEYGUARD_MANAGER_KEY = "keyguardManager";
  public static final String TELEPHONY_MANAGER_KEY = "telephonyManager";
  public static final String DEVICE_KEY = "device";
  public static final String APP_KEY = "app";
  public static final String LOG_KEY = "log";
  public static final String USAGE_STATS_MANAGER_KEY = "usageStatsManager";
  public static final String ACTIVITY_MANAGER_KEY = "activityManager";
  public static final String GUID_KEY = "guid";
  public static final String PROVIDER_KEY = "provider";
  public static final String LOCATION_KEY = "location";
  public static final String IS_VPN_KEY = "isVpn";
  public static final String IS_SPEEDTEST_VPN_KEY = "isSpeedtestVpn";
  public static final String IS_DATA_ENABLED_KEY = "isDataEnabled";
  public static final String SCHEMA_REVISION_KEY = "schemaRevision";
  // END KEY SCHEMA

  public class ReportPhase {
    /**
     * ReportPhase is an inner, non-static class, but its static final constants are reached as
     * ReportKeys.ReportPhase.PRE_PHASE without an instance of either class.
     */
    public static final String PRE_PHASE = "pre";
    public static final String POST_PHASE = "post";
    public static final String CORE_PHASE = "core";
    public static final String CONSTANTS_PHASE = "constants";
  }

}
