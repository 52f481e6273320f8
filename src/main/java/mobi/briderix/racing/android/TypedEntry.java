/*
 * Comparable entry exposing child items, a type string and visibility.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public interface TypedEntry extends Comparable<TypedEntry> {
    Set<? extends EntryItem> getChildren();
    String getType();
    int getVisibility();
}
