/*
 * Turns Android activity lifecycle callbacks into dispatcher calls, keyed by whatever the Mapper
 * returns for each activity. Created, started and resumed callbacks dispatch the matching
 * LifecycleState. Resume also flushes after its dispatch, while stop and destroy only flush. Pause
 * and save-instance-state do nothing.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

    private final LifecycleDispatcher dispatcher;
    private final Mapper resolver;

    public ActivityLifecycleAdapter(LifecycleDispatcher dispatcher, Mapper resolver) {
        this.dispatcher = dispatcher;
        this.resolver = resolver;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        dispatcher.dispatch(resolver.map(activity), LifecycleState.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatcher.dispatch(resolver.map(activity), LifecycleState.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatcher.dispatch(resolver.map(activity), LifecycleState.ON_RESUME);
        // The flush comes after the ON_RESUME dispatch, so that state has already been dispatched
        // for the same mapped key when the flush runs.
        dispatcher.flush(resolver.map(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatcher.flush(resolver.map(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatcher.flush(resolver.map(activity));
    }
}
