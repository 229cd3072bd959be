/*
 * Keeps a per-thread stack of actions with the most recently pushed one on top. Each thread gets
 * its own Vector through the ThreadLocal, and push, peek and remove each drop finished actions, so
 * peek returns the newest unfinished action. endAll ends the calling thread's still-open actions.
 */
package com.dynatrace.android.agent;

import app.core.DebugConfig;
import app.core.Log2;

import java.util.NoSuchElementException;
import java.util.Vector;

public abstract class ActionStack {

	private static final String logTag = DebugConfig.LOG_PREFIX + "ActionThreadLocal";

	/**
	 * initialValue creates an empty Vector the first time a thread reads it, so get() never
	 * returns null.
	 */
	private static final ThreadLocal<Vector<Action>> threadActions =
			new ThreadLocal<Vector<Action>>(){
				@Override
				protected Vector<Action> initialValue()
				{
					return new Vector<Action>();
				}
			};

   /**
    * Null and already finished actions are rejected with false; otherwise the result of add is
    * returned.
    */
   final static boolean push(Action action) {
	  	purgeFinished();
		if (action == null || action.isFinished()) {
			return false;
		} else {
			return threadActions.get().add(action);
		}
	}

	public synchronized final static void endAll() {
		try {
			final Vector<Action> _currentActions;
			//  work on a copy
			synchronized (threadActions) {
				// Working on a copy keeps the loop stable if ending an action changes the live
				// list.
				_currentActions = new Vector<Action>(threadActions.get());
			}
			for (int i = 0; i < _currentActions.size(); i++) {
				Action currentAction = _currentActions.get(i);
				if (currentAction != null && !currentAction.isFinished()) {
					currentAction.end();
				}
			}

		} catch (Exception e) {
			if (DebugConfig.DEBUG) {
				Log2.w(logTag, "Expected exception? It depends on what you expect!", e);
			}
		}
	}

    public final static Action peek() {
    	purgeFinished();
		try {
			// lastElement throws NoSuchElementException on an empty stack, which is turned into
			// null.
			return threadActions.get().lastElement();
		} catch (NoSuchElementException e) {
			return null;
		}
    }

	final static boolean remove(Action action){
		final boolean result = threadActions.get().remove(action);
		purgeFinished();
		return result;
	}

	final static synchronized void purgeFinished(){
	    // Walking a copy lets finished actions be removed from the live list without shifting the
	    // indices being iterated.
	    final Vector<Action> copy = new Vector<Action>(threadActions.get());
		for(int i=0;i<copy.size();i++) {
		  try{
	    	Action action = copy.get(i);
	    	if (action!=null && action.isFinished()){
	    		threadActions.get().remove(action);
	    	}
		  }catch(ArrayIndexOutOfBoundsException e){
			break; // no more actions
		  }  
		}
		copy.clear();
	}


}
