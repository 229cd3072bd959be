package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class VideoPainter internal constructor(
    private val loader: ImageLoader2,
    private val coroutineScope: CoroutineScope
) : Painter(), RememberObserver {
    private var _requestScope: CoroutineScope? = null

    /** The [ImageState] that is currently driving this painter. */
    var state: ImageState by mutableStateOf(ImageState.Empty)
        private set

    /** The [Painter] used to draw the currently loaded image. */
    var painter: Painter by mutableStateOf(EmptyPainter)

    /** The model to load data **/
    var model: Any? by mutableStateOf(null)

    /** A predicate function that determines when the image should be re-fetched. */
    var retryPolicy: RefetchPredicate by mutableStateOf(NoRetryPolicy)

    /**
     * Modify or override the [ColorFilter] the [painter] is drawn with.
     */
    var colorFilter2: ColorFilter? by mutableStateOf(null)

    /**
     * Not synchronized; created only on the first draw that needs a layer.
     */
    private val paint: Paint by lazy(LazyThreadSafetyMode.NONE) { Paint() }

    /**
     * Alpha set through [applyAlpha], used when drawing [painter].
     */
    private var alpha: Float by mutableStateOf(1f)

    /**
     * Color filter set through [applyColorFilter], used when drawing [painter].
     */
    private var appliedColorFilter by mutableStateOf<ColorFilter?>(null)

    private val _size: MutableState<IntSize?> = mutableStateOf(null)
    private val size: IntSize? get() = _size.value

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    /**
     * Returning true tells Painter that alpha is handled here, so the base class adds no layer of
     * its own.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.appliedColorFilter = colorFilter
        return true
    }

    private suspend fun loadImage(model: Any?, size: IntSize) {
        // If the model is null, reset the state and return.
        if (model == null) {
            state = ImageState.Empty
            return
        }

        // If the state is not empty and the model has not changed, refetch only if the
        // retry policy says we should. Otherwise, return.
        if (state != ImageState.Empty) {
            val stateModel = when (val localState = state) {
                is ImageState.Loading -> localState.data
                is ImageState.Error -> localState.request
                else -> null
            }
            // Any other state gives null, which never equals the non-null model, so it always
            // reloads; with NoRetryPolicy an unchanged model is never refetched.
            if (model == stateModel && !retryPolicy.shouldRefetch(state, size)) {
                return
            }
        }

        // Load the model through the loader. Errors, IllegalStateException and
        // IllegalArgumentException are rethrown; any other failure becomes an error state.
        loader
            .load(model, size)
            .catch { cause ->
                if (cause is Error || cause is IllegalStateException || cause is IllegalArgumentException) throw cause
                emit(ImageState.Error(model, null,  cause))
            }
            .collect { newState ->
                state = newState
            }
    }

    override fun DrawScope.onDraw() {
        // Publish the draw size; a dimension under half a pixel is reported as -1.
        val intSize = IntSize(
            if (size.width >= 0.5f) size.width.roundToInt() else -1,
            if (size.height >= 0.5f) size.height.roundToInt() else -1
        )
        // A changed size re-emits from snapshotFlow { size }, and collectLatest cancels the load
        // still running for the old size.
        _size.value = intSize

        val colorFilter = colorFilter2
        // With both filters set, colorFilter2 is applied through a layer and the applied filter is
        // passed to the painter, so both take effect; a single draw call can take only one.
        if (appliedColorFilter != null && colorFilter != null) {
            val canvas = drawContext.canvas
            paint.colorFilter = colorFilter
            canvas.saveLayer(size.toRect(), paint)
            with(painter) { draw(size, alpha, appliedColorFilter) }
            canvas.restore()
        } else {
            with(painter) { draw(size, alpha, appliedColorFilter ?: colorFilter) }
        }
    }

    /**
     * Only the request scope is cancelled; the shared coroutineScope keeps running.
     */
    override fun onAbandoned() {
        _requestScope?.cancel()
        _requestScope = null
    }

    override fun onForgotten() {
        _requestScope?.cancel()
        _requestScope = null
    }

    override fun onRemembered() {
        // Remember a new request scope when we are remembered.
        _requestScope?.cancel()
        val coroutineContext = coroutineScope.coroutineContext
        // As a child Job, cancelling the outer scope stops requests, while cancelling this scope
        // leaves the outer scope running.
        val job = Job(parent = coroutineContext[Job])
        val scope = CoroutineScope(coroutineContext + job)
        _requestScope = scope

        // Load the model again whenever the model or the draw size changes.
        scope.launch {
            // filterNotNull holds loading back until a draw or the 32ms fallback supplies a size.
            combine(snapshotFlow { model }, snapshotFlow { size }.filterNotNull()) { model, size ->
                model to size
            }.collectLatest { (model, size) ->
                loadImage(model, size)
            }
        }
        scope.launch {
            // If nothing has been drawn after 32ms, fall back to an unspecified size.
            delay(32)
            // The fallback never overwrites a size already set by onDraw.
            if (_size.value == null) {
                _size.value = IntSize(-1, -1)
            }
        }
    }


    private object NoRetryPolicy : RefetchPredicate {
        override fun shouldRefetch(state: ImageState, size: IntSize): Boolean = false
    }
}
