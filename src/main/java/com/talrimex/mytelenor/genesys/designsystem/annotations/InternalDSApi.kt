package com.talrimex.mytelenor.genesys.designsystem.annotations

/**
 * Marks the design system's base components, which the app reaches through its own wrappers.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class InternalDSApi
