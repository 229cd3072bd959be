/*
 * Serializable pairing of a video name with its renditions.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
class VideoSDKVideos(val name: String, val renditions: Array<VideoRendition>) {

    /**
     * Arrays compare by identity by default. equals, hashCode and toString therefore use the
     * content-based array functions, so two instances with equal renditions arrays are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoSDKVideos) return false

        if (name != other.name) return false
        if (!renditions.contentEquals(other.renditions)) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + renditions.contentHashCode()
        return result
    }

    public override fun toString(): String {
        return "VideoSDKVideos(name=$name, renditions=${renditions.contentToString()})"
    }
}
