/*
 * Provides the base for activities that build their layout from a view binding and host fragments.
 * onCreate runs a fixed order: the binding becomes the content view, the navigation manager is
 * created, deep-link hooks and intent processing run, then the view model, status bar, toolbar and
 * subclass setup follow. The first fragment is added last, unless the activity is being restored
 * or a deep link was handled. Every back press goes through onBackPressAction, which either pops
 * the back stack or fades out the last fragment and then finishes. Navigation, bottom sheets and
 * dialogs are passed on to navigationManager, and onResume logs a screen view when screeName is
 * set.
 */
package com.talrimex.mytelenor.genesys.controller.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.squareup.otto.Subscribe
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.base.navigation.BaseNavigationManager
import com.talrimex.mytelenor.genesys.base.navigation.BaseNavigationManagerModel
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEvent
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEventLogger
import com.talrimex.mytelenor.genesys.core.event.CanNotRefreshSessionEvent
import com.talrimex.mytelenor.genesys.core.extension.checkTestMethodCalls
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManagerFactory
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.snackbar.YettelSnackBar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment

/**
 * abstract Base Activity
 * Used to create Fragments in Activity.
 */

abstract class BaseActivity<T : ViewModel, VB : ViewBinding> :
    AppCompatActivity(),
    IBaseActivity<T, VB> {

    /**
     * Assigned only in onCreate, after setupDeepLinkHandler and processIntent have already run, so
     * reading it from those hooks throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: T
        private set

    /**
     * While true, onBackPressAction does nothing. The back callback stays enabled, so the press is
     * consumed and ignored instead of finishing the activity.
     */
    var disableBack: Boolean = false
    lateinit var viewBinding: VB
    lateinit var navigationManager: BaseNavigationManager<T, VB>

    /**
     * True makes setupStatusBar draw a transparent, translucent status bar. False paints it opaque
     * with getStatusBarColorResource.
     */
    open val showTranslucent = true
    @ColorRes
    open fun getStatusBarColorResource(): Int {
        return android.R.color.transparent
    }

    override val activity: BaseActivity<T, VB>
        get() = this

    /**
     * Set in onCreate only when getToolbar returns a toolbar. While it is null, the title, size,
     * background and left-button setters do nothing.
     */
    private var toolbarHolder: YtelToolbar? = null
    /**
     * onCreate reads this after processIntentForDeepLinking: if it is true by then,
     * addFirstFragment is skipped. It is then reset to false.
     */
    var hasDeepLink: Boolean = false

    abstract fun createViewBinding(): VB
    abstract fun createViewModel(): T
    abstract fun getFragmentContainer(): Int

    open val screeName: String? = null

    open fun getToolbar(): YtelToolbar? {
        return null
    }

    open fun getToolbarView(): ToolbarView? {
        return null
    }

    abstract fun getExpandedToolbar(): YtelTextView?

    /**
     * The screen's layout and app bar, as the older screens still declare them; the view binding
     * inflates the layout, so the base reads neither.
     */
    open fun getContentView(): Int? = null

    open fun getAppBar(): AppBarLayout? = null

    /**
     * Captured once in onCreate from getExpandedToolbar, so setTitle writes to the view that
     * existed at that point.
     */
    private var expandedToolbarView: YtelTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkTestMethodCalls()
        viewBinding = createViewBinding()
        setContentView(viewBinding.root)
        // Created before setup and addFirstFragment run, so both can already navigate through it.
        navigationManager = BaseNavigationManager(
            BaseNavigationManagerModel(this)
        )
        // Handle deeplink
        setupDeepLinkHandler()
        processIntent(intent)
        viewModel = createViewModel()
        setupStatusBar()
        // Taken before setup runs, so a subclass that creates its expanded title view later in
        // setup will not get title updates.
        expandedToolbarView = getExpandedToolbar()
        // Setup Yettel Toolbar
        getToolbar()?.let {
            toolbarHolder = it
            setSupportActionBar(it)
            setupToolbar(it)
        }
        setup()
        processIntentForDeepLinking(intent)
        // A restored activity already has its fragments back from the fragment manager, and a
        // handled deep link has already chosen the screen, so the default first fragment is only
        // added on a fresh start with no deep link.
        if (savedInstanceState == null && !hasDeepLink) {
            addFirstFragment()
        }
        hasDeepLink = false

        // Clears the pending deep link URI held by the application object once this activity has
        // processed its intent.
        Util.getApplication(this)?.setPendingDeeplinkUri(null)

        // Handling Back Press
        handleBackPress()
    }

    /**
     * The callback is registered as enabled and is never disabled, so the system's default
     * finish-on-back never runs and every back press reaches onBackPressAction.
     */
    private fun handleBackPress() {
        /**
         * back button logic
         *  back press is routed to onBackPressAction
         */
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressAction()
                }
            },
        )
    }

    /**
     * main toolbar back press click destination
     */
    open fun onBackPressAction() {
        // With two or more back-stack entries, one is popped. With one or zero, the activity
        // finishes instead, so the single remaining entry is never popped to leave an empty
        // container.
        if (disableBack.not()) {
            if (supportFragmentManager.backStackEntryCount > 1) {
                getSupportFragmentManager().popBackStack()
                return
            }
            when {
                // With no fragments, onFinish runs before the finish. The two fragment paths below
                // finish without calling onFinish.
                supportFragmentManager.fragments.isEmpty() -> {
                    onFinish()
                    supportFinishAfterTransition()
                }
                else -> {
                    val fragment = supportFragmentManager.fragments.last()
                    // The last fragment in the manager's list may have no view (for example a
                    // headless fragment), so there is nothing to animate and the activity finishes
                    // at once.
                    if (fragment.view == null) {
                        finish()
                    } else {
                        // Fades from fully opaque to transparent over ANIM_DURATION (150 ms).
                        // fillAfter keeps the view transparent until finish, so it does not flash
                        // back.
                        val animation =
                            AlphaAnimation(
                                1f,
                                0f,
                            ).apply {
                                duration = ANIM_DURATION
                                fillAfter = true
                                setAnimationListener(
                                    object : Animation.AnimationListener {
                                        override fun onAnimationStart(animation: Animation?) {
                                        }

                                        // The view is hidden first and the subclass hook runs, and
                                        // only then does the activity finish, so the hook still
                                        // sees a live activity.
                                        override fun onAnimationEnd(animation: Animation?) {
                                            fragment.view?.invisible()
                                            onFinishTransitionEnd(fragment)
                                            finish()
                                        }

                                        override fun onAnimationRepeat(animation: Animation?) {
                                        }
                                    },
                                )
                            }
                        fragment.view?.startAnimation(animation)
                    }
                }
            }
        }
    }

    /**
     * called on activity finish.
     */
    open fun onFinish() {
        // Intentionally blank
    }

    /**
     * called on end of finish success transition.
     */
    open fun onFinishTransitionEnd(fragment: Fragment) {
        // Intentionally blank
    }

    /**
     * this will be called on activity onCreate for the first time to set the first fragment to activity
     */
    open fun addFirstFragment() {
        // Intentionally blank
    }

    /**
     * intialise data and stuffs.
     */
    open fun setup() {
        // Intentionally blank
    }

    open fun setupDeepLinkHandler() {
        // Implement Somewhere else
    }

    /**
     * used to set configurations inside this activity
     */
    open fun setupToolbar(toolbar: YtelToolbar) {
        // Intentionally blank
    }

    /**
     * navigate to [F] with this Activity
     * @param animate if true the navigation is animated
     * @param fragmentData data object
     * @param parcelable if any other parcelable
     */
    open fun <F : Fragment> navigateTo(
        fragmentClass: Class<F>,
        addToBackStack: Boolean = false,
        animate: Boolean = true,
        fragmentData: FragmentData? = null,
        parcelable: Parcelable? = null,
        singletonInStack: Boolean = false,
        animationEnter: Int = R.anim.slide_in_left,
        animationExit: Int = R.anim.slide_out_left,
        animationPopEnter: Int = R.anim.slide_in_right,
        animationPopExit: Int = R.anim.slide_out_right,
    ) {
        // Every argument is passed through unchanged. By default the new fragment slides in from
        // the left and is not added to the back stack.
        navigationManager.navigateTo(
            fragmentClass,
            addToBackStack,
            animate,
            fragmentData,
            parcelable,
            singletonInStack,
            animationEnter,
            animationExit,
            animationPopEnter,
            animationPopExit,
        )
    }

    /**
     * shows a bottom sheet containing [child], from within an activity
     */
    fun <F : Fragment> showBottomSheet(
        child: F,
        dragEnabled: Boolean = true,
        adjustPanEnabled: Boolean = false,
        rightIconEnabled: Boolean = false,
        isFixedWhiteBackground: Boolean = false,
    ) {
        navigationManager.showBottomSheet(
            child,
            dragEnabled,
            adjustPanEnabled,
            rightIconEnabled,
            isFixedWhiteBackground,
        )
    }

    /**
     * shows a dialog fragment, from within an activity
     */
    fun <F : BaseDialogFragment> showDialogFragment(
        fragment: F,
        singletonInStack: Boolean = false,
    ) {
        navigationManager.showDialog(fragment = fragment, singletonInStack = singletonInStack)
    }

    /**
     * Applies getStatusBarColorResource 500 ms after the call, on the main thread. This also
     * clears the translucent flag set by setupStatusBar, which turns the bar opaque.
     */
    fun setStatusBarPrimaryColor() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            setStatusBarColor(getStatusBarColorResource())
        }, STATUS_BAR_COLOR_DELAY)
    }
    /**
     * FLAG_TRANSLUCENT_STATUS overrides statusBarColor, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
     * needed for the window to paint the colour, so both flags are set before the colour.
     */
    private fun setStatusBarColor(@ColorRes colorRes: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }

    private fun setupStatusBar() {
        if (showTranslucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // The stable-layout flag is ORed into the existing flags so that other system UI flags
            // already set are kept.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        } else {
            setStatusBarColor(getStatusBarColorResource())
        }
    }

    /**
     * hides the toolbar if it is visible
     */
    fun hideToolbar() {
        // Queries getToolbar again rather than toolbarHolder. Hiding is posted to the toolbar's
        // message queue, while showToolbar applies at once.
        getToolbar()?.takeIf { it.visibility == View.VISIBLE }?.let { toolbar ->
            toolbar.post { toolbar.gone() }
        }
    }

    /**
     * shows the toolbar if it is gone
     */
    fun showToolbar() {
        getToolbar()?.takeIf { it.visibility == View.GONE }?.run {
            visible()
        }
    }

    /**
     * Updates both the collapsed toolbar and the expanded title view, and skips whichever one is
     * absent.
     */
    fun setTitle(title: String) {
        toolbarHolder?.setTitle(title)
        expandedToolbarView?.text = title
    }

    fun setTitleSize(textSize: Float? = null) {
        toolbarHolder?.setTitleSize(textSize)
    }

    fun setToolbarBackground(needCornerRadius: Boolean?) {
        toolbarHolder?.setToolbarBackground(needCornerRadius)
    }

    fun setLeftActionButton(onClick: () -> Unit) {
        toolbarHolder?.setLeftActionButton(ThemeManager.backIcon, onClick)
    }

    /**
     * Runs on every resume, so returning to this activity from another screen logs the screen view
     * again.
     */
    override fun onResume() {
        super.onResume()
        screeName?.let {
            logScreenViewEvent(it)
        }
        // An attached debugger is reported as a non-fatal exception,
        // tagged with the device ID of the debugged device.
        if (Debug.isDebuggerConnected()) {
            val nonFatalException: Exception = RuntimeException("DEBUGGER detected")
            val deviceIDMap: Map<String, String> =
                mapOf("deviceId" to (Util.getAndroidID(applicationContext).toString()))
            ExceptionManagerFactory.getInstance().recordException(deviceIDMap, nonFatalException)
        }
    }

    private fun logScreenViewEvent(screeName: String) {
        // The trimmed name is sent to both analytics calls, so " Home " and "Home" are logged the
        // same way.
        val screenName = screeName.trim()
        AnalyticsManager.logScreenViewEvent(
            this,
            screen = screenName,
        )

        // Add log for Appsflyer
        AppsFlyerEventLogger.logEvent(
            this,
            AppsFlyerEvent.ScreenViewCustomEvent(
                screen = screenName,
            ),
        )
    }

    abstract fun processIntentForDeepLinking(intent: Intent?)

    /**
     * The default duration of 0 and the "RETRY" label are passed straight to YettelSnackBar. The
     * action click runs actionCompletion only when one is given.
     */
    fun showSnackbar(
        title: String?,
        message: String,
        duration: Int = 0,
        snackLevelType: SnackLevelType,
        inView: ViewGroup? = null,
        actionLabel: String? = "RETRY",
        actionCompletion: (() -> Unit)? = null,
    ) {
        val imageResourceId = R.drawable.x
        val errorColor = R.color.errorRed2
        val clickListener = View.OnClickListener {
            actionCompletion?.invoke()
        }
        // The snackbar's top colour is chosen by level from ThemeManager. The icon and error
        // colour above stay the same for every level.
        val topColor: Int = when (snackLevelType) {
            SnackLevelType.OK -> ThemeManager.snackbarSuccessColor2
            SnackLevelType.ERROR -> ThemeManager.snackbarErrorColor2
            SnackLevelType.WARN -> ThemeManager.snackbarWarningColor
        }
        var snackBar: BaseTransientBottomBar<*>? = null
        if (inView != null) {
            snackBar = YettelSnackBar.make(
                inView,
                title,
                message,
                duration,
                clickListener,
                imageResourceId,
                errorColor,
                actionLabel,
                snackLevelType,
                topColor
            )
            snackBar?.show()
        } else {
            // With no target view, the snackbar attaches to the fragment container. The !! throws
            // NullPointerException if that id is not in the current layout.
            val layout = findViewById<ViewGroup>(getFragmentContainer())!!
            snackBar = YettelSnackBar.make(
                layout,
                title,
                message,
                duration,
                clickListener,
                imageResourceId,
                errorColor,
                actionLabel,
                snackLevelType,
                topColor
            )
            snackBar?.show()
        }
    }

    companion object {
        /**
         * The delay before setStatusBarPrimaryColor applies its colour, and the length of the
         * fade-out on back press, both in milliseconds.
         */
        private const val STATUS_BAR_COLOR_DELAY = 500L
        private const val ANIM_DURATION = 150L
    }

    /**
     * Receiver for the event raised when the session can not be refreshed.
     */
    @Subscribe
    open fun onCanNotRefreshSessionEvent(event: CanNotRefreshSessionEvent) = Unit
}
