/*
 * Binder-style interface (IInterface) with one call to start a task and one to stop it.
 */
package app.core;

import android.os.IInterface;

public interface DecodeCallback extends IInterface {
    void startTask();
    void stopTask();
}
