/*
 * Overrides a property's exported key; runtime retention lets reflection read it.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY)
annotation class ExponeaKey(val name: String)
