package com.talrimex.mytelenor.genesys.flow.addaccount.view.compose.addaccountownershipselector

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.radiobutton.RadioButtonFlack

/**
 * One ownership option as a radio card: the whole card is the click target and the label fills the
 * width next to the radio button.
 */
@Composable
fun AddAccountOwnershipSelectableCard(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        RadioButtonFlack(selected = isSelected, onCLick = { onClick() }) {
            AppText(text = label, textStyle = YettelTheme.typography.bodycopy6)
        }
    }
}
