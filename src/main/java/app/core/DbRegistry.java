/*
 * Holds a SQLiteDatabase and a HashMap of EntityHandler objects keyed by Class, which subclasses
 * fill through registerHandler.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public abstract class DbRegistry
{
    private final SQLiteDatabase database;
    private final Map handlers;
    
    public DbRegistry(final SQLiteDatabase database) {
        this.database = database;
        this.handlers = new HashMap();
    }
    
    /**
     * Registering the same class twice replaces the earlier handler.
     */
    protected void registerHandler(final Class key, final EntityHandler value) {
        this.handlers.put(key, value);
    }
}
