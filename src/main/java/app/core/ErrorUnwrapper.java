/*
 * Exposes one static helper returning the throwable held by an ErrorWrapper.
 */
package app.core;

public abstract class ErrorUnwrapper {
    public static Throwable unwrap(ErrorWrapper exception){
        return exception.getError();
    }
}
