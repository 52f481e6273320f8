/*
 * Holds a help window's title and a list of title/description pairs, and serves them through
 * TextResolver with ids that start at 1. createDefault fills it with four fixed pairs of key
 * strings.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class HelpWindowModel implements TextResolver {
    public final Array<NamePair> entries;
    public final String title;
    /**
     * Returned for any position out of range, so getTextForId and getFormattedText yield ""
     * instead of throwing.
     */
    public final NamePair emptyEntry = new NamePair("", "");

    public HelpWindowModel(String title, Array<NamePair> entries) {
        this.title = title;
        // The caller's array is stored as given, so later changes to it show up here.
        this.entries = entries;
    }

    public static HelpWindowModel createDefault() {
        NamePair entry1 = new NamePair("DYNO_TRANSMISSION_HELP_1_TITLE",
                "DYNO_TRANSMISSION_HELP_1_DESC");
        NamePair entry2 = new NamePair("DYNO_TRANSMISSION_HELP_2_TITLE",
                "DYNO_TRANSMISSION_HELP_2_DESC");
        NamePair entry3 = new NamePair("DYNO_TRANSMISSION_HELP_3_TITLE",
                "DYNO_TRANSMISSION_HELP_3_DESC");
        NamePair entry4 = new NamePair("DYNO_TRANSMISSION_HELP_4_TITLE",
                "DYNO_TRANSMISSION_HELP_4_DESC");
        Array<NamePair> entries = Array.with(entry1, entry2, entry3, entry4);

        return new HelpWindowModel("DYNO_TRANSMISSION_HELP_WINDOW_TITLE", entries);
    }

    public final NamePair getEntry(int position) {
        if (position >= 0 && position < entries.size) {
            return entries.get(position);
        } else {
            return emptyEntry;
        }
    }

    @Override
    public String getTextForId(int id) {
        // Ids start at 1: id 1 reads entry 0, while id 0 or an id above getCount gives the empty
        // pair's "".
        return getEntry(id - 1).getFirst();
    }

    @Override
    public int getCount() {
        return entries.size;
    }

    @Override
    public String getDefaultText() {
        return title;
    }

    @Override
    public String getFormattedText(int id) {
        return getEntry(id - 1).getSecond();
    }
}
