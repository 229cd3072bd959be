package app.core

/**
 * An offset past the last index, including any offset on an empty query, returns an empty result
 * without creating a builder.
 */
fun parse(query: String, offset: Int = 0, limit: Int = 1000, decode: Boolean = true): ParsedQuery {
    if (offset > query.lastIndex) return ParsedQuery.empty()
    return QueryBuilderFactory.createBuilder().apply {
        parseParameters(query, offset, limit, decode)
    }.build()
}

// Splits the query on '&' and stops once `limit` parameters have been added.
private fun QueryBuilder.parseParameters(str: String, offset: Int, limit: Int, decode: Boolean) {
    val queryBuilder = this
    var nameStart = offset
    var equalsIndex = -1
    var count = 0
    for (index in offset..str.lastIndex) {
        // The limit is checked before each character, so a limit of 0 adds nothing and later text
        // is ignored once the limit is reached.
        if (count == limit) return
        if (str[index] == '&') {
            queryBuilder.addParameter(str, nameStart, equalsIndex, index, decode)
            count++
            equalsIndex = -1
            nameStart = index + 1
        } else if (str[index] == '=' && equalsIndex == -1) {
            equalsIndex = index
        }
    }
    // Text after the last '&' is the final parameter unless the limit is already used up.
    if (count != limit) {
        queryBuilder.addParameter(str, nameStart, equalsIndex, str.length, decode)
    }
}

private fun QueryBuilder.addParameter(str: String, nameStart: Int, equalsIndex: Int, end: Int, decode: Boolean) {
    val queryBuilder = this
    // A segment without '=' becomes a name with no values, and a blank or empty segment such as
    // the one in "a&&b" adds nothing.
    if (equalsIndex == -1) {
        val startIndex = findTrimmedStart(nameStart, end, str)
        val endIndex = findTrimmedEnd(startIndex, end, str)
        if (endIndex > startIndex) {
            val name = if (decode) str.decodeQueryComponent(startIndex, endIndex) else str.substring(startIndex, endIndex)
            queryBuilder.appendAll(name, emptyList())
            return
        }
        return
    }
    val startIndex2 = findTrimmedStart(nameStart, equalsIndex, str)
    val endIndex2 = findTrimmedEnd(startIndex2, equalsIndex, str)
    // A name that is empty after trimming drops the whole pair, value included.
    if (endIndex2 > startIndex2) {
        val name = if (decode) str.decodeQueryComponent(startIndex2, endIndex2) else str.substring(startIndex2, endIndex2)
        val valueStart = equalsIndex + 1
        val startIndex3 = findTrimmedStart(valueStart, end, str)
        val endIndex3 = findTrimmedEnd(startIndex3, end, str)
        queryBuilder.append(name, if (decode) str.decodeQueryComponent(startIndex3, endIndex3, true) else str.substring(startIndex3, endIndex3))
    }
}

private fun findTrimmedStart(start: Int, end: Int, inputString: CharSequence): Int {
    var index = start
    while (index < end && inputString[index].isWhitespace()) {
        index++
    }
    return index
}

private fun findTrimmedEnd(start: Int, end: Int, inputString: CharSequence): Int {
    var index = end
    // Never moves below start, so an all-whitespace range yields start == end.
    while (index > start && inputString[index - 1].isWhitespace()) {
        index--
    }
    return index
}
