/*
 * Creates a platform GraphemeClusterSegmentFinder that splits the given text at grapheme cluster
 * boundaries, measured with the given paint.
 */
package app.core;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public abstract class TextSegments {

    public static GraphemeClusterSegmentFinder createSegmentFinder(CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }
}
