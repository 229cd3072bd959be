/*
 * Works out which service offer the intent refers to, then hands off to ServicesActivity and
 * finishes. processIntent stores a SOC parcelable and a (key, value) pair taken from string
 * extras, then from a deeplink query. setupViewModel, called from createViewModel, reads only what
 * processIntent stored. With a pair, it shows a loader and asks the view model to load the
 * details; the observer forwards the result. Without one, it forwards the stored SOC at once. No
 * fragment is ever shown.
 */
package com.talrimex.mytelenor.genesys.controller.service

import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.deeplink.DeeplinkQuery
import com.talrimex.mytelenor.genesys.databinding.ActivityServiceDetailBinding
import com.talrimex.mytelenor.genesys.domain.model.services.CampaignOffer
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.Service
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel.ServiceDetailViewModel
import com.talrimex.mytelenor.genesys.flow.services.controller.ServicesActivity
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceDetailActivity :
    Hilt_ServiceDetailActivity<ServiceDetailViewModel, ActivityServiceDetailBinding>() {

    /**
     * Supplied by Hilt through the viewModels delegate and returned from createViewModel after
     * setupViewModel has used it.
     */
    private val detailViewModel: ServiceDetailViewModel by viewModels()
    /**
     * The first element is the BundleKey.SOC or BundleKey.OFFER_ID key and the second is its
     * value. When set, it takes priority over service.
     */
    private var offerPairData: Pair<String, String>? = null
    private var service: SOC? = null

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getFragmentContainer(): Int = R.id.frameLayoutActiveServiceDetailActivityContainer

    override fun createViewBinding(): ActivityServiceDetailBinding {
        return ActivityServiceDetailBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): ServiceDetailViewModel {
        return detailViewModel.apply { setupViewModel(this) }
    }

    /**
     * Does nothing. All routing happens in setupViewModel.
     */
    override fun onInitialTransitionEnd() {
    }

    /**
     * On API 33 and above this uses the typed getParcelableExtra, and below that the deprecated
     * untyped one.
     */
    private fun checkDataFromDeeplink(intent: Intent) {
        processSOCDetailQuery(
            deepLinkQuery = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(
                    BundleKey.DEEPLINK_QUERY.value, DeeplinkQuery::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(BundleKey.DEEPLINK_QUERY.value)
            }
        )
    }

    private fun checkSOCDetailData(intent: Intent) {
        // A SOC string wins over an OFFER_ID string. With SOC="A" and OFFER_ID="B" the pair is
        // (SOC, "A"). If neither extra is present, the pair is null.
        offerPairData = intent.getStringExtra(BundleKey.SOC.value)?.let { value ->
            Pair(BundleKey.SOC.value, value)
        } ?: intent.getStringExtra(BundleKey.OFFER_ID.value)?.let {
            Pair(BundleKey.OFFER_ID.value, it)
        }

        // Called after the extras are read, so a deeplink value overwrites the pair taken from
        // them.
        checkDataFromDeeplink(intent)
    }

    private fun observeSocDetail(viewModel: ServiceDetailViewModel) {
        // Null values are ignored. A non-null offer is sent to ServicesActivity, this activity
        // finishes, and the view model's offer data is reset.
        viewModel.liveDataOfferDetail.observe(this) {
            it?.let {
                startActivity(Intent(this, ServicesActivity::class.java).apply {
                    putExtra(BundleKey.PARCELABLE.value, it)
                })
                finish()
                viewModel.resetOfferLiveData()
            }
        }
    }

    override fun processIntent(intent: Intent?) {
        intent?.run {
            // Same API 33 split as for the deeplink query.
            service = if (Build.VERSION.SDK_INT >= 33) {
                getParcelableExtra(BundleKey.PARCELABLE.value, SOC::class.java)
            } else {
                @Suppress("DEPRECATION") getParcelableExtra(BundleKey.PARCELABLE.value)
            }
            checkSOCDetailData(intent)
        }
    }

    private fun processSOCDetailQuery(deepLinkQuery: DeeplinkQuery?) {
        // If the query has both keys, OFFER_ID is applied last and wins, the reverse of the extras
        // order. {SOC:"X", OFFER_ID:"Y"} gives (OFFER_ID, "Y"). If it has neither key, the earlier
        // pair stays.
        deepLinkQuery?.let { query ->
            query.map[BundleKey.SOC.value]?.let {
                offerPairData = Pair(BundleKey.SOC.value, it)
            }

            query.map[BundleKey.OFFER_ID.value]?.let {
                offerPairData = Pair(BundleKey.OFFER_ID.value, it)
            }
        }
    }

    private fun setupViewModel(viewModel: ServiceDetailViewModel) {
        offerPairData?.let {
            viewBinding.progressbarLoader.visible()
            observeSocDetail(viewModel)
            viewModel.loadSOCDetails(it)
        } ?: run {
            // If there is neither a pair nor a service, nothing is started and the activity stays
            // open.
            service?.let {
                startActivity(
                    Intent(
                        this@ServiceDetailActivity, ServicesActivity::class.java
                    ).apply {
                        // The parcelable is attached only for Service or CampaignOffer. Any other
                        // SOC type opens ServicesActivity with no extra.
                        if (it is Service) {
                            putExtra(BundleKey.PARCELABLE.value, it)
                        }

                        if (it is CampaignOffer) {
                            putExtra(BundleKey.PARCELABLE.value, it)
                        }
                    })
                finish()
            }
        }
    }
}
