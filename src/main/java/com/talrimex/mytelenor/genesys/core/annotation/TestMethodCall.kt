/*
 * Function annotation kept at runtime so AnnotationUtility can read its reason.
 */
package com.talrimex.mytelenor.genesys.core.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class TestMethodCall(val reason: String)
