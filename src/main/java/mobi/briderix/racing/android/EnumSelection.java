package mobi.briderix.racing.android;

public class EnumSelection extends LazyList<ClanStatChange> {

    @Override
    public void reset() {
        super.reset();

        items.addAll(ClanStatChange.values());
        loaded = true;
    }
}
