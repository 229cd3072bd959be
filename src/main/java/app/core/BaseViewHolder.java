/*
 * Empty abstract base type; it adds no state or behavior.
 */
package app.core;

public abstract class BaseViewHolder {
}
