/*
 * Pairs a failed HTTP response with the throwable that caused the failure.
 */
package app.core

class CallFailure(private val response: HttpResponse, private val cause: Throwable)
