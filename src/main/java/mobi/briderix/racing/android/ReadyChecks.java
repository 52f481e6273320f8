/*
 * Two static helpers on ClanSettingsView: isReady reports whether the view needs saving, and
 * refresh marks the view as changed.
 */
package mobi.briderix.racing.android;

public final class ReadyChecks {

    public static boolean isReady(final ClanSettingsView clanSettingsView) {
        return clanSettingsView.needsSave();
    }

    public static void refresh(final ClanSettingsView clanSettingsView) {
        clanSettingsView.markChanged();
    }
}
