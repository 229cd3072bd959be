/*
 * Abstract class that adds no members to BaseModel2; it can only be subclassed.
 */
package app.core;

public abstract class AbstractBase extends BaseModel2 {
}
