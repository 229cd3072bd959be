/*
 * Builds a demo column in which each option group gets a fixed item list, a selection list read
 * from remembered Compose state, and a callback that replaces that state with the list it is
 * handed. Selection lives in this caller, so a tap only shows after the callback writes the state
 * and the screen recomposes. A configMapper in each config turns a plan or user into
 * SelectableOptionData. The last group draws its rows with a custom item composable instead.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.group.CustomSelectableOptionGroup
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.group.SelectableOptionGroupConfig
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.group.SelectableOptionGroup
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper

/**
 * Takes only a modifier, which gets 16 dp of vertical padding and is applied to the outer column;
 * all data and state are created inside.
 */
@Composable
fun SelectableOptionSamples(modifier: Modifier = Modifier) {
    // Remembered so the list is built once rather than on every recomposition; the plans and the
    // users are each shared by two groups.
    val plans = remember {
        listOf(
            SampleSelectablePlan("p1", "Small", "$5", "10 GB"),
            SampleSelectablePlan("p2", "Medium", "$15", "50 GB"),
            SampleSelectablePlan("p3", "Large", "$25", "Unlimited")
        )
    }

    val users = remember {
        listOf(
            SampleSelectableUser("u1", "Alice Smith", "alice@email.com", "Admin", R.drawable.user_profile),
            SampleSelectableUser("u2", "Bob Johnson", "bob@email.com", "User", R.drawable.user_profile),
            SampleSelectableUser("u3", "Carol Williams", "carol@email.com", "Guest", R.drawable.user_profile)
        )
    }

    // Starts empty, so the radio group first renders with no plan chosen.
    val radioSelection = remember { mutableStateOf<List<SampleSelectablePlan>>(emptyList()) }
    // Preselects the first and third plans, so this multiple-selection group opens with two
    // checked rows; the indices assume the list keeps at least three entries.
    val checkmarkSelection = remember { mutableStateOf<List<SampleSelectablePlan>>(listOf(plans[0], plans[2])) }
    // The single-selection avatar group begins with exactly one user selected.
    val avatarSelection = remember { mutableStateOf<List<SampleSelectableUser>>(listOf(users[0])) }
    // The badge group starts with the first two users chosen.
    val badgeSelection = remember { mutableStateOf<List<SampleSelectableUser>>(listOf(users[0], users[1])) }

    Column(
        modifier = modifier.padding(
            vertical = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each group reads only its own state and writes back only that state, so the groups do
        // not affect one another even when they share the same items.
        SelectableOptionGroup(
            items = plans,
            selectedItems = radioSelection.value,
            onSelectionChange = { radioSelection.value = it },
            config = SelectableOptionGroupConfig(
                title = "Radio button single selection",
                type = SelectableOptionType.RADIO_BUTTON,
                selectionBehavior = GroupSelectionType.SINGLE,
                configMapper = { plan ->
                    SelectableOptionData(
                        title = plan.planName,
                        secondaryInfo = plan.price,
                        tertiaryInfo = plan.data
                    )
                }
            )
        )
        
        Spacer(modifier = Modifier.height(24.dp))
        
        SelectableOptionGroup(
            items = plans,
            selectedItems = checkmarkSelection.value,
            onSelectionChange = { checkmarkSelection.value = it },
            config = SelectableOptionGroupConfig(
                title = "Checkmark multiple selection",
                type = SelectableOptionType.CHECKMARK,
                selectionBehavior = GroupSelectionType.MULTIPLE,
                configMapper = { plan ->
                    SelectableOptionData(
                        title = plan.planName,
                        secondaryInfo = plan.price,
                        tertiaryInfo = plan.data
                    )
                }
            )
        )
        
        Spacer(modifier = Modifier.height(24.dp))
        
        // Avatar rows also get a drawable resource id; every sample user points at the same one.
        SelectableOptionGroup(
            items = users,
            selectedItems = avatarSelection.value,
            onSelectionChange = { avatarSelection.value = it },
            config = SelectableOptionGroupConfig(
                title = "Avatar single selection",
                type = SelectableOptionType.AVATAR,
                selectionBehavior = GroupSelectionType.SINGLE,
                configMapper = { user ->
                    SelectableOptionData(
                        title = user.name,
                        secondaryInfo = user.email,
                        avatarIconResId = user.avatarResId
                    )
                }
            )
        )
        
        Spacer(modifier = Modifier.height(24.dp))
        
        // Uses the same mapping as the avatar group, plus the role string as badge text.
        SelectableOptionGroup(
            items = users,
            selectedItems = badgeSelection.value,
            onSelectionChange = { badgeSelection.value = it },
            config = SelectableOptionGroupConfig(
                title = "Badge multiple selection",
                type = SelectableOptionType.AVATAR_BADGE,
                selectionBehavior = GroupSelectionType.MULTIPLE,
                configMapper = { user ->
                    SelectableOptionData(
                        title = user.name,
                        secondaryInfo = user.email,
                        avatarIconResId = user.avatarResId,
                        badgeText = user.role
                    )
                }
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Declared inside the column next to the only group that uses it; remember still keeps it
        // across recompositions.
        val customSelection = remember { mutableStateOf<List<SampleSelectableUser>>(listOf(users[0])) }
        // This callback receives two arguments: the first is ignored, and the second, the full new
        // selection, replaces the state.
        CustomSelectableOptionGroup(
            items = users,
            selectedItems = customSelection.value,
            onSelectionChange = { _, newSelection -> customSelection.value = newSelection },
            selectionBehavior = GroupSelectionType.SINGLE,
            title = "Custom Ui group sample",
            itemContent = sampleUserItemContent
        )
    }
}

/**
 * Renders the samples in light and dark themes and at several font scales, to check how the
 * text-heavy rows lay out.
 */
@PreviewLightDark
@PreviewFontScale
@Composable
private fun SelectableOptionsPreview() {
    PreviewWrapper {
        SelectableOptionSamples()
    }
}
