package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * Runs each proxied call later on the executor, so callers never wait and never get a result back.
 */
public final class ExecutorInvocationHandler implements InvocationHandler {
    public final ServiceCallback callback;
    public final Executor executor;

    public ExecutorInvocationHandler(Executor executor, ServiceCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    // Every proxied call is handed to the executor; the proxy itself always returns null.
    @Override
    public final Object invoke(Object obj, Method method, Object[] args) {
        this.executor.execute(new InvocationRunnable(this, method, args));
        return null;
    }
}
