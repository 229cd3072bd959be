/*
 * A full-screen promo dialog that lets the user enter a numeric customer code to upgrade a
 * subscription, and that also shows tariff promo content. The upper section holds the phone number
 * box, the code input and the continue and forgotten-password buttons. The lower section holds the
 * title, the message, a list that opens and closes, promo text rows, an image and a link button.
 * All content comes from constructor values, which onViewCreated writes into the views. The
 * continue button runs tryUpgradeUser, then upgradeSubscription, then
 * AccountManager.upgradeCustomer, and dismisses the dialog only when the upgrade succeeds.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.KeyboardAutoClosingWatcherNew
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.localisation.error.ErrorFlow
import com.talrimex.mytelenor.genesys.core.localisation.error.ErrorLocalization
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationPromoDialogKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.databinding.FragmentNewTariffPromoDialogBinding
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.adapter.PromoTextItemAdapter
import com.talrimex.mytelenor.genesys.view.adapter.VerticalSpaceDecoration
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

/**
 * Every text, list, image and callback is nullable. onViewCreated assigns each value to its view
 * as given, and a button stays hidden when its title is null or empty.
 */
open class YtelPromoDialogTariffNewFragment(
    private val subscription: Subscription?,
    private val felsoTitle: String?,
    private val felsoMessage: String?,
    private val felsoSecondMessage: String?,
    private val phoneNumberText: String?,
    private val greyHintMessage: String?,
    private val inputPhoneNumberLabel: String?,
    private val inputPhoneNumberHint: String?,
    private val continueButtonTitle: String?,
    val continueButtonActionCompletion: ((customerCode: String) -> Unit)?,
    private val forgottenPasswordButtonTitle: String?,
    val forgottenPasswordButtonActionCompletion: (() -> Unit)?,
    val title: String?,
    val message: String?,
    private val openableListText: String?,
    private val listPromoTextItem: List<PromoTextItem>?,
    private val image: Int?,
    private val imageUrl: String?,
    val buttonTitleLink: String?,
    val buttonActionCompletionLink: (() -> Unit)?,
    private val onDismissListener: DialogInterface.OnDismissListener?,
    private val onInflateCompleteListener: (() -> Unit)?) : BaseDialogFragment() {

    // Used when the system re-creates the dialog; its actions and listeners are not kept, so
    // onCreate closes it instead of showing buttons whose results go nowhere.
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the fragment was recreated. dismissAllowingStateLoss is used
        // because a plain dismiss throws once the fragment manager has saved its state.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Overrides the style the base dialog fragment applies, so the dialog fills the screen.
     */
    override val dialogStyle: Int = R.style.FullScreenDialogStyle
    lateinit var parentActivity: BaseActivity<*, *>
    /**
     * Stays null until onCreateView runs. Every access uses safe calls, so setup code that runs
     * without a layout does nothing instead of throwing.
     */
    private var binding: FragmentNewTariffPromoDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned root view to its container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_tariff_promo_dialog, container, false)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal. This covers every dismiss path,
        // including the toolbar back button, a successful upgrade and the link buttons.
        onDismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the toolbar and any texts are set.
        onInflateCompleteListener?.invoke()
        setupToolbar()
        // Runs before setContinueButton. The action button starts disabled here, and only the text
        // watcher attached in this method can change that later.
        validateButtonWithInputValue()

        binding?.textViewDialogTitleTariffFelso?.text = felsoTitle
        binding?.textViewFelsoDialogMessage?.text = felsoMessage
        binding?.textViewFelsoDialogHintMessage?.text = felsoSecondMessage
        // The upper section is set up in this order: phone box, grey hint, code input, continue
        // button, forgotten-password button.
        setPhoneNumberBox()
        setGreyText()
        setupCustomerCodeInput()
        setContinueButton()
        setForgottenPasswordButton()

        binding?.textViewDialogTitle?.text = title
        binding?.textViewDialogMessage?.text = message
        binding?.textViewOpenableList?.text = openableListText
        // Then the promo section: list toggle, promo rows and image.
        setupOpenableListArea()
        setupPromoTexts()
        setupImage()

        setLinkButton()
    }

    private fun setupImage() {
        // The resource image and the URL image go to two different views, so both can be shown at
        // once.
        image?.let {
            binding?.imageViewPromoDialogImage?.setImageResource(it)
        }
        // A null or empty URL skips Glide, and the background view keeps whatever the layout gives
        // it.
        if (imageUrl?.isNotEmpty() == true) {
            binding?.imageViewTariffPromoDialogBackground?.let {
                // Glide.with(this) ties the request to the fragment's lifecycle, so the load is
                // cancelled when the fragment is destroyed.
                Glide.with(this).load(imageUrl).into(it)
            }
        }
    }

    private fun setupToolbar() {
        binding?.toolbarTariffPromoDialog?.let {
            // The back icon only dismisses, so onDismiss still notifies the listener.
            it.setLeftActionButton(ThemeManager.backIcon) {
                dismiss()
            }
            it.setLeftActionButtonTint(R.color.primaryButtonBackground)
            it.setTitle(InitializeLocalizationPromoDialogKey.TARIFF_TOOLBAR_TITLE.localized())
            it.setTitleColor(R.color.colorToolbarPrimaryText)
        }
    }

    /**
     * Three views share one toggle: the label, the arrow and the whole area. For example, the
     * first tap on a collapsed list shows it and sets the arrow's rotationX to 180, flipping it
     * upside down. The next tap hides the list and sets the rotation back to 0.
     */
    open fun setupOpenableListArea() {
        binding?.run {
            textViewOpenableList.setOnClickListener {
                if (constraintLayoutOfOpenableList.visibility == View.VISIBLE) {
                    constraintLayoutOfOpenableList.gone()
                    imageViewListArrow.rotationX = 0.0F
                } else {
                    constraintLayoutOfOpenableList.visible()
                    imageViewListArrow.rotationX = 180.0F
                }
            }
            imageViewListArrow.setOnClickListener {
                if (constraintLayoutOfOpenableList.visibility == View.VISIBLE) {
                    constraintLayoutOfOpenableList.gone()
                    imageViewListArrow.rotationX = 0.0F
                } else {
                    constraintLayoutOfOpenableList.visible()
                    imageViewListArrow.rotationX = 180.0F
                }
            }
            constraintLayoutOfOpenableListArea.setOnClickListener {
                if (constraintLayoutOfOpenableList.visibility == View.VISIBLE) {
                    constraintLayoutOfOpenableList.gone()
                    imageViewListArrow.rotationX = 0.0F
                } else {
                    constraintLayoutOfOpenableList.visible()
                    imageViewListArrow.rotationX = 180.0F
                }
            }
        }
    }

    private fun setupPromoTexts() {
        // With a null list the recycler gets no layout manager and no adapter, so it shows
        // nothing.
        listPromoTextItem?.let {

            binding?.run {
                recyclerViewCAPromoDialog.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = PromoTextItemAdapter(it)
                    // Called once per onViewCreated. Each call adds one more decoration, 20
                    // converted by toPix, between the rows.
                    addItemDecoration(
                        VerticalSpaceDecoration(
                            20.toPix(context)
                        )
                    )
                }

            }
        }
    }

    /*
    This function fills the phone number box with its text, background and padding
     */
    @SuppressLint("ResourceAsColor")
    open fun setPhoneNumberBox() {
        binding?.textViewPhoneNumber?.setText(
            phoneNumberText
        )
        binding?.textViewPhoneNumber?.setBackgroundResource(
            R.drawable.background_tariff_phone_number_bgcolor
        )
        // setPadding takes raw pixels, so this 16 by 12 padding is not scaled by screen density.
        binding?.textViewPhoneNumber?.setPadding(16, 12, 16, 12)
    }

/*
This function contains the code for the grey text view
 */
    @SuppressLint("ResourceAsColor")
    open fun setGreyText() {
        // The view is set even when greyHintMessage is null.
        binding?.let {
            it.textViewHintPhoneNumber.setText(
                greyHintMessage
            )
        }

    }

    open fun setupCustomerCodeInput() {
        binding?.let {
            // Only the hint and the label come from the caller. The numeric input type and the
            // watcher are set in validateButtonWithInputValue.
            it.inputViewTariffPromoDialogCustomerCode.hint = inputPhoneNumberHint
            it.inputViewTariffPromoDialogCustomerCode.label = inputPhoneNumberLabel
        }

    }

    open fun setContinueButton() {
        // The button is hidden first and shown only for a non-empty title. For example, a title of
        // "" leaves it gone and without a click listener.
        binding?.buttonTariffPromoDialogAction.gone()
        continueButtonTitle?.let { continueButtonTitle ->
            if (continueButtonTitle.isNotEmpty()) {
                binding?.let {
                    it.buttonTariffPromoDialogAction.let { button ->
                        button.visible()
                        button.setText(continueButtonTitle)
                        button.setOnclickListener(object : YtelOnClickListener {
                            override fun onClickEnabled(view: View) {
                                // An empty code does nothing: no loading state and no request.
                                binding?.inputViewTariffPromoDialogCustomerCode?.getTextValue()?.let {
                                    if (it.isNotEmpty()) {
                                        val codeText = it

                                        // The upgrade starts inside startLoading's callback, and
                                        // finishLoading is called on every result. On success the
                                        // dialog is dismissed before the caller receives the code.
                                        // On failure the dialog stays open so the user can try
                                        // again.
                                        button.startLoading {
                                            tryUpgradeUser(codeText) { success ->
                                                button.finishLoading {}
                                                if (success) {
                                                    dismissAllowingStateLoss()
                                                    continueButtonActionCompletion?.invoke(codeText)
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Taps while the button is disabled are ignored.
                            override fun onClickDisabled(view: View) {

                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Uses the subscription given to the constructor. When that is null, the account is fetched
     * and its selected subscription is upgraded instead. If that lookup yields no subscription,
     * upgradeCompletion is called with false.
     */
    private fun tryUpgradeUser(code: String?, upgradeCompletion: (upgradeFinished: Boolean) -> Unit) {
        subscription?.let { subscription ->
            upgradeSubscription(subscription, code, upgradeCompletion)
        } ?: run {
            AccountManager.getAccount(false) { accountResponse ->
                accountResponse?.account?.selectedSubscription?.let { selectedSubscription ->
                    upgradeSubscription(selectedSubscription, code, upgradeCompletion)
                } ?: upgradeCompletion.invoke(false)
            }
        }
    }

    private fun upgradeSubscription(subscription: Subscription, code: String?, upgradeCompletion: (upgradeFinished: Boolean) -> Unit) {
        // requireContext throws if the fragment has already been detached when the upgrade starts.
        AccountManager.upgradeCustomer(requireContext(), subscription, code) { customerApiResponse, throwable ->
            throwable?.let {
                it.printStackTrace()
                // A throwable is mapped to a localized message under the subscription detail error
                // flow, with GOC_GENERAL_ERROR passed in as well.
                val errorMesage =
                    ErrorLocalization.localizeSeverError(it, ErrorFlow.SubscriptionDetailErrorFlow, StatusCode.GOC_GENERAL_ERROR)
                (activity as? BaseActivity<*, *>)?.showSnackbar(null, errorMesage, 0, SnackLevelType.ERROR, binding?.root)
                upgradeCompletion.invoke(false)
            }

            customerApiResponse?.let {
                // Any non-null response counts as success. The response content is not checked.
                upgradeCompletion.invoke(true)
            }
        }
    }

    open fun setForgottenPasswordButton() {
        // Same pattern as the continue button: the button is hidden unless its title is non-empty.
        binding?.buttonTariffPromoDialogLink.gone()
        forgottenPasswordButtonTitle?.let { buttontitle ->
            if (buttontitle.isNotEmpty()) {
                binding?.let {
                    it.buttonTariffPromoDialogLink?.let {
                        it.visible()
                    }
                }
                binding?.let {
                    it.buttonTariffPromoDialogLink?.let {
                        it.setText(buttontitle)
                    }
                }
                binding?.let {
                    it.buttonTariffPromoDialogLink?.let {
                        it.setOnclickListener(object : YtelOnClickListener {
                            override fun onClickEnabled(view: View) {
                                // The caller's callback takes priority. Only when it is null does
                                // the dialog open the remote link. In both cases the dialog is
                                // dismissed afterwards.
                                forgottenPasswordButtonActionCompletion?.invoke() ?: run { onForgetPasswordSelected() }
                                dismissAllowingStateLoss()
                            }

                            override fun onClickDisabled(view: View) {

                            }
                        })
                    }
                }
            }
        }
    }

    private fun onForgetPasswordSelected() {
        try {
            // The URL comes from RemoteConfigManager and is opened as an ACTION_VIEW intent.
            val url = RemoteConfigManager.getVideoChatLink()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                // NEW_TASK lets the intent start from a context that may not be an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ContextCompat.startActivity(requireContext(), intent, null)
        } catch (ex: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught, which covers the case where no installed
            // app can open the URL. The dialog still closes.
            ex.printStackTrace()
        }
    }

    open fun setLinkButton() {
        // Hidden unless buttonTitleLink is non-empty, like the other buttons.
        binding?.buttonPromoDialogLink.gone()
        buttonTitleLink?.let { buttontitle ->
            if (buttontitle.isNotEmpty()) {
                binding?.let {
                    if (it.buttonPromoDialogLink != null) {
                        it.buttonPromoDialogLink?.let {
                            it.visible()
                        }
                    }
                }
                binding?.let {
                    it.buttonPromoDialogLink?.let {
                        it.setText(buttontitle)
                    }
                }
                binding?.let {
                    it.buttonPromoDialogLink?.let {
                        it.setOnclickListener(object : YtelOnClickListener {
                            override fun onClickEnabled(view: View) {
                                // The dialog is dismissed before the callback runs, so the
                                // callback executes with the dialog already closing.
                                dismissAllowingStateLoss()
                                buttonActionCompletionLink?.invoke()
                            }

                            override fun onClickDisabled(view: View) {

                            }
                        })
                    }
                }
            }
        }
    }

    private fun validateButtonWithInputValue() {
        binding?.run {
            buttonTariffPromoDialogAction?.isEnabled = false
            // Only digits can be typed into the code field.
            inputViewTariffPromoDialogCustomerCode.setInputType(InputType.TYPE_CLASS_NUMBER)
            inputViewTariffPromoDialogCustomerCode.viewBinding?.editTextInputValue?.apply {
               // The watcher receives 4 and 6, the edit text and the action button.
               addTextChangedListener(KeyboardAutoClosingWatcherNew(4, 6, this, buttonTariffPromoDialogAction))
                // Focus goes to the code field as soon as the view is set up.
                requestFocus()
            }
        }
    }

}
