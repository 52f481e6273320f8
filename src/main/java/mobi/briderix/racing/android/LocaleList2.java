/*
 * Declares read access to an indexed list of locales, with tag and data.
 */
package mobi.briderix.racing.android;

import java.util.Locale;

public interface LocaleList2 {

    int size();

    Locale get(int index);

    String getTag();

    Object getData();

    boolean isEmpty();
}
