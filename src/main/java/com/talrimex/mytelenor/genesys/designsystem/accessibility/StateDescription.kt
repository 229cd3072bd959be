package com.talrimex.mytelenor.genesys.designsystem.accessibility

/**
 * Holds the selected and not selected state descriptions for accessibility.
 *
 * @property selectedStateDescription Text description when the element is selected
 * @property notSelectedStateDescription Text description when the element is not selected
 */
data class StateDescription(
    val selectedStateDescription: String,
    val notSelectedStateDescription: String
) {
    /**
     * Returns the appropriate description based on the selection state.
     * 
     * @param selected Whether the element is selected/checked
     * @return The selected description if true, not selected description if false
     */
    fun get(selected: Boolean): String {
        // There is no third state, so anything not selected, including disabled, reads as
        // notSelectedStateDescription.
        return if (selected) selectedStateDescription else notSelectedStateDescription
    }
}
