package app.core;

public abstract class ObservableBase2 extends BaseObservable implements Observer2 {

    /**
     * Returns this instance if it is already a {@link SerializedObserver},
     * otherwise wraps it in one.
     */
    public final ObservableBase2 asSerializable() {
        // Prevents double wrapping, because an instance that is already a SerializedObserver is
        // returned as is.
        if (this instanceof SerializedObserver) {
            return this;
        }
        return new SerializedObserver(this);
    }
}
