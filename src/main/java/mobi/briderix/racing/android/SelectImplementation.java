/*
 * Chooses one of several registered clauses through a single lock-free state field. The state
 * starts as the registration marker and becomes a list of pending clause objects as trySelect
 * registers them. It may also hold a Bw instance, the selected SelectClause, a completed marker or
 * a cancelled marker. trySelect is the transition routine, and both matches and resumeResult call
 * it. It returns 0 when a clause was selected and resumed, 1 when the clause was added as pending,
 * 2 on cancellation or a failed resume, and 3 when already selected or completed.
 * handle(Throwable) cancels and releases every clause.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class SelectImplementation<R> extends BaseCarComponent
        implements ContextListener, SlotListener2 {
    /**
     * Every state change goes through compareAndSet on this updater, so concurrent trySelect and
     * handle(Throwable) calls retry rather than overwrite each other.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SelectImplementation.class, Object.class, "state");

    public final CoroutineContext context;

    private volatile Object state;

    /**
     * Clauses known to this selection, matched by clauseObject identity in findClause; set to null
     * after cancellation, which findClause reports by returning null.
     */
    public List<SelectImplementation<R>.SelectClause> clauses = new ArrayList<>(2);

    public Object segment;
    /**
     * Slot index last reported through onSlotChanged, together with segment; -1 until then.
     */
    public int index;
    /**
     * Value delivered with the selected clause; holds the noResult marker when none is pending,
     * including after a failed resume or a cancellation.
     */
    public Object result;

    public SelectImplementation(CoroutineContext context) {
        this.context = context;
        // Starting in the registration state lets the first trySelect call replace it with a
        // one-element list.
        this.state = SelectSupport.registrationState();
        this.index = -1;
        this.result = SelectSupport.noResult();
    }

    @Override
    public void onSlotChanged(bE1<?> segment, int index) {
        this.segment = segment;
        this.index = index;
    }

    @Override
    public boolean matches(Object expected, Object state) {
        // Only code 0 counts as a match; a pending registration (1) does not.
        final int expectedResult = trySelect(expected, state);
        final boolean success = (expectedResult == 0);
        return success;
    }

    @Override
    public void handle(Object result) {
        this.result = result;
    }

    @Override
    public void handle(Throwable cause) {
        // Loops until it either sees the completed marker, leaving a finished selection alone, or
        // swaps any other state, including a selected clause, for the cancelled marker.
        AtomicReferenceFieldUpdater updater = stateUpdater;
        Object currentState;
        do {
            currentState = updater.get(this);
            if (currentState == SelectSupport.completedState()) {
                return;
            }
        } while (!updater.compareAndSet(this, currentState, SelectSupport.cancelledState()));
        List<SelectImplementation<R>.SelectClause> clauses = this.clauses;
        // The null check makes a second cancellation do nothing, since the first one nulls the
        // list after releasing each clause.
        if (clauses != null) {
            for (SelectClause clause : clauses) {
                clause.release();
            }
            this.result = SelectSupport.noResult();
            this.clauses = null;
        }
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    public final RegistrationResult resumeResult(final Object clauseObject, final Object value) {
        return SelectSupport.toRegistrationResult(this.trySelect(clauseObject, value));
    }

    public final int trySelect(final Object clauseObject, final Object value) {
        while (true) { // lock-free loop on state
            AtomicReferenceFieldUpdater updater = stateUpdater;
            Object currentState = updater.get(this);
            // The clause and its undo handler are looked up before the compareAndSet, so a lost
            // race costs only a retry. A null clause means the list was cleared, and the loop
            // reads the state again.
            if (currentState instanceof Bw) {
                SelectImplementation<R>.SelectClause clause = findClause(clauseObject); // find selected clause
                if (clause == null) continue;
                UnaryFunction<Throwable, UnitValue> undo = clause.invokeOnCancellation(this, value);
                if (updater.compareAndSet(this, currentState, clause)) {
                    Bw cont = (Bw) currentState;
                    // The value is stored before tryResume so it is in place when the Bw is
                    // resumed. If resuming fails, it is reset to noResult and 2 is returned.
                    result = value;
                    if (SelectSupport.tryResume(cont, undo)) return 0;
                    result = SelectSupport.noResult();
                    return 2;
                }
                continue;
            }
            // These terminal states return their code without changing state.
            if (Checks2.areEqual(currentState, SelectSupport.completedState())) return 3;
            if (currentState instanceof SelectImplementation.SelectClause) return 3;
            if (Checks2.areEqual(currentState, SelectSupport.cancelledState())) return 2;
            if (Checks2.areEqual(currentState, SelectSupport.registrationState())) {
                // The first registration swaps the marker for a one-element list holding
                // clauseObject; losing the race retries against the new state.
                if (updater.compareAndSet(this, currentState, ListUtils.listOf(clauseObject))) return 1;
                continue;
            }
            if (currentState instanceof List) { // add pending clause
                // Later registrations record clauseObject as another pending entry; after clauses
                // a and b, a third call with c also returns 1.
                Object newState = CollectionUtils.plus((Collection) currentState, clauseObject);
                if (updater.compareAndSet(this, currentState, newState)) return 1;
                continue;
            }
            throw new IllegalStateException("Unexpected state: " + currentState);
        }
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        handle((Throwable) o);
        return UnitValue.INSTANCE;
    }

    public final SelectImplementation<R>.SelectClause findClause(final Object clauseObject) {
        List clauses = this.clauses;
        if (clauses == null) return null; // already closed
        Object first = null;
        for (var item : clauses) {
            // Compares by reference, so an equal but distinct object does not match.
            if (((SelectImplementation.SelectClause) item).clauseObject == clauseObject) {
                first = item;
                break;
            }
        }
        SelectImplementation.SelectClause clause = (SelectImplementation.SelectClause) first;
        if (clause == null) {
            // A present list that lacks the object is an error, unlike a cleared list.
            throw new IllegalStateException(("Clause with object " + clauseObject + " is not found").toString());
        }
        return clause;
    }

    /**
     * One registered alternative, holding its functions, the param and clauseResult it was built
     * with, and the pending state that release disposes of.
     */
    public final class SelectClause {
        public final TriFunction<Object, ContextListener<?>, Object, UnitValue> onSelect;
        public final TriFunction<Object, Object, Object, Object> regFunction;
        public final Object param;
        public final Object clauseResult;
        public final TriFunction<ContextListener<?>, Object, Object, UnaryFunction<Throwable, UnitValue>> onCancellation;

        public Object pendingState;

        /**
         * Starts at -1 and is passed to a bE1 pending state in release.
         */
        public int clauseIndex;

        public final Object clauseObject;

        public SelectClause(final Object clauseObject, final TriFunction<Object, ? super ContextListener<?>, Object, UnitValue> onSelect,
                            final TriFunction<Object, Object, Object, ? extends Object> regFunction,
                            final Object param, final Object clauseResult,
                            final TriFunction<? super ContextListener<?>, Object, Object, ? extends
                                    UnaryFunction<? super Throwable, UnitValue>> onCancellation) {
            this.clauseObject = clauseObject;
            // The wildcard-typed functions are narrowed by unchecked casts, so no type is checked
            // at runtime here.
            this.onSelect = (TriFunction<Object, ContextListener<?>, Object, UnitValue>) (TriFunction) onSelect;
            this.regFunction = (TriFunction<Object, Object, Object, Object>) regFunction;
            this.param = param;
            this.clauseResult = clauseResult;
            this.onCancellation = (TriFunction<ContextListener<?>, Object, Object, UnaryFunction<Throwable, UnitValue>>) (TriFunction) onCancellation;
            this.clauseIndex = -1;
        }

        public final UnaryFunction<Throwable, UnitValue> invokeOnCancellation(final ContextListener<?> context, final Object result) {
            TriFunction trifunction = this.onCancellation;
            // Without a cancellation function there is no undo handler, and trySelect passes null
            // to tryResume.
            if (trifunction != null) {
                return (UnaryFunction<Throwable, UnitValue>) trifunction.invoke(context, this.param, result);
            }
            return null;
        }

        public final void release() {
            // Only two kinds of pending state are acted on: a bE1 is called with this clause's
            // index, null and the selection's context, and an l90 is disposed. Anything else,
            // including null, is left alone.
            Object state = this.pendingState;
            SelectImplementation<R> instance = SelectImplementation.this;
            l90 handle = null;
            if (state instanceof bE1) {
                ((bE1) state).o(this.clauseIndex, null, instance.getContext());
                return;
            }
            if (state instanceof l90) {
                handle = (l90) state;
            }
            if (handle != null) {
                handle.dispose();
            }
        }
    }
}
