package app.core;

/**
 * Declares run() with no arguments, no result and no checked exceptions.
 */
public interface Runnable2 {
    void run();
}
