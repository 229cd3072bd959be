/*
 * Holds the one-time result of loading a Lottie composition, either a composition or an error, and
 * exposes it both as Compose snapshot state and as a suspending await. complete and
 * completeExceptionally write the snapshot state first and then finish the deferred. The derived
 * flags recompute from value and error whenever either one changes.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CompletableDeferred

class LottieCompositionHolder: LottieCompositionResult {

    private val deferred = CompletableDeferred<LottieComposition>()

    private val compositionState = mutableStateOf<LottieComposition?>(null)

    private var composition by compositionState

    override val error: Throwable?
        get() = _error

    private val errorState = mutableStateOf<Throwable?>(null)

    private var _error by errorState

    /**
     * True until either completion method has stored its result.
     */
    private val isEmptyState = derivedStateOf {
        value == null && error == null
    }

    override val isLoading: Boolean by isEmptyState

    private val isFinishedState = derivedStateOf {
        value != null || error != null
    }

    override val isComplete: Boolean by isFinishedState

    private val hasErrorState = derivedStateOf {
        error != null
    }

    override val isFailure: Boolean by hasErrorState

    private val hasValueState = derivedStateOf {
        value != null
    }

    override val isSuccess: Boolean by hasValueState

    override val value: LottieComposition?
        get() = composition

    /**
     * Suspends until one of the completion methods runs; after completeExceptionally it throws the
     * stored error.
     */
    override suspend fun await(): LottieComposition {
        return deferred.await()
    }


    private fun setError(error: Throwable){
        _error = error
    }

    private fun setComposition(composition: LottieComposition){
        this.composition = composition
    }

    @Synchronized
    fun complete(composition: LottieComposition) {
        // Whichever completion call runs first wins, and later calls of either kind return here,
        // so these methods never set both value and error.
        if(isComplete){
            return
        }

        setComposition(composition)

        // Runs after the state write, so code resumed by await finds value already set.
        deferred.complete(composition)
    }

    @Synchronized
    fun completeExceptionally(error: Throwable) {
        if(isComplete){
            return
        }

        setError(error)

        deferred.completeExceptionally(error)
    }
}
