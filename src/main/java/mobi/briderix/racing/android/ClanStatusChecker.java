package mobi.briderix.racing.android;

import com.badlogic.gdx.Preferences;

/**
 * Runs each time the clan screen shows. The game preferences remember, per player, the clan the
 * player was in at the last check. When the player was in a clan then and is in none (or in
 * another one) now, the player has left that clan or was removed from it, and the screen shows the
 * clan-left notice once. The current clan is stored afterwards.
 */
public class ClanStatusChecker {
    public static final String LAST_CLAN_KEY = "lastClanId_";

    public final Preferences prefs;
    public final GameApp game;

    public ClanStatusChecker(Preferences prefs, GameApp game) {
        this.prefs = prefs;
        this.game = game;
    }

    /**
     * @param clan   the player's clan now, null without one
     * @param notify whether a change is shown on the screen (it is stored either way)
     * @param screen the screen that shows the notice
     */
    public void check(Clan clan, boolean notify, BaseScreen2 screen) {
        final User user = game.getActiveUser();
        // Before login there is no player to remember a clan for.
        if (prefs == null || user == null) {
            return;
        }

        final String key = LAST_CLAN_KEY + user.getId();
        final long lastClanId = prefs.getLong(key, -1L);
        final long clanId = clan != null ? clan.getId() : -1L;
        if (lastClanId == clanId) {
            return;
        }
        prefs.putLong(key, clanId).flush();

        // Joining a clan from none is no loss and shows nothing.
        if (notify && lastClanId != -1L && screen != null) {
            final String text = game.formatString("L_CLAN_NOTIFICATION_LEAVE_CLAN", user.getUserInfo().getName());
            final InfoDialog2 dialog = InfoDialog2.createWithoutTitleOptions(text, true, false);
            dialog.setAcceptListener(new HideActionListener(dialog));
            dialog.show(screen);
        }
    }
}
