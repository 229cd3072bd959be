/*
 * Shows a full-screen promotional dialog whose content comes only from constructor values.
 * onCreateView inflates a data-bound layout. onViewCreated then fills in the toolbar, the
 * animation, the background images, the message, the promo item list and the action button, in
 * that order. Each nullable value that is null leaves its view as the layout defines it. Every way
 * of closing the dialog ends in onDismiss, which passes the event on to the caller's listener.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.FragmentPromoDialogBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.view.adapter.PromoTextItemAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

/**
 * Every constructor value is nullable, so callers pass null for any part of the dialog they do not
 * use.
 */
open class YtelPromoDialogFragment(
    private val lottieResource: String?,
    private val backgroundResource: Int?,
    private val backgroundUrl: String?,
    val message: String?,
    private val listPromoTextItem: List<PromoTextItem>?,
    val buttonTitle: String?,
    val buttonActionCompletion: (() -> Unit)?,
    private val onDismissListener: DialogInterface.OnDismissListener?,
    private val onInflateCompleteListener: (() -> Unit)?
) : BaseDialogFragment() {

    // Used when the system re-creates the dialog; its actions and listeners are not kept, so
    // onCreate closes it instead of showing a button whose result goes nowhere.
    constructor() : this(null, null, null, null, null, null, null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first show passes null here, so only a restored instance closes itself.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override val dialogStyle: Int = R.style.FullScreenDialogStyle

    /**
     * Set in onCreateView; every access uses safe calls, so setup code does nothing if the view
     * was never inflated.
     */
    private var binding: FragmentPromoDialogBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any content is applied, so the listener sees the views with their layout
        // defaults.
        onInflateCompleteListener?.invoke()

        setupToolbar()

        setupLottieAnimation()

        setupBackground()

        binding?.textViewDialogTitle?.text = message

        setupPromoTexts()

        setActionButton()
    }

    private fun setupPromoTexts() {
        // A null list leaves the RecyclerView without a layout manager or adapter, so it shows
        // nothing.
        listPromoTextItem?.let { items ->
            binding?.recyclerViewPromoDialog?.run {
                layoutManager = LinearLayoutManager(context)
                val promoTextItemAdapter = PromoTextItemAdapter(items)
                adapter = promoTextItemAdapter
            }
        }
    }

    private fun setupBackground() {
        backgroundResource?.let { res ->
            binding?.imageViewPromoDialogHeaderBackground?.setImageResource(res)
        }
        // The header image and the full background are separate views, so both can be set at once;
        // an empty URL is skipped rather than passed to Glide.
        backgroundUrl?.let {
            if (it.isNotEmpty()) {
                binding?.imageViewPromoDialogBackground?.run {
                    Glide.with(this@YtelPromoDialogFragment)
                        .load(it)
                        .into(this)
                }
            }
        }
    }

    private fun setupLottieAnimation() {
        lottieResource?.let { res ->
            binding?.lottieViewDialog?.setAnimation(res)
        }
    }

    private fun setupToolbar() {
        binding?.toolbarPromoDialog?.run {
            hideIcon()
            // Closing with the X skips buttonActionCompletion, but onDismiss still forwards to
            // onDismissListener.
            setLeftActionButton(R.drawable.x) {
                dismissAllowingStateLoss()
            }
            setLeftActionButtonTint(R.color.primaryButtonBackground)
        }
    }

    open fun setActionButton() {
        // Hidden first so that a null or empty title leaves no button; subclasses that override
        // this replace the whole button setup.
        binding?.buttonDialogAction.gone()
        buttonTitle?.let { buttonTitle ->
            if (buttonTitle.isNotEmpty()) {
                binding?.buttonDialogAction?.visible()
                binding?.buttonDialogAction?.setText(buttonTitle)
                binding?.buttonDialogAction?.setOnclickListener(object: YtelOnClickListener {
                    override fun onClickDisabled(view: View) {
                    }

                    override fun onClickEnabled(view: View) {
                        // Dismiss comes before the callback, so the completion runs after the
                        // dialog has started closing.
                        dismissAllowingStateLoss()
                        buttonActionCompletion?.invoke()
                    }
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promo_dialog, container, false)

        return binding?.root
    }

    /**
     * Reached for the X, the action button and the restore-time close alike.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }
}
