/*
 * Declares the four callbacks of a predictive back gesture: start, progress updates, cancellation
 * and final invocation.
 */
package app.core;

import androidx.activity.BackEventCompat;

public interface BackProgressCallback {
    void cancelBackProgress();
    void handleBackInvoked();
    void startBackProgress(BackEventCompat backEventCompat);
    void updateBackProgress(BackEventCompat backEventCompat);
}
