/*
 * Collects Gson customizations and turns them into a GsonBuilder. These cover per-class hooks,
 * enum default values, value-based exclusion, a Date adapter and wrapper types. Hooks are grouped
 * into one HierarchyAdapter per class. The hooked classes are kept in a list in which each class
 * is inserted after its nearest registered supertype. createGsonBuilder registers factories in a
 * fixed order: the optional value-exclusion factory, then one hooks factory per class in list
 * order, then enum defaults, then the Date adapter when a provider is set, and last the iterable
 * and wrapper factories.
 */
package app.core;

import com.google.gson.GsonBuilder;

import io.gsonfire.gson.EnumDefaultValueTypeAdapterFactory;
import io.gsonfire.gson.ExcludeByValueTypeAdapterFactory;
import io.gsonfire.gson.HooksTypeAdapterFactory;
import io.gsonfire.gson.SimpleIterableTypeAdapterFactory;
import io.gsonfire.gson.WrapTypeAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class GsonConfig {
    private final Map hierarchyAdapters = new HashMap<>();
    private final Map wrapperTypes = new HashMap<>();
    private final List hookedClasses = new ArrayList<>();
    private final List serializers = new ArrayList<>();
    private final ValueExclusionStrategy valueExclusion = new ValueExclusionStrategy();
    private final ValueFilter valueFilter = new DefaultValueFilter();
    private final Map enumDefaults = new HashMap<>();
    private boolean defaultsEnabled = true;
    private boolean objectHookEnabled;
    private boolean valueExclusionEnabled;
    private TimeZone timeZone = TimeZone.getDefault();
    private DateAdapterProvider dateAdapterProvider;

    /**
     * Creates and stores an adapter on the first request for a class. Only then is the class added
     * to the ordered list, so each class appears there once.
     */
    private HierarchyAdapter getHierarchyAdapter(Class clazz) {
        HierarchyAdapter adapter = (HierarchyAdapter) hierarchyAdapters.get(clazz);
        if (adapter == null) {
            adapter = new HierarchyAdapter(clazz);
            hierarchyAdapters.put(clazz, adapter);
            insertSorted(hookedClasses, clazz);
        }

        return adapter;
    }

    // Inserts the class right after its nearest registered supertype, or first if there is none.
    private static void insertSorted(List list, Class clazz) {
        // Scans from the end of the list. With [Object, Animal], adding Dog stops at Animal and
        // inserts at index 2. Adding String skips Animal, stops at Object and inserts at index 1.
        for (int i = list.size() - 1; i >= 0; --i) {
            if (((Class)list.get(i)).isAssignableFrom(clazz)) {
                ++i;
                list.add(i, clazz);
                return;
            }
        }

        // No registered class is a supertype, so the new class goes to the front.
        list.add(0, clazz);
    }

    public GsonBuilder createGsonBuilder() {
        Collections.newSetFromMap(new ConcurrentHashMap<>());
        GsonBuilder builder = new GsonBuilder();
        // Runs on every call, so each call appends one more DefaultObjectHook to the Object
        // adapter.
        if (this.objectHookEnabled) {
            Class temp2 = Object.class;
            SerializerList serializers = new SerializerList(this.serializers);
            this.addHook(temp2, new DefaultObjectHook(serializers));
        }

        if (this.valueExclusionEnabled) {
            builder.registerTypeAdapterFactory(new ExcludeByValueTypeAdapterFactory(this.valueExclusion, this.valueFilter));
        }

        // Walks classes in sorted order, so hook factories for supertypes are registered before
        // those of their subtypes.
        Iterator iterator = this.hookedClasses.iterator();

        while(iterator.hasNext()) {
            Class clazz = (Class)iterator.next();
            HierarchyAdapter adapter = (HierarchyAdapter)this.hierarchyAdapters.get(clazz);
            // Each adapter is prepared before it is wrapped in its hooks factory.
            adapter.prepare();
            builder.registerTypeAdapterFactory(new HooksTypeAdapterFactory(adapter));
        }

        Iterator iterator2 = this.enumDefaults.entrySet().iterator();

        while(iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator2.next();
            // Registers one factory per enum class, paired with the default constant stored for
            // it.
            builder.registerTypeAdapterFactory(new EnumDefaultValueTypeAdapterFactory((Class)entry.getKey(), (Enum)entry.getValue()));
        }

        if (this.dateAdapterProvider != null) {
            // The Date adapter is built with the configured time zone, which starts as the JVM
            // default.
            builder.registerTypeAdapter(Date.class, this.dateAdapterProvider.createAdapter(this.timeZone));
        }

        builder.registerTypeAdapterFactory(new SimpleIterableTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new WrapTypeAdapterFactory(this.wrapperTypes));
        return builder;
    }

    /**
     * Hooks added for the same class accumulate in its single adapter. Returns this so that calls
     * can be chained.
     */
    public GsonConfig addHook(Class clazz, TypeHook hook) {
        this.getHierarchyAdapter(clazz).getHooks().add(hook);
        return this;
    }
}
