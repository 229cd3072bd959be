/*
 * Wraps the WindowInsets.Builder copy constructor, which needs API 29, to seed a builder from
 * existing insets.
 */
package app.core;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {
    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
