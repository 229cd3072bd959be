/*
 * Pairs a text label with a ChipConfig in one data class, compared and copied by value.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox

import com.talrimex.mytelenor.genesys.designsystem.components.inputs.chip.ChipConfig

data class ChipPreviewConfig(val label: String, val config: ChipConfig)
