/*
 * Holds a replaceable Painter on top of AbstractPainterLayer, which receives the alignment,
 * scaling, alpha, color filter, clipping and description settings. getPainter returns whatever was
 * last given to the constructor or to setPainter.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class PainterLayer extends AbstractPainterLayer {
    private Painter painter;

    public PainterLayer(Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean clipToBounds, String contentDescription) {
        super(alignment, contentScale, alpha, colorFilter, clipToBounds, contentDescription, null);
        this.painter = painter;
    }

    @Override
    public Painter getPainter() {
        return painter;
    }

    /**
     * Replaces the painter reference in place, so later getPainter calls return this object.
     */
    public void setPainter(Painter painter) {
        this.painter = painter;
    }
}
