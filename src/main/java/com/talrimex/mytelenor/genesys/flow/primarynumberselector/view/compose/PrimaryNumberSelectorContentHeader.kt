/*
 * Draws the header of a primary number selector: a title and subtitle stacked in a column,
 * followed by a tinted close icon that calls onClickCloseIcon when tapped. The row is marked as a
 * heading and merges its children's semantics, so accessibility services read the texts together.
 * The icon sets its own description and button role. A light and dark preview renders it inside
 * PreviewWrapper with a no-op callback.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.localization.PrimaryNumberSelectorAccessibilityLocalizationKey
import com.talrimex.mytelenor.genesys.flow.primarynumberselector.localization.PrimaryNumberSelectorLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun PrimaryNumberSelectorContentHeader(onClickCloseIcon:() -> Unit, modifier:Modifier = Modifier) {

	// Padding comes after background in the modifier chain, so the 32 dp and 16 dp insets are
	// painted with the surface color rather than left transparent.
	Row(
		modifier = modifier
			.fillMaxWidth()
			.semantics(mergeDescendants = true) { heading() }
			.background(YettelTheme.colors.surface.itemBody)
			.padding(horizontal = 32.dp, vertical = 16.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top
	) {

		// Weight 1F gives the column whatever width remains after the icon is measured, so long
		// texts wrap instead of pushing the icon off the row.
		Column(
			modifier = Modifier.weight(1F),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			AppText(
				text = PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_TITLE.localize(),
				textStyle = YettelTheme.typography.heading4
			)
			Spacer(modifier = Modifier.height(8.dp))
			AppText(
				text = PrimaryNumberSelectorLocalizationKey.PRIMARY_NUMBER_SELECTOR_SUBTITLE.localize(),
				textStyle = YettelTheme.typography.bodycopy7,
				modifier = Modifier.fillMaxWidth()
			)
		}
		// contentDescription is null here because the label is set in the semantics block below,
		// together with the Button role. The icon's own CenterVertically alignment overrides the
		// row's Top alignment for this child only.
		Icon(
			painter = painterResource(id = R.drawable.x),
			contentDescription = null,
			modifier = Modifier
				.semantics {
					contentDescription =
						PrimaryNumberSelectorAccessibilityLocalizationKey.BOTTOM_SHEET_CLOSE_BUTTON.localized()
					role = Role.Button
				}
				.clickable {
					onClickCloseIcon()
				}
				.align(Alignment.CenterVertically),
			tint = RawColor.grey500
		)
	}
}

@PreviewLightDark
@Composable
private fun PrimaryNumberSelectorContentHeaderPreview() {
	PreviewWrapper {
		PrimaryNumberSelectorContentHeader(onClickCloseIcon = {})
	}
}
