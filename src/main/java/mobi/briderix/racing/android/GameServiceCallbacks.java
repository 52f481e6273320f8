/*
 * Combines the settings and screen listener contracts with setters through which an implementation
 * receives its request, invitation, match and room listeners and the player name.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.MarketEngine.EngineType;

public interface GameServiceCallbacks extends SettingsListener, ScreenListener3 {
    void setRequestListener(DynoRunner.Sample listener);

    void setInvitationListener(EcuTestDial.DialState listener);

    void setMatchListener(Callbacks listener);

    void setRoomListener(MarketEngine.EngineType listener);

    void setPlayerName(final String playerName);
}
