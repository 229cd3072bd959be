package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

// Sample content showing the bottom sheet with a fixed contact and no-op callbacks.
internal val confirmThrowAgbBottomSheetPreview: @Composable () -> Unit = {
    val previewContact =
        Contact(
            id = 999999L,
            name = "John Doe",
            msisdn = "+36200000000",
            avatar = "",
        )
    ConfirmThrowAgbBottomSheet(
        previewContact,
        {},
        {},
        "THRVEZ",
    )
}
