/*
 * Builds a titled settings table with four toggle rows. Each row starts from a GameSettings flag
 * and writes changes straight back through a setter reference. Labels are looked up by string key,
 * and rows appear in the order they are given to layoutActors.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class NotificationSettingsPanel extends TitledTable {
  public NotificationSettingsPanel(ScreenDependencies dependencies) {
    super(StringUtils.getUpperCaseString(GameApp.getInstance(),
        "L_PROFILE_MENU_GAME_NOTIFICATIONS"));
    addNotificationRows(dependencies);
  }

  private void addNotificationRows(ScreenDependencies dependencies) {
    GameApp app = dependencies.gameResources;
    GameSettings gs = dependencies.gameSession;
    ToggleRow2 challengeOptionRow = new ToggleRow2(
        app.getString("L_PROFILE_MENU_CHAT_RACE_NOTICE"),
        gs.isChatNotice(), dependencies.presenterFactory);
    ToggleRow2 chatOptionRow = new ToggleRow2(
        app.getString("L_PROFILE_MENU_NEW_MAIL_NOTICE"),
        gs.isNewMailNotice(), dependencies.presenterFactory);
    ToggleRow2 tournamentOptionRow = new ToggleRow2(
        app.getString("L_PROFILE_MENU_TOURNAMENT_NOTICE"),
        gs.isTournamentsNotice(), dependencies.presenterFactory);
    ToggleRow2 clanOptionRow = new ToggleRow2(
        app.getString("L_PROFILE_MENU_CLAN_NOTICE"),
        gs.isClanNotice(), dependencies.presenterFactory);
    // Each row's setter matches the getter it was built from, not its variable name:
    // challengeOptionRow reads isChatNotice and writes setChatNotice, and chatOptionRow pairs with
    // the new-mail flag.
    challengeOptionRow.setListener(gs::setChatNotice);
    chatOptionRow.setListener(gs::setNewMailNotice);
    tournamentOptionRow.setListener(gs::setTournamentsNotice);
    clanOptionRow.setListener(gs::setClanNotice);
    layoutActors(Array.with(new Actor[]{
        challengeOptionRow,
        chatOptionRow,
        tournamentOptionRow,
        clanOptionRow
    }));
  }
}
