/*
 * Builds a titled settings table with three toggle rows, for tournament, clan tournament and fuel
 * push notifications. Each row starts from its current value in GameSettings, and its listener
 * passes changes back through the matching setter. The rows are laid out in that order.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class PushNotificationsMenu extends TitledTable {

    public PushNotificationsMenu(ScreenDependencies dependencies) {
        // The title is the localized profile-menu string in upper case.
        super(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_PROFILE_MENU_PUSH_NOTIFICATIONS"));
        buildItems(dependencies);
    }

    private void buildItems(ScreenDependencies dependencies) {
        GameApp app = GameApp.getInstance();
        final GameSettings settings = app.getSettings();

        // All three rows share the presenter factory from the dependencies.
        final ToggleRow2 tournamentPushes = new ToggleRow2(app.getString("L_PROFILE_MENU_TOURNAMENT_PUSHES"), settings.isTournamentPushes(), dependencies.presenterFactory);
        final ToggleRow2 clanTournamentPushes = new ToggleRow2(app.getString("L_PROFILE_MENU_CLAN_TOURNAMENT_PUSHES"), settings.isClanTournamentPushes(), dependencies.presenterFactory);
        final ToggleRow2 fuelPushes = new ToggleRow2(app.getString("L_PROFILE_MENU_FUEL_PUSHES"), settings.isFuelPushes(), dependencies.presenterFactory);

        tournamentPushes.setListener(settings::setTournamentPushes);
        clanTournamentPushes.setListener(settings::setClanTournamentPushes);
        fuelPushes.setListener(settings::setFuelPushes);

        Array<Actor> rows = Array.with(
                tournamentPushes,
                clanTournamentPushes,
                fuelPushes
        );

        layoutActors(rows);
    }
}
