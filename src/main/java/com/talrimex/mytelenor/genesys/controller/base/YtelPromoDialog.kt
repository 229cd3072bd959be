/*
 * Describes a promotional dialog through a builder and shows it as a YtelPromoDialogFragment. Each
 * Builder method sets one optional value and returns the same builder for chaining; anything left
 * unset stays null. build() hands the builder to the private constructor, which reads every value
 * once into its own fields. show() passes those fields to a new fragment, sets its screen name and
 * gives it to the activity's navigationManager to display.
 */
package com.talrimex.mytelenor.genesys.controller.base

import android.content.DialogInterface
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.YtelPromoDialogFragment

/**
 * Only Builder.build() can create an instance because the constructor is private; the builder
 * reference itself stays reachable through the public builder property.
 */
class YtelPromoDialog private constructor(val builder: Builder) {

    /**
     * These fields are read from the builder at construction, so changing the builder after
     * build() does not alter them, although a list passed in is kept by reference rather than
     * copied.
     */
    private val screenName: String? = builder.screenName
    private val lottieResource: String? = builder.lottieResource
    private val backgroundResource: Int? = builder.backgroundResource
    private val backgroundUrl: String? = builder.backgroundUrl
    private val message: String? = builder.message
    private val listPromoTextItem: List<PromoTextItem>? = builder.listPromoTextItem
    private val buttonTitle: String? = builder.buttonTitle
    private val buttonActionCompletion: (() -> Unit)? = builder.buttonActionCompletion
    private val onInflateCompleteListener: (() -> Unit)? = builder.onInflateCompleteListener
    private val onDismissListener: DialogInterface.OnDismissListener? = builder.onDismissListener

    fun show(activity: BaseActivity<*, *>) {
        // Each call creates a fresh fragment, so calling show twice on one dialog produces two
        // separate fragment instances.
        val fragment: BaseDialogFragment = YtelPromoDialogFragment(
            lottieResource = this.lottieResource,
            backgroundResource = this.backgroundResource,
            backgroundUrl = this.backgroundUrl,
            message = this.message,
            listPromoTextItem = this.listPromoTextItem,
            buttonTitle = this.buttonTitle,
            buttonActionCompletion = this.buttonActionCompletion,
            onInflateCompleteListener = this.onInflateCompleteListener,
            onDismissListener = this.onDismissListener
        )
        // The screen name is not a constructor argument of the fragment, so it is set on the
        // fragment afterwards, before the fragment is handed to showDialog.
        fragment.screeName = screenName
        activity.navigationManager.showDialog(fragment)
    }

    class Builder {
        var screenName: String? = null
            /**
             * Private setters mean these values change only through the chainable methods below.
             */
            private set
        var lottieResource: String? = null
            private set
        var backgroundResource: Int? = null
            private set
        var backgroundUrl: String? = null
            private set
        var message: String? = null
            private set
        var listPromoTextItem: List<PromoTextItem>? = null
            private set
        var buttonTitle: String? = null
            private set
        var buttonActionCompletion: (() -> Unit)? = null
            private set
        var onDismissListener: DialogInterface.OnDismissListener? = null
            private set
        var onInflateCompleteListener: (() -> Unit)? = null
            private set

        fun screenName(screenName: String): Builder {
            this.screenName = screenName
            return this
        }

        fun lottieResource(lottieResource: String): Builder {
            this.lottieResource = lottieResource
            return this
        }

        fun backgroundResource(backgroundResource: Int): Builder {
            this.backgroundResource = backgroundResource
            return this
        }

        fun backgroundUrl(backgroundUrl: String): Builder {
            this.backgroundUrl = backgroundUrl
            return this
        }

        fun message(message: String): Builder {
            this.message = message
            return this
        }

        fun listPromoTextItem(list: List<PromoTextItem>): Builder {
            this.listPromoTextItem = list
            return this
        }

        /**
         * The varargs are copied into a list, so listPromoTextItem(a, b) stores two items and a
         * call with no arguments stores an empty list rather than null; either overload replaces
         * any earlier list instead of adding to it.
         */
        fun listPromoTextItem(vararg promoTextItem: PromoTextItem): Builder {
            this.listPromoTextItem = promoTextItem.toList()
            return this
        }

        fun buttonTitle(buttonTitle: String): Builder {
            this.buttonTitle = buttonTitle
            return this
        }

        fun buttonActionCompletion(buttonActionCompletion: () -> Unit): Builder {
            this.buttonActionCompletion = buttonActionCompletion
            return this
        }

        /**
         * Unlike the other setters this one accepts null, so a previously set dismiss listener can
         * be cleared.
         */
        fun onDismissListener(onDismissListener: DialogInterface.OnDismissListener?): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        fun onInflateCompleteListener(onInflateCompleteListener: () -> Unit): Builder {
            this.onInflateCompleteListener = onInflateCompleteListener
            return this
        }

        fun build(): YtelPromoDialog {
            return YtelPromoDialog(this)
        }
    }
}
