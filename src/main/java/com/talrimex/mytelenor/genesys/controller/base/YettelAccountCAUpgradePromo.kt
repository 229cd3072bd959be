/*
 * Collects the texts, image values and callbacks for a tariff-upgrade promo dialog through a
 * fluent Builder, then opens that dialog for an activity. Callers chain Builder methods, call
 * build() to copy the builder's current values into private fields of a new instance, and then
 * call show(). show() passes those fields positionally into a new
 * YtelPromoDialogTariffNewFragment, sets its screen name and hands it to the activity's navigation
 * manager. Values that were never set stay null and are forwarded to the fragment as null.
 */
package com.talrimex.mytelenor.genesys.controller.base

import android.content.DialogInterface

import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.view.fragment.base.YtelPromoDialogTariffNewFragment

/**
 * The constructor is private, so instances come only from Builder.build(). Each private field is
 * read from the builder once, while the instance is being constructed. Builder calls made after
 * build() therefore change the public builder reference but not these fields.
 */
class YettelAccountCAUpgradePromo private constructor(
    val builder: Builder
) {
    private val subscription = builder.subscription
    private val felsoTitle = builder.felsoTitle
    private val felsoMessage = builder.felsoMessage
    private val felsoSecondMessage = builder.felsoSecondMessage
    private val phoneNumberText = builder.phoneNumberText
    private val greyHintMessage = builder.greyHintMessage
    private val inputPhoneNumberLabel = builder.inputPhoneNumberLabel
    private val inputPhoneNumberHint = builder.inputPhoneNumberHint
    private val continueButtonTitle = builder.continueButtonTitle
    /**
     * The action comes from buttonContinue() together with continueButtonTitle; this class only
     * forwards it and never invokes it.
     */
    private val continueButtonAction = builder.continueButtonAction
    private val forgottenPasswordButtonTitle = builder.forgottenPasswordButtonTitle
    private val forgottenPasswordButtonAction = builder.forgottenPasswordButtonAction
    private val screenName = builder.screenName
    private val title = builder.title
    private val message = builder.message
    private val openableListText = builder.openableListText
    /**
     * This holds the same List object that was passed to the builder, not a copy of its elements.
     */
    private val listPromoTextItem = builder.listPromoTextItem
    private val listElementText1 = builder.listElementText1
    private val listElementText2 = builder.listElementText2
    private val listElementText3 = builder.listElementText3
    private val listElementText4 = builder.listElementText4
    private val listElementText5 = builder.listElementText5
    private val image = builder.image
    private val imageUrl = builder.imageUrl
    private val buttonTitleLink = builder.buttonTitleLink
    private val buttonActionCompletionLink = builder.buttonActionCompletionLink
    private val onInflateCompleteListener = builder.onInflateCompleteListener
    private val onDismissListener = builder.onDismissListener

    /**
     * Every property starts as null and has a private setter, so only the fluent methods below can
     * assign it. Each method returns this same Builder through apply, so calls chain in any order.
     * Calling a method again overwrites the earlier value.
     */
    class Builder {
        var subscription: Subscription? = null
            private set
        var felsoTitle: String? = null
            private set
        var felsoMessage: String? = null
            private set
        var felsoSecondMessage: String? = null
            private set
        var phoneNumberText: String? = null
            private set
        var greyHintMessage: String? = null
            private set
        var inputPhoneNumberLabel: String? = null
            private set
        var inputPhoneNumberHint: String? = null
            private set
        var continueButtonTitle: String? = null
            private set
        /**
         * Whoever invokes this callback must supply one String argument.
         */
        var continueButtonAction: ((inputSubscription: String) -> Unit)? = null
            private set
        var forgottenPasswordButtonTitle: String? = null
            private set
        var forgottenPasswordButtonAction: (() -> Unit)? = null
            private set
        var screenName: String? = null
            private set
        var title: String? = null
            private set
        var message: String? = null
            private set
        var openableListText: String? = null
            private set
        var listPromoTextItem: List<PromoTextItem>? = null
            private set
        var listElementText1: String? = null
            private set
        var listElementText2: String? = null
            private set
        var listElementText3: String? = null
            private set
        var listElementText4: String? = null
            private set
        var listElementText5: String? = null
            private set
        var lottieResource: String? = null
            private set
        var image: Int? = null
            private set
        var imageUrl: String? = null
            private set
        var buttonTitleLogin: String? = null
            private set
        var buttonActionCompletionLogin: (() -> Unit)? = null
            private set
        var extraInfoMessage: String? = null
            private set
        var buttonTitleRegister: String? = null
            private set
        var buttonActionCompletionRegister: (() -> Unit)? = null
            private set
        var buttonTitleLink: String? = null
            private set
        var buttonActionCompletionLink: (() -> Unit)? = null
            private set
        var onInflateCompleteListener: (() -> Unit)? = null
            private set
        var onDismissListener: DialogInterface.OnDismissListener? = null
            private set

        /**
         * These setters take non-null values, so once one of these fields is set it cannot be
         * reset to null through this Builder.
         */
        fun subscription(subscription: Subscription) = apply { this.subscription = subscription }
        fun felsoTitle(felsoTitle: String) = apply { this.felsoTitle = felsoTitle }
        fun felsoMessage(felsoMessage: String) = apply { this.felsoMessage = felsoMessage }
        fun felsoSecondMessage(felsoSecondMessage: String) = apply { this.felsoSecondMessage = felsoSecondMessage }
        fun phoneNumberText(phoneNumberText: String) = apply { this.phoneNumberText = phoneNumberText }
        fun greyHintMessage(greyHintMessage: String) = apply { this.greyHintMessage = greyHintMessage }
        fun inputPhoneNumberLabel(inputPhoneNumberLabel: String) = apply { this.inputPhoneNumberLabel = inputPhoneNumberLabel }
        fun inputPhoneNumberHint(inputPhoneNumberHint: String) = apply { this.inputPhoneNumberHint = inputPhoneNumberHint }
        /**
         * The title and the action are set together, so this method never sets one without the
         * other. Calling it again replaces both.
         */
        fun buttonContinue(
            continueButtonTitle: String,
            continueButtonAction: (inputSubscription: String) -> Unit
        ) = apply {
            this.continueButtonTitle = continueButtonTitle
            this.continueButtonAction = continueButtonAction
        }

        /**
         * Unlike the other button pairs, the action may be null, so a forgotten-password title can
         * be set with no action attached.
         */
        fun buttonForgottenPassword(
            forgottenPasswordButtonTitle: String,
            forgottenPasswordButtonAction: (() -> Unit)?
        ) = apply {
            this.forgottenPasswordButtonTitle = forgottenPasswordButtonTitle
            this.forgottenPasswordButtonAction = forgottenPasswordButtonAction
        }

        fun screenName(screenName: String) = apply { this.screenName = screenName }
        fun title(title: String) = apply { this.title = title }
        fun message(message: String) = apply { this.message = message }
        fun openableListText(openableListText: String) = apply { this.openableListText = openableListText }
        fun listPromoTextItem(list: List<PromoTextItem>) = apply { this.listPromoTextItem = list }
        fun image(image: Int) = apply { this.image = image }
        fun imageUrl(imageUrl: String) = apply { this.imageUrl = imageUrl }
        /**
         * The title and the callback are stored as a pair; both are non-null here.
         */
        fun buttonLink(
            buttonTitleLink: String,
            buttonActionCompletionLink: () -> Unit
        ) = apply {
            this.buttonTitleLink = buttonTitleLink
            this.buttonActionCompletionLink = buttonActionCompletionLink
        }

        fun onInflateCompleteListener(onInflateCompleteListener: () -> Unit) =
            apply { this.onInflateCompleteListener = onInflateCompleteListener }

        /**
         * This parameter is nullable, so passing null clears a listener that was set earlier.
         */
        fun onDismissListener(onDismissListener: DialogInterface.OnDismissListener?) =
            apply { this.onDismissListener = onDismissListener }

        /**
         * build() can be called more than once. Each call creates a separate instance holding the
         * builder's values at that moment.
         */
        fun build() = YettelAccountCAUpgradePromo(this)
    }

    /**
     * Each call builds a new fragment from the same captured fields, so the callbacks are shared
     * by every dialog that show() opens.
     */
    fun show(activity: BaseActivity<*, *>) {
        // The arguments are positional and must match the fragment constructor's parameter order.
        // Many of them are String?, so swapping two would still compile but would put text in the
        // wrong place. The dismiss listener comes before the inflate listener here, which is the
        // reverse of the field order above.
        val dialog = YtelPromoDialogTariffNewFragment(
            subscription,
            felsoTitle,
            felsoMessage,
            felsoSecondMessage,
            phoneNumberText,
            greyHintMessage,
            inputPhoneNumberLabel,
            inputPhoneNumberHint,
            continueButtonTitle,
            continueButtonAction,
            forgottenPasswordButtonTitle,
            forgottenPasswordButtonAction,
            title,
            message,
            openableListText,
            listPromoTextItem,
            image,
            imageUrl,
            buttonTitleLink,
            buttonActionCompletionLink,
            onDismissListener,
            onInflateCompleteListener
        ).apply {
            // screenName is not a constructor argument. It is assigned to the fragment's screeName
            // property inside apply, after construction and before the fragment is handed to
            // showDialog.
            screeName = screenName
        }
        // The navigation manager decides how and when the dialog appears; this method returns
        // without waiting for it.
        activity.navigationManager.showDialog(dialog)
    }
}
