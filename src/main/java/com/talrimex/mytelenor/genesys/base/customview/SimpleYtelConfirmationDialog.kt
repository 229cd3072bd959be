/*
 * A confirmation panel that fills its title and content from a model and reports button presses as
 * events on the shared bus rather than through callbacks.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.SimpleYtelConfirmationDialogModel
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.DialogSimpleTelenorConfirmationBinding
import com.talrimex.mytelenor.genesys.event.DeleteContactCancelClickEvent
import com.talrimex.mytelenor.genesys.event.DeleteContactConfirmClickEvent

class SimpleYtelConfirmationDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    val viewBinding: DialogSimpleTelenorConfirmationBinding

    init {
        viewBinding = DialogSimpleTelenorConfirmationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Rebinding sets the texts again and replaces both listeners. Each press posts a new cancel or
     * confirm event and does not hide the view, so dismissal is left to subscribers. Returns this
     * so bind can be chained after construction.
     */
    fun bind(model: SimpleYtelConfirmationDialogModel): SimpleYtelConfirmationDialog {
        viewBinding.title?.setText(model.title)
        viewBinding.content?.setText(model.content)

        viewBinding.cancel?.setOnClickListener {
            CoreDependencyFactory.bus.post(DeleteContactCancelClickEvent())
        }

        viewBinding.confirm?.setOnClickListener {
            CoreDependencyFactory.bus.post(DeleteContactConfirmClickEvent())
        }
        return this
    }
}
