/*
 * Calls a reflected method with arguments looked up by parameter type. The constructor accepts the
 * method only if every parameter type is in the allowed set. inject asks a resolver for one value
 * per parameter, in declaration order, and then invokes the method on the target.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MethodInjector {
    private final Method method;
    private final List parameterTypes;

    public interface ParameterResolver {
        Object resolve(Class type);
    }

    public MethodInjector(Method method, Set set) {
        this.method = method;
        this.parameterTypes = new ArrayList(set.size());
        for (Class cls : method.getParameterTypes()) {
            // For example, with an allowed set of {A}, a parameter of type B makes construction
            // fail.
            if (set.contains(cls)) {
                this.parameterTypes.add(cls);
            } else {
                throw new IllegalArgumentException("Cannot auto inject type: " + cls);
            }
        }
    }

    public void inject(Object target, ParameterResolver parameterResolver) throws IllegalAccessException, InvocationTargetException {
        int length = this.method.getParameterTypes().length;
        Object[] arguments = new Object[length];
        for (int i = 0; i < length; i++) {
            arguments[i] = parameterResolver.resolve((Class) this.parameterTypes.get(i));
        }
        this.method.invoke(target, arguments);
    }
}
