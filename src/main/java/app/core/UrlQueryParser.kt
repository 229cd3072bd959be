/*
 * Parses a URL query string into a ParsedQuery. parse rejects an offset past the end, then fills a
 * fresh builder. parseParameters scans once, tracking where the current parameter starts and where
 * its first '=' is. It emits one parameter at each '&' and one for the trailing segment, up to
 * limit. addParameter trims whitespace, decodes if asked, and drops parameters whose name is
 * empty.
 */
package app.core

fun parse(query: String, offset: Int = 0, limit: Int = 1000, decode: Boolean = true): ParsedQuery {
    // Also covers an empty query, whose lastIndex is -1; for example, parse("") returns empty.
    if (offset > query.lastIndex) return ParsedQuery.empty()
    return QueryBuilderFactory.createBuilder().apply {
        parseParameters(query, offset, limit, decode)
    }.build()
}

// Splits the query on '&' and stops once `limit` parameters have been added.
private fun QueryBuilder.parseParameters(query: String, offset: Int, limit: Int, decode: Boolean) {
    val queryBuilder = this
    var nameStart = offset
    var equalsIndex = -1
    var count = 0
    for (index in offset..query.lastIndex) {
        // Checked before each character, so once limit is reached the rest of the query is
        // ignored.
        if (count == limit) return
        if (query[index] == '&') {
            queryBuilder.addParameter(query, nameStart, equalsIndex, index, decode)
            count++
            equalsIndex = -1
            nameStart = index + 1
        } else if (query[index] == '=' && equalsIndex == -1) {
            equalsIndex = index
        }
    }
    // Emits the segment after the last '&'. For "a=1&", that segment is empty and addParameter
    // discards it.
    if (count != limit) {
        queryBuilder.addParameter(query, nameStart, equalsIndex, query.length, decode)
    }
}

private fun QueryBuilder.addParameter(query: String, nameStart: Int, equalsIndex: Int, end: Int, decode: Boolean) {
    val queryBuilder = this
    // A segment without '=' such as "flag" is stored as a name with an empty value list.
    if (equalsIndex == -1) {
        val startIndex = findTrimmedStart(nameStart, end, query)
        val endIndex = findTrimmedEnd(startIndex, end, query)
        if (endIndex > startIndex) {
            val name = if (decode) query.decodeQueryComponent(startIndex, endIndex) else query.substring(startIndex, endIndex)
            queryBuilder.appendAll(name, emptyList())
            return
        }
        return
    }
    val nameStartIndex = findTrimmedStart(nameStart, equalsIndex, query)
    val nameEndIndex = findTrimmedEnd(nameStartIndex, equalsIndex, query)
    // A name that is empty after trimming, as in "=x" or " =x", drops the whole parameter.
    if (nameEndIndex > nameStartIndex) {
        val name = if (decode) query.decodeQueryComponent(nameStartIndex, nameEndIndex) else query.substring(nameStartIndex, nameEndIndex)
        val valueStart = equalsIndex + 1
        // An empty value is still appended: "a=" gives value "". For " a = 1 ", the name trims to
        // "a" and the value to "1".
        val valueStartIndex = findTrimmedStart(valueStart, end, query)
        val valueEndIndex = findTrimmedEnd(valueStartIndex, end, query)
        queryBuilder.append(name, if (decode) query.decodeQueryComponent(valueStartIndex, valueEndIndex, true) else query.substring(valueStartIndex, valueEndIndex))
    }
}

private fun findTrimmedStart(start: Int, end: Int, inputString: CharSequence): Int {
    var index = start
    while (index < end && inputString[index].isWhitespace()) {
        index++
    }
    return index
}

/**
 * Never moves below start, so an all-whitespace range yields start == end, which is an empty
 * slice.
 */
private fun findTrimmedEnd(start: Int, end: Int, inputString: CharSequence): Int {
    var index = end
    while (index > start && inputString[index - 1].isWhitespace()) {
        index--
    }
    return index
}
