package com.talrimex.mytelenor.genesys.view.fragment.account.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

// Content of the button that removes a customer account: label and trash icon
internal val removeCustomerAccountButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = getLocalizedString(R.string.loc_editaccount_remove_ca_btn),
        modifier = Modifier.padding(vertical = 6.dp),
        color = YettelTheme.colors.surface.buttonColor,
        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_6)
    )
    Icon(
        painter = painterResource(R.drawable.trash),
        contentDescription = "Button delete icon",
        modifier = Modifier.padding(start = 6.dp),
        tint = YettelTheme.colors.surface.buttonColor
    )
}
