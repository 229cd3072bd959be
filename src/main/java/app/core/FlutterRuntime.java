/*
 * Holds, for the whole process, the Flutter engine loader, the JNI factory and the worker
 * executor. On its first call, getInstance builds the single instance through Builder, whose
 * fillDefaults creates any part not already set. Worker threads come from a cached pool and are
 * named by NamedThreadFactory.
 */
package app.core;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class FlutterRuntime {

    private static FlutterRuntime instance;
    /**
     * Set to true on every getInstance call.
     */
    private static boolean initialized;

    private ExecutorService executor;
    private EngineLoader taskRunner;
    private FlutterJNI.c jniFactory;

    private FlutterRuntime(
            EngineLoader taskRunner,
            RuntimeSettings settings,
            FlutterJNI.c jniFactory,
            ExecutorService executor
    ) {
        this.taskRunner = taskRunner;
        this.jniFactory = jniFactory;
        this.executor = executor;
    }

    /**
     * Creates the instance with all defaults on the first call and returns that same instance
     * afterward.
     */
    public static FlutterRuntime getInstance() {
        initialized = true;

        if (instance == null) {
            instance = new Builder().build();
        }

        return instance;
    }


    public RuntimeSettings getSettings() {
        return null;
    }

    public ExecutorService getExecutorService() {
        return executor;
    }

    public EngineLoader getTaskRunner() {
        return this.taskRunner;
    }

    public FlutterJNI.c getJniFactory() {
        return this.jniFactory;
    }


    public static final class Builder {
        private EngineLoader taskRunner;

        private FlutterJNI.c jniFactory;
        private ExecutorService executor;

        /**
         * Order matters: jniFactory and executor are filled first, because the default
         * EngineLoader is built from jniFactory.a() and the executor.
         */
        private void fillDefaults() {
            if (jniFactory == null) {
                jniFactory = new FlutterJNI.c();
            }

            if (executor == null) {
                // A cached pool creates threads on demand and reuses idle ones.
                executor = Executors.newCachedThreadPool(new NamedThreadFactory());
            }

            if (taskRunner == null) {
                taskRunner = new EngineLoader(
                        jniFactory.a(),
                        executor
                );
            }
        }


        public FlutterRuntime build() {
            fillDefaults();

            // Settings are passed as null, and the constructor does not store them.
            return new FlutterRuntime(taskRunner, null, jniFactory, executor);
        }

        private class NamedThreadFactory implements ThreadFactory {
            /**
             * Grows by one per thread, so names run flutter-worker-0, flutter-worker-1 and so on.
             */
            private int threadCount = 0;

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable);
                thread.setName("flutter-worker-" + threadCount++);

                return thread;
            }
        }
    }
}
