package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Configuration of a search input text field.
 */
data class SearchInputTextConfig(
    // ── identity ───────────────────────────────────────────────
    val label: String,
    val text: String,

    // ── label decorations ──────────────────────────────────────
    val isMandatory: Boolean = true,
    val mandatoryMarker: String? = "*",

    val optionalMarker: String? = "(optional)",

    // ── behaviour & validation ─────────────────────────────────
    val state: InputTextState = InputTextState.DEFAULT,
    val placeholder: String? = null,

    val helperText: String? = null,

    // ── search-specific ────────────────────────────────────────
    val isLoading: Boolean = false,

    // ── keyboard ───────────────────────────────────────────────
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val keyboardActions: KeyboardActions = KeyboardActions.Default,

    // ── callbacks ──────────────────────────────────────────────
    val onValueChange: (String) -> Unit = {}
)
