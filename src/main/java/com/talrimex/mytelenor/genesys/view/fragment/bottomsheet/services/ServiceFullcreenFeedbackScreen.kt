/*
 * Collects the settings of a fullscreen feedback dialog through a fluent Builder and shows it as a
 * ServiceFullscreenFeedbackFragment. The Builder's properties can be changed only through its
 * chained methods, each of which stores its argument and returns the same Builder. build passes
 * that Builder to the private constructor, which copies every value into read-only fields at that
 * moment. show then hands the copied values to a new fragment, sets its screen name and asks the
 * activity's navigationManager to display it. Anything never set stays null and reaches the
 * fragment as null.
 */
package com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.services

import android.content.DialogInterface
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.ServiceFullscreenFeedbackFragment

class ServiceFullcreenFeedbackScreen private constructor(private val builder: Builder) {

    /**
     * Values are read from the builder once, during construction, so later calls on the same
     * Builder do not change this screen, though a new build call picks them up.
     */
    private val screenName: String? = builder.screenName
    private val image: Int? = builder.image
    private val imageUrl: String? = builder.imageUrl
    private val title: String? = builder.title
    private val message: String? = builder.message
    private val buttonRateTitle: String? = builder.buttonRateTitle
    private val buttonRateAction: (() -> Unit)? = builder.buttonRateAction
    private val buttonCancelTitle: String? = builder.buttonCancelTitle
    private val buttonCancelAction: (() -> Unit)? = builder.buttonCancelAction
    private val onInflateCompleteListener: (() -> Unit)? = builder.onInflateCompleteListener
    private val onDismissListener: DialogInterface.OnDismissListener? = builder.onDismissListener

    /**
     * Returns the very Builder this screen was built from, not a copy, so changes made through it
     * affect only later build results.
     */
    fun getBuilder(): Builder {
        return builder
    }

    fun show(activity: BaseActivity<*, *>) {
        // A new fragment is built on every call. It takes onDismissListener before
        // onInflateCompleteListener, the reverse of the order in which the fields are declared
        // here.
        val fullscreenFeedbackFragment: BaseDialogFragment = ServiceFullscreenFeedbackFragment(
            image,
            imageUrl,
            title,
            message,
            buttonRateTitle,
            buttonRateAction,
            buttonCancelTitle,
            buttonCancelAction,
            onDismissListener,
            onInflateCompleteListener
        )
        fullscreenFeedbackFragment.screeName = screenName
        activity.navigationManager.showDialog(fullscreenFeedbackFragment)
    }

    class Builder {

        var screenName: String? = null
            private set
        var image: Int? = null
            private set
        var imageUrl: String? = null
            private set
        var title: String? = null
            private set
        var message: String? = null
            private set
        var buttonRateTitle: String? = null
            private set
        var buttonRateAction: (() -> Unit)? = null
            private set
        var buttonCancelTitle: String? = null
            private set
        var buttonCancelAction: (() -> Unit)? = null
            private set
        var onInflateCompleteListener: (() -> Unit)? = null
            private set
        var onDismissListener: DialogInterface.OnDismissListener? = null
            private set


        fun screenName(screenName: String): Builder {
            this.screenName = screenName
            return this
        }

        fun image(image: Int): Builder {
            this.image = image
            return this
        }

        fun imageUrl(imageUrl: String): Builder {
            this.imageUrl = imageUrl
            return this
        }

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun message(message: String): Builder {
            this.message = message
            return this
        }

        /**
         * Title and action are set together, so through this Builder a rate button never gets a
         * label without a callback.
         */
        fun buttonRate(buttonRateTitle: String, buttonRateAction: () -> Unit): Builder {
            this.buttonRateTitle = buttonRateTitle
            this.buttonRateAction = buttonRateAction
            return this
        }

        fun buttonCancel(
            buttonCancelTitle: String,
            buttonCancelAction: () -> Unit
        ): Builder {
            this.buttonCancelTitle = buttonCancelTitle
            this.buttonCancelAction = buttonCancelAction
            return this
        }

        fun onInflateCompleteListener(onInflateCompleteListener: () -> Unit): Builder {
            this.onInflateCompleteListener = onInflateCompleteListener
            return this
        }
        /**
         * Unlike the other setters, this one accepts null, which clears a listener set earlier.
         */
        fun onDismissListener(onDismissListener: DialogInterface.OnDismissListener?): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        /**
         * May be called repeatedly, and each screen keeps the Builder's values as they were at
         * that call. For example, build(), then title("B"), then build() gives a first screen with
         * the earlier title and a second titled "B".
         */
        fun build() = ServiceFullcreenFeedbackScreen(this)
    }

}
