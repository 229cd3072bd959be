package com.talrimex.mytelenor.genesys.designsystem.components.inputs.chip

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

/**
 * Chip configuration
 * Usage: Configure the chip by using a subclass of ChipConfig.
 *
 * @param chipState The desired state of the chip
 */
@Stable
sealed class ChipConfig(val chipState: ChipState) {

  /**
   * Config with leading icon
   * @param state The desired state of the chip
   * @param iconRes The desired leading icon
   * @param iconContentDescription Description of the leading icon
   */
  data class WithIcon(
    val state: ChipState,
    @DrawableRes val iconRes: Int,
    val iconContentDescription: String,
  ) : ChipConfig(state)

  /**
   * Config without leading icon
   * @param state The desired state of the chip
   */
  data class WithoutIcon(
    val state: ChipState,
  ) : ChipConfig(state)

  /**
   * Factories default state to ChipState.DEFAULT. Since state comes first, omitting it means
   * passing iconRes and iconContentDescription by name, e.g. withIcon(iconRes = r,
   * iconContentDescription = d). Each subclass passes its state up as chipState, so both always
   * hold the same value.
   */
  companion object {
    /**
     * Config with leading icon
     * @param state The desired state of the chip
     * @param iconRes The desired leading icon
     * @param iconContentDescription Description of the leading icon
     */
    fun withIcon(
      state: ChipState = ChipState.DEFAULT,
      @DrawableRes iconRes: Int,
      iconContentDescription: String
    ) =
      WithIcon(state,iconRes, iconContentDescription)

    /**
     * Config without leading icon
     * @param state The desired state of the chip
     */
    fun withoutIcon(state: ChipState = ChipState.DEFAULT) =
      WithoutIcon(state)
  }
}
