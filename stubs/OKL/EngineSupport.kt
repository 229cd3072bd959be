// Stand-ins for the speed-test engine's small threading and Rx helpers (outside code that can't be
// had), written from the SDK's calls: which scheduler runs what, the main-thread helpers, the
// observers and thread factories the SDK hands to Rx and executors, and the network call tracer.
package OKL

import android.app.Application
import android.os.Handler
import android.os.Looper
import io.reactivex.CompletableObserver
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

/** The engine's schedulers: blocking I/O, its serial background worker, and callback delivery. */
object SchedulerFactory {
    private val background: Scheduler by lazy {
        Schedulers.from(Executors.newSingleThreadExecutor(SerialThreadFactory("speedtest-background")))
    }

    @JvmStatic fun io(): Scheduler = Schedulers.io()
    @JvmStatic fun single(): Scheduler = Schedulers.single()
    @JvmStatic fun computation(): Scheduler = Schedulers.computation()
    @JvmStatic fun fromExecutor(executor: Executor): Scheduler = Schedulers.from(executor)
    @JvmStatic fun scheduler(): Scheduler = Schedulers.io()
    @JvmStatic fun backgroundScheduler(): Scheduler = background
    @JvmStatic fun callbackScheduler(): Scheduler = Schedulers.single()
}

/** The engine's shared worker scheduler, and the main thread's. */
object SchedulerFactory2 {
    @JvmStatic fun scheduler(): Scheduler = Schedulers.computation()
    @JvmStatic fun getScheduler(): Scheduler = Schedulers.computation()
    @JvmStatic fun create(): Scheduler = Schedulers.single()
    @JvmStatic fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}

object DisposableUtils {
    @JvmStatic
    fun disposeSafely(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }
}

object UiThread {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic fun isUiThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    @JvmStatic
    fun runOnUiThread(action: () -> Unit) {
        if (isUiThread()) action() else main.post { action() }
    }
}

/** An Observer that only takes items. */
class OnNextObserver<T : Any>(private val onNext: (T) -> Unit) : DisposableObserver<T>() {
    override fun onNext(t: T) = onNext.invoke(t)
    override fun onError(e: Throwable) {
        Timber.w(e, "OnNextObserver: stream failed")
    }
    override fun onComplete() {}
}

/** A CompletableObserver that logs a failure and, when asked, rethrows it. */
open class SimpleCompletableObserver @JvmOverloads constructor(
    private val rethrow: Boolean = false,
) : DisposableCompletableObserver() {
    override fun onComplete() {}
    override fun onError(e: Throwable) {
        Timber.w(e, "SimpleCompletableObserver: failed")
        if (rethrow) throw RuntimeException(e)
    }
}

/** A Rx Consumer around a function. */
class FunctionConsumer<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = function(t)
}

/** Names the engine's threads and keeps them from holding the process open. */
class SerialThreadFactory @JvmOverloads constructor(
    private val prefix: String = "speedtest-serial",
) : ThreadFactory {
    private val count = AtomicInteger()
    override fun newThread(r: Runnable): Thread =
        Thread(r, "$prefix-${count.incrementAndGet()}").apply { isDaemon = true }
}

/** Keeps the application the engine works for. */
object AppInitializer {
    @Volatile
    var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}

/** Runs the SDK's work on the main thread. */
interface MainThreadHandler {
    fun post(action: Runnable): Boolean
}

class MainThreadHandlerImpl(@JvmField val handler: Handler = Handler(Looper.getMainLooper())) : MainThreadHandler {
    override fun post(action: Runnable): Boolean = handler.post(action)
}

interface MainHandler {
    fun post(action: Runnable): Boolean
}

class AndroidMainHandler(@JvmField val handler: Handler = Handler(Looper.getMainLooper())) : MainHandler {
    override fun post(action: Runnable): Boolean = handler.post(action)
}

/**
 * Stand-in for the monitoring agent's OkHttp call instrumentation: enqueues the call and marks the
 * callback's start and end in the log.
 */
object RequestTracer {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)

    @JvmStatic
    fun onFailureStart(call: Call, e: IOException) {
        Timber.d("request %s failed: %s", call.request().url, e.message)
    }

    @JvmStatic fun onFailureEnd() {}

    @JvmStatic
    fun onResponseStart(call: Call, response: Response) {
        Timber.d("request %s answered %d", call.request().url, response.code)
    }

    @JvmStatic fun onResponseEnd() {}
}

/** Stand-in for the SDK's analytics sink: writes events to the log. */
object Analytics {
    private val properties = java.util.concurrent.ConcurrentHashMap<String, String>()

    @JvmStatic
    fun setProperty(key: String, value: String) {
        properties[key] = value
    }

    @JvmStatic
    fun logEvent(name: String) {
        Timber.d("analytics event %s %s", name, properties)
    }

    @JvmStatic
    fun logEventWithParams(name: String, params: Map<String, Any?>) {
        Timber.d("analytics event %s %s %s", name, params, properties)
    }
}
