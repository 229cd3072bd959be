/*
 * Interface for a single action that takes no arguments and returns no result.
 */
package app.core;

public interface Task2 {
    void run();
}
