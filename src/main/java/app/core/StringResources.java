/*
 * Looks up string resources by name in the package that owns ResourceIds.anchor, returning null
 * when no string of that name exists.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

public class StringResources {

    private final Resources resources;
    private final String packageName;

    public StringResources(Context context) {
        Checks.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        // Taking the package name from a fixed resource id means lookups search the package where
        // that resource is defined.
        this.packageName = resources.getResourcePackageName(ResourceIds.anchor);
    }

    public String getStringByName(String name) {
        int resId = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier returns 0 when nothing matches, which maps to null instead of an
        // exception.
        return resId == 0 ? null : this.resources.getString(resId);
    }
}
