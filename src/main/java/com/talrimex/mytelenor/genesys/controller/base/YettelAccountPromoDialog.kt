/*
 * Collects images, texts and button callbacks for a login, register and link promo dialog through
 * a fluent Builder, then shows that dialog. build() copies the builder's current values into
 * private fields of a new instance. show() passes those fields positionally into a new
 * YtelPromoDialogNewFragment, sets its screen name and hands it to the activity's navigation
 * manager. Anything never set reaches the fragment as null.
 */
package com.talrimex.mytelenor.genesys.controller.base

import android.content.DialogInterface

import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.view.fragment.base.YtelPromoDialogNewFragment

/**
 * Only Builder.build() can create an instance. Fields are read from the builder once, during
 * construction, so builder changes made after build() do not reach them.
 */
class YettelAccountPromoDialog private constructor(
    val builder: Builder
) {
    private val screenName = builder.screenName
    private val title = builder.title
    private val message = builder.message
    private val openableListText = builder.openableListText
    /**
     * This is the same List object the caller gave to the builder.
     */
    private val listPromoTextItem = builder.listPromoTextItem
    private val image = builder.image
    private val imageUrl = builder.imageUrl
    private val extraInfoMessage = builder.extraInfoMessage
    private val buttonActionCompletionLogin = builder.buttonActionCompletionLogin
    private val buttonTitleLogin = builder.buttonTitleLogin
    private val buttonTitleLink = builder.buttonTitleLink
    private val buttonActionCompletionLink = builder.buttonActionCompletionLink
    private val buttonTitleRegister = builder.buttonTitleRegister
    private val buttonActionCompletionRegister = builder.buttonActionCompletionRegister
    private val onInflateCompleteListener = builder.onInflateCompleteListener
    private val onDismissListener = builder.onDismissListener

    /**
     * Properties start as null and can be written only through the fluent methods, which return
     * this Builder so calls chain. A repeated call overwrites the earlier value.
     */
    class Builder {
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
         * These setters take non-null arguments, so a value cannot be cleared back to null through
         * them.
         */
        fun screenName(screenName: String) = apply { this.screenName = screenName }
        fun title(title: String) = apply { this.title = title }
        fun message(message: String) = apply { this.message = message }
        fun openableListText(openableListText: String) =
            apply { this.openableListText = openableListText }

        fun listPromoTextItem(list: List<PromoTextItem>) =
            apply { this.listPromoTextItem = list }

        fun image(image: Int) = apply { this.image = image }
        fun imageUrl(imageUrl: String) = apply { this.imageUrl = imageUrl }
        fun extraInfoMessage(extraInfoMessage: String) = apply { this.extraInfoMessage = extraInfoMessage }
        /**
         * The login title and its callback are always set together; calling this again replaces
         * both.
         */
        fun buttonLogin(
            buttonTitleLogin: String,
            buttonActionCompletionLogin: () -> Unit
        ) = apply {
            this.buttonTitleLogin = buttonTitleLogin
            this.buttonActionCompletionLogin = buttonActionCompletionLogin
        }

        fun buttonLink(
            buttonTitleLink: String,
            buttonActionCompletionLink: () -> Unit
        ) = apply {
            this.buttonTitleLink = buttonTitleLink
            this.buttonActionCompletionLink = buttonActionCompletionLink
        }

        /**
         * As with login and link, the register title and callback are stored as a pair.
         */
        fun buttonRegister(
            buttonTitleRegister: String,
            buttonActionCompletionRegister: () -> Unit
        ) = apply {
            this.buttonTitleRegister = buttonTitleRegister
            this.buttonActionCompletionRegister = buttonActionCompletionRegister
        }


        fun onInflateCompleteListener(onInflateCompleteListener: () -> Unit) =
            apply { this.onInflateCompleteListener = onInflateCompleteListener }

        /**
         * This parameter is nullable, so passing null removes a listener that was set earlier.
         */
        fun onDismissListener(onDismissListener: DialogInterface.OnDismissListener?) =
            apply { this.onDismissListener = onDismissListener }

        /**
         * Each call returns a new instance holding the builder's values as they are at that
         * moment.
         */
        fun build() = YettelAccountPromoDialog(this)
    }

    fun show(activity: BaseActivity<*, *>) {
        // The arguments are positional and must follow the fragment constructor's order. Most are
        // nullable Strings or callbacks, so a swap would compile silently. The callbacks are
        // shared by every fragment that show() creates.
        val dialog = YtelPromoDialogNewFragment(
            image,
            imageUrl,
            title,
            message,
            openableListText,
            listPromoTextItem,
            buttonTitleLink,
            buttonActionCompletionLink,
            buttonTitleLogin,
            buttonActionCompletionLogin,
            extraInfoMessage,
            buttonTitleRegister,
            buttonActionCompletionRegister,
            onDismissListener,
            onInflateCompleteListener
        ).apply {
            // screenName is passed by setting the screeName property inside apply, so it is in
            // place before the fragment reaches showDialog.
            screeName = screenName
        }
        // Display is delegated to the activity's navigation manager, and show() returns without
        // waiting for the dialog.
        activity.navigationManager.showDialog(dialog)
    }
}
