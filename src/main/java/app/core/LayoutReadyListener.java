/*
 * Global-layout callback that records a VideoTestView's visibility, width and height on each
 * layout pass. Once the callbacks report ready, it unregisters itself, runs the ready callback and
 * then the completion action, and clears the completion so it cannot run again.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoTestView view;
    public final LayoutListenerState callbacks;

    public LayoutReadyListener(VideoTestView view, LayoutListenerState callbacks) {
        this.view = view;
        this.callbacks = callbacks;
    }

    @Override
    public final void onGlobalLayout() {
        VideoTestView view = this.view;
        VideoTestView.setConfigured(view, view.getVisibility() == View.VISIBLE);
        VideoTestView.setWidth(view, view.getWidth());
        VideoTestView.setHeight(view, view.getHeight());

        if (callbacks.isReady()) {
            // Removed before the callbacks run, so a layout pass they trigger does not re-enter
            // this listener.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            ReadyCallback readyCallback = callbacks.readyCallback;
            if (readyCallback != null) {
                readyCallback.onReady();
            }

            CompletionAction completion = callbacks.completion;
            if (completion != null) {
                completion.invoke();
            }

            callbacks.completion = null;
        }
    }

}
