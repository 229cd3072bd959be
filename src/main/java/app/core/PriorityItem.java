/*
 * Abstract holder for a payload with priority, order, source and metadata callback. The static
 * factories return PriorityItemImpl instances, setting only the payload, the priority and, in one
 * case, the metadata. Every other constructor argument is passed as null.
 */
package app.core;

/**
 * Stores an item with priority
 */

public abstract class PriorityItem {

    /**
     * Uses DEFAULT priority with no metadata; it matches the two-argument factory called with a
     * null callback.
     */
    public static PriorityItem create(Object payload) {
        return new PriorityItemImpl(null, payload, ItemPriority.DEFAULT, null, null);
    }

    public static PriorityItem create(Object payload, ItemMetadata callback) {
        return new PriorityItemImpl(null, payload, ItemPriority.DEFAULT, callback, null);
    }

    public static PriorityItem createLowPriority(Object payload) {
        return new PriorityItemImpl(null, payload, ItemPriority.VERY_LOW, null, null);
    }

    public static PriorityItem createHighPriority(Object payload) {
        return new PriorityItemImpl(null, payload, ItemPriority.HIGHEST, null, null);
    }

    public abstract Integer getOrder();
    public abstract ItemSource getSource();
    public abstract Object getPayload();
    public abstract ItemPriority getPriority();
    public abstract ItemMetadata getCallback();

}
