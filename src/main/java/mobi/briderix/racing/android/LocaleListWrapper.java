/*
 * Adapts an android.os.LocaleList to the LocaleList2 interface, forwarding every query to the
 * wrapped list.
 */
package mobi.briderix.racing.android;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleList2 {
    public final LocaleList list;

    public LocaleListWrapper(Object list) {
        // The argument must be a LocaleList, or this cast fails.
        this.list = (LocaleList) list;
    }

    @Override
    public String getTag() {
        return this.list.toLanguageTags();
    }

    @Override
    public Object getData() {
        return this.list;
    }

    public boolean equals(Object other) {
        // Compares against the other side's getData(), so the argument must be a LocaleList2; two
        // wrappers are equal when their wrapped lists are equal.
        return this.list.equals(((LocaleList2) other).getData());
    }

    public Locale get(int index) {
        return this.list.get(index);
    }

    public int hashCode() {
        return this.list.hashCode();
    }

    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    public int size() {
        return this.list.size();
    }

    public String toString() {
        return this.list.toString();
    }
}
