/*
 * Contract for every script value: naming, conversion to primitive, boolean and number, key
 * iteration and method invocation, plus shared constant instances.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public interface ScriptValue {
    // Special singleton values
    ScriptValue UNDEFINED = new UndefinedValue();
    ScriptValue NULL = new NullValue();

    // Control flow markers
    ScriptValue CONTINUE = new ControlFlowValue("continue");
    ScriptValue BREAK = new ControlFlowValue("break");
    ScriptValue RETURN = new ControlFlowValue("return");

   

	// Commonly used values
    ScriptValue TRUE = new BooleanValue(Boolean.TRUE);
    ScriptValue FALSE = new BooleanValue(Boolean.FALSE);
    ScriptValue EMPTY_STRING = new ScriptString("");


	String getName();
	ScriptValue toPrimitive();
	Boolean toBoolean();
	Double toNumber();
	Iterator keyIterator();
	ScriptValue invokeMethod(String name, ScriptContext context, List arguments);
  

   
}
