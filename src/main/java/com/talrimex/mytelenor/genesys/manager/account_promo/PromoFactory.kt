/*
 * Builds the two account promo dialogs from localized texts and wires their buttons to listener
 * callbacks. getCaUpgradePromo and getRegisterPromo are the entry points. Each delegates to a
 * private method that only constructs the dialog with its builder; showing it is left to the
 * caller. In the upgrade dialog, the continue button marks the subscription as a customer before
 * notifying the listener. In the register dialog, the register, login and learn-more buttons go to
 * the register listener.
 */
package com.talrimex.mytelenor.genesys.manager.account_promo

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.YettelAccountCAUpgradePromo
import com.talrimex.mytelenor.genesys.controller.base.YettelAccountPromoDialog
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationPromoDialogKey as INITIALIZE
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.view.component.VideoChatComponentNew

/**
 * Stateless: every call builds a new dialog, and listeners are captured only in that dialog's
 * button lambdas.
 */
object PromoFactory {

    /**
     * Returns the built dialog without displaying it. The screenName value is passed to the
     * builder, and promoType is forwarded unchanged to onCAUpgrade.
     */
    private fun showCaUpgradeAccountPromoDialog(
        screenName: ScreenName,
        subscription: Subscription,
        promoCAUpgradeActionListener: PromoCAUpgradeActionListener,
        promoType: PromoType,
        videoChatComponent: VideoChatComponentNew
    ): YettelAccountCAUpgradePromo {
        // The phone number shown is the subscription's msisdn with "+" prepended, then passed
        // through phoneNumberFormat.
        return YettelAccountCAUpgradePromo.Builder().screenName(screenName.value)
            .felsoTitle(INITIALIZE.TARIFF_TITLE.localized())
            .felsoMessage(INITIALIZE.TARIFF_MESSAGE.localized())
            .felsoSecondMessage(INITIALIZE.TARIFF_SECOND_MESSAGE.localized())
            .phoneNumberText(
                ("+" + subscription.msisdn).phoneNumberFormat()
            )
            .subscription(subscription)
            .greyHintMessage(INITIALIZE.TARIFF_TEL_NUMBER_HINT.localized())
            .inputPhoneNumberLabel(INITIALIZE.TARIFF_INPUT_TITLE.localized())
            .inputPhoneNumberHint(INITIALIZE.TARIFF_INPUT_HINT.key)
            .buttonContinue(INITIALIZE.TARIFF_CONTINUE_BUTTON_TITLE.localized()) {
                // The assignment runs on the Subscription object the caller passed in, before the
                // listener is called, so the listener and any other holder of that object see the
                // CUSTOMER level.
                subscription.assignLevel = AssignLevel.CUSTOMER
                // The promo type given to getCaUpgradePromo reaches the listener here, so the
                // listener can tell which promo triggered the upgrade.
                promoCAUpgradeActionListener.onCAUpgrade(promoType)
            }.buttonForgottenPassword(INITIALIZE.TARIFF_FORGOTTEN_PASSWORD_BUTTON_TITLE.localized())
            {
                // The forgotten-password button goes to the video chat component, not to the
                // listener's onForgotPassword.
                videoChatComponent.showVideoChatExplanatoryDialog()
            }.title(INITIALIZE.TARIFF_TITLE2.localized())
            .message(INITIALIZE.TARIFF_MESSAGE2.localized())
            .openableListText(INITIALIZE.OPENABLE_LIST_TEXT.localized())
            .listPromoTextItem(
                listOf(
                    PromoTextItem(
                        R.drawable.check_mark,
                        R.color.colorSuccessMain,
                        null,
                        INITIALIZE.TARIFF_LIST_ITEM_1.localized()
                    ),
                    PromoTextItem(
                        R.drawable.check_mark,
                        R.color.colorSuccessMain,
                        null,
                        INITIALIZE.TARIFF_LIST_ITEM_2.localized()
                    ),
                    PromoTextItem(
                        R.drawable.check_mark,
                        R.color.colorSuccessMain,
                        null,
                        INITIALIZE.TARIFF_LIST_ITEM_3.localized()
                    ),
                    PromoTextItem(
                        R.drawable.check_mark,
                        R.color.colorSuccessMain,
                        null,
                        INITIALIZE.TARIFF_LIST_ITEM_4.localized()
                    ),
                    PromoTextItem(
                        R.drawable.check_mark,
                        R.color.colorSuccessMain,
                        null,
                        INITIALIZE.TARIFF_LIST_ITEM_5.localized()
                    )
                )
            )
            .image(R.drawable.yettel_new_account_promo)
            .buttonLink(INITIALIZE.TARIFF_LEARN_MORE_BUTTON_TITLE.localized()) {
                // The learn-more link reports to onCaFAQ. The dismiss listener that follows is
                // empty, so closing the dialog notifies no one.
                promoCAUpgradeActionListener.onCaFAQ()
            }.onDismissListener {

            }
            .build()
    }

    /**
     * Builds the register promo with three check-mark list items and three action buttons. Like
     * the upgrade builder, it returns the dialog without showing it.
     */
    private fun showOTPUpgradeNewSalesAccountPromoDialog(
        screenName: ScreenName,
        promoRegisterActionListener: PromoRegisterActionListener
    ): YettelAccountPromoDialog {
        return YettelAccountPromoDialog.Builder().screenName(screenName.value)
            .title(INITIALIZE.TITLE.localized())
            .message(INITIALIZE.MESSAGE.localized())
            .openableListText(INITIALIZE.OPENABLE_LIST_TEXT.localized())
            .listPromoTextItem(
                listOf(
                    PromoTextItem(
                        R.drawable.check_mark,
                        R.color.colorSuccessMain,
                        null,
                        INITIALIZE.LIST_ITEM_1.localized()
                    ),
                    PromoTextItem(
                        R.drawable.check_mark,
                        R.color.colorSuccessMain,
                        null,
                        INITIALIZE.LIST_ITEM_2.localized()
                    ),
                    PromoTextItem(
                        R.drawable.check_mark,
                        R.color.colorSuccessMain,
                        null,
                        INITIALIZE.LIST_ITEM_3.localized()
                    )
                )
            )
            .image(R.drawable.yettel_new_account_promo)
            .buttonLink(INITIALIZE.LEARN_MORE_BUTTON_TITLE.localized()) {
                // The learn-more link goes to onRegisterFAQ, while the upgrade dialog uses onCaFAQ
                // for the same kind of link.
                promoRegisterActionListener.onRegisterFAQ()
            }
            .buttonLogin(INITIALIZE.LOGIN_BUTTON_TITLE.localized()) {
                // The login button calls onLogin, with no arguments and no change to any
                // subscription.
                promoRegisterActionListener.onLogin()
            }
            .extraInfoMessage(INITIALIZE.EXTRA_INFO_MESSAGE.localized())
            .buttonRegister(INITIALIZE.REGISTER_BUTTON_TITLE.localized()) {
                // The register button calls onRegister. The dismiss listener after it is empty, so
                // closing the dialog triggers no callback.
                promoRegisterActionListener.onRegister()
            }.onDismissListener {

            }
            .build()
    }

    /**
     * The screen name comes from promoType.screenNameCAUpgrade, so callers pass only the promo
     * type.
     */
    fun getCaUpgradePromo(
        subscription: Subscription,
        promoCAUpgradeActionListener: PromoCAUpgradeActionListener,
        promoType: PromoType,
        videoChatComponent: VideoChatComponentNew,
    ) = showCaUpgradeAccountPromoDialog(
        promoType.screenNameCAUpgrade,
        subscription,
        promoCAUpgradeActionListener,
        promoType,
        videoChatComponent
    )

    /**
     * Unlike getCaUpgradePromo, the caller supplies the screen name; YettelPromoManager passes
     * promoType.screenNameRegister.
     */
    fun getRegisterPromo(
        screenName: ScreenName,
        promoRegisterActionListener: PromoRegisterActionListener
    ) = showOTPUpgradeNewSalesAccountPromoDialog(
        screenName, promoRegisterActionListener
    )
}
