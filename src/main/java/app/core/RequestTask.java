package app.core;

public interface RequestTask {
    /**
     * The outcome is reported through the callback, not a return value.
     */
    void execute(LoadPriority priority, Callback callback);
    void cancel();
    void cleanup();
    Class getTaskClass();
    DataOrigin getResultSource();

    interface Callback {
        void onResult(Object result);
        void onFailure(Exception e);
    }
}
