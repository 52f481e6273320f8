/*
 * On a successful tournament-top reply it parses the ranking, fills the screen's participants
 * panel and makes that panel the current window. A CarIdException from parsing is thrown on to the
 * caller of onSuccess.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class ParticipantsCallback extends RequestCallback {
    private final EnemyListener listener;

    public ParticipantsCallback(EnemyListener enemyListener, BaseScreen2 baseScreen2) {
        super(baseScreen2);

        listener = enemyListener;
    }

    @Override
    public void onSuccess(Packet packet) throws CarIdException {
        List<TournamentTopItem> list = GameApp.getInstance().getGameSession().parseTournamentTop(packet);
        TournamentStageScreen.getParticipantsPanel(listener.screen).setItems(list);
        listener.screen.setWindow(TournamentStageScreen.getParticipantsPanel(listener.screen));
    }
}
