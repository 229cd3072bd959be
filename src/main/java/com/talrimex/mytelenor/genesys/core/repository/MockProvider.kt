/*
 * Declares an empty singleton object that has no members or behavior.
 */
package com.talrimex.mytelenor.genesys.core.repository

object MockProvider {

}
