/*
 * Declares one method that returns a raw RxJava Flowable to callers.
 */
package app.core;

import io.reactivex.Flowable;

public interface FlowableSource {
    Flowable getFlowable();
}
