/*
 * Declares suspending handlers for a request and for a response, each taking a Kotlin
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface SuspendableHandler {
    Object handleRequest(RequestData requestData, Continuation continuation);

    Object handleResponse(ResponseData responseData, Continuation continuation);
}
