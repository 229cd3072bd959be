/*
 * Keeps two registries of script functions ordered by slot, one for edit callbacks and one for
 * create callbacks, and runs them against an event. register puts a function into the map chosen
 * by its type string. dispatch first runs every edit callback in ascending slot order and rolls
 * back the event snapshot after any callback that answers 2 or a non-number. It then runs the
 * create callbacks and ignores their results.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class CallbackRegistry {
    final TreeMap editCallbacks = new TreeMap();
    final TreeMap createCallbacks = new TreeMap();

    // Returns the numeric result of the callback, or -1 when it is not a number
    private static final int invokeCallback(ScriptContext scriptContext, NamedFunction namedFunction, ScriptValue scriptValue) {
        ScriptValue call = namedFunction.call(scriptContext, Collections.singletonList(scriptValue));
        if (call instanceof ScriptNumber) {
            return NumberConverter.toInt(call.toNumber());
        }
        return -1;
    }

    public final void register(String str, int slot, NamedFunction namedFunction, String type) {
        TreeMap treeMap;
        if ("create".equals(type)) {
            treeMap = this.createCallbacks;
        } else {
            if (!"edit".equals(type)) {
                throw new IllegalStateException("Unknown callback type: ".concat(String.valueOf(type)));
            }
            treeMap = this.editCallbacks;
        }
        // An occupied slot is not replaced; the function goes after the highest key, so with keys
        // {1, 5}, registering at slot 1 gives slot 6.
        if (treeMap.containsKey(Integer.valueOf(slot))) {
            slot = ((Integer) treeMap.lastKey()).intValue() + 1;
        }
        treeMap.put(Integer.valueOf(slot), namedFunction);
    }

    public final void dispatch(ScriptContext scriptContext, CallbackEvent callbackEvent) {
        CallbackArgs callbackArgs = new CallbackArgs(callbackEvent);
        for (Integer key : (Set<Integer>) editCallbacks.keySet()) {
            // The snapshot is cloned before each call, so a rejected edit undoes only that
            // callback's changes.
            EventSnapshot clone = callbackEvent.getSnapshot().clone();
            int result = invokeCallback(scriptContext, (NamedFunction) editCallbacks.get(key), callbackArgs);
            if (result == 2 || result == -1) {
                callbackEvent.restoreSnapshot(clone);
            }
        }
        for (Integer key : (Set<Integer>) createCallbacks.keySet()) {
            invokeCallback(scriptContext, (NamedFunction) createCallbacks.get(key), callbackArgs);
        }
    }
}
