/*
 * Hosts a full-screen web page that can be protected by a biometric check, and opens finished
 * downloads in the in-app PDF viewer. processIntent reads the fragment data and a cookie flag from
 * the launching intent. createViewModel copies both into the view model, and addFirstFragment
 * passes the fragment data on to the web view fragment. setup clears all web cookies, shows a
 * redirect loader dialog, runs the biometric check, and registers a download receiver that
 * onDestroy unregisters.
 */
package com.talrimex.mytelenor.genesys.controller

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.controller.pdf.PDFViewActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.databinding.ActivityYettelWebBinding
import com.talrimex.mytelenor.genesys.extension.showToastLong
import com.talrimex.mytelenor.genesys.manager.BiometricManager
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.telenorWebview.WebViewToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.loader.YettelRedirectLoaderFragment
import com.talrimex.mytelenor.genesys.view.fragment.telenor_webview.YtelWebViewFragment
import com.talrimex.mytelenor.genesys.viewmodel.WebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class YettelWebViewActivity : FullscreenViewActivity<WebViewViewModel, ActivityYettelWebBinding>() {
    /**
     * This is read from the intent under BundleKey.PARCELABLE and stays null when that extra is
     * absent.
     */
    var fragmentData: FragmentData? = null
    /**
     * Combined with the biometrics preference, this flag decides whether setup asks for biometric
     * confirmation.
     */
    var needCookies: Boolean = false

    override val showTranslucent: Boolean
        get() = false
    override fun getExpandedToolbar(): YtelTextView? = null
    override fun getFragmentContainer(): Int = R.id.frameLayoutWebActivityContainer

    override fun getStatusBarColorResource(): Int = R.color.colorGrey50

    val webViewToolbar: WebViewToolbar
        get() = viewBinding.toolbar

    override fun createViewModel(): WebViewViewModel {
        // This relies on processIntent having already run; otherwise the view model receives null
        // and false.
        return ViewModelProvider(this)[WebViewViewModel::class.java].apply {
            fragmentData = this@YettelWebViewActivity.fragmentData
            needCookies = this@YettelWebViewActivity.needCookies
        }
    }

    override fun createViewBinding(): ActivityYettelWebBinding {
        return ActivityYettelWebBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        val webFragment = navigationManager.getFragment(YtelWebViewFragment::class.java)
        // Comparing with false means a missing fragment, whose canGoBack() yields null, does not
        // finish the activity.
        if (webFragment?.canGoBack() == false) {
            finish()
        }
    }

    private fun checkBiometricsAuth() {
        // Example: if biometrics are enabled but needCookies is false, the prompt is skipped and
        // the code goes straight to showRedirectView.
        val needBiometricAuth = CoreDependencyFactory.yettelPreferences.isBiometricsEnabled() && needCookies
        if (needBiometricAuth) {
            BiometricManager.authenticate(
                this
            ) { result, error ->
                result?.let { showRedirectView() }
                error?.let {
                    // A user cancel closes the page. Any other error only shows a toast, so the
                    // loader never receives its message.
                    if (error == BiometricPrompt.ERROR_USER_CANCELED) {
                        finish()
                    } else {
                        showToastLong("Biometric authentication failed.")
                    }
                }
            }
        } else {
            showRedirectView()
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun showRedirectView() {
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            // This finds the loader dialog that setup showed and, if it still exists, gives it the
            // localized loading text and a delay. If the dialog is gone, nothing happens.
            navigationManager.getDialogFragment(YettelRedirectLoaderFragment::class.java)?.apply {
                message = getLocalizedString(R.string.loc_webview_loading_text)
                delay = 3000L
            }
        }
    }

    override fun setup() {
        super.setup()
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        webViewToolbar.setCloseButtonListener { view: View ->
            onCloseClick(view)
        }
        // Cookie removal runs asynchronously, and the null callback means its completion is not
        // observed.
        CookieManager.getInstance().removeAllCookies(null)
        // The loader first appears with no message and no delay. showRedirectView fills these in
        // once the biometric check passes or is skipped.
        navigationManager.showDialog(YettelRedirectLoaderFragment().apply {
            message = null
            delay = null
        })
        checkBiometricsAuth()
        // This has to pair with unregisterReceiver in onDestroy, which throws if the receiver was
        // never registered.
        registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
    }

    override fun addFirstFragment() {
        navigateTo(
            YtelWebViewFragment::class.java,
            true,
            true,
            viewModel.fragmentData,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out,
        )
    }

    override fun processIntent(intent: Intent?) {
        fragmentData = (intent?.getParcelableExtra<FragmentData>(BundleKey.PARCELABLE.value))
        // With no intent, fragmentData becomes null and needCookies becomes false.
        needCookies = intent?.getBooleanExtra(BundleKey.NEED_COOKIES.value, false) ?: false
    }

    override fun onInitialTransitionEnd() {
        // Nothing to do here
    }

    /**
     * This shows a toast for every completed download broadcast, then resolves the download id to
     * a URI and opens it. If the extras or the resolved URI are null, only the toast appears.
     */
    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@YettelWebViewActivity.showToastLong(
                getLocalizedString(R.string.loc_pdf_download_completed)
            )
            val extras = intent.extras
            if (extras != null) {
                val downloadId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
                val downloadManager: DownloadManager =
                    getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val uri = downloadManager.getUriForDownloadedFile(downloadId)
                if (uri != null) {
                    openFile(uri, false)
                }
            }
        }
    }

    /**
     * When implicit is false, the URI goes to PDFViewActivity as a parcelable extra. When it is
     * true, an ACTION_VIEW intent is sent to any app that can handle the URI. The read-permission
     * flag is added in both cases, and the receiver above always passes false.
     */
    private fun openFile(uri: Uri, implicit: Boolean) {
        var intent: Intent
        if (!implicit) {
            intent = Intent(this, PDFViewActivity::class.java)
            intent.putExtra(BundleKey.PARCELABLE.value, uri)
        } else {
            intent = Intent(Intent.ACTION_VIEW, uri)
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(onDownloadComplete)
    }
}
