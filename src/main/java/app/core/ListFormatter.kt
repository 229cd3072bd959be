/*
 * Builds header for kind, then comma-joined item texts, then footer.
 */
package app.core

class ListFormatter(private val kind: Int) {
    fun format(input: List<Item>): String {
        val sb = StringBuilder(FormatConstants.header(kind))
        input.forEach { sb.append(it.text() + ",") }
        if (input.isNotEmpty())
            // Drops the trailing comma; skipped when empty so the header's last character is kept,
            // e.g. items a and b give header + "a,b" + footer.
            sb.deleteCharAt(sb.lastIndex)
        return sb.append(FormatConstants.footer()).toString()
    }
}
