/*
 * Sealed marker type, implemented here by LinkStyles.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

sealed interface TextStyleGroup
