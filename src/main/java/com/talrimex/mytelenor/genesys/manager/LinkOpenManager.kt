/*
 * Decides how a redirect link is opened, as one of four OpenType values, and then acts on that
 * choice. The public getOpenType gets the account's assign level from AccountManager and passes
 * it, with the redirect level, to the private overload, which does the pure mapping. The result
 * goes back through a completion callback. Callers then run handleWebViewAndJourney on that
 * OpenType, which either starts a promo dialog through YettelPromoManager or opens a web view URL.
 */
package com.talrimex.mytelenor.genesys.manager

import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoType
import com.talrimex.mytelenor.genesys.manager.account_promo.YettelPromoManager

object LinkOpenManager {

    private val TAG = LinkOpenManager::class.java.simpleName

    /**
     * The result reaches the caller only through completion, invoked inside
     * AccountManager.getAssignLevel's callback, so callers must not rely on it being known when
     * this returns.
     */
    fun getOpenType(redirectLevel: RedirectLevel?, completion: (OpenType) -> Unit) {
        AccountManager.getAssignLevel {
            Timber.tag(TAG).d("redirectLevel ${redirectLevel?.levelName}  , assignLevel : ${it.value}")

            val openType = getOpenType(redirectLevel, it)
            completion.invoke(openType)
        }
    }

    /**
     * For CA, isOtpLogin is checked before the assign level, so that level is ignored when it is
     * true; e.g. CA with SUBSCRIBER gives CA_JOURNEY, but ACCOUNT_REGISTER_JOURNEY once isOtpLogin
     * returns true.
     */
    private fun getOpenType(redirectLevel: RedirectLevel?, assignLevel: AssignLevel): OpenType {

        val openType = when (redirectLevel) {
            null -> {
                OpenType.WEB_VIEW_NO_SESSION
            }
            RedirectLevel.CA -> {
                if (AccountManager.isOtpLogin()) {
                    OpenType.ACCOUNT_REGISTER_JOURNEY
                } else {
                    when (assignLevel) {
                        AssignLevel.SUBSCRIBER -> {
                            OpenType.CA_JOURNEY
                        }
                        AssignLevel.SUBSCRIPTION -> {
                            OpenType.CA_JOURNEY

                        }
                        else -> {
                            /*
                             otp user ag should be here ,but we handled it before
                             */
                            OpenType.WEB_VIEW_WITH_SESSION
                        }
                    }
                }
            }
            // Any redirect level other than CA and CTN falls into the next branch and opens
            // without a session, the same as null.
            RedirectLevel.CTN -> OpenType.WEB_VIEW_WITH_SESSION
            else -> OpenType.WEB_VIEW_NO_SESSION
        }
        Timber.tag(TAG).d("openType $openType")
        return openType
    }

    /**
     * Declared inside the object, so callers need LinkOpenManager in scope to call it on an
     * OpenType.
     */
    fun OpenType.handleWebViewAndJourney(
        profileType: ProfileType?,
        subscription: Subscription?,
        yettelPromoManager: YettelPromoManager,
        prepaidUrl: String?,
        postpaidUrl: String?,
        openWebView: (Boolean, String) -> Unit
    ) {
        when (this) {
            OpenType.CA_JOURNEY -> {
                yettelPromoManager.buildAndShowPromoDialog(PromoType.PRE_2_PRE, this, subscription)
            }
            OpenType.ACCOUNT_REGISTER_JOURNEY -> {
                yettelPromoManager.buildAndShowPromoDialog(PromoType.PRE_2_POST, this, subscription)
            }
            OpenType.WEB_VIEW_NO_SESSION, OpenType.WEB_VIEW_WITH_SESSION -> {
                // Only PREPAID and POSTPAID pick a URL; a null or other profile type, or a null
                // URL for that type, skips openWebView with no fallback.
                val urlToOpen = when (profileType) {
                    ProfileType.PREPAID -> prepaidUrl
                    ProfileType.POSTPAID -> postpaidUrl
                    else -> null
                }
                urlToOpen?.let {
                    // The Boolean is isCustomCookiesNeeded, which is true only for
                    // WEB_VIEW_WITH_SESSION.
                    openWebView.invoke(isCustomCookiesNeeded, it)
                }
            }
        }
    }

    enum class OpenType {
        ACCOUNT_REGISTER_JOURNEY, CA_JOURNEY, WEB_VIEW_WITH_SESSION, WEB_VIEW_NO_SESSION;

        val isCustomCookiesNeeded: Boolean
            get() = WEB_VIEW_WITH_SESSION == this
    }
}
