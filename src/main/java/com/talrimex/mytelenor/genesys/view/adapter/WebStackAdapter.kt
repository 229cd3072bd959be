/*
 * Shows a stack of web pages in a RecyclerView, one YtelWebView per row, and skips pages in the
 * CACHED state. getItemCount and onBindViewHolder filter itemList the same way, so adapter
 * positions index only the non-CACHED pages. The adapter's listener and swipe detector go only to
 * a web view bound to an ACTIVE or WILL_BECOME_ACTIVE page.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.model.WebViewModel
import com.talrimex.mytelenor.genesys.model.enumeration.WebPageState
import com.talrimex.mytelenor.genesys.view.custom.telenor_webview.ObservableWebView
import com.talrimex.mytelenor.genesys.view.custom.telenor_webview.WebViewListener
import com.talrimex.mytelenor.genesys.view.custom.telenor_webview.YtelWebView

class WebStackAdapter(var itemList: List<WebViewModel>) : RecyclerView.Adapter<WebStackAdapter.ViewHolder>() {

    /**
     * Read at bind time, so assigning a new value does not reach views that are already bound
     * until they are bound again.
     */
    var webViewListener: WebViewListener? = null
    var swipeDetector: ObservableWebView.SwipeDetector? = null

    override fun getItemCount(): Int {
        // CACHED pages are left out of the count. Positions index the non-CACHED entries of
        // itemList, in order.
        val dynamicItemCount = itemList.count { it.webPageState != WebPageState.CACHED }
        Log.d("WebStackAdapter","getItemCount: $dynamicItemCount")
        return dynamicItemCount
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is refiltered on every bind. With states [ACTIVE, CACHED, WILL_BECOME_ACTIVE],
        // the count is 2 and position 1 binds the third entry.
        val item = itemList.filter { it.webPageState != WebPageState.CACHED }[position]
        Log.d("WebStackAdapter","view:  "+holder.webView.hashCode() + "  pos:  " +position+" ,  bind  "+item)
        with(holder.webView) {
            /* Remove as listener first; only an active page gets the listener again. */
            webViewListener = null
            swipeDetector = null
            if(item.webPageState == WebPageState.ACTIVE || item.webPageState == WebPageState.WILL_BECOME_ACTIVE) {
                webViewListener = this@WebStackAdapter.webViewListener
                swipeDetector = this@WebStackAdapter.swipeDetector
            }
            load(item, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(YtelWebView(parent.context))
    }

    class ViewHolder(val webView: YtelWebView) : RecyclerView.ViewHolder(webView)
}
