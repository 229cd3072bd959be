/*
 * Subtracts nullable floats, giving 0f if either is null.
 */
package com.talrimex.mytelenor.genesys.extension

operator fun Float?.minus(other: Float?): Float {
    if (this != null && other != null) {
        return this.minus(other)
    }
    return 0.0f
}
