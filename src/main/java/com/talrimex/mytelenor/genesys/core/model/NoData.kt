/*
 * Declares an empty class that carries no fields, members or behaviour.
 */
package com.talrimex.mytelenor.genesys.core.model

class NoData() {
}
