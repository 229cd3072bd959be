/*
 * Wraps a PdfRendererView in Compose so screens can show a PDF from a ViewSource. The composable
 * remembers three pieces of state. The created view is kept across sources, while the resolved
 * file and a rendered flag are both reset whenever the source changes. AndroidView's factory
 * builds the view and records it. Each update pass reattaches the latest status listener and, for
 * a FileSource not yet rendered, hands its path to the view. The listener forwards every event to
 * the caller and, on load success, jumps to the initial page and reports the ready view.
 */
package app.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.rajat.pdfviewer.HeaderData
import com.rajat.pdfviewer.PdfRendererView
import java.io.File

/** The PDF view as the screens call it. */
object PdfViewerCompose {
    /**
     * Forwards to the top-level composable, leaving every other parameter at its default.
     */
    @Composable
    fun composePdfView(viewSource: ViewSource, modifier: Modifier = Modifier) =
        app.core.composePdfView(source = viewSource, modifier = modifier)
}

@Composable
fun composePdfView(
    source: ViewSource,
    modifier: Modifier = Modifier,
    headerData: HeaderData = HeaderData(),
    options: RenderQuality? = RenderQuality.MAXIMIZE_PERFORMANCE,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    initialPage: Int? = null,
    statusListener: PdfRendererView.StatusCallBack? = null,
    onViewReady: ((PdfRendererView) -> Unit)? = null,
) {
    val context = LocalContext.current
    // Filled by the factory and read by the listener on load success; it has no key, so the same
    // view survives a source change.
    val view = remember { mutableStateOf<PdfRendererView?>(null) }
    // Keyed on source, so a new source starts with no file until the effect below resolves one.
    val file = remember(source) { mutableStateOf<File?>(null) }
    // Reruns whenever source changes, resolving it against the current Context and storing the
    // result, which may be null.
    LaunchedEffect(source) { storeFile(file, source.resolve(context)) }

    // Set once the document has been handed to the view for this source
    val rendered = remember(source) { mutableStateOf(false) }

    // Forwards events to the caller's listener; on load success also applies the initial page
    val currentListener = remember(statusListener, initialPage, onViewReady) {
        object : PdfRendererView.StatusCallBack {
            override fun onPdfLoadProgress(progress: Int, downloadedBytes: Long, totalBytes: Long?) {
                statusListener?.onPdfLoadProgress(progress, downloadedBytes, totalBytes)
            }

            override fun onPdfLoadSuccess(absolutePath: String) {
                statusListener?.onPdfLoadSuccess(absolutePath)
                // If the factory has not stored the view yet, both the page jump and onViewReady
                // are skipped.
                view.value?.let { pdfView ->
                    initialPage?.let { pdfView.jumpToPage(it) }
                    onViewReady?.invoke(pdfView)
                }
            }

            override fun onPdfLoadStart() {
                statusListener?.onPdfLoadStart()
            }

            override fun onPageChanged(currentPage: Int, totalPage: Int) {
                statusListener?.onPageChanged(currentPage, totalPage)
            }

            override fun onError(error: Throwable) {
                statusListener?.onError(error)
            }
        }
    }

    // The factory runs when the view is created; update runs after it and again on recomposition,
    // which is how a rebuilt listener or a new source reaches the existing view.
    AndroidView(
        factory = { ctx -> createPdfView(currentListener, view, ctx) },
        modifier = modifier,
        update = { pdfView -> updateView(currentListener, source, headerData, lifecycleOwner, options, rendered, file, pdfView) }
    )

}

fun updateView(
    statusListener: PdfRendererView.StatusCallBack,
    source: ViewSource,
    headerData: HeaderData,
    lifecycleOwner: LifecycleOwner,
    options: RenderQuality?,
    rendered: MutableState<Boolean>,
    file: MutableState<File?>,
    view: PdfRendererView,
) {
    bindView(statusListener, source, headerData, lifecycleOwner, options, rendered, file, view)
}

private fun createPdfView(
    statusListener: PdfRendererView.StatusCallBack,
    view: MutableState<PdfRendererView?>,
    ctx: Context,
): PdfRendererView = createView(statusListener, view, ctx)

private fun createView(
    statusListener: PdfRendererView.StatusCallBack,
    view: MutableState<PdfRendererView?>,
    ctx: Context,
): PdfRendererView {
    // The listener is attached before the view is published to the shared state, so no event can
    // reach a view without it.
    return PdfRendererView(ctx).apply {
        this.statusListener = statusListener
    }.also { view.value = it }
}

private fun bindView(
    statusListener: PdfRendererView.StatusCallBack,
    source: ViewSource,
    headerData: HeaderData,
    lifecycleOwner: LifecycleOwner,
    options: RenderQuality?,
    rendered: MutableState<Boolean>,
    file: MutableState<File?>,
    view: PdfRendererView,
) {
    // Reassigned on each update because currentListener is rebuilt whenever statusListener,
    // initialPage or onViewReady changes.
    view.statusListener = statusListener
    // The rendered flag stops the path from being loaded again on later updates. Other ViewSource
    // kinds are not handed to the view here. For example, a FileSource loads on the first update
    // and sets the flag, and later updates only refresh the listener until the source changes.
    if (!rendered.value && source is ViewSource.FileSource) {
        view.initWithUri(source.path())
        rendered.value = true
    }
}

private fun setFileValue(file: MutableState<File?>, value: File?) {
    file.value = value
}

/**
 * Called from the LaunchedEffect to publish the resolved file into the remembered state.
 */
fun storeFile(file: MutableState<File?>, resolved: File?) {
    setFileValue(file, resolved)
}
