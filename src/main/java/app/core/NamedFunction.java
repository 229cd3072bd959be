/*
 * A script function value that keeps parameter names, a list of body statements and the scope it
 * was defined in. call binds arguments by position into a fresh child of that scope and resolves
 * each statement in turn. It returns as soon as a statement yields a ControlFlowValue. toPrimitive
 * returns a copy rather than this instance.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NamedFunction extends AbstractScriptObject implements FunctionCallable {

    /**
     * Parameter names in declaration order, taken from each parameter script's getName.
     */
    protected final List names;

    protected final List functions;

    /**
     * {@link ScriptContext} from which each call's child context is created.
     */
    protected ScriptContext scope;

    /**
     * Copy constructor: the copy gets new lists with the same elements, so its lists can change
     * without affecting the original, while the scope object is shared.
     */
    private NamedFunction(NamedFunction function) {
        super(function.name);
        names = new ArrayList(function.names.size());
        names.addAll(function.names);
        functions = new ArrayList(function.functions.size());
        functions.addAll(function.functions);
        scope = function.scope;
    }

    public NamedFunction(String name, List paramScripts, List funScripts, ScriptContext scope) {
        super(name);
        names = new ArrayList();
        this.scope = scope;
        if (!paramScripts.isEmpty()) {
            final Iterator iterator = paramScripts.iterator();
            while (iterator.hasNext()) {
                final ScriptValue parameter = (ScriptValue) iterator.next();
                names.add(parameter.getName());
            }
        }
        // Copied, so later changes to the caller's funScripts list do not alter this body.
        this.functions = new ArrayList(funScripts);
    }

    @Override
    public final ScriptValue call(ScriptContext context, List params) {
        // A new child per call keeps one call's variables out of the defining scope and out of
        // other calls.
        ScriptContext scopeCtx = scope.createChild();
        for (int i = 0; i < names.size(); i++) {
            // Missing arguments become UNDEFINED and extra ones are ignored: names [a, b] with one
            // argument set b to UNDEFINED.
            if (i < params.size()) {
                // Arguments are resolved in the caller's context, not in the new child scope.
                scopeCtx.set((String) names.get(i), context.resolve((ScriptValue) params.get(i)));
            } else {
                scopeCtx.set((String) names.get(i), ScriptValue.UNDEFINED);
            }
        }
        final Iterator iterator = functions.iterator();
        while (iterator.hasNext()) {
            ScriptValue statement = (ScriptValue) iterator.next();
            ScriptValue returnValue = scopeCtx.resolve(statement);
            // A marker result gets the statement resolved a second time
            if (returnValue instanceof ScriptUndefinedMarker) {
                returnValue = scopeCtx.resolve(statement);
            }
            if (returnValue instanceof ControlFlowValue) {
                return ((ControlFlowValue) returnValue).getValue();
            }
        }

        // A body that never yields a ControlFlowValue, including an empty body, returns UNDEFINED.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final ScriptValue toPrimitive() {
        return new NamedFunction(this);
    }
}
