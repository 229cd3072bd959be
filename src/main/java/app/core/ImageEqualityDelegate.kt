/*
 * Supplies pluggable equality and hashing for image models, so callers decide when two models
 * count as the same. Two shared instances are provided. One compares image requests by eight
 * accessor values and falls back to ordinary equality for anything else. The other relies entirely
 * on each model's own equals and hashCode.
 */
package app.core

import coil3.request.ImageRequest

internal interface ImageEqualityDelegate {

    fun equals(a: Any?, b: Any?): Boolean

    fun hashCode(value: Any?): Int

    companion object COMPANION {
        /** Compares image requests by a fixed set of their properties, other models by [Any.equals]. */
        @JvmField
        val Default = object : ImageEqualityDelegate {
            override fun equals(a: Any?, b: Any?): Boolean {
                if (this === b) return true
                if (
                    a is ImageRequest &&
                    b is ImageRequest
                ) {
                    // Only these eight values are compared, so two requests that differ in
                    // anything else still count as equal.
                    return (
                        a.c() == b.c() &&
                        a.d() == b.d() &&
                        a.q() == b.q() &&
                        a.r() == b.r() &&
                        a.i() == b.i() &&
                        a.x() == b.x() &&
                        a.w() == b.w() &&
                        a.v() == b.v()
                    )
                }
                return a == b
            }

            override fun hashCode(value: Any?): Int {
                if (value is ImageRequest) {
                    // Combines the same eight values that equals compares, multiplying by 31 at
                    // each step, so requests that are equal under this delegate also hash alike.
                    var result = value.c().hashCode()
                    result = 31 * result + value.d().hashCode()
                    result = 31 * result + value.q().hashCode()
                    result = 31 * result + value.r().hashCode()
                    result = 31 * result + value.i().hashCode()
                    result = 31 * result + value.x().hashCode()
                    result = 31 * result + value.w().hashCode()
                    result = 31 * result + value.v().hashCode()
                    return result
                }
                // Null hashes to 0, matching the null handling in the other delegate.
                return value?.hashCode() ?: 0
            }

            override fun toString() = "AsyncImageModelEqualityDelegate.Default"
        }

        /** Compares models by their own [Any.equals] and [Any.hashCode]. */
        @JvmField
        val ALL_PROPERTIES = object : ImageEqualityDelegate {
            override fun equals(a: Any?, b: Any?): Boolean = a == b
            override fun hashCode(value: Any?): Int = value?.hashCode() ?: 0
            override fun toString() = "AsyncImageModelEqualityDelegate.AllProperties"
        }
    }
}
