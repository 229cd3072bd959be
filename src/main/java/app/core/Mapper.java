/*
 * Single-method contract that maps one object to a MapResult.
 */
package app.core;

public interface Mapper {

    public MapResult map(Object m);

}
