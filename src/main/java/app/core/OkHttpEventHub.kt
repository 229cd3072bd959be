/*
 * Gathers JSON from every registered modifier for each OkHttp response or failure and merges it
 * into one WebContext. Both builders return null when no modifier is registered; otherwise each
 * passes a per-modifier function to dispatchToListeners.
 */
package app.core

import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

object OkHttpEventHub {
    private val modifiers: ConcurrentLinkedQueue<EventModifier> = ConcurrentLinkedQueue()

    fun buildResponseEvent(request: Request, response: Response): WebContext? =
        if (modifiers.isEmpty()) null
        else dispatchToListeners { modifier -> applyResponseModifier(request, response, modifier) }

    fun buildFailureEvent(request: Request, exception: Throwable): WebContext? =
        if (modifiers.isEmpty()) null
        else dispatchToListeners { modifier -> applyErrorModifier(request, exception, modifier) }

    private fun dispatchToListeners(modifierFactory: (EventModifier) -> JSONObject?): WebContext {
        val result = JSONObject()
        for (modifier in modifiers) {
            item(modifier)
            try {
                val modified = modifierFactory(modifier)
                    ?: throw NullPointerException("Explicitly dropping the event in modifier $modifier")
                result.merge(modified)
            } catch (ex: Exception) {
                // This catch also wraps the null-drop exception above, so every failure surfaces
                // as a NullPointerException naming only the modifier, without the original cause.
                throw NullPointerException("OkHttp callback listener $modifier")
            }
        }
        return WebContext(result, false)
    }

    private fun applyResponseModifier(request: Request, response: Response, modifier: EventModifier): JSONObject? =
        modifier.modifyResponse(request, response)

    private fun applyErrorModifier(request: Request, error: Throwable, modifier: EventModifier): JSONObject? =
        modifier.modifyError(request, error)
}
