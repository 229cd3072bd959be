/*
 * Holds one fetched image together with its sampled flag and data source as a FetchResult whose
 * fields are fixed at construction, with equality, hashing and text form all built from those same
 * three fields.
 */
package app.core

class ImageFetchResult(image: FetchedImage, isSampled: Boolean, dataSource: DataSource3) : FetchResult {
    private val image: FetchedImage = image
    private val sampled: Boolean = isSampled
    private val dataSource: DataSource3 = dataSource

    fun getDataSource(): DataSource3 {
        return this.dataSource
    }

    fun getImage(): FetchedImage {
        return this.image
    }

    fun isSampled(): Boolean {
        return this.sampled
    }

    /**
     * Two results are equal only when image, sampled flag and data source all match, checked in
     * that order and stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            return if (other is ImageFetchResult) {
                if (this.image != other.image) {
                    false
                } else if (this.sampled != other.sampled) {
                    false
                } else {
                    this.dataSource == other.dataSource
                }
            } else {
                false
            }
        }
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, so equal results always produce equal
        // hash codes.
        var result = this.image.hashCode().times(31) + this.sampled.hashCode()
        return result.times(31) + this.dataSource.hashCode()
    }

    override fun toString(): String {
        return ((((("ImageFetchResult(image=" + this.image) + ", isSampled=") + this.sampled) + ", dataSource=") + this.dataSource) + ")"
    }
}
