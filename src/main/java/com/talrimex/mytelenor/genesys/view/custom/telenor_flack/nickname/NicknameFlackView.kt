/*
 * Implements INicknameFlackView by inflating a single nickname input and passing each call
 * straight through to it. No state is kept here; the input view holds the value, hint, label and
 * tip.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.nickname

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.databinding.ViewNicknameFlackViewLayoutBinding

class NicknameFlackView : FrameLayout, INicknameFlackView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Public and built during construction, so callers can reach the inner input directly as well
     * as through the interface.
     */
    val viewBinding = ViewNicknameFlackViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setNickname(name: String) {
        viewBinding.inputViewCustomerNickname.setTextValue(name)
    }

    /**
     * Returns whatever the input holds, which may be null, so callers must handle a missing
     * nickname.
     */
    override fun getNickname(): String? {
        return viewBinding.inputViewCustomerNickname.getTextValue()
    }

    override fun setHint(hint: String) {
        viewBinding.inputViewCustomerNickname.hintNew = hint
    }

    override fun setTip(tip: String) {
        viewBinding.inputViewCustomerNickname.tip = tip
    }

    /**
     * Unlike the other setters, this one takes null and passes it through unchanged to the input's
     * label.
     */
    override fun setLabel(label: String?) {
        viewBinding.inputViewCustomerNickname.label = label
    }
}
