package com.talrimex.mytelenor.genesys.view.fragment.telenor_webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.controller.YettelWebViewActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.enumeration.FollowAuthenticationType
import com.talrimex.mytelenor.genesys.databinding.FragmentYettelWebViewBinding
import com.talrimex.mytelenor.genesys.event.PageRefreshEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.setTextViewDrawableColor
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.WebViewModel
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.enumeration.WebPageState
import com.talrimex.mytelenor.genesys.view.custom.telenorWebview.WebViewListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.WebViewViewModel
import java.net.URLEncoder

/**
 * YtelWebViewFragment is a Fragment that hosts the web view and loads the page passed in its arguments.
 *
 */
class YtelWebViewFragment : BaseViewBinderFragment<FragmentYettelWebViewBinding>(),
    WebViewListener {

    lateinit var parentActivity: YettelWebViewActivity
    private lateinit var viewModel: WebViewViewModel

    /**
     * Layout resource of this fragment.
     */
    override fun getContentViewLayout() = R.layout.fragment_yettel_web_view

    /**
     * Called to do initial creation of a fragment. This is called after onAttach(Activity) and before
     * onCreateView(LayoutInflater, ViewGroup, Bundle).
     *
     *
     * Note that this can be called while the fragment's activity is still in the process of being created
     * As such, you can not rely on things like the activity's content view hierarchy being initialized at this point.
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws if the host is not a YettelWebViewActivity. The toolbar callbacks below
        // rely on parentActivity being set here, before onViewCreated.
        parentActivity = activity as YettelWebViewActivity
        // The view model is scoped to the activity, so fragments of that activity share one
        // instance.
        activity?.let { fragmentActivity ->
            viewModel = ViewModelProvider(fragmentActivity).get(WebViewViewModel::class.java)
        }
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned, but before any saved state has been restored in to the view.
     *
     *
     * This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely created.
     * The fragment's view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by onCreateView(LayoutInflater, ViewGroup, Bundle).
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity.webViewToolbar
            .setRefreshButtonListener { view ->
                refreshPage()
            }
        // This call is static, so it turns off remote WebView debugging for the whole app process,
        // not only for this fragment's WebView.
        WebView.setWebContentsDebuggingEnabled(false)
        binding?.webView?.webViewListener = null
        binding?.webView?.webViewListener = this
        processArguments()
    }

    /**
     * Method to handle arguments passed from previous fragment and load page
     */
    private fun processArguments() {
        // Without FragmentData in the arguments, no page is loaded.
        arguments?.getParcelable<FragmentData>(BundleKey.FRAGMENT_DATA.value)?.let { fragmentData ->
            fragmentData.followAuthenticationType?.let {
                setTitle("")
                setToolbarBackground(true)
                handleFollowAuthentication(fragmentData)
                return
            }
            // Only this path passes needCookies. The authenticated loads leave it at the
            // WebViewModel default. Some callers give the page as url.
            (fragmentData.deepLink ?: fragmentData.url)?.let { deepLink ->
                loadPage(
                    WebViewModel(
                        deepLink,
                        viewModel.getAdditionalHeaders(),
                        webPageState = WebPageState.ACTIVE,
                        needSessionCookie = viewModel.needCookies
                    )
                )
            }
        }
    }

    private fun handleFollowAuthentication(fragmentData: FragmentData) {
        // The page loads only inside the token callback, so nothing shows until the token request
        // answers. The callback's second argument is ignored.
        viewModel.getCrossAuthToken { token, _ ->
            // Some callers give the page as url, as in processArguments.
            val link = fragmentData.deepLink ?: fragmentData.url
            when (fragmentData.followAuthenticationType) {
                FollowAuthenticationType.HEADER -> {
                    // The token header goes in first and the additional headers are added after
                    // it. If an additional header is also named "redirectResourceToken", putAll
                    // replaces the token. A null token leaves that header's value null.
                    val headers = mutableMapOf<String, String?>("redirectResourceToken" to token?.token)
                    headers.putAll(viewModel.getAdditionalHeaders())
                    loadPage(
                        WebViewModel(
                            link.toString(),
                            @Suppress("UNCHECKED_CAST") (headers as Map<String, String>),
                            webPageState = WebPageState.ACTIVE
                        )
                    )
                }
                FollowAuthenticationType.QUERY -> {
                    val separator = if (link?.contains('?') == true) "&" else "?"
                    loadPage(
                        WebViewModel(
                            "${link}${separator}redirectResourceToken=${token?.token?.let { URLEncoder.encode(it, "UTF-8") }}", viewModel.getAdditionalHeaders(),
                            webPageState = WebPageState.ACTIVE
                        )
                    )
                }
                else -> {}
            }
        }
    }

    private fun loadPage(webViewModel: WebViewModel) {

        binding?.webView?.load(webViewModel)
    }

    /**
     * onLoadUrl is a Method which is called when the page started loading and in change of title
     *
     * @param pageTitle is the title of the page
     * @param title is the host name of the page
     */
    override fun onLoadUrl(pageTitle: String?, title: String, isHttpsUrl: Boolean) {
        val toolbar = parentActivity.webViewToolbar
        toolbar.binding.textViewWebViewTitle.text = pageTitle
        toolbar.binding.textViewWebViewSubTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isHttpsUrl) R.drawable.lock else 0, 0, 0, 0)
        toolbar.binding.textViewWebViewSubTitle.text = title
        toolbar.binding.textViewWebViewSubTitle.apply {
            // The drawable tint and the text colour both follow the same HTTPS-based colour.
            this.setTextViewDrawableColor(ThemeManager.getWebHostTitleColor(isHttpsUrl))
            setTextColor(ContextCompat.getColor(toolbar.context, ThemeManager.getWebHostTitleColor(isHttpsUrl)))
        }
    }

    /**
     * onPageFinished is a Method which is called when the page finished loading
     *
     * @param title is the title of the loaded page
     */
    override fun onPageFinished(title: String?) {
        parentActivity.webViewToolbar.binding.textViewWebViewTitle.text = title
        binding?.placeholder?.root.gone()
    }


    /**
     * onProgressChanged is a Method that is called when page loading progress is changed
     *
     * @param newProgress is the progress number which state the percentage of progress
     */
    override fun onProgressChanged(newProgress: Int) {
        binding?.progressBarWebView?.let {
            // The bar reappears when a new load reports less than 100 while hidden. Reaching 100
            // hides both the bar and the placeholder, even if onPageFinished never fires.
            if (newProgress < 100 && it.visibility == View.GONE) {
                it.visibility = View.VISIBLE
            }
            it.progress = newProgress

            if (newProgress == 100) {
                it.visibility = View.GONE
                binding?.placeholder?.root.gone()
            }
        }
    }

    /**
     * onPageStarted is a method which is called when the page starts loading
     */
    override fun onPageStarted() {
        binding?.placeholder?.root.visible()
    }

    /**
     * pop closes the hosting activity
     *
     * @param position int
     */
    override fun pop(position: Int) {
        requireActivity().finish()
    }

    /**
     * push link to the new url which goes to backstack
     *
     * @param webViewModel the view model data of the new web page
     */
    override fun push(webViewModel: WebViewModel) {
        binding?.placeholder?.root.visible()
        // This replaces any headers the caller put on webViewModel. A pushed page gets only the
        // current additional headers, never the redirect token header.
        webViewModel.additionalHttpHeaders = viewModel.getAdditionalHeaders()
        loadPage(webViewModel)
    }

    /**
     * refreshPage refreshes current page in case of any errors or unsync data
     */
    override fun refreshPage() {
        // The WebView is not reloaded here. A PageRefreshEvent is posted on the shared bus, and
        // its subscribers do the refresh.
        CoreDependencyFactory.bus.post(PageRefreshEvent())
    }

    /**
     * canGoBack function to check if there is a backstack of web history or not to handle removing fragment
     *
     * @return boolean that shows if can go back or not
     */
    fun canGoBack(): Boolean {
        return if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
            true
        } else {
            false
        }
    }
}
