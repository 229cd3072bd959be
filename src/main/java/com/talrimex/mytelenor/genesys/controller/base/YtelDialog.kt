/*
 * Builds a set of dialog texts, icons, callbacks and button settings and shows it through one of
 * several dialog fragments or a plain AlertDialog. Callers chain the Builder's methods and call
 * build, which copies each Builder value into the YtelDialog's private fields, then call one show
 * method. Each fragment-based show method creates a new fragment from those fields and passes it
 * to the activity's navigationManager.showDialog. The two custom AlertDialog methods use only
 * their own parameters and inflated layouts, not the built fields.
 */
package com.talrimex.mytelenor.genesys.controller.base

import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.OwnershipClarificationSuccessFragment
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.customview.YettelButton
import com.talrimex.mytelenor.genesys.base.navigation.BaseNavigationManager
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.model.popup.DialogModel
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.GenericPopupDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.YtelActionDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.YtelDeleteConfirmationDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.DataReconciliationErrorFragment
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.DataReconciliationSuccessFragment

/**
 *   Dialog with passed attributes, shown as the dialog type of the called show method
 */
class YtelDialog private constructor(builder: Builder) {

    /**
     * Each field is copied once from the Builder in the constructor; later Builder calls replace
     * only the Builder's own references, so they don't reach a dialog already built.
     */
    private val screenName = builder.screenName
    private val url = builder.url
    private val title = builder.title
    private val subtitle = builder.subtitle
    private val buttonTitle = builder.buttonTitle
    private val buttonSecondaryTitle = builder.buttonSecondaryTitle
    private val additionalButtonTitle = builder.additionalButtonTitle
    private val message = builder.message
    private val backgroundColor = builder.backgroundColor
    private val icon = builder.icon
    private val iconTint = builder.iconTint
    private val hintIcon = builder.hintIcon
    private val buttonActionCompletion = builder.buttonActionCompletion
    private val buttonSecondaryActionCompletion = builder.buttonSecondaryActionCompletion
    private val additionalButtonActionCompletion = builder.additionalButtonActionCompletion
    private val contentView = builder.contentView
    private var onDismissListener = builder.onDismissListener
    /**
     * A Builder that never called isLoading leaves null here, which becomes false, so DialogModel
     * always receives a non-null flag.
     */
    private var isLoading = builder.isLoading ?: false
    private val buttonConfig = builder.buttonConfig
    private val buttonConfigSecondary = builder.buttonConfigSecondary

    /**
     * Each method stores its argument and returns the same Builder through apply. The properties
     * have private setters, so outside code can change them only through these methods. title,
     * buttonTitle and buttonSecondaryTitle default to empty strings, and every other property
     * defaults to null.
     */
    class Builder {
        /**
         * @param title title of the dialog
         */
        var title: String = ""
            private set

        /**
         * @param subtitle optional, goes below the title
         */
        var subtitle: String? = null
            private set

        /**
         * @param buttonTitle mandatory, titles for the primary button
         */
        var buttonTitle: String = ""
            private set

        /**
         * @param buttonSecondaryTitle titles for the secondary button
         */
        var buttonSecondaryTitle: String = ""
            private set

        /**
         * @param additionalButtonTitle optional title for the additional button
         */
        var additionalButtonTitle: String? = null
            private set

        /**
         * @param message optional
         */
        var message: String? = null
            private set

        /**
         * @param backgroundColor optional
         */
        var backgroundColor: Int? = null
            private set

        /**
         * @param icon optional
         */
        var icon: Int? = null
            private set

        /**
         * @param hintIcon optional hint icon
         */
        var hintIcon: Int? = null
            private set


        /**
         * @param iconTint optional
         */
        var iconTint: Int? = null
            private set

        /**
         * @param isLoading optional, by default no loading is present
         */
        var isLoading: Boolean? = null
            private set

        /**
         * @param url optional,image url for the banner
         */
        var url: String? = null
            private set


        /**
         * @param buttonActionCompletion optional completion for the primary button click
         */
        var buttonActionCompletion: (() -> Unit)? = null
            private set

        /**
         * @param buttonSecondaryActionCompletion optional completion for the secondary button click
         */
        var buttonSecondaryActionCompletion: (() -> Unit)? = null
            private set

        /**
         * @param additionalButtonActionCompletion optional completion for the additional button click
         */
        var additionalButtonActionCompletion: (() -> Unit)? = null
            private set

        /**
         * @param contentView optional content view
         */
        var contentView: View? = null
            private set

        /**
         * @param onDismissListener optional listener called when the dialog is dismissed
         */
        var onDismissListener: DialogInterface.OnDismissListener? = null
            private set

        /**
         * Used only by showGenericFullscreenDialog, which passes both configs into DialogModel.
         */
        var buttonConfig: ButtonConfig? = null
            private set

        var buttonConfigSecondary: ButtonConfig? = null
            private set

        /**
         * Passed to the fragments' screeName property; showGenericFullscreenDialog and
         * showOwnershipClarificationSuccess don't read it.
         */
        var screenName: String? = null
            private set

        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }
        fun buttonTitle(buttonTitle: String) = apply { this.buttonTitle = buttonTitle }
        fun buttonSecondaryTitle(buttonTitle: String) =
            apply { this.buttonSecondaryTitle = buttonTitle }

        /**
         * A null argument is ignored rather than clearing the title, so a value set earlier stays;
         * if no value was set before, the title stays null.
         */
        fun additionalButtonTitle(additionalButtonTitle: String?) =
            apply { if (additionalButtonTitle != null) this.additionalButtonTitle = additionalButtonTitle }

        fun message(message: String) = apply { this.message = message }
        fun backgroundColor(backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }
        fun icon(icon: Int) = apply { this.icon = icon }
        fun hintIcon(icon: Int) = apply { this.hintIcon = icon }
        fun iconTint(iconTint: Int) = apply { this.iconTint = iconTint }
        fun isLoading(isLoading: Boolean) = apply { this.isLoading = isLoading }
        fun url(url: String) = apply { this.url = url }
        /**
         * The stored callback is handed over as actionButtonClickHandler only by show and
         * showDeleteConfirmation; the data reconciliation and ownership methods take their
         * callbacks as parameters instead.
         */
        fun buttonAction(buttonActionCompletion: () -> Unit) =
            apply { this.buttonActionCompletion = buttonActionCompletion }

        fun screenName(name: String) = apply { this.screenName = name }

        fun dismissListener(onDismissListener: DialogInterface.OnDismissListener) =
            apply { this.onDismissListener = onDismissListener }

        fun buttonConfig(buttonConfig: ButtonConfig) =
            apply { this.buttonConfig = buttonConfig }

        fun buttonConfigSecondary(buttonConfigSecondary: ButtonConfig) = apply {
            this.buttonConfigSecondary  = buttonConfigSecondary
        }

        /**
         * Can be called more than once; each call makes a new YtelDialog from the Builder's values
         * at that moment.
         */
        fun build(): YtelDialog {
            return YtelDialog(this)
        }
    }

    /**
     * Shows YtelActionDialogFragment based on the passed attributes
     * @see YtelActionDialogFragment
     */
    fun show(activity: BaseActivity<*, *>): YtelActionDialogFragment {
        // The fragment is handed to the navigation manager before it is returned, so callers get a
        // dialog that is already being shown. The builder's url is not passed; the message is always
        // given as text, never as a resource.
        YtelActionDialogFragment(
            title,
            subtitle,
            icon,
            iconTint,
            messageResource = null,
            this.message,
            buttonTitle,
            buttonSecondaryTitle,
            additionalButtonTitle,
            hintIcon,
            contentView
        ).apply {
            this.backgroundColor = this@YtelDialog.backgroundColor
            // screeName is the fragment's property as spelled there; it receives screenName, which
            // is null unless the Builder set it.
            this.screeName = this@YtelDialog.screenName
            this.additionalButtonClickHandler = this@YtelDialog.additionalButtonActionCompletion
            this.actionButtonClickHandler = this@YtelDialog.buttonActionCompletion
            this.actionButtonSecondaryClickHandler =
                this@YtelDialog.buttonSecondaryActionCompletion
            // Passed on unchanged; null leaves the fragment without a dismiss listener.
            this.onDismissListener = this@YtelDialog.onDismissListener
        }.also {
            activity.navigationManager.showDialog(it)
            // This return sits inside also, so it exits show itself with the fragment after
            // showDialog has run.
            return it
        }
    }


    /**
     * Shows DataReconciliationErrorFragment based on the passed attributes
     * @see DataReconciliationErrorFragment
     */
    fun showDataReconciliationError(
        activity: BaseActivity<*, *>,
        actionCompletion: (() -> Unit)? = null,
        additionalButtonClickHandler: (() -> Unit)? = null
    ) {
        // Unlike show, the button callbacks come from this method's parameters, not from the
        // Builder, and subtitle, the secondary title and contentView aren't passed. Nothing is
        // returned, so callers can't reach the created fragment.
        DataReconciliationErrorFragment(
            title,
            icon,
            iconTint,
            messageResource = null,
            this.message,
            buttonTitle,
            additionalButtonTitle,
            hintIcon
        ).apply {
            // backgroundColor stays null when the Builder never set one.
            this.backgroundColor = this@YtelDialog.backgroundColor
            this.screeName = this@YtelDialog.screenName
            this.actionButtonClickHandler = actionCompletion
            this.additionalButtonClickHandler = additionalButtonClickHandler
            this.onDismissListener = this@YtelDialog.onDismissListener
        }.also {
            activity.navigationManager.showDialog(it)
        }

    }

    /**
     * Shows DataReconciliationSuccessFragment based on the passed attributes
     * @see DataReconciliationSuccessFragment
     */
    fun showDataReconciliationSuccess(
        activity: BaseActivity<*, *>,
        actionCompletion: (() -> Unit)? = null
    ): DataReconciliationSuccessFragment {
        // Returns the fragment after showDialog has received it. The callback comes from
        // actionCompletion; after construction only the background, the screen name and that
        // handler are set.
        return DataReconciliationSuccessFragment(
            title,
            subtitle,
            icon,
            iconTint,
            messageResource = null,
            this.message,
            buttonTitle,
            additionalButtonTitle,
            hintIcon
        ).apply {
            this.backgroundColor = this@YtelDialog.backgroundColor
            this.screeName = this@YtelDialog.screenName
            this.actionButtonClickHandler = actionCompletion
        }.also {
            activity.navigationManager.showDialog(it)
        }

    }

    /**
     * Shows OwnershipClarificationSuccessFragment; its action button runs actionCompletion
     * @see OwnershipClarificationSuccessFragment
     */
    fun showOwnershipClarificationSuccess(
        activity: BaseActivity<*, *>,
        actionCompletion: (() -> Unit)? = null
    ): OwnershipClarificationSuccessFragment {
        // None of the Builder's texts, icons or screen name reach this fragment; only
        // actionCompletion and the Builder's dismiss listener are set on it.
        return OwnershipClarificationSuccessFragment().apply {
            this.actionButtonClickHandler = actionCompletion
            this.onDismissListener = this@YtelDialog.onDismissListener
        }.also {
            activity.navigationManager.showDialog(it)
        }
    }

    /**
     * Shows YtelDeleteConfirmationDialogFragment based on the passed attributes
     * @see YtelDeleteConfirmationDialogFragment
     */
    fun showDeleteConfirmation(activity: BaseActivity<*, *>) {
        // Takes the same arguments and handlers as show, but builds a
        // YtelDeleteConfirmationDialogFragment and returns nothing.
        YtelDeleteConfirmationDialogFragment(
            title,
            subtitle,
            icon,
            iconTint,
            messageResource = null,
            this.message,
            buttonTitle,
            buttonSecondaryTitle,
            additionalButtonTitle,
            hintIcon,
            contentView
        ).apply {
            this.backgroundColor = this@YtelDialog.backgroundColor
            this.screeName = this@YtelDialog.screenName
            this.additionalButtonClickHandler = this@YtelDialog.additionalButtonActionCompletion
            this.actionButtonClickHandler = this@YtelDialog.buttonActionCompletion
            this.actionButtonSecondaryClickHandler =
                this@YtelDialog.buttonSecondaryActionCompletion
            this.onDismissListener = this@YtelDialog.onDismissListener
        }.also {
            activity.navigationManager.showDialog(it)
        }
    }

    /**
     * Shows GenericPopupDialogFragment based on the passed attributes
     * @see GenericPopupDialogFragment
     */
    fun showGenericFullscreenDialog(activity: BaseActivity<*, *>, showIllustration: Boolean = true, toolbarTitle: String? = null) {
        // The url is used as the banner only in this method. A missing message becomes an empty
        // message, so the model never receives null there.
        val model = DialogModel(
            url = url,
            imageResource = icon,
            iconTint = iconTint,
            title = title,
            message = message ?: "",
            isLoading = isLoading,
            buttonConfig = buttonConfig,
            buttonConfigSecondary = buttonConfigSecondary
        )
        // showIllustration defaults to true and toolbarTitle to null; both go straight to the
        // fragment, which is shown but not returned.
        val fragment = GenericPopupDialogFragment(model, showIllustration, toolbarTitle)
        activity.navigationManager.showDialog(fragment)
    }

    /**
     * Shows the update prompt directly as an AlertDialog, bypassing navigationManager.
     * currentVersion is stored only when the user taps the secondary button.
     */
    fun showLatestVersionCustomDialog(currentVersion: String, context: Activity) {
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with a null parent because the AlertDialog hosts the view through setView; the
        // lookups below expect both button ids in this layout.
        val view = layoutInflater.inflate(R.layout.dialog_latest_version_popup, null)
        builder.setView(view)
        val dialog = builder.create()
        // Cancelable, so a back press closes the dialog without calling setUpdateIgnored; only the
        // ignore button records the version.
        dialog.setCancelable(true)
        val btnUpdate = view.findViewById<YettelButton>(R.id.buttonPopupDialogActionPrimary)
        val btnIgnore = view.findViewById<YettelButton>(R.id.buttonPopupDialogActionSecondary)
        // Opens the store page for this app's own package, then closes the dialog; no preference
        // is written on this path.
        btnUpdate.setOnClickListener {
            val appPackageName =
                context.packageName // getPackageName() from Context or Activity object
            Util.navigateToStore(
                context,
                appPackageName
            )
            dialog.dismiss()
        }
        btnIgnore.setOnClickListener {
            // Stores the version before dismissing, so the ignore is recorded even though the
            // dialog closes right after.
            CoreDependencyFactory.yettelPreferences.setUpdateIgnored(currentVersion)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Like the update prompt, this uses an AlertDialog directly; the texts and both button labels
     * come from the parameters, not from the Builder fields.
     */
    fun showStopParkingCustomDialog(context: Activity, titleText: String, messageText: String, positiveButton: ButtonConfig, negativeButton: ButtonConfig) {
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.dialog_vas_parking_end_popup, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCancelable(true)
        // The findViewById results are used without null checks, so if the layout lacks these ids
        // the first use below throws.
        val textViewPopupTitle = view.findViewById<YtelTextView>(R.id.textViewPopupTitle)
        val textViewPopupMessage = view.findViewById<YtelTextView>(R.id.textViewPopupMessage)
        textViewPopupTitle.text = titleText
        textViewPopupMessage.text = messageText
        val btnUpdate = view.findViewById<YettelButton>(R.id.buttonVasParkingPopupDialogActionPrimary)
        val btnIgnore = view.findViewById<YettelButton>(R.id.buttonVasParkingPopupDialogActionSecondary)
        // The primary button shows positiveButton.title through the button's own
        // setLoadingButtonLabel.
        btnUpdate.setLoadingButtonLabel(positiveButton.title)
        // The positive action, if any, runs before dismiss, so it runs while the dialog is still
        // open; a null action just closes it.
        btnUpdate.setOnClickListener {
            positiveButton.action?.invoke()
            dialog.dismiss()
        }
        btnIgnore.setLoadingButtonLabel(negativeButton.title)
        // The negative button only closes the dialog; of negativeButton, only its title is used.
        btnIgnore.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
