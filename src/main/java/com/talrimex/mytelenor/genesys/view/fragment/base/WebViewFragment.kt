/*
 * Hosts a JavaScript-enabled WebView inside WebViewActivity and chooses what to load from the
 * FragmentData parcel in its arguments. onCreate casts the host activity and fetches the
 * activity-scoped WebViewViewModel, which onViewCreated later needs for the cross-auth token
 * request. The title comes from a localisation key, and a follow-authentication type takes
 * priority over a plain link. A stylesheet from the assets can be injected through a javascript:
 * URL, and a nested class with a JavaScript-callable method reports the dark-mode flag.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.controller.WebViewActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentWebViewBinding
import com.talrimex.mytelenor.genesys.core.model.enumeration.FollowAuthenticationType
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.viewmodel.WebViewViewModel
import java.net.URLEncoder

class WebViewFragment : BaseFragment<FragmentWebViewBinding>() {

    /**
     * Set in onCreate by casting the activity, so the cast throws if the fragment is hosted by any
     * other activity type.
     */
    lateinit var parentActivity: WebViewActivity

    /**
     * Scoped to the activity through ViewModelProvider(it), so it is shared with the host and any
     * other fragment asking for it from that activity.
     */
    private lateinit var viewModel: WebViewViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_web_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = activity as WebViewActivity
        activity?.let {
            viewModel = ViewModelProvider(it).get(WebViewViewModel::class.java)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.webView?.webViewClient = WebViewClient()
        binding?.webView?.settings?.javaScriptEnabled = true
        // Web contents debugging is enabled only when the app is built debuggable; the call is
        // static, so it applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((view.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // The left toolbar button shows the close icon and routes to the activity's own back
        // handling.
        parentActivity.getToolbar()?.setLeftActionButton(ThemeManager.xIcon) {
            parentActivity.onBackPressed()
        }
        // Without FragmentData in the arguments, no title is set and nothing is loaded.
        arguments?.getParcelable<FragmentData>(BundleKey.FRAGMENT_DATA.value)?.let { fragmentData ->
            fragmentData.campaignMenuTitleKey?.let { key ->
                if (fragmentData.campaignMenuTitleKey == "disabled") {
                    setTitle("")
                } else {
                    setTitle(DependencyFactory.localisationManager.getText(key))
                }
            }
            // A follow-authentication type wins over a plain link and blanks the title again, even
            // if a key set it above; the link loads directly only when no type is set.
            if(fragmentData.followAuthenticationType != null){
                setTitle("")
                handleFollowAuthentication(fragmentData)
            }
            else if (fragmentData.link != null) {
                binding?.webView?.loadUrl(fragmentData.link)
            }
        }
    }

    private fun handleFollowAuthentication(fragmentData:FragmentData){
        // Nothing loads until the token callback returns. HEADER sends the token as a
        // redirectResourceToken header. QUERY appends it encoded, e.g. token "abc" gives link +
        // "?redirectResourceToken=abc", or "&redirectResourceToken=abc" when the link has a
        // query already. Other types load nothing, as does a failed token request.
        viewModel.getCrossAuthToken { sessionStateModel, throwable ->
            val token = sessionStateModel?.token
            if (throwable != null || token == null) {
                return@getCrossAuthToken
            }
            when(fragmentData.followAuthenticationType){
                FollowAuthenticationType.HEADER -> binding?.webView?.loadUrl(fragmentData.link.toString(), mapOf("redirectResourceToken" to token))
                // Example: link "page?a=1" and token "a b" give
                // "page?a=1&redirectResourceToken=a+b", since URLEncoder encodes a space as a plus
                // sign.
                FollowAuthenticationType.QUERY -> binding?.webView?.loadUrl(String.format("%s%sredirectResourceToken=%s", fragmentData.link,
                    if (fragmentData.link?.contains('?') == true) "&" else "?", URLEncoder.encode(token, "UTF-8")))
                else -> {}
            }
        }
    }

    /**
     * Reads the asset stylesheet, Base64-encodes it so quotes and newlines in the CSS cannot break
     * the JavaScript string literal, and appends it as a style element to the head of the loaded
     * page.
     */
    private fun injectCSS() {
        try {
            val inputStream = activity?.assets?.open("web_view_style.css") ?: return
            // The buffer is sized by available() and filled by a single read call.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val encoded = Base64.encodeToString(buffer, Base64.NO_WRAP)
            binding?.webView?.loadUrl(
                "javascript:(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var style = document.createElement('style');" +
                        "style.type = 'text/css';" +
                        // Let the browser Base64-decode the stylesheet
                        "style.innerHTML = window.atob('" + encoded + "');" +
                        "parent.appendChild(style)" +
                        "})()"
            )
        } catch (e: Exception) {
            // Any failure, such as a missing asset, is only printed, and no style is added.
            e.printStackTrace()
        }
    }

    /**
     * isNightMode asks ThemeManager at each call, so a script that holds a registered instance
     * always reads the current theme rather than the one at page load.
     */
    class ThemeJavaScriptInterface {
        @JavascriptInterface
        fun isNightMode(): Boolean {
            return ThemeManager.isDarkMode()
        }
    }
}
