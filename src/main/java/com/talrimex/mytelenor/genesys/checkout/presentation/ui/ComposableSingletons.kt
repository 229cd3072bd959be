/*
 * Holds fixed composable lambdas for the checkout result and checkout screens. Each lambda is
 * stored once as a val inside a nested object, so the same instance is reused rather than rebuilt.
 * Every callback passed inside them is an empty lambda, so the success, error and bottom-sheet
 * contents render but do nothing on close or dismiss. The file-level opt-in is needed because the
 * bottom-sheet state call is an experimental Material 3 API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.checkout.presentation.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.checkout.domain.DownloadDocumentState
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessage
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessageFactory
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

internal object ComposableSingletons {
	internal object DynamicCheckoutResultScreensKt {
		internal val orderSuccessContent: @Composable () -> Unit = @Composable {
			OrderSuccessContent(
				onClose = {}
			)
		}

		/**
		 * Uses literal title and message text rather than string resources, unlike the loading
		 * message below.
		 */
		internal val orderErrorContent: @Composable () -> Unit = @Composable {
			OrderErrorContent(
				title = "Error",
				message = "Error occured during checkout",
				onClose = {}
			)
		}
	}

	internal object DynamicCheckoutScreenKt {
		/**
		 * Uses the theme's default icon tint and small icon size.
		 */
		internal val defaultIcon: @Composable () -> Unit = @Composable {
			Icon(
				iconConfig = IconConfig(
					tint = YettelTheme.colors.icon.default,
					size = YettelTheme.dimensions.iconSize.small,
					iconResId = R.drawable.x,
					contentDescription = "",
				)
			)
		}

		/**
		 * Shows the document sheet in its download-error state. Passing true skips the partially
		 * expanded position, so the sheet is either fully expanded or hidden.
		 */
		internal val documentBottomSheetError: @Composable () -> Unit = @Composable {
			// The Box is a sibling of the sheet, not its parent, and only fills the available
			// space.
			Box(Modifier.fillMaxSize())
			DocumentBottomSheet(
				sheetState = rememberModalBottomSheetState(true),
				actions = DocumentBottomSheetActions(
					onClose = {},
					onDismissRequest = {}
				),
				downloadDocumentState = DownloadDocumentState.Error
			)
		}

		/**
		 * The caller's padding is applied to the loading message, so it is laid out inside that
		 * inset.
		 */
		internal val loadingMessage: @Composable (innerPadding: PaddingValues) -> Unit = @Composable { innerPadding ->
			SystemMessage(
				SystemMessageFactory.loading(
				title = stringProvider(R.string.dynamic_checkout_loading_title),
				subtitle = stringProvider(R.string.dynamic_checkout_loading_subtitle)
			), modifier = Modifier.padding(innerPadding)
			)
		}

		internal val loadingContent: @Composable () -> Unit = @Composable {
			LoadingContent()
		}
	}
}
