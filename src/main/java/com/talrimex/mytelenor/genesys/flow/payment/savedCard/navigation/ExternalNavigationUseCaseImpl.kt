/*
 * Opens a URL outside the app by starting an ACTION_VIEW intent, so whichever installed app
 * handles its scheme shows it.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

import java.net.URL

internal class ExternalNavigationUseCaseImpl(private val context: Context) : ExternalNavigationUseCase {

    @SuppressLint("UnsafeImplicitIntentLaunch")
    override operator fun invoke(url: URL) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$url"))
        // startActivity throws ActivityNotFoundException when no installed app handles the intent,
        // and nothing here catches it.
        context.startActivity(intent)
    }
}
