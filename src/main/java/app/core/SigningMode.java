/*
 * Three named signing modes, declared as an enum with no behaviour.
 */
package app.core;

public enum SigningMode {
    DEFAULT, SIGNED, FIXED
}
