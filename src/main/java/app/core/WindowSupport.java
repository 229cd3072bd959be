package app.core;

import android.view.Window;

/**
 * Declares creation of a TouchListener for a Window plus a default WindowInsetsProvider.
 */
public interface WindowSupport {
    TouchListener create(Window window);

    WindowInsetsProvider getDefaultProvider();
}
