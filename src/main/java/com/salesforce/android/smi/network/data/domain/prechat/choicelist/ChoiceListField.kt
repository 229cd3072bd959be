/*
 * A pre-chat field whose options come from a choice list, which may be null.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

sealed interface ChoiceListField : PreChatField {
    var choiceList: ChoiceList?
    val choiceListId: String
}
