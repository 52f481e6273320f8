/*
 * Tournament notification whose title follows the tournament's status. The icon is set at
 * construction, and setTournament picks the localized title and clears the message.
 */
package mobi.sr.game.ui.notify;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.TournamentStatus;

public class TournamentNotificationWidget extends InfoNotificationWidget {

    private Tournament tournament;

    private TournamentNotificationWidget() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        setIcon(new TextureRegionDrawable(atlasCommon.findRegion("notify_icon_tournament")));
    }

    public static TournamentNotificationWidget newInstance() {
        return new TournamentNotificationWidget();
    }

    public Tournament getTournament() {
        return tournament;
    }

    /**
     * FINISHED and IN_PROGRESS each get their own title; any other status keeps whatever title was
     * set before. The message is cleared in every case, and null clears both the title and the
     * message.
     */
    public void setTournament(Tournament tournament) {
        this.tournament = tournament;

        if (this.tournament != null) {
            if (this.tournament.getStatus() == TournamentStatus.FINISHED) {
                setTitle(SRGame.getInstance().getString("L_TOURNAMENT_NOTIFICATION_WIDGET_FINISHED"));
            } else if (this.tournament.getStatus() == TournamentStatus.IN_PROGRESS){
                setTitle(SRGame.getInstance().getString("L_TOURNAMENT_NOTIFICATION_WIDGET_START"));
            }
            setMessage("");
        } else {
            setTitle("");
            setMessage("");
        }

    }


}
