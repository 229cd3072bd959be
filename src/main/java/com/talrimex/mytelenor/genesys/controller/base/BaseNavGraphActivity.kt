/*
 * An abstract activity that hosts a navigation graph. onCreate sets the subclass's binding as
 * content, then finds or creates the NavHostFragment in the holder view. Only after that does it
 * create the view model, call observe() and colour the status bar. navigateTo and popBackStack go
 * through navHostFragment, so they need onCreate to have run first. The other helpers open a URL
 * in an outside app or in YettelWebViewActivity.
 */
package com.talrimex.mytelenor.genesys.controller.base

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.talrimex.mytelenor.genesys.controller.YettelWebViewActivity
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey

abstract class BaseNavGraphActivity<T : ViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var viewBinding: VB
    lateinit var viewModel: T
    lateinit var navHostFragment: NavHostFragment


    /**
     * Clearing the translucent flag and enabling system-bar background drawing lets the
     * statusBarColor assignment show.
     */
    private fun setStatusBarColor(@ColorRes colorRes: Int) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@BaseNavGraphActivity, colorRes)
        }
    }


    abstract fun createViewBinding(): VB
    abstract fun createViewModel(): T
    abstract fun observe()

    /**
     * Overrides must return a colour resource id, because it is resolved through
     * ContextCompat.getColor.
     */
    open fun getStatusBarColorResource(): Int = android.R.color.transparent
    /**
     * Used only when a new host is created, so after a restore these arguments are not applied
     * again.
     */
    open val startDestinationArgs: Bundle? = null
    abstract fun getNavGraphId(): Int
    abstract fun getNavGraphHolder(): Int


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = createViewBinding()
        setContentView(viewBinding.root)

        // After recreation the fragment manager has already restored the host, so it is looked up
        // here. If the lookup yields null, the code falls through and commits a fresh host in its
        // place.
        navHostFragment = savedInstanceState?.let {
            supportFragmentManager.findFragmentById(getNavGraphHolder()) as? NavHostFragment
        } ?: NavHostFragment.create(getNavGraphId(), startDestinationArgs).also {
                supportFragmentManager.beginTransaction()
                    .replace(getNavGraphHolder(), it)
                    .setPrimaryNavigationFragment(it)
                    .commit()

            }


        // observe() runs only after viewModel is assigned, so subclass observers can read it.
        viewModel = createViewModel()
        observe()

        setStatusBarColor(getStatusBarColorResource())
    }


    @SuppressLint("UnsafeImplicitIntentLaunch")
    fun navigateToBrowser(
        url: String,
        headers: Map<String, String>? = null,
        needCustomCookies: Boolean
    ) {
        if (needCustomCookies) {
            CookieHandler.setCookie(url)
        }
        val webStartIntent = Intent(Intent.ACTION_VIEW).also { intent ->
            intent.data = Uri.parse(url)
            // This flag is needed because the launch uses applicationContext rather than this
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Every header goes into one Bundle under Browser.EXTRA_HEADERS as a string pair. A
            // null map adds no extra, but an empty map adds an empty bundle.
            if (headers != null) {
                val bXtra = Bundle()
                for (h in headers) {
                    bXtra.putString(
                        h.key,
                        h.value
                    ) //the name and value of the header you're adding
                }
                intent.putExtra(
                    Browser.EXTRA_HEADERS,
                    bXtra
                )
            }
        }
        // If no app handles ACTION_VIEW for the URL, the stack trace is printed and nothing opens.
        applicationContext?.let { context ->
            try {
                ContextCompat.startActivity(context, webStartIntent, null)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }
    }

    fun navigateTo(navDirection: NavDirections) {
        navHostFragment.navController.navigate(navDirection)
    }

    /**
     * The cookie flag is sent twice: inside FragmentData with the URL, and again on its own under
     * NEED_COOKIES.
     */
    fun showInternalWebView(url: String, needSessionCookies: Boolean) {
        Intent(this@BaseNavGraphActivity, YettelWebViewActivity::class.java).also { intent ->
            intent.putExtra(
                BundleKey.PARCELABLE.value, FragmentData(
                    deepLink = url,
                    needCookie = needSessionCookies
                )
            )
            intent.putExtra(BundleKey.NEED_COOKIES.value, needSessionCookies)
            startActivity(intent)
        }
    }


    /**
     * With an id, the stack is popped back to that destination, which stays on top unless
     * inclusive is true; a null inclusive counts as false. With no id, only the top entry is
     * popped and inclusive is ignored.
     */
    fun popBackStack(@IdRes destinationId: Int? = null, inclusive: Boolean? = null) {
        destinationId?.let {
            navHostFragment.navController.popBackStack(it, inclusive ?: false)
        } ?: run {
            navHostFragment.navController.popBackStack()
        }
    }


}
