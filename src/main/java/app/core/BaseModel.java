/*
 * Declares an empty abstract type; subclasses supply every member.
 */
package app.core;

public abstract class BaseModel {
}
