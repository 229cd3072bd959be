/*
 * Pairs a TrackGroupInfo with an immutable list of track indices into that group and converts the
 * pair to and from a Bundle. The Bundle keys come from Util2.intToString of 0 and 1.
 */
package app.core;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class TrackIndexList implements Bundleable {

    private static final String trackGroupKey = Util2.intToString(0);
    private static final String tracksKey = Util2.intToString(1);

    /**
     * Both Bundle entries must be present or checkNotNull fails, and the indices go back through
     * the constructor, so the range check runs again on restore.
     */
    public static final Bundleable.Creator CREATOR = (bundle) -> {
        Bundle trackGroupBundle = (Bundle) Assertions.checkNotNull(bundle.getBundle(trackGroupKey));
        TrackGroupInfo trackGroup = (TrackGroupInfo) TrackGroupInfo.CREATOR.fromBundle(trackGroupBundle);
        int[] tracks = (int[]) Assertions.checkNotNull(bundle.getIntArray(tracksKey));
        return new TrackIndexList(trackGroup, IntArrays.asList(tracks));
    };

    public final TrackGroupInfo trackGroup;
    public final ImmutableList tracks;

    public TrackIndexList(TrackGroupInfo trackGroupInfo, List list) {
        // An empty list skips the check; otherwise every index must lie in [0, length), e.g. with
        // length 3 the list [0, 2] passes and [3] throws IndexOutOfBoundsException.
        if (!list.isEmpty()) {
            if (((Integer) Collections.min(list)).intValue() < 0
                    || ((Integer) Collections.max(list)).intValue() >= trackGroupInfo.length) {
                throw new IndexOutOfBoundsException();
            }
        }
        this.trackGroup = trackGroupInfo;
        // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not
        // reach this object.
        this.tracks = ImmutableList.copyOf(list);
    }

    public int getTrackCount() {
        return this.tracks.size();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackIndexList.class != obj.getClass()) {
            return false;
        }
        TrackIndexList trackIndexList = (TrackIndexList) obj;
        return this.trackGroup.equals(trackIndexList.trackGroup) && this.tracks.equals(trackIndexList.tracks);
    }

    @Override
    public int hashCode() {
        // Combines the group hash with 31 times the list hash, matching the two fields that equals
        // compares.
        return this.trackGroup.hashCode() + (this.tracks.hashCode() * 31);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBundle(trackGroupKey, this.trackGroup.toBundle());
        bundle.putIntArray(tracksKey, IntArrays.toArray(this.tracks));
        return bundle;
    }
}
