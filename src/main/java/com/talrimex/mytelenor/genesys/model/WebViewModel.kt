/*
 * Parcelable state of a web page to show, holding its URL, extra headers, title, history and load
 * state; identity and the derived file name both come from the URL alone.
 */
package com.talrimex.mytelenor.genesys.model

import android.os.Parcelable
import android.webkit.WebBackForwardList
import com.talrimex.mytelenor.genesys.model.enumeration.WebPageState
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewModel(val url: String, var additionalHttpHeaders: Map<String,String>?, var title: String? = null, val history: WebBackForwardList? = null, var pageLoaded: Boolean = false, var webPageState: WebPageState, val needSessionCookie: Boolean = false) : Parcelable {
    fun fileName() : String {
        // This is a Java string hash, so the name can start with a minus sign, and two different
        // URLs can map to the same name.
        return url.hashCode().toString()
    }

    // Models are identified by their URL only.
    override fun equals(other: Any?): Boolean {
        return if (other is WebViewModel) other.url == url else false
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
