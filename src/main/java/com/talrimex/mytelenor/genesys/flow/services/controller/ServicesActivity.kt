/*
 * Reads what the launching intent carries and hands it to a Compose navigation graph for the
 * services screens. One extra key can hold either a SOC or a ServiceFilterPasser, so it is read
 * twice, once for each type. A separate FragmentData extra supplies a deep link that becomes the
 * graph's primary call-to-action. All three values are read once in onCreate and passed to
 * ServicesNavGraph inside AppTheme after edge-to-edge drawing is turned on.
 */
package com.talrimex.mytelenor.genesys.flow.services.controller

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.navigation.compose.rememberNavController
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.model.services.ServiceFilterPasser
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.flow.services.controller.navigation.ServicesNavGraph
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.ui.AppTheme

class ServicesActivity : Hilt_ServicesActivity() {



    companion object {

        const val REQUEST_CODE_SERVICES = 15

        const val REQUEST_CODE_SERVICE_DETAIL = 3

    }

    @SuppressLint("UnsafeImplicitIntentLaunch")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same extra key may carry either a SOC or a filter passer; a mismatch yields null.
        val soc: SOC? = try {
            // On API 33 and later the typed overload checks the class itself. Earlier releases use
            // the untyped overload, whose result is cast to SOC at assignment, so a wrong type
            // throws ClassCastException, which the catch logs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(BundleKey.PARCELABLE.value, SOC::class.java)
            } else {
                intent.getParcelableExtra(BundleKey.PARCELABLE.value)
            }
        } catch (e: ClassCastException) {
            Timber.e(e)
            null
        }
        val filterPasser: ServiceFilterPasser? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(BundleKey.PARCELABLE.value, ServiceFilterPasser::class.java)
            } else {
                intent?.getParcelableExtra(BundleKey.PARCELABLE.value)
            }
        } catch (e: ClassCastException) {
            Timber.e(e)
            null
        }
        // There is no catch here: a missing FragmentData extra, or one without a deep link, just
        // leaves the value null through the safe call.
        val services_deeplink = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(BundleKey.FRAGMENT_DATA.value, FragmentData::class.java)
        } else {
            intent?.getParcelableExtra<FragmentData>(BundleKey.FRAGMENT_DATA.value)
        }?.deepLink

        enableEdgeToEdge()
        // The composition captures the values read above, so recreating the activity reads them
        // again from the same intent.
        setContent {
            AppTheme {
                val navController = rememberNavController()
                ServicesNavGraph(
                    navController = navController,
                    soc = soc,
                    serviceFilterPasser = filterPasser,
                    primaryCta = services_deeplink
                )
            }
        }

    }

    @SuppressLint("UnsafeImplicitIntentLaunch")
    fun openLinks(url: String) {
        // The URL is parsed as given and sent as an implicit ACTION_VIEW, so the system picks
        // whichever app handles it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
