/*
 * Creates a list provider for a race descriptor that rebuilds its list on every getValue call. The
 * list always holds a schedule entry, a description entry and a category entry, followed by the
 * descriptor's own entries, in that order.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class ItemListFactory {

    public static ListValueProvider create(final RaceDescriptor raceDescriptor) {
        return new AbstractValueKey() {
            @Override
            public List<? extends Keyed> getValue() {
                List<Keyed> entities = new ArrayList<Keyed>();
                // The schedule and category entries read the descriptor only when their own
                // getValue is called, while the description is read once, when the list is built.
                entities.add(new ComparableValue4() {
                    @Override
                    public Ranked getValue() {
                        return raceDescriptor.getSchedule();
                    }
                });

                entities.add(new DescriptionEntry(raceDescriptor.getDescription()));

                entities.add(new ComparableValue5() {
                    @Override
                    public MethodSignature3 getValue() {
                        return raceDescriptor.getCategory();
                    }
                });

                entities.addAll(raceDescriptor.getEntries());

                return entities;
            }
        };
    }

}
