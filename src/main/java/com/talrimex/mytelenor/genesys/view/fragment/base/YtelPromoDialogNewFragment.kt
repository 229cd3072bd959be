/*
 * Shows a full-screen promo dialog built entirely from constructor arguments: the layout is
 * inflated through data binding, then onViewCreated fills the toolbar, texts, a collapsible list,
 * a list of promo items, two images and up to three optional buttons. Each button appears only
 * when its title is non-empty, and its click dismisses the dialog before running the matching
 * callback. The binding field is set in onCreateView and read by every setup method, so those
 * methods only have an effect after inflation. Dismissal is first handled by the base class and
 * then passed to the caller's listener.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationPromoDialogKey
import com.talrimex.mytelenor.genesys.databinding.FragmentNewPromoDialogBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.view.adapter.PromoTextItemAdapter
import com.talrimex.mytelenor.genesys.view.adapter.VerticalSpaceDecoration
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

/**
 * Every parameter defaults to null, so any part the caller leaves out is either hidden or left
 * with empty text.
 */
open class YtelPromoDialogNewFragment(@DrawableRes private val image: Int? = null,
                                      private val imageUrl: String? = null,
                                      val title: String? = null,
                                      val message: String? = null,
                                      val openableListText: String? = null,
                                      private val listPromoTextItem: List<PromoTextItem>? = null,
                                      val buttonTitleLink: String? = null,
                                      val buttonActionCompletionLink: (() -> Unit)? = null,
                                      val buttonTitleLogin: String? = null,
                                      val buttonActionCompletionLogin: (() -> Unit)? = null,
                                      val extraInfoMessage: String? = null,
                                      val buttonTitleRegister: String? = null,
                                      val buttonActionCompletionRegister: (() -> Unit)? = null,
                                      private val onDismissListener: DialogInterface.OnDismissListener? = null,
                                      private val onInflateCompleteListener: (() -> Unit)? = null) : BaseDialogFragment() {

    /**
     * Stays null until onCreateView; every read uses a safe call, so a setup method run without a
     * binding does nothing.
     */
    private var binding: FragmentNewPromoDialogBinding? = null

    /**
     * Toggles the collapsible list: if it is visible it is hidden and the arrow goes back to 0
     * degrees; otherwise it is shown and the arrow is flipped 180 degrees around the X axis so it
     * points the other way.
     */
    private fun onOpenableListTextClick(binding: FragmentNewPromoDialogBinding, view: View) {
        if (binding.constraintLayoutOfOpenableList.visibility == View.VISIBLE) {
            binding.constraintLayoutOfOpenableList.gone()
            binding.imageViewListArrow.setRotationX(0.0f)
        } else {
            binding.constraintLayoutOfOpenableList.visible()
            binding.imageViewListArrow.setRotationX(180.0f)
        }
    }

    /**
     * Same toggle as the text click, attached to the arrow image.
     */
    private fun onOpenableListArrowClick(binding: FragmentNewPromoDialogBinding, view: View) {
        if (binding.constraintLayoutOfOpenableList.visibility == View.VISIBLE) {
            binding.constraintLayoutOfOpenableList.gone()
            binding.imageViewListArrow.setRotationX(0.0f)
        } else {
            binding.constraintLayoutOfOpenableList.visible()
            binding.imageViewListArrow.setRotationX(180.0f)
        }
    }

    /**
     * Same toggle again, attached to the whole list area, so a tap on any of the three targets
     * opens or closes the list.
     */
    private fun onOpenableListAreaClick(binding: FragmentNewPromoDialogBinding, view: View) {
        if (binding.constraintLayoutOfOpenableList.visibility == View.VISIBLE) {
            binding.constraintLayoutOfOpenableList.gone()
            binding.imageViewListArrow.setRotationX(0.0f)
        } else {
            binding.constraintLayoutOfOpenableList.visible()
            binding.imageViewListArrow.setRotationX(180.0f)
        }
    }

    /**
     * Replaces the base class's dialog style with a full-screen style.
     */
    override val dialogStyle: Int = R.style.FullScreenDialogStyle

    open override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_new_promo_dialog, container, false)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal.
        onDismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before any view is filled, so the listener sees the layout with its XML defaults,
        // not the caller's texts.
        onInflateCompleteListener?.invoke()
        setupToolbar()
        binding?.textViewDialogTitle?.text = title
        binding?.textViewDialogMessage?.text = message
        binding?.textViewOpenableList?.text = openableListText
        setupOpenableListArea()
        setupPromoTexts()
        setupImage()
        setLinkButton()
        setLoginButton()
        binding?.textViewPromoDialogExtraInfoMessage?.text = extraInfoMessage
        setRegisterButton()
    }

    open fun setLinkButton() {
        // Hidden first so the button stays gone when the title is null or empty; for example,
        // buttonTitleLink = "" leaves it hidden and with no listener.
        binding?.buttonPromoDialogLink.gone()
        val buttonTitle: String? = buttonTitleLink
        if (buttonTitle != null && buttonTitle.isNotEmpty()) {
            binding?.buttonPromoDialogLink?.let { it.visible() }
            binding?.buttonPromoDialogLink?.setText(buttonTitle)
            binding?.buttonPromoDialogLink?.setOnclickListener(object : YtelOnClickListener {
                // Clicks on a disabled button are ignored.
                override fun onClickDisabled(v: View) {}

                override fun onClickEnabled(v: View) {
                    // The state-loss variant avoids the exception a normal dismiss throws after
                    // state is saved; the callback runs once the dismissal has been requested.
                    dismissAllowingStateLoss()
                    buttonActionCompletionLink?.invoke()
                }
            })
        }
    }

    open fun setLoginButton() {
        // Same show-only-with-title pattern as the link button, for the login action.
        binding?.buttonPromoDialogLogin.gone()
        val buttonTitle: String? = buttonTitleLogin
        if (buttonTitle != null && buttonTitle.isNotEmpty()) {
            binding?.buttonPromoDialogLogin?.let { it.visible() }
            binding?.buttonPromoDialogLogin?.setText(buttonTitle)
            binding?.buttonPromoDialogLogin?.setOnclickListener(object : YtelOnClickListener {
                override fun onClickDisabled(v: View) {}

                override fun onClickEnabled(v: View) {
                    dismissAllowingStateLoss()
                    buttonActionCompletionLogin?.invoke()
                }
            })
        }
    }

    open fun setRegisterButton() {
        // Same pattern for the register action.
        binding?.buttonPromoDialogRegister.gone()
        val buttonTitle: String? = buttonTitleRegister
        if (buttonTitle != null && buttonTitle.isNotEmpty()) {
            binding?.buttonPromoDialogRegister?.let { it.visible() }
            binding?.buttonPromoDialogRegister?.setText(buttonTitle)
            binding?.buttonPromoDialogRegister?.setOnclickListener(object : YtelOnClickListener {
                override fun onClickDisabled(v: View) {}

                override fun onClickEnabled(v: View) {
                    dismissAllowingStateLoss()
                    buttonActionCompletionRegister?.invoke()
                }
            })
        }
    }

    open fun setupOpenableListArea() {
        val b = binding
        b?.let {
            // Starts the arrow at 0 degrees, the rotation the toggles use when the list is hidden.
            b.imageViewListArrow.setRotationX(0.0f)
            b.textViewOpenableList.setOnClickListener {view -> onOpenableListTextClick(b, view) }
            b.imageViewListArrow.setOnClickListener {view -> onOpenableListArrowClick(b, view) }
            b.constraintLayoutOfOpenableListArea.setOnClickListener {view -> onOpenableListAreaClick(b, view) }
        }
    }

    private fun setupToolbar() {
        binding?.toolbarPromoDialog?.let {
            // The back icon dismisses with a plain dismiss, unlike the buttons, which allow state
            // loss.
            it.setLeftActionButton(ThemeManager.backIcon) {
                dismiss()
            }
            it.setLeftActionButtonTint(R.color.primaryButtonBackground)

            // The toolbar title comes from a localization key; the title parameter is shown in the
            // dialog body instead.
            it.setTitle(InitializeLocalizationPromoDialogKey.TOOLBAR_TITLE.localized())
            it.setTitleColor(R.color.colorToolbarPrimaryText)
        }
    }


    private fun setupPromoTexts() {
        // A null list skips the setup entirely; an empty list gives an adapter with no rows.
        listPromoTextItem?.let { listPromoItemText ->

            binding?.recyclerViewPromoDialog?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = PromoTextItemAdapter(listPromoItemText)
                // Gap between rows: 20 converted by toPix for this context, then applied by
                // VerticalSpaceDecoration.
                val divider = 20.toPix(it.context)
                it.addItemDecoration(VerticalSpaceDecoration(divider))
            }
        }
    }

    /**
     * The drawable resource goes to the foreground image view and the URL to the background view,
     * so both can be shown at once.
     */
    private fun setupImage() {
        val b = binding

        image?.let {
            b?.imageViewPromoDialogImage?.setImageResource(it)
        }
        imageUrl?.let { url ->
            if (url.isNotEmpty()) {
                b?.imageViewPromoDialogBackground?.let {
                    // Glide.with(this) ties the load to the fragment's lifecycle, so the request
                    // is dropped when the fragment is destroyed.
                    Glide.with(this).load(url).into(it)
                }
            }
        }
    }
}
