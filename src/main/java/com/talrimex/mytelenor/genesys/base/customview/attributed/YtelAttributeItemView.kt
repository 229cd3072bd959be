/*
 * A RelativeLayout that shows one attribute text line and implements ITariffAttributeItem for its
 * own TariffAttributeItemViewModel. Text flows in through bind or setText, passes through the view
 * model's setter (which resolves "loc:" keys), and comes back through update into
 * attributeTextView. Each constructor sets up the binding and view model the same way.
 */
package com.talrimex.mytelenor.genesys.base.customview.attributed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.TariffAttributeItemModel
import com.talrimex.mytelenor.genesys.databinding.ViewTelenorAttributeItemBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

class YtelAttributeItemView : RelativeLayout, ITariffAttributeItem {

    private val viewBinding: ViewTelenorAttributeItemBinding
    private val viewModel: TariffAttributeItemViewModel

    constructor(context: Context) : super(context) {
        viewBinding = ViewTelenorAttributeItemBinding.inflate(LayoutInflater.from(context), this, true)
        // The binding must be inflated before the view model is created. setup may assign text,
        // and that calls update, which writes to attributeTextView.
        viewModel = TariffAttributeItemViewModel(this)
        viewModel.setup(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewTelenorAttributeItemBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = TariffAttributeItemViewModel(this)
        viewModel.setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewBinding = ViewTelenorAttributeItemBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = TariffAttributeItemViewModel(this)
        viewModel.setup(context, attrs)
    }

    fun bind(model: TariffAttributeItemModel) {
        viewModel.text = model.attribute
    }

    override fun setText(text: String) {
        viewModel.text = text
    }

    override fun update() {
        viewBinding.attributeTextView.text = viewModel.text
    }

    override fun setText(textResource: Int) {
        // The resolved string still goes through the view model's setter, so a resource value that
        // starts with "loc:" is translated as well.
        viewModel.text = resources.getString(textResource)
    }

    override fun setOnclickListener(onClickListener: YtelOnClickListener) {
    }
}
