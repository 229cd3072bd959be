/*
 * Represents a protocol name with a major and a minor version number. Two versions are equal only
 * when all three fields match, and the text form is name/major.minor, for example HTTP/1.1. The
 * companion keeps one shared instance each for SPDY 3.0, HTTP 1.0, HTTP 1.1, HTTP 2.0 and QUIC 1.0
 * and returns them from its factory methods. Separately built instances still compare equal
 * through equals.
 */
package app.core

class ProtocolVersion(
    private val name: String,
    private val major: Int,
    private val minor: Int
) {
    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal versions always hash alike.
        return (name.hashCode() * 31 + major.hashCode()) * 31 + minor.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        var isEqual = false
        if (!(other is ProtocolVersion)) {
            return false
        }
        val protocolVersion = other
        if (name == protocolVersion.name) {
            if (major == protocolVersion.major && minor == protocolVersion.minor) {
                isEqual = true
            }
        }
        return isEqual
    }

    override fun toString(): String {
        return "$name/$major.$minor"
    }

    companion object {
        private val SPDY_3 = ProtocolVersion("SPDY", 3, 0)
        private val HTTP_1_0 = ProtocolVersion("HTTP", 1, 0)
        private val HTTP_1_1 = ProtocolVersion("HTTP", 1, 1)
        private val HTTP_2_0 = ProtocolVersion("HTTP", 2, 0)
        private val QUIC = ProtocolVersion("QUIC", 1, 0)

        fun http10(): ProtocolVersion {
            return HTTP_1_0
        }

        fun http11(): ProtocolVersion {
            return HTTP_1_1
        }

        fun http20(): ProtocolVersion {
            return HTTP_2_0
        }

        fun spdy3(): ProtocolVersion {
            return SPDY_3
        }

        fun quic(): ProtocolVersion {
            return QUIC
        }
    }
}
