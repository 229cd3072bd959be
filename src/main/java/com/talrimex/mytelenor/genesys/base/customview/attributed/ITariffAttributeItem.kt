/*
 * Lets TariffAttributeItemViewModel push text changes to a view without depending on the concrete
 * view class.
 */
package com.talrimex.mytelenor.genesys.base.customview.attributed

import androidx.annotation.IdRes
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

interface ITariffAttributeItem {
    fun update()
    fun setText(@IdRes textResource: Int)
    fun setText(text: String)
    fun setOnclickListener(onClickListener: YtelOnClickListener)
}
