// Stand-in for the monitoring Flutter plugin's generated view channel type (not in the tree; the channel wiring to
// Dart is left out).
package com.dynatrace.android.agent;

public abstract class ViewPigeon {
    public interface ViewApi {
        void startView(String screenName);
    }
}
