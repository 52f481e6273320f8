/*
 * Shows a car list filtered to the tournament's car class and subclass, over a background that
 * fades in and out. Choosing a car writes its id into the player's tournament record through
 * setLastPlayTime, and the lobby later reads that value back as the car to start with. Pressing
 * start in the list posts a StartUserTourEvent carrying that car and the stored tournament.
 * setClanTournament must first store a non-null tournament, because the event carries the stored
 * one.
 */
package mobi.sr.game.ui.menu.bossraid.usertourlobby;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.bossraid.carselectmenu.carlist.CarListWidget;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.ClanUserTournament;

public class UserTourCarSelectMenu extends MenuBase implements Disposable {

    public interface CarSelectMenuListener extends MenuBase.MenuBaseListener{
        void onStart();
    }

    // Input

    private CarSelectMenuListener listener;
    private ClanTournament clanTournament;
    private ClanUserTournament clanUserTournament;

    // Graphics

    private CarListWidget carListWidget;
    private Image bg;

    // Listeners

    private CarListWidget.CarListWidgetListener carListWidgetListener = new CarListWidget.CarListWidgetListener() {
        @Override
        public void onStart(long carId) {
            // Posts with whatever tournament is stored, which is null if setClanTournament has
            // never accepted one.
            SRGame.getInstance().getGlobalBus().post(new ClanMenuEvent.StartUserTourEvent(carId, clanTournament)).now();
        }

        @Override
        public void onCarSelect(long carId) {
            updateSelectedCar(carId);
        }
    };

    public UserTourCarSelectMenu(GameStage gameStage) {
        super(gameStage, false);

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Map");

        bg = new Image(atlas.findRegion("boss_menu_bg"));
        bg.setFillParent(true);
        addActor(bg);


        carListWidget = new CarListWidget();
        // The listener field is initialized before the constructor body runs, so it is ready when
        // it is set here.
        carListWidget.setListener(carListWidgetListener);
        carListWidget.setFillParent(true);
        addActor(carListWidget);
    }

    // private

    private void updateSelectedCar(long carId){
        // Without a player record the choice is not kept, and the lobby's start callback will send
        // the player back to car selection.
        if (clanUserTournament != null){
            clanUserTournament.setLastPlayTime(carId);
        }
    }

    // public

    public void setClanTournament(ClanTournament tournament, ClanUserTournament userTournament){
        // A null tournament is ignored entirely, keeping the previous tournament, record and
        // filter.
        if (tournament == null){
            return;
        }

        this.clanTournament = tournament;
        this.clanUserTournament = userTournament;
        this.setFilter(tournament.getCarClass(), tournament.getSubClass());
    }

    @Override
    public void show(CompleteHandler ch) {
        super.show(ch);

        carListWidget.show();

        // The background starts again from transparent on each show; the car list is shown through
        // its own show method.
        bg.getColor().a = 0.0f;
        bg.clearActions();
        bg.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));
    }

    @Override
    public void hide(CompleteHandler ch) {
        super.hide(ch);

        carListWidget.hide();

        bg.clearActions();
        bg.addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));
    }

    private void setFilter(String carClass, SubClass subClass) {
        carListWidget.setFilter(carClass, subClass);
    }

    /**
     * Forwards the id to the list so it marks that car as selected.
     */
    public void selectedCar(long carId){
        carListWidget.selectedCar(carId);
    }

    public void setListener(CarSelectMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void dispose() {
        carListWidget.dispose();
    }
}
