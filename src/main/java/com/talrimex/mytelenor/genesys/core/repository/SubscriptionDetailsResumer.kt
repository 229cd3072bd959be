package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SubscriptionDetailsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A resumer class for async api calls.
 * A function to convert a continuation to a function that can be called as if it were
 * a regular function with a completion handler.
 */
internal class SubscriptionDetailsResumer(@JvmField val continuation: Continuation<SubscriptionDetailsResponse?>) : Function2<SubscriptionDetailsResponse?, ServerError?, Unit> {

    /**
     * The ServerError is dropped. The coroutine resumes with the response, which is null on every
     * error path of the callbacks.
     */
    override fun invoke(response: SubscriptionDetailsResponse?, e: ServerError?) {
        continuation.resume(response)
    }
}
