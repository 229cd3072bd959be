/*
 * Base for named script objects that keep their members in a map from key to ScriptValue:
 * setMember stores or deletes, getMember and hasMember read, and keyIterator walks the keys.
 * Subclasses supply call; a toString call answers with the name, and other method calls go to
 * ScriptUtils.callMethod. Equality and hash use only the name.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AbstractScriptObject implements ScriptValue, FunctionCallable {

    /**
     * Member storage created as a HashMap of ScriptValue; it is protected, so subclasses can read
     * and write it directly.
     */
    protected final Map properties;
    protected final String name;

    public AbstractScriptObject(String name) {
		this.properties = new HashMap<String, ScriptValue>();
        this.name = name;
    }

    @Override
    public final ScriptValue getMember(String key) {
        // An absent key yields UNDEFINED instead of the map's null.
        return (!properties.containsKey(key))
            ? ScriptValue.UNDEFINED
            : ((ScriptValue) properties.get(key));
    }

    @Override
    public final void setMember(String key, ScriptValue value) {
        // A null value deletes the key, so hasMember then reports false.
        if(value == null) properties.remove(key);
        else properties.put(key, value);
    }

    @Override
    public final boolean hasMember(String key) {
        return properties.containsKey(key);
    }

    @Override
    public final String getName() {
        return name;
    }
 
    public final String getTypeName() {
        return name;
    }
    @Override
    public final Iterator keyIterator() {
        return ScriptUtils.iterateKeys(properties);
    }

    @Override
    public final ScriptValue invokeMethod(String name, ScriptContext context, List args) {
        if("toString".equals(name)) {
            return new ScriptString(getName());
        }
		return ScriptUtils.callMethod(this, new ScriptString(name), context, args);
    }

	@Override
    public ScriptValue toPrimitive() {
        return this;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    public abstract ScriptValue call(ScriptContext context, List args);

    @Override
    public final int hashCode() {
           return name != null ? name.hashCode() : 0;
    }
    @Override
    public final boolean equals(Object obj) {
        if(this == obj){
            return true ;
        }

        if(!(obj instanceof AbstractScriptObject)){
            return false;
        }
        AbstractScriptObject other = (AbstractScriptObject) obj;
        
		// Two objects with equal names are equal whatever their members; a null name never equals
		// another instance, though the same instance still matches through the identity check
		// above.
		return name != null? name.equals(other.name) : false;
    }

  
}
