/*
 * Sealed root type, so Kotlin limits its subclasses to this package and module.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

sealed class UISate
