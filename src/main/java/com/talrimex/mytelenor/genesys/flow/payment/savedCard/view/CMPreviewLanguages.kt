package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view

import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders the annotated preview once per app language, Hungarian and English, so the CMS texts
 * can be checked in both.
 */
@Preview(name = "Hungarian", locale = "hu")
@Preview(name = "English", locale = "en")
annotation class CMPreviewLanguages
