/*
 * Describes one system message: state, texts, animation and up to two buttons; a null subtitle,
 * button or accessibility config means none was given.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage

data class SystemMessageConfig(
    val state: SystemMessageState,
    val title: String,
    val subtitle: String? = null,
    val lottieConfig: LottieConfig,
    val primaryButtonConfig: SystemMessageButtonConfig? = null,
    val secondaryButtonConfig: SystemMessageButtonConfig? = null,
    val accessibilityConfig: SystemMessageAccessibilityConfig? = null
)
