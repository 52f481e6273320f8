package mobi.briderix.racing.android;

/**
 * Posted on the event bus after the clan was renamed; carries the new name.
 */
public class ClanRenamedEvent {
    public final String name;

    public ClanRenamedEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
