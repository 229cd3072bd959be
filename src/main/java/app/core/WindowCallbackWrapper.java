/*
 * Wraps a Window.Callback and forwards each of its methods to it unchanged, except two dispatch
 * methods that consult a ListPair first. Touch events are handed to each Wrapper in the pair's
 * first list, then to the wrapped callback, whose result is returned. Key events reach the wrapped
 * callback only when the pair's second list is empty. Both lists are read on each event, and the
 * two fields set in the constructor are the only state.
 */
package app.core;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.Iterator;
import java.util.List;

public class WindowCallbackWrapper implements Window.Callback {

    /**
     * Receives every forwarded call; set once in the constructor and never replaced.
     */
    private final Window.Callback callback;
    /**
     * Its first list holds Wrapper objects fed touch events; its second list, when non-empty,
     * stops key events from reaching the callback.
     */
    private final ListPair listPair;


    @Override
    public boolean onSearchRequested() {
        return callback.onSearchRequested();
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // The parameter shadows the field, so this.callback is needed to reach the wrapped
        // callback.
        return this.callback.onWindowStartingActionMode(callback);
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.callback.onWindowStartingActionMode(callback, type);
    }

    /**
     * Both arguments are stored as given; neither is checked for null, so a null callback fails on
     * the first forwarded call.
     */
    public WindowCallbackWrapper(Window.Callback callback, ListPair listPair) {
        this.callback = callback;
        this.listPair = listPair;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return callback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With an empty second list the event goes directly to the wrapped callback and its result
        // is returned.
        Iterator iterator = listPair.getSecond().iterator();
        if (iterator.hasNext()) {
            // any registered key listener ends this call with an exception
            KeyListenerCheck.check(iterator.next());
            throw null;
        }
        return callback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return callback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return callback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
		// The list is cast to List<Wrapper> unchecked, so a non-Wrapper element fails with
		// ClassCastException when reached; wrappers run in list order before the callback, and any
		// results they give are ignored.
		for (Wrapper wrapper : (List<Wrapper>) listPair.getFirst()) {
            wrapper.onTouchEvent(event);
        }
        // The wrapped callback's answer alone decides whether the touch counts as handled.
        return callback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return callback.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        callback.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        callback.onActionModeStarted(mode);
    }


    @Override
    public void onAttachedToWindow() {
        callback.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        callback.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int feature, Menu menu) {
        return callback.onCreatePanelMenu(feature, menu);
    }

    @Override
    public View onCreatePanelView(int feature) {
        return callback.onCreatePanelView(feature);
    }

    @Override
    public void onDetachedFromWindow() {
        callback.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int feature, MenuItem item) {
        return callback.onMenuItemSelected(feature, item);
    }

    @Override
    public boolean onMenuOpened(int feature, Menu menu) {
        return callback.onMenuOpened(feature, menu);
    }

    @Override
    public void onPanelClosed(int feature, Menu menu) {
        callback.onPanelClosed(feature, menu);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return callback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public void onProvideKeyboardShortcuts(List list, Menu menu, int deviceId) {
        callback.onProvideKeyboardShortcuts(list, menu, deviceId);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        callback.onWindowAttributesChanged(params);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        callback.onWindowFocusChanged(hasFocus);
    }
}
