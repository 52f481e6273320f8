/*
 * Sends each entry of a non-empty set to dispatcher.receiver, but only the first time that set is
 * seen. The set is recorded in the inherited counts map with value 0, so repeated sets and empty
 * sets do nothing.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Set;

public class SetEventDispatcher extends CountingCache<Set<? extends TypedEntry>> implements AnnotationSource<TypedEntry, Set<? extends TypedEntry>> {

    public SetEventDispatcher(ValueDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public Collection<? extends TypedEntry> toCollection(Set<? extends TypedEntry> value){
        return value;
    }

    public void dispatchOnce(Set<? extends TypedEntry> value) {

        if (value.size() > 0 && this.counts.put(value, 0) == null) {
            for (TypedEntry types : value)
                this.dispatcher.receiver.accept(types);
        }
    }
}
