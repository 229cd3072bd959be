/*
 * Holds optional JSON fields and an exception flag as a WebState, with equality, hashing and text
 * that cover both properties.
 */
package app.core

import org.json.JSONObject

/**
 * Web content context
 *
 * @property fields the collected fields
 * @property hasException whether an exception occurred
 */
class WebContext(
    val fields: JSONObject?,
    val hasException: Boolean
) : WebState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebContext) return false

        // org.json's JSONObject does not override equals, so fields match only when both refer to
        // the same instance or both are null.
        if (fields != other.fields) return false
        if (hasException != other.hasException) return false

        return true
    }

    override fun hashCode(): Int {
        // A null fields hashes as 0; for example, null fields with hasException true give 31 * 0 +
        // 1231 = 1231.
        var result = fields?.hashCode() ?: 0
        result = 31 * result + hasException.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebContext(fields=$fields, hasException=$hasException)"
    }
}
