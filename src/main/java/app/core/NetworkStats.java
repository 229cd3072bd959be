/*
 * Value model of traffic counters for one network interface, built through an abstract Builder and
 * serialized with a Gson type adapter. ofInterface queries TrafficStats by interface name for
 * packet counts. It adds byte counts only on Android 12 (API 31) and later. On older versions the
 * byte setters are never called.
 */
package app.core;

import android.net.TrafficStats;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.net.NetworkInterface;

public abstract class NetworkStats extends ModelBase implements BuilderBase {

  public static NetworkStats ofInterface(NetworkInterface networkInterface) {
    // The cast applies to what setSourceClass returns, so the chain can continue with this class's
    // setters. The long counters from TrafficStats are autoboxed to Long.
    Builder builder = ((Builder) new TypeAdapterBuilder.Builder()
        .setSourceClass(TrafficStats.class))
        .setInterfaceName(networkInterface.getName())
        .setRxPackets(TrafficStats.getRxPackets(networkInterface.getName()))
        .setTxPackets(TrafficStats.getTxPackets(networkInterface.getName()));

    // byte counters per interface are only read from Android 12 on
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      return builder.build();
    }
    // Reached only on API 31 and later, where the per-interface byte counters are added before
    // build.
    return builder.setRxBytes(TrafficStats.getRxBytes(networkInterface.getName()))
        .setTxBytes(TrafficStats.getTxBytes(networkInterface.getName()))
        .build();
  }

  public static TypeAdapter typeAdapter(Gson gson) {
    // Serialization of this model goes through the Gson adapter created here.
    return new GsonAdapters.NetworkStatsTypeAdapter(gson);
  }

  public abstract String getInterfaceName();
  public abstract Long getRxPackets();
  public abstract Long getTxPackets();
  public abstract Long getRxBytes();
  public abstract Long getTxBytes();

  public abstract static class Builder extends BuilderBase.Builder {
    public abstract Builder setInterfaceName(String name);
    public abstract Builder setRxPackets(Long packets);
    public abstract Builder setTxPackets(Long packets);
    public abstract Builder setRxBytes(Long bytes);
    public abstract Builder setTxBytes(Long bytes);
    public abstract NetworkStats build();
  }
}
