/*
 * combine passes its varargs array of sources to a new ConcatenatingSource.
 */
package app.core;

public final class TrackSelectorFactoryImpl implements TrackSelectorFactory {


    @Override
    public com.google.android.exoplayer2.source.c0 combine(com.google.android.exoplayer2.source.c0... list) {
        return new ConcatenatingSource(list);
    }
}
