/*
 * Shows the consent editor inside checkout by reusing LoadedSection, and leaves the screen as soon
 * as edited consents are saved.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.ui

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.consent.domain.Consent

@Composable
fun ConsentScreenForCheckout(
    initialConsents: List<Consent>,
    onSave: (List<Consent>) -> Unit,
    onNavigateBack: () -> Unit
) {
    // onSave runs before onNavigateBack, so the caller receives the updated list before the screen
    // is left.
    LoadedSection(
        initialConsents = initialConsents,
        onBackClick = onNavigateBack,
        onSave = { updatedConsents ->
            onSave(updatedConsents)
            onNavigateBack()
        }
    )
}
