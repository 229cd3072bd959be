/*
 * Base activity for fullscreen screens: it turns off the translucent status bar, colors the bar
 * with the toolbar color, ignores deep-link intents and makes setup call the open
 * onInitialTransitionEnd hook, where subclasses can do their first work.
 */
package com.talrimex.mytelenor.genesys.base

import android.content.Intent

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

import timber.log.Timber
import com.squareup.otto.Subscribe

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.event.CanNotRefreshSessionEvent
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey

abstract class FullscreenViewActivity<T : ViewModel, VB : ViewBinding> : BaseActivity<T, VB>() {

    override val showTranslucent = false

    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    override fun setup() {
        onInitialTransitionEnd()
    }

    override fun processIntentForDeepLinking(intent: Intent?) {
    }

    open fun onInitialTransitionEnd() {
    }

    @Subscribe
    override fun onCanNotRefreshSessionEvent(event: CanNotRefreshSessionEvent) {
        Timber.d("onCanNotRefreshSessionEvent event:$event")
        // Returns RESULT_OK with LOGOUT set to true, so the caller can see that the session could
        // not be refreshed, then closes this screen.
        val intent = Intent()
        intent.putExtra(BundleKey.LOGOUT.value, true)
        setResult(RESULT_OK, intent)
        finish()
    }
}
