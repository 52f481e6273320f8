/*
 * Builds the lobby's bottom bar: a damage-list button on the left, and a car preview plus a start
 * button on the right over a translucent strip. Presses on any of the three controls are forwarded
 * to one LobbyFooterListener set through setListener. Presses that arrive while no listener is set
 * are dropped. The constructor subscribes the footer to the global event bus. When a boss-raid
 * finish event for the player's own clan arrives, the footer disables the start button and the car
 * preview. The bar's height is fixed at 181.
 */
package mobi.sr.game.ui.menu.bossraid.clanbosslobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.briderix.racing.android.BossRaidEvent;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.bossraid.CarPreviewFooter;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.event.BossRaidInstanceEvent;

import net.engio.mbassy.listener.Handler;

public class LobbyFooter extends Table {

    /**
     * May be null; every callback checks it before forwarding.
     */
    private LobbyFooterListener listener;

    private SRTextButton damageListButton;
    private CarPreviewFooter carPreviewFooter;
    private SRButton startRaceButton;

    /**
     * The disabled flag is passed to the car preview and the start button.
     */
    public void setDisabled(boolean disabled){
        damageListButton.setDisabled(false);
        carPreviewFooter.setDisabled(disabled);
        startRaceButton.setDisabled(disabled);
    }

    /**
     * Конструктор
     */
    public LobbyFooter() {
        // Registers the @Handler method onKillBossEvent with the global bus, so bus events can
        // reach this footer from now on.
        SRGame.getInstance().getGlobalBus().subscribe(this);
        damageListButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_BOSS_DAMAGELIST"), 32);
        carPreviewFooter = new CarPreviewFooter();
        startRaceButton = SRButton.newFuelButton(SRGame.getInstance().getString("L_LOBBY_BUTTON_START"), 25, 32);

        Table carPreviewContainer = new Table();

        Table carPreviewBg = new Table();
        Color color = Color.valueOf("42667e");
        // Color.valueOf returns a new Color, so setting alpha to 0.25 here affects only this
        // strip.
        color.a = 0.25f;
        // The 25 top and bottom padding makes the tinted strip shorter than the container it sits
        // behind.
        carPreviewBg.add(new Image(new RoundedColorDrawable(color))).grow().padTop(25).padBottom(25);
        carPreviewBg.setFillParent(true);
        carPreviewContainer.addActor(carPreviewBg);

        carPreviewContainer.add(carPreviewFooter).grow();
        // The 87 right padding mirrors the damage button's 87 left padding, so both ends of the
        // bar have equal margins.
        carPreviewContainer.add(startRaceButton).fillY().right().padRight(87);

        add(damageListButton).left().padLeft(87);
        add(carPreviewContainer).grow().right();

        addListeners();
    }

    private void addListeners() {
        // The lambdas read listener when a press happens, so calling setListener later still
        // reaches observers that are already attached.
        final LobbyFooter self = this;

        damageListButton.addObserver((IPressedObserver) (sender, args) -> {
            if (self.listener != null) {
                self.listener.onDamage();
            }
        });

        carPreviewFooter.setListener(() -> {
            if (self.listener != null) {
                self.listener.onCarSelect();
            }
        });

        startRaceButton.addObserver((IPressedObserver) (sender, args) -> {
            if (self.listener != null) {
                self.listener.onStart();
            }
        });
    }

    /**
     * Builds a nine-patch button from the common atlas with up, down and disabled states, and puts
     * a centred label in a scaling container that fills the button.
     */
    private SRButton createButton(String text, float fontSize) {
        TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(commonAtlas.createPatch("quest_button_ready_active"));
        style.down = new NinePatchDrawable(commonAtlas.createPatch("quest_button_ready_down"));
        style.disabled = new NinePatchDrawable(commonAtlas.createPatch("quest_button_inactive"));

        AdaptiveLabel label = AdaptiveLabel.newInstance(text, SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.TOURNAMENT_DARKBLUE_COLOR, fontSize);
        SRButton button = SRButton.newInstance(style);
        Table container = new Table();
        container.add(label).expand().center();

        AdaptiveScaleContainer scaleContainer = new AdaptiveScaleContainer(container);
        scaleContainer.setFillParent(true);
        button.addActor(scaleContainer);

        return button;
    }

    public void setListener(LobbyFooterListener listener) {
        this.listener = listener;
    }

    public void update(UserCar car) {
        carPreviewFooter.setUserCar(car);
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Handler
    public void onKillBossEvent(final BossRaidInstanceEvent event){
        Clan clan = SRGame.getInstance().getClan();
        if (clan == null){
            return;
        }
        long id = clan.getId();
        long clanID = event.getRaidInstance().getClanID();
        if (event.getType() == BossRaidEvent.BOSS_RAID_FINISH && id == clanID){
            startRaceButton.setDisabled(true);
            carPreviewFooter.setDisabled(true);
        }
    }

    @Override
    public float getHeight() {
        // Always 181, which getPrefHeight returns as the bar's preferred height.
        return 181f;
    }

    public interface LobbyFooterListener {

        void onDamage();

        void onCarSelect();

        void onStart();
    }
}
