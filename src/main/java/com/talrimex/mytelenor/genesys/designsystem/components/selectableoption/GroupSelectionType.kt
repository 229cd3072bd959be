package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption

/**
 * GroupSelectionType is used to determine the type of group selection. It can be either single or multiple.
 */
enum class GroupSelectionType {
    /**
     * Only one item can be selected at a time
     */
    SINGLE,

    /**
     * Multiple items can be selected at a time
     */
    MULTIPLE,
}
