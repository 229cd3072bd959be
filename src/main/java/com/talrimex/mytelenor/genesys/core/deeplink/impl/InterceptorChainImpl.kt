package com.talrimex.mytelenor.genesys.core.deeplink.impl

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkInterceptor
import com.talrimex.mytelenor.genesys.core.deeplink.api.InterceptorChain
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkContext
import com.talrimex.mytelenor.genesys.core.deeplink.model.InterceptorResult

/**
 * Implementation of [InterceptorChain] that executes interceptors in priority order.
 *
 * Uses recursion to pass through each interceptor, allowing each to:
 * - Continue to the next interceptor (by calling chain.proceed())
 * - Redirect to a different deep link
 * - Abort the processing chain
 *
 * @property interceptors The list of interceptors to execute, sorted by priority.
 * @property index The current position in the interceptor list.
 * @property originalContext The original context before any transformations.
 */
internal class InterceptorChainImpl private constructor(
    private val interceptors: List<DeepLinkInterceptor>,
    private val index: Int,
    private val originalContext: DeepLinkContext
) : InterceptorChain {

    /**
     * Each chain object is fixed to one index. An interceptor continues by calling proceed on the
     * chain it receives, so the rest of the chain runs nested inside its intercept call.
     */
    override suspend fun proceed(context: DeepLinkContext): InterceptorResult {
        // Base case: end of chain reached
        if (index >= interceptors.size) {
            Timber.d("InterceptorChain: All interceptors passed for: ${context.parsedLink.fullPath}")
            // Returns the context passed in by the last interceptor, so any transformation made
            // along the way reaches the caller.
            return InterceptorResult.Continue(context)
        }

        val interceptor = interceptors[index]
        val interceptorName = interceptor::class.simpleName

        Timber.d(
            "InterceptorChain: Running interceptor %s (priority: %d) for: %s",
            interceptorName,
            interceptor.priority,
            context.parsedLink.fullPath
        )

        // Create next chain for the subsequent interceptor
        val nextChain = InterceptorChainImpl(interceptors, index + 1, originalContext)

        // An exception from this interceptor becomes an Abort naming it. Deeper interceptors are
        // wrapped by their own proceed call, so their failures arrive here as results.
        return try {
            val result = interceptor.intercept(context, nextChain)

            // This only logs. Every result, including one passed back from further down the chain,
            // is returned unchanged.
            when (result) {
                is InterceptorResult.Continue -> {
                    Timber.d("InterceptorChain: $interceptorName - Continue")
                    result
                }
                is InterceptorResult.Redirect -> {
                    Timber.d("InterceptorChain: $interceptorName - Redirect")
                    result
                }
                is InterceptorResult.Abort -> {
                    Timber.d("InterceptorChain: $interceptorName - Abort: ${result.reason}")
                    result
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "InterceptorChain: Exception in interceptor $interceptorName")
            InterceptorResult.Abort("Interceptor $interceptorName threw exception: ${e.message}")
        }
    }

    companion object {
        /**
         * Creates an [InterceptorChainImpl] with interceptors sorted by priority.
         *
         * @param interceptors Set of interceptors to run.
         * @param context The initial deep link context.
         * @return Configured interceptor chain ready for processing.
         */
        fun create(
            interceptors: Set<DeepLinkInterceptor>,
            context: DeepLinkContext
        ): InterceptorChainImpl {
            // Lower priority values run first. sortedBy is stable, so equal priorities keep the
            // set's iteration order.
            val sortedInterceptors = interceptors.sortedBy { it.priority }

            Timber.d(
                "InterceptorChain: Created with %d interceptors: %s",
                sortedInterceptors.size,
                sortedInterceptors.map { "${it::class.simpleName}(${it.priority})" }
            )

            return InterceptorChainImpl(sortedInterceptors, 0, context)
        }

        /**
         * Creates an empty chain that continues immediately.
         */
        fun empty(context: DeepLinkContext): InterceptorChainImpl {
            // With no interceptors, proceed returns Continue with the given context at once.
            return InterceptorChainImpl(emptyList(), 0, context)
        }
    }
}
