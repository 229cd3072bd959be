/*
 * Describes one stack frame and converts it to a StackTraceElement.
 */
package com.talrimex.mytelenor.genesys.core.model

data class FlutterTraceItem(
        val fileName: String,
        val declaringClass: String,
        val methodName: String,
        val lineNumber: Int?) {
    /**
     * The arguments follow StackTraceElement's order, so they differ from the field order, and a
     * null lineNumber becomes -1, meaning unknown.
     */
    fun asStackTraceElement() = StackTraceElement(declaringClass, methodName, fileName,
            lineNumber ?: -1)
}
