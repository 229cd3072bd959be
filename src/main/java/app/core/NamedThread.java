package app.core;

/**
 * A thread that runs the given task under the given name.
 */
public class NamedThread extends Thread {
    public NamedThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
