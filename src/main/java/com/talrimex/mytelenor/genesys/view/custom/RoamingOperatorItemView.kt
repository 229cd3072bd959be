/*
 * Hosts a Compose item for one roaming data entry inside the classic View system. The entry is
 * kept in a MutableState, so setting roamingDataItemModel.value recomposes Content. While the
 * value is null, nothing is drawn.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingDataItem
import com.talrimex.mytelenor.genesys.view.compose.RoamingDataItemComposeView

class RoamingOperatorItemView : AbstractComposeView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Starts null. Assigning a new MutableState object to this var, rather than setting value, is
     * not observed by a composition that already read the old one.
     */
    var roamingDataItemModel: MutableState<RoamingDataItem?> = mutableStateOf(null)
    @Composable
    override fun Content() {
        roamingDataItemModel.value?.let {  item ->
            RoamingDataItemComposeView().ItemContentView(item, null)
        }
    }
}
