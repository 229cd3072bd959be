package com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown

/**
 * Logical states for the [Dropdown].
 *
 * The state drives the trigger border colour, the anchor content colour
 * and the helper text colour.
 */
enum class DropdownState {
  /** Default interactive state. Border = border default colour. */
  DEFAULT,

  /** Keyboard or pointer focus. Border = border selected colour. */
  FOCUSED,

  /** Validation failure. Border and helper text use the error colours. */
  ERROR,

  /** Advisory warning. Border uses the warning colour. */
  WARNING,

  /**
   * Non-interactive.
   * Border, content and helper text resolve to disabled tokens.
   */
  DISABLED,
}
