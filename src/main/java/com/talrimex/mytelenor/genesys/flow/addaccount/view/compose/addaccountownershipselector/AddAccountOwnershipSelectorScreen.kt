/*
 * Draws a screen with two selectable cards for an account ownership type, in the order customer,
 * then subscriber. The chosen card is highlighted and a tip for that choice appears below the
 * cards. The public composable keeps the selection in saveable state and passes each click to its
 * caller. The internal content composable holds no selection state: it draws the title, cards and
 * tip from the type it is given.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.compose.addaccountownershipselector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.addaccount.localization.AddAccountLocalizationKey
import com.talrimex.mytelenor.genesys.flow.addaccount.model.AddAccountOwnershipType
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun AddAccountOwnershipSelectorScreen(
    onOwnershipSelect: (ownershipType: AddAccountOwnershipType) -> Unit
) {
    // Saved state keeps the choice across configuration changes; it starts as null, so no card is
    // highlighted and no tip shows.
    var selected by rememberSaveable { mutableStateOf<AddAccountOwnershipType?>(null) }
    // The selection is stored before the callback runs, so the card stays highlighted whatever the
    // caller does with the event.
    AddAccountOwnershipSelectorContent(type = selected) { ownershipType ->
        selected = ownershipType
        onOwnershipSelect(ownershipType)
    }
}

@Composable
internal fun AddAccountOwnershipSelectorContent(
    type: AddAccountOwnershipType?,
    onOwnershipSelect: (ownershipType: AddAccountOwnershipType) -> Unit
) {
    // The order of this list sets the card order from top to bottom.
    val options = remember {
        listOf(
            AddAccountOwnershipType.CUSTOMER,
            AddAccountOwnershipType.SUBSCRIBER
        )
    }
    // With no keys, these labels are resolved once when the content enters composition and are
    // reused after that.
    val optionLabels = remember {
        mapOf(
            AddAccountOwnershipType.CUSTOMER to
                AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_YES.localized(),
            AddAccountOwnershipType.SUBSCRIBER to
                AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_NO.localized()
        )
    }

    // Keyed on type, so the tip is resolved again only when the selection changes; the empty
    // string for null is never displayed because of the guard further down.
    val tipText = remember(type) {
        when (type) {
            AddAccountOwnershipType.CUSTOMER -> AddAccountLocalizationKey
                .ADD_ACCOUNT_ADDSUBSCRIBER_CUSTOMER_TIP.localized()
            AddAccountOwnershipType.SUBSCRIBER -> AddAccountLocalizationKey
                .ADD_ACCOUNT_ADDSUBSCRIBER_SUBSCRIBER_TIP.localized()

            null -> ""
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp)
            .padding(top = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = localize(AddAccountLocalizationKey.ADD_ACCOUNT_ADDSUBSCRIBER_TYPESELECTOR_TITLE),
            textStyle = YettelTheme.typography.bodycopy5,
            modifier = Modifier.padding(bottom = 16.dp)
        )

        // A card is highlighted only when its option equals type; when type is null, no card is
        // highlighted. The 6 dp spacer follows every card, including the last one.
        options.forEach { option ->

            AddAccountOwnershipSelectableCard(
                label = optionLabels[option] ?: "",
                isSelected = option == type,
                onClick = { onOwnershipSelect(option) },
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(6.dp))
        }

        // The tip appears only after an ownership type has been chosen.
        type?.let {
            AppText(
                text = tipText,
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * Renders the starting state, with no selection and a no-op callback, in light and dark themes.
 */
@PreviewLightDark
@Composable
private fun AddAccountOwnershipSelectorContentPreview() {
    PreviewWrapper {
        AddAccountOwnershipSelectorContent(
            type = null,
            onOwnershipSelect = {}
        )
    }
}
