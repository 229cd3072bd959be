package com.talrimex.mytelenor.genesys.view.fragment.account.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

// Content of the delete confirmation button
internal val deleteActionButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = getLocalizedString(R.string.loc_delete_action_btn),
        modifier = Modifier.padding(vertical = 6.dp),
        color = YettelTheme.colors.surface.mainAlertColor,
        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_6)
    )
}
