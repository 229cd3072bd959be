// Stand-in for the monitoring Flutter plugin's generated event channel type (not in the tree; the channel wiring to
// Dart is left out).
package com.dynatrace.android.agent;

public abstract class ThirdGenPigeon {
    public interface ThirdGenApi {
        void reportThirdGenEvent(String json);

        void startView(String json);

        void stopView();
    }
}
