/*
 * Shows the cookie consent screen in the app theme and wires its button callbacks to the view
 * model and to the activity's lifetime. Accept-all and ignore-all call setAllCookies with true or
 * false, and save calls saveSettings. Each of these three then finishes the activity. Back
 * finishes without calling the view model. The more-information action opens a fixed policy
 * document in another app.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.controller

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.cookies.view.CookiesMainScreen
import com.talrimex.mytelenor.genesys.flow.cookies.viewmodel.CookiesViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CookiesActivity : Hilt_CookiesActivity() {

    @SuppressLint("UnsafeImplicitIntentLaunch")
    private fun openLink() {
        val url = "https://static.example/documents/Y29va2llcG9saWN5MjAyNS5wZGY/cookiepolicy2025_zwkfsao3.pdf"
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        // With no installed app able to view the URL, startActivity throws, the error is only
        // logged, and the screen stays open.
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            Timber.e(exception)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            YettelTheme {
                // hiltViewModel here resolves an instance scoped to this activity, so
                // recomposition keeps the same view model that the callbacks below use.
                val viewModel = hiltViewModel<CookiesViewModel>()
                CookiesMainScreen(
                    viewModel = viewModel,
                    onBackClick = ::finish,
                    onMoreInformationClick = ::openLink,
                    onAcceptAllClick = {
                        viewModel.setAllCookies(true)
                        finish()
                    },
                    onIgnoreAllClick = {
                        viewModel.setAllCookies(false)
                        finish()
                    },
                    onSaveSettingsClick = {
                        viewModel.saveSettings()
                        finish()
                    }
                )
            }
        }
    }
}
