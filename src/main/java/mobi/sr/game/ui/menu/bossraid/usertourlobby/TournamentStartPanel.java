/*
 * Builds the bottom panel of the tournament lobby: a rules button on the left, and on the right a
 * tinted rounded backdrop holding a car preview and one cell that shows either the start button or
 * a buy-attempts button. Presses on the rules button, start button, car preview and buy button are
 * forwarded to a single listener, if one is set. update stores the tournament and the player
 * record, chooses start or buy from the remaining attempts, shows the car whose id is stored in
 * the record, and enables or disables the controls through canRace. The no-argument update repeats
 * this with the stored objects, so the full update must run first.
 */
package mobi.sr.game.ui.menu.bossraid.usertourlobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.bossraid.CarPreviewFooter;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.config.ClanBossConfig;
import mobi.sr.logic.fuel.Fuel;

public class TournamentStartPanel extends Table {

    public interface TournamentStartPanelListener {
        void onRules();
        void onStart();
        void onSelectCar();
        void onBuy();
    }

    private TournamentStartPanelListener listener;
    /**
     * The cell that holds the action button; update swaps its actor between startButton and
     * buyButton, so both take the same spot.
     */
    private Cell startCell;

    private SRTextButton rulesButton;
    private SRButton startButton;
    private CarPreviewFooter carPreviewFooter;
    private SRButton buyButton;
    private ClanTournament clanTournament;
    private ClanUserTournament clanUserTournament;

    public TournamentStartPanel() {
        super();

        rulesButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_CLAN_PUBLIC_TOUR_RULE_TITLE").toUpperCase(), 32);
        carPreviewFooter = new CarPreviewFooter();

        // The 3 passed here matches the fuel total that canRace checks.
        startButton = SRButton.newFuelButton(SRGame.getInstance().getString("L_LOBBY_BUTTON_START"), 3, 32);
        buyButton = createBuyButton();

        add(rulesButton).left().padLeft(87);

        Table rightPanel = new Table();

        Table colorTable = new Table();
        Color color = Color.valueOf("42667e");
        // The hex colour with alpha forced to 0.25 gives the right panel a translucent background.
        color.a = 0.25f;
        colorTable.add(new Image(new RoundedColorDrawable(color))).grow().padTop(20).padBottom(20);
        // Added with addActor rather than add, so it fills the panel behind the laid-out cells
        // instead of taking a cell of its own.
        colorTable.setFillParent(true);

        rightPanel.addActor(colorTable);

        rightPanel.add(carPreviewFooter).grow();
        startCell = rightPanel.add(startButton).fillY().right().padRight(87);

        add(rightPanel).grow().right();

        final TournamentStartPanel self = this;

        // Each forwarder reads listener at press time, so a press before setListener is dropped.
        startButton.addObserver((IPressedObserver) (sender, args) -> {
            if (self.listener != null){
                self.listener.onStart();
            }
        });

        carPreviewFooter.setListener(() -> {
            if (self.listener != null){
                self.listener.onSelectCar();
            }
        });

        rulesButton.addObserver((IPressedObserver) (sender, args) -> {
            if (self.listener != null){
                self.listener.onRules();
            }
        });

        buyButton.addObserver((IPressedObserver) (sender, args) -> {
            if (self.listener != null){
                self.listener.onBuy();
            }
        });
    }

    public void setListener(TournamentStartPanelListener listener) {
        this.listener = listener;
    }

    public void update(ClanTournament clanTournament, ClanUserTournament clanUserTournament){
        this.clanTournament = clanTournament;
        this.clanUserTournament = clanUserTournament;

        // No player record yet: show the start button and an empty car preview.
        if (this.clanUserTournament == null) {
            startCell.setActor(startButton);
            updateSelectedCar(null);
        }else{
            // Zero or negative attempts put the buy button in the cell and hide the preview. For
            // example, 0 attempts shows buy and 2 attempts shows start.
            if (clanUserTournament.getAttempts() <= 0){
                startCell.setActor(buyButton);
                carPreviewFooter.setVisible(false);
            }else{
                startCell.setActor(startButton);
                carPreviewFooter.setVisible(true);
            }

            // The value from getLastPlayTime is used as a garage car id, and whatever the garage
            // returns for it goes to the preview.
            UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCar(clanUserTournament.getLastPlayTime());
            updateSelectedCar(currentCar);
        }

        // Runs on every path, so the disabled state is recomputed on each update and replaces any
        // earlier setStartDisabled call.
        setStartDisabled(!canRace());
    }

    /**
     * True only when isEndingSoon() is true and the user has at least 3 total fuel. For example,
     * with 2 fuel the start button, the buy button and the car preview are all disabled. Requires
     * update to have stored a tournament.
     */
    private boolean canRace(){
        Fuel fuel = SRGame.getInstance().getUser().getFuel();
        return clanTournament.isEndingSoon() &&
                fuel.getTotalFuel() >= 3;
    }

    /**
     * Reuses the stored objects, so it depends on an earlier call to the two-argument update.
     */
    public void update(){
        update(clanTournament, clanUserTournament);
    }

    private void updateSelectedCar(UserCar selectedCar){
        carPreviewFooter.setUserCar(selectedCar);
    }

    // ui

    private SRButton createButton(String text, float fontSize){
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        Button.ButtonStyle bstyle = new Button.ButtonStyle();
        bstyle.up = new NinePatchDrawable(atlas.createPatch("quest_button_ready_active"));
        bstyle.down = new NinePatchDrawable(atlas.createPatch("quest_button_ready_down"));
        bstyle.disabled = new NinePatchDrawable(atlas.createPatch("quest_button_inactive"));

        AdaptiveLabel label = AdaptiveLabel.newInstance(
                text,
                SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.TOURNAMENT_DARKBLUE_COLOR,
                fontSize);
        label.setAlignment(Align.center);
        label.setFillParent(true);

        SRButton button = SRButton.newInstance(bstyle);
        button.addActor(label);

        return button;
    }

    /**
     * A blue button with a price widget set to ClanBossConfig.basePrice beside two stacked labels;
     * the price is fixed when the button is created.
     */
    private SRButton createBuyButton() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasBase();

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new NinePatchDrawable(atlas.createPatch("blue_button_up"));
        buttonStyle.down = new NinePatchDrawable(atlas.createPatch("blue_button_down"));
        buttonStyle.disabled = new NinePatchDrawable(atlas.createPatch("blue_button_disabled"));

        MoneyWidget.MoneyWidgetStyle moneyWidgetStyle = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        moneyWidgetStyle.fontSize = 100.0f;
        moneyWidgetStyle.iconSize = 63.0f;

        MoneyWidget moneyWidget = MoneyWidget.newInstance(moneyWidgetStyle);
        moneyWidget.setPrice(ClanBossConfig.basePrice);
        moneyWidget.setDimension(5, 1, true);

        AdaptiveLabel text = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_CLAN_TOURNAMENT_MORE_ATTEMPTS"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.GOLD_COLOR,
                30.0f
        );

        AdaptiveLabel attemptsText = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_CLAN_TOURNAMENT_ATTEMPTS"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.WHITE,
                22.0f
        );

        Table table = new Table();
        table.add(text).left().row();
        table.add(attemptsText).left().row();

        SRButton button = SRButton.newInstance(buttonStyle);

        button.add(moneyWidget).padRight(20);
        button.add(table);

        return button;
    }

    /**
     * Applies to all three controls at once, including the buy button when it is not in the cell.
     */
    public void setStartDisabled(boolean disabled) {
        startButton.setDisabled(disabled);
        carPreviewFooter.setDisabled(disabled);
        buyButton.setDisabled(disabled);
    }

}
