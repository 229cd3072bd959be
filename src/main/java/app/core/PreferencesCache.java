/*
 * Keeps one cache per preferences name, each wrapping a SharedPreferences file and a snapshot of
 * all its entries that is loaded lazily. getInstance opens the file and registers a change
 * listener that drops the snapshot, so the next get reloads it through getAll. get uses
 * double-checked locking on a volatile field guarded by lock. clearInstances unregisters each
 * stored listener and empties the registry, so later getInstance calls create fresh instances.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A SharedPreferences wrapper that caches all the entries.
 */
public final class PreferencesCache implements PreferenceSource {

    /**
     * Registry keyed by preferences name. Access is guarded by the PreferencesCache class monitor,
     * which getInstance and the static synchronized clearInstances both take.
     */
    private static final Map INSTANCES = new ArrayMap();

    /**
     * Holds the getAll snapshot, or null when it is not yet loaded or has been dropped. It is
     * volatile so that the unlocked first read in get sees a fully published map; writes happen
     * under lock.
     */
    private volatile Map cache;
    private final Object lock = new Object();
    private final Runnable changeCallback;
    private final SharedPreferences preferences;
    private final List listeners = new ArrayList();

    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    private PreferencesCache(SharedPreferences preferences, Runnable changeCallback) {
        this.preferences = preferences;
        this.changeCallback = changeCallback;
    }

    /**
     * Returns the shared instance for the name and creates it on first use, or returns null when
     * the early check below fails.
     */
    static PreferencesCache getInstance(Context context, String preferencesName, Runnable runnable) {
        // On devices with direct boot, a name without the direct_boot: prefix yields null while
        // the user is still locked, because credential-protected storage cannot be read yet.
        if (DeviceProtection.supportsDirectBoot()
                && !preferencesName.startsWith("direct_boot:")
                && !DeviceProtection.isUserUnlocked(context)) {
            return null;
        }
        synchronized (PreferencesCache.class) {
            PreferencesCache instance = (PreferencesCache) INSTANCES.get(preferencesName);
            if (instance == null) {
                // Opening the file may read the disk on this thread, so StrictMode allows disk
                // reads for that span. finally restores the old policy even if opening throws.
                final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                SharedPreferences preferences;
                try {
                    // A direct_boot: name has its 12-character prefix removed, so
                    // direct_boot:settings opens settings. That file is opened in device-protected
                    // storage where the platform supports it.
                    preferences = preferencesName.startsWith("direct_boot:") ?
                            SharedPreferencesOpener.open(
                                    DeviceProtection.supportsDirectBoot() ?
                                            context.createDeviceProtectedStorageContext() : context,
                                    preferencesName.substring(12),
                                    Context.MODE_PRIVATE, PreferenceOpenMode.DEFAULT) :
                            SharedPreferencesOpener.open(context, preferencesName, Context.MODE_PRIVATE, PreferenceOpenMode.DEFAULT);
                } finally {
                    StrictMode.setThreadPolicy(oldPolicy);
                }
                final PreferencesCache preferencesCache = new PreferencesCache(preferences, runnable);

                instance = preferencesCache;

                final PreferencesCache _this = preferencesCache;
                // Clearing the snapshot under lock means a get that is loading finishes first, and
                // the next get reloads from the file.
                instance.listener = (preferences1, key) -> {
                    synchronized (_this.lock) {
                        _this.cache = null;
                        ChangeNotifier.notifyChanged();
                    }
                    synchronized (_this) {
                        Iterator it = _this.listeners.iterator();
                        if (it.hasNext()) {
                            Objects2.consume(it.next());
                            throw null;
                        }
                    }
                };
                // The listener is also kept in a field. SharedPreferences holds listeners weakly,
                // so this keeps it alive and lets clearInstances unregister the same object.
                instance.preferences.registerOnSharedPreferenceChangeListener(instance.listener);
                INSTANCES.put(preferencesName, instance);
            }
            return instance;
        }
    }

    synchronized static void clearInstances() {
        Collection allInstances = INSTANCES.values();
        Iterator it = allInstances.iterator();
        while (it.hasNext()) {
            PreferencesCache instance = (PreferencesCache) it.next();
            instance.preferences.unregisterOnSharedPreferenceChangeListener(NullChecks.checkNotNull(instance.listener));
        }
        INSTANCES.clear();
    }

    @Override
    public final Object get(String key) {
        // The volatile field is read once into a local, so the fast path takes no lock. The second
        // read inside lock stops two threads from both calling getAll.
        Map cache = this.cache;
        if (cache == null) {
            synchronized (lock) {
                cache = this.cache;
                if (cache == null) {
                    final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        this.cache = cache = this.preferences.getAll();
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                }
            }
        }
        // A missing key gives null.
        return (cache != null) ? cache.get(key) : null;
    }
}
