/*
 * Lists the input modes AUTO, TEXT, BYTE and NUMERIC.
 */
package app.core;

public enum InputMode {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
