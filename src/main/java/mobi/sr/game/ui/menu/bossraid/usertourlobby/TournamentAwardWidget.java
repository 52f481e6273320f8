/*
 * Shows the first, second and third place prizes side by side on a translucent backdrop with a
 * fixed height of 292. update takes each tier's money award from the base tournament and its loot
 * list from the tournament itself. It passes them to one PlaceAwardWidget per place.
 */
package mobi.sr.game.ui.menu.bossraid.usertourlobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.clan_tournament.ClanTournament;

/**
 * Display widget with tournament award
 */

public class TournamentAwardWidget extends Table {

    private ClanTournament clanTournament;

    private PlaceAwardWidget firstPlace, secondPlace, thirdPlace;

    public TournamentAwardWidget() {
        Image background = new Image(new RoundedColorDrawable(Color.valueOf("3a4460")));
        background.setAlpha(0.25f);
        background.setFillParent(true);
        addActor(background);

        firstPlace = new PlaceAwardWidget(SRGame.getInstance().getString("L_FIRST_PLACE"));

        secondPlace = new PlaceAwardWidget(SRGame.getInstance().getString("L_SECOND_PLACE"));

        thirdPlace = new PlaceAwardWidget(SRGame.getInstance().getString("L_THIRD_PLACE"));

        // The outer columns are pushed to the edges with matching 87 padding while all three
        // expand, which keeps the middle tier centred.
        add(firstPlace).left().padLeft(87f).expand().fillY();
        add(secondPlace).expand().fillY();
        add(thirdPlace).right().padRight(87f).expand().fillY();
    }

    public void update(ClanTournament tt) {
        this.clanTournament = tt;
        firstPlace.update(tt.getBaseTournament().getFirstPlaceAward(),
                tt.getFirstLoots());

        secondPlace.update(tt.getBaseTournament().getSecondPlaceAward(),
                tt.getSecondLoots());

        thirdPlace.update(tt.getBaseTournament().getThirdPlaceAward(),
                tt.getThirdLoots());
    }

    /**
     * Repeats the last update. It needs an earlier update(ClanTournament) call, because a null
     * stored tournament fails at getBaseTournament.
     */
    public void update() {
        update(clanTournament);
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 292;
    }

}
