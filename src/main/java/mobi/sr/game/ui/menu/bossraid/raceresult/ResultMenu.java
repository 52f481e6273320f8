/*
 * Full-screen menu that places a light background under a ClanTourResultWidget filling the menu.
 * On show it runs the base show first, then passes an award and a tournament entry to the widget
 * and refreshes it.
 */
package mobi.sr.game.ui.menu.bossraid.raceresult;

import com.badlogic.gdx.graphics.Color;

import mobi.sr.game.stages.GameStage;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;

/**
 * Вьюха результат после заезда
 */
public class ResultMenu extends MenuBase {

    private ClanTourResultWidget clanTourResultWidget;

    public ResultMenu(GameStage stage) {
        super(stage, false);

        Image image = new Image(new RoundedColorDrawable(Color.valueOf("f0f0f0")));
        image.setFillParent(true);
        addActor(image);

        clanTourResultWidget = new ClanTourResultWidget();
        clanTourResultWidget.setFillParent(true);
        addActor(clanTourResultWidget);
    }

    @Override
    public void show(final CompleteHandler completeHandler) {
        super.show(completeHandler);

        // update reads the entry stored by the setter just before it, so both setters must run
        // before update.
        clanTourResultWidget.setRaceAward(null);
        clanTourResultWidget.setClanUserTournament(null);

        clanTourResultWidget.update();
    }

    @Override
    public void setListener(MenuBaseListener listener) {
        super.setListener(listener);

    }
}
