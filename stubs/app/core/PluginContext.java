// Stand-in for the Flutter plugin binding the monitoring plugin's handlers get (not in the tree): the application
// context.
package app.core;

import android.content.Context;

public class PluginContext {
    private final Context context;

    public PluginContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
