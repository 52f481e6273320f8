/*
 * Adapts TypedEntry and EntryItem to the AnnotationReader accessors and records each distinct
 * entry once. visit registers the entry's type with the dispatcher, then each child's name and
 * value. The indices map inherited from IndexedRegistry serves as the seen set, so a repeat visit
 * of the same entry adds nothing.
 */
package mobi.briderix.racing.android;

import java.util.Collection;

public class TypeGraphVisitor extends IndexedRegistry<TypedEntry> implements AnnotationReader<CharSequence, CharSequence, TypedEntry, EntryItem, Keyed> {

    public TypeGraphVisitor(ValueDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public CharSequence getName(EntryItem item) {
        return item.getName();
    }

    @Override
    public Keyed getValue(EntryItem item) {
        return item.getValue();
    }

    @Override
    public int getElementCount(TypedEntry entry) {
        // The element count comes from getVisibility, not from the size of getChildren.
        return entry.getVisibility();
    }

    @Override
    public Collection<? extends EntryItem> getElements(TypedEntry entry) {
        return entry.getChildren();
    }

    @Override
    public CharSequence getType(TypedEntry entry) {
        return entry.getType();
    }

    public void visit(TypedEntry typedEntry) {
        // put returns the previous mapping, so non-null means the entry was already visited.
        // Marking it with 0 before its children are written makes any second visit during writing
        // return at once.
        boolean seen = indices.put(typedEntry, 0) != null;
        if (!seen) {
            dispatcher.typeTable.addType(typedEntry.getType());

            for (EntryItem entryItem : typedEntry.getChildren()) {
                dispatcher.nameTable.addName(entryItem.getName());
                dispatcher.writeValue(entryItem.getValue());
            }
        }
    }
}
