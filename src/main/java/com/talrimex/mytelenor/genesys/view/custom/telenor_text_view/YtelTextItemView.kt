/*
 * Row view for a RecyclerView list, held by TextViewHolder. Every constructor inflates the
 * binding's layout into this frame, and bind() copies a TextItem's title into the layout's
 * editText.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_text_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.core.model.TextItem
import com.talrimex.mytelenor.genesys.databinding.ViewTelenorTextItemLayoutBinding

class YtelTextItemView : FrameLayout {
    private val viewBinding: ViewTelenorTextItemLayoutBinding

    constructor(context: Context) : super(context) {
        viewBinding = ViewTelenorTextItemLayoutBinding.inflate(
            LayoutInflater.from(getContext()), this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewTelenorTextItemLayoutBinding.inflate(
            LayoutInflater.from(getContext()), this, true
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewTelenorTextItemLayoutBinding.inflate(
            LayoutInflater.from(getContext()), this, true
        )
    }

    fun bind(textItem: TextItem) {
        // Rebinding replaces the whole text, so a recycled row shows only the latest item's title.
        viewBinding.editText.setText(textItem.title)
    }
}
