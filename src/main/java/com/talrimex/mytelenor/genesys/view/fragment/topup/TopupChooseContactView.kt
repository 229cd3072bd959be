/*
 * Draws one contact row. It inflates its item layout into itself, and bind then writes the
 * contact's name and formatted number. Bind also chooses between an edit layout with pencil and
 * trash buttons and a plain layout with an arrow. Each click listener wraps its callback in
 * CallTracer enter and exit and passes the bound contact. Because rows are recycled, bind has to
 * set every visibility on each call, and both branches do.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.core.CallTracer
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.databinding.ViewTopupForOtherChooseContactFlackItemBinding
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible

class TopupChooseContactView : FrameLayout {
    private val viewBinding: ViewTopupForOtherChooseContactFlackItemBinding

    /**
     * Every constructor inflates with attachToParent true, so the layout becomes a child of this
     * FrameLayout and the binding has to be created in each one.
     */
    constructor (context: Context) : super(context) {
        viewBinding = ViewTopupForOtherChooseContactFlackItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewTopupForOtherChooseContactFlackItemBinding.inflate(LayoutInflater.from(context), this, true)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewTopupForOtherChooseContactFlackItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(
        model: Contact,
        isEditModeActive: Boolean,
        onPencilClickAction: (contact: Contact) -> Unit,
        onTrashClickAction: (contact: Contact) -> Unit,
        onClickAction: (contact: Contact) -> Unit
    ) {
        this.viewBinding.apply {
            // The icon is tinted with textActiveColor on every bind, whatever the mode.
            imageTopupForOtherCardItemIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.textActiveColor
                )
            )

            textViewTopupForOtherCardItemTitle.text = model.name
            // The subtitle shows msisdn run through phoneNumberFormat, in grey.
            textViewTopupForOtherCardItemSubTitle.text = model.msisdn.phoneNumberFormat()
            textViewTopupForOtherCardItemSubTitle.setTextColor(ContextCompat.getColor(context, R.color.colorGrey500))
            // In edit mode the arrow is hidden and the icon section with pencil and trash is
            // shown; otherwise the reverse, so a recycled row never keeps the other mode's icons.
            if (isEditModeActive) {
                imageTopupForMyselfCardIconArrow.gone()
                constraintLayoutTopupForOtherCardIconSection.visible()
                imageTopupForOtherCardIconPencil.visible()
                imageTopupForOtherCardIconTrash.visible()
                imageTopupForOtherCardIconPencil.setOnClickListener { view ->
                    CallTracer.enter(view)
                    // try/finally makes sure CallTracer.exit runs even when the callback throws.
                    try {
                        onPencilClickAction.invoke(model)
                    } finally {
                        CallTracer.exit()
                    }
                }
                imageTopupForOtherCardIconTrash.setOnClickListener { view ->
                    CallTracer.enter(view)
                    try {
                        onTrashClickAction.invoke(model)
                    } finally {
                        CallTracer.exit()
                    }
                }
            } else {
                constraintLayoutTopupForOtherCardIconSection.gone()
                imageTopupForOtherCardIconPencil.gone()
                imageTopupForOtherCardIconTrash.gone()
                imageTopupForMyselfCardIconArrow.visible()
            }
            // The row itself stays clickable in both modes, so tapping outside the icons in edit
            // mode still triggers onClickAction.
            root.setOnClickListener { view ->
                CallTracer.enter(view)
                try {
                    onClickAction.invoke(model)
                } finally {
                    CallTracer.exit()
                }
            }
        }
    }
}
