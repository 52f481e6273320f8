/*
 * Full-screen menu that lays a car list over the boss background. Choosing or starting with a car
 * in the list writes the car id to the preferences key that ClanBossLobbyMenu reads, so both menus
 * share one selection. A start is passed on to the listener with the boss instance from
 * setBossInstance. List callbacks are ignored while the menu is not shown.
 */
package mobi.sr.game.ui.menu.bossraid.clanbosslobby;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.bossraid.carselectmenu.carlist.CarListWidget;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;

public class BossCarSelectMenu extends MenuBase{

    private ClanBossRaidInstance bossInstance;
    private BossCarSelectMenuListener listener;

    /**
     * Receives the list's callbacks; both callbacks store the car id before anything else.
     */
    private CarListWidget.CarListWidgetListener carListWidgetListener = new CarListWidget.CarListWidgetListener() {
        @Override
        public void onStart(long carID) {
            // Callbacks that arrive while the menu is hidden or animating out have no effect.
            if(isShown()) {
                saveCar(carID);
                if(checkListener(listener)) {
                    listener.onStart(bossInstance, carID);
                }
            }
        }

        @Override
        public void onCarSelect(long carID) {
            if(isShown()) {
                selectedCar = carID;
                saveCar(carID);
            }
        }
    };

    /**
     * -1 means no car and matches the default that ClanBossLobbyMenu.getSelectedCarId returns.
     */
    private long selectedCar = -1L;

    private Image bg;
    private CarListWidget carListWidget;

    public BossCarSelectMenu(GameStage stage) {
        super(stage, false);
        TextureAtlas mapAtlas = SRGame.getInstance().getAtlasByName("Map");
        bg = new Image(mapAtlas.findRegion("boss_menu_bg"));
        bg.setFillParent(true);
        this.addActor(bg);

        carListWidget = new CarListWidget();
        carListWidget.setListener(carListWidgetListener);
        carListWidget.setFillParent(true);
        this.addActor(carListWidget);

    }

    public void setBossInstance(ClanBossRaidInstance bossInstance) {
        this.bossInstance = bossInstance;
        bossInstance.getBossInfo().getCarClass();
        carListWidget.setFilter("", SubClass.CUSTOM);
    }

    public void setSelectedCar(long carId) {
        // -1 is treated as "no car", and the list, the field and the preferences are left
        // unchanged.
        if(carId == -1L) {
            return;
        }
        carListWidget.selectedCar(carId);
        // The field takes the list's resulting selection, but the preference gets carId as passed.
        selectedCar = carListWidget.getSelectedCarID();
        ClanBossLobbyMenu.setSelectedCarId(carId);
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        // Alpha is reset to 0 before the 0.35 s sine fade so every show starts fully transparent.
        bg.setAlpha(0f);
        // Clearing actions drops a fade-out still running from hide, which would otherwise fight
        // this fade-in.
        bg.clearActions();
        bg.addAction(Actions.alpha(1f, 0.35f, Interpolation.sine));
        carListWidget.show();
        // Stores whatever the list has selected once shown, so the lobby sees a car even if the
        // user changes nothing.
        saveCar(carListWidget.getSelectedCarID());
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        carListWidget.hide();
        bg.clearActions();
        bg.addAction(Actions.alpha(0f, 0.35f, Interpolation.sine));
    }

    public long getSelectedCar() {
        return selectedCar;
    }

    public void setListener(BossCarSelectMenuListener listener) {
        // The base class and this class each keep the listener; onStart here needs the narrower
        // type.
        super.setListener(listener);
        this.listener = listener;
    }

    public interface BossCarSelectMenuListener extends MenuBaseListener {
        void onStart(ClanBossRaidInstance instance, long carId);
    }

    private void saveCar(long carID) {
        ClanBossLobbyMenu.setSelectedCarId(carID);
    }
}
