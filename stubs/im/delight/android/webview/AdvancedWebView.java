package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AdvancedWebView library's WebView (not served by any registry reached here):
 * the members the app calls. Extra HTTP headers are kept and sent with every loadUrl, cookies are
 * switched through the platform CookieManager, and desktop mode swaps the user agent and viewport.
 */
public class AdvancedWebView extends WebView {

    public final Map<String, String> mHttpHeaders = new HashMap<>();

    private static final String DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";

    private boolean desktopMode;

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHttpHeader(String name, String value) {
        mHttpHeaders.put(name, value);
    }

    public void removeHttpHeader(String name) {
        mHttpHeaders.remove(name);
    }

    public void setCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    public boolean getDesktopMode() {
        return desktopMode;
    }

    public void setDesktopMode(boolean enabled) {
        WebSettings settings = getSettings();
        // A null user agent puts back the WebView's default (mobile) one.
        settings.setUserAgentString(enabled ? DESKTOP_USER_AGENT : null);
        settings.setUseWideViewPort(enabled);
        settings.setLoadWithOverviewMode(enabled);
        desktopMode = enabled;
    }

    @Override
    public void loadUrl(String url) {
        if (mHttpHeaders.isEmpty()) {
            super.loadUrl(url);
        } else {
            super.loadUrl(url, mHttpHeaders);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        Map<String, String> headers = new HashMap<>(mHttpHeaders);
        if (additionalHttpHeaders != null) {
            headers.putAll(additionalHttpHeaders);
        }
        super.loadUrl(url, headers);
    }

    /** Loads the page; with preventCaching the page is fetched from the network, not the cache. */
    public void loadUrl(String url, boolean preventCaching, Map<String, String> additionalHttpHeaders) {
        if (preventCaching) {
            getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        loadUrl(url, additionalHttpHeaders);
    }
}
