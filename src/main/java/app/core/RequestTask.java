/*
 * Contract for a cancellable task run at a Glide priority that reports a result or a failure
 * through its Callback.
 */
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface RequestTask {
    void execute(Priority priority, Callback callback);
    void cancel();
    void cleanup();
    Class getTaskClass();
    DataSource getResultSource();

    interface Callback {
        void onResult(Object result);
        void onFailure(Exception e);
    }
}
