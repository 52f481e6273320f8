/*
 * After the base reset, refills the items with every ClanStatChange constant and marks the list
 * loaded.
 */
package mobi.briderix.racing.android;

public class EnumSelection extends LazyList2<ClanStatChange> {

    @Override
    public void reset() {
        super.reset();

        items.addAll(ClanStatChange.values());
        loaded = true;
    }
}
