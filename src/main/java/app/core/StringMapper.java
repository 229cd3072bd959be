/*
 * Single-method contract that turns a string key into another string.
 */
package app.core;

public interface StringMapper {

    String map(String key);
}
