/*
 * Shows a tournament's prize and rules screen: a vertically scrolling column with three prize
 * cards side by side above a numbered rules list, plus a register button strip pinned under it.
 * Callers pass either a UserTournament or a bare Tournament; both paths store the tournament and
 * run update, which decides whether the register strip is visible and pushes prize amounts, loot,
 * entry fee and fuel into the child widgets. show then lays out the scroll pane around that strip,
 * so the tournament should be set before show for the layout to match. A button press travels from
 * BottomPanel's listener to the menu listener's registerClicked.
 */
package mobi.sr.game.ui.menu.tournament;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.tournament.LootWidget;
import mobi.sr.logic.loot.LootList;
import mobi.sr.logic.loot.base.BaseLoot;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.UserTournament;

/**
 * Keeps every child widget in a field so update can refill them in place instead of rebuilding the
 * layout.
 */
public class TournamentRulesMenu extends MenuBase {

    /** Слушатель */
    private TournamentRulesMenuListener listener;

    /**
     * The tournament whose data is displayed; update does nothing while it is null.
     */
    private Tournament tournament;
    /**
     * Set only through setUserTournament; while null, the register strip stays hidden because
     * there is no registration state to check.
     */
    private UserTournament userTournament;

    private Table root;
    /**
     * Scrolls root vertically only; the constructor turns off horizontal scrolling and overscroll
     * on both axes.
     */
    private SRScrollPane pane;
    /**
     * Register button strip; its visibility, chosen in update, decides how show splits the screen.
     */
    private BottomPanel bottomPanel;
    private RulesWidget rulesWidget;
    /**
     * Prize cards for places one to three, laid out left to right in one row.
     */
    private PlaceInfo place1;
    private PlaceInfo place2;
    private PlaceInfo place3;

    public TournamentRulesMenu(GameStage stage) {
        super(stage, false);
        // Added first and filling the menu, so it is drawn behind the scroll pane and the bottom
        // strip.
        Image background = new Image(new RoundedColorDrawable(Color.valueOf("181c27")));
        background.setFillParent(true);
        addActor(background);

        root = new Table();
        pane = new SRScrollPane(root);
        pane.setScrollingDisabled(true, false);
        pane.setOverscroll(false, false);
        addActor(pane);

        bottomPanel = new BottomPanel();
        // Forwards button presses to the menu listener, with checkListener guarding the call when
        // none is set.
        bottomPanel.setListener(new BottomPanelListener() {
            @Override
            public void onPressed() {
                if (checkListener(listener)) {
                    listener.registerClicked();
                }
            }
        });
        addActor(bottomPanel);

        rulesWidget = new RulesWidget();
        place1 = PlaceInfo.createFirstPlaceWidget();
        place2 = PlaceInfo.createSecondPlaceWidget();
        place3 = PlaceInfo.createThirdPlaceWidget();

        // Each card is 638 wide and gets 2 units of padding on each inner side, so the row needs 3
        // × 638 + 8 = 1922 units.
        Table table = new Table();
        table.add(place1).expand().center().padRight(2);
        table.add(place2).expand().center().padRight(2).padLeft(2);
        table.add(place3).expand().center().padLeft(2);

        // Cards fill the first row of the scroll content, and the rules sit below them in the
        // second.
        root.add(table).row();
        root.add(rulesWidget);
    }

    /**
     * Needs a non-null argument, since its tournament is read at once; keeping the user state lets
     * update check registration.
     */
    public void setUserTournament(UserTournament userTournament) {
        this.userTournament = userTournament;
        this.tournament = userTournament.getTournament();
        update();
    }

    /**
     * Drops any earlier user tournament, so the next update hides the register strip.
     */
    public void setTournament(Tournament tournament) {
        this.userTournament = null;
        this.tournament = tournament;
        update();
    }

    public UserTournament getUserTournament() {
        return userTournament;
    }

    /**
     * Refreshes everything shown from the current tournament; with no tournament it returns early
     * and leaves every widget and the strip's visibility as they were.
     */
    private void update() {
        if (tournament == null) {
            return;
        }

        // The strip shows only for a known user who is not registered yet: a registered user hides
        // it, and a bare tournament hides it too.
        if (userTournament != null) {
            if (userTournament.isRegistered()) {
                bottomPanel.setVisible(false);
            } else {
                bottomPanel.setVisible(true);
            }
        } else {
            bottomPanel.setVisible(false);
        }

        // All prize and rule values come from the tournament's base data: one money award and one
        // loot list per place, then entry fee and fuel.
        place1.update(tournament.getBase().getFirstPlaceAward(),
                tournament.getBase().getFirstPlaceItems());
        place2.update(tournament.getBase().getSecondPlaceAward(),
                tournament.getBase().getSecondPlaceItems());
        place3.update(tournament.getBase().getThirdPlaceAward(),
                tournament.getBase().getThirdPlaceItems());
        rulesWidget.setTryCost(tournament.getBase().getEntryFee());
        rulesWidget.setFuel(tournament.getBase().getFuelToRace());
    }

    /**
     * Also keeps the typed listener, because registerClicked is declared on
     * TournamentRulesMenuListener.
     */
    public void setListener(TournamentRulesMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public void dispose() {
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);

        // Layout is done here, not in the constructor, using the visibility chosen by update.
        // Without the strip the pane fills the menu; with it, the strip sits at the bottom, 190
        // tall, and the pane starts above it: a 1080-tall menu gives a pane at y 190 that is 890
        // tall.
        if (!bottomPanel.isVisible()) {
            pane.setPosition(0, 0);
            pane.setSize(getWidth(), getHeight());
        } else {
            bottomPanel.setPosition(0, 0);
            // The strip's width comes from the stage, while the pane uses the menu's own width.
            bottomPanel.setWidth(getStage().getWidth());
            pane.setPosition(0, bottomPanel.getHeight());
            pane.setSize(getWidth(), getHeight() - bottomPanel.getHeight());
        }
    }

    /**
     * registerClicked is the call made when the register button is pressed.
     */
    public static interface TournamentRulesMenuListener extends MenuBaseListener {

        void tournamentFinished(Tournament tournament);
        void registerClicked();
    }

    /**
     * A single centered register button: 150 tall with 20 units of padding above and below, which
     * matches the fixed 190 height reported below.
     */
    private static class BottomPanel extends Table {

        private BottomPanelListener listener;
        private SRButton button;

        private BottomPanel() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasBase();

            Button.ButtonStyle style = new Button.ButtonStyle();
            style.up = new NinePatchDrawable(atlas.createPatch("blue_button_up"));
            style.down = new NinePatchDrawable(atlas.createPatch("blue_button_down"));
            style.disabled = new NinePatchDrawable(atlas.createPatch("blue_button_disabled"));

            button = SRButton.newInstance(style);
            button.addObserver(new IObserver() {

                @Override
                public void onEvent(Object source, int event, Object... args) {
                    // event 1 is the button press
                    if (event == 1 && listener != null) {
                        listener.onPressed();
                    }
                }
            });
            button.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_REGISTER"),
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 35)).expand().center();
            // The button is fixed at 650 by 150 and centered horizontally in the full-width strip.
            add(button).width(650).height(150).padTop(20).padBottom(20).expandX().center();
        }

        public void setListener(BottomPanelListener listener) {
            this.listener = listener;
        }

        /**
         * Preferred height follows the fixed height, so layout and show both see 190 whatever size
         * is set from outside.
         */
        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 190;
        }
    }

    public static interface BottomPanelListener {
        void onPressed();
    }

    /**
     * Grid of loot icons, two per row, shown at the bottom of a prize card.
     */
    private static class ItemsAwardWidget extends Table {

        private boolean empty = false;

        /**
         * Rebuilds the grid from scratch on each call; a null list leaves it empty. Each loot
         * widget is 150 in size, and the row is closed after any cell that lands in column 1, so
         * items pair up two per row.
         */
        public void addItems(LootList loots) {
            Cell<LootWidget> cell = null;
            clear();

            if (loots != null) {
                for (BaseLoot loot : loots.getLoots()) {
                    cell = add(LootWidget.newInstance(loot, 150));
                    if (cell.getColumn() == 1) {
                        cell.row();
                    }
                }
                // An odd count leaves the last item alone in column 0, and an empty cell fills the
                // second column so the grid stays two wide. With three loots: column 0, column 1
                // (row ends), column 0, then one filler cell.
                if (cell != null && cell.getColumn() == 0) {
                    add();
                }
            }
        }

        /**
         * PlaceInfo.update reads this to choose between zero height and the grid's preferred
         * height for its cell.
         */
        public boolean isEmpty() {
            return empty;
        }
    }

    /**
     * Two-column list: a large grey number on the left and the rule text on the right, under a
     * title that spans both columns.
     */
    private static class RulesWidget extends Table {

        private AdaptiveLabel titleLabel;
        private AdaptiveLabel rule1;
        private AdaptiveLabel rule2;
        private AdaptiveLabel rule3;
        private AdaptiveLabel rule4;
        private AdaptiveLabel rule5;
        private AdaptiveLabel rule6;

        public RulesWidget() {
            titleLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_TITLE_RULES"),
                    SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.TOURNAMENT_RULES_COLOR, 60);
            rule1 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_1"),
                    SRGame.getInstance().getFontTahoma(), ColorSchema.TOURNAMENT_RULES_COLOR, 50);
            rule2 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_2"),
                    SRGame.getInstance().getFontTahoma(), ColorSchema.TOURNAMENT_RULES_COLOR, 50);
            rule3 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_3"),
                    SRGame.getInstance().getFontTahoma(), ColorSchema.TOURNAMENT_RULES_COLOR, 50);
            rule4 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_4"),
                    SRGame.getInstance().getFontTahoma(), ColorSchema.TOURNAMENT_RULES_COLOR, 50);
            rule5 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_5"),
                    SRGame.getInstance().getFontTahoma(), ColorSchema.TOURNAMENT_RULES_COLOR, 50);
            rule6 = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_6"),
                    SRGame.getInstance().getFontTahoma(), ColorSchema.TOURNAMENT_RULES_COLOR, 50);
            // Wrapping lets long rule text flow over several lines within the widget's fixed
            // width.
            rule1.setWrap(true);
            rule2.setWrap(true);
            rule3.setWrap(true);
            rule4.setWrap(true);
            rule5.setWrap(true);
            rule6.setWrap(true);
            add(titleLabel).colspan(2).expandX().center().padTop(60).padBottom(30).row();
            // Each number is top aligned with a minimum height of 120, so short rules still get
            // even row spacing.
            add(AdaptiveLabel.newInstance("1", SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.MAIL_GRAY_COLOR, 80)).top().minHeight(120);
            add(rule1).growX().padLeft(50).row();
            add(AdaptiveLabel.newInstance("2", SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.MAIL_GRAY_COLOR, 80)).top().minHeight(120);
            add(rule2).growX().padLeft(50).row();
            add(AdaptiveLabel.newInstance("3", SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.MAIL_GRAY_COLOR, 80)).top().minHeight(120);
            add(rule3).growX().padLeft(50).row();
            add(AdaptiveLabel.newInstance("4", SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.MAIL_GRAY_COLOR, 80)).top().minHeight(120);
            add(rule4).growX().padLeft(50).row();
            add(AdaptiveLabel.newInstance("5", SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.MAIL_GRAY_COLOR, 80)).top().minHeight(120);
            add(rule5).growX().padLeft(50).row();
            add(AdaptiveLabel.newInstance("6", SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.MAIL_GRAY_COLOR, 80)).top().minHeight(120);
            add(rule6).growX().padLeft(50).row();
            // An empty 120-tall cell leaves space below the last rule.
            add().height(120);
        }

        /**
         * Each call replaces rule 3's text with the entry fee formatted by SRUtils.moneyToString.
         */
        public void setTryCost(Money tryCost) {
            rule3.setFormatText(SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_3"),
                    SRUtils.moneyToString(tryCost));
        }

        /**
         * Rule 6's text is rebuilt with the fuel needed per race, as read from the tournament
         * base.
         */
        public void setFuel(int fuel) {
            rule6.setFormatText(SRGame.getInstance().getString("L_TOURNAMENT_INFO_MENU_RULES_6"), fuel);
        }

        /**
         * Returning the fixed 1800 width as the preferred width gives the wrapped labels a
         * definite width to break against.
         */
        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getWidth() {
            return 1800;
        }
    }

    /**
     * One icon and amount row in a prize card; it hides itself and reports zero preferred height
     * when the amount is not positive.
     */
    private static class RewardWidget extends Table {

        /**
         * Last amount passed in; it drives the preferred height.
         */
        private int value = 0;
        private Image icon;
        private AdaptiveLabel valueLabel;

        public RewardWidget(TextureRegion texture) {
            this.icon = new Image(texture);
            this.valueLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 30f);

            add(icon);
            add(valueLabel).padLeft(10).expandX().left();
        }

        public void setTextColor(Color color) {
            this.valueLabel.setColor(color);
        }

        /**
         * Zero and negative amounts hide the row, but the label text is still updated; an amount
         * of 0 gives a hidden row with preferred height 0.
         */
        public void setValueLabel(int value) {
            if (value > 0) {
                this.setVisible(true);
            } else {
                this.setVisible(false);
            }
            this.value = value;
            this.valueLabel.setText(SRUtils.formatNumber(value));
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            // Collapsing to zero lets PlaceInfo.update shrink this row's cell to nothing.
            return value > 0 ? super.getPrefHeight() : 0;
        }

        @Override
        public float getWidth() {
            // Fixed 200 wide, and also returned as the preferred width.
            return 200;
        }

    }

    /**
     * Prize card for one place: a place icon, five reward rows and a loot grid, drawn over a
     * nine-patch background.
     */
    private static class PlaceInfo extends Table {

        /**
         * Static, so all cards share one minimum height; it starts at 682, and setHeight can only
         * raise it.
         */
        private static float minHeight = 682;
        private Image bg;
        private Image icon;
        private RewardWidget money;
        private RewardWidget gold;
        private RewardWidget tPoints;
        private RewardWidget topPoints;
        private RewardWidget upgradePoints;
        private ItemsAwardWidget itemsAwardWidget;

        /**
         * The three factories differ only in background patch, place icon and text color, all
         * taken from the Tournament atlas.
         */
        public static PlaceInfo createFirstPlaceWidget() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Tournament");
            PlaceInfo bg = new PlaceInfo(atlas.createPatch("place1_bg"), atlas.findRegion("icon_place_n1"));
            bg.setTextColor(Color.valueOf("fde07a"));

            return bg;
        }

        public static PlaceInfo createSecondPlaceWidget() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Tournament");
            PlaceInfo bg = new PlaceInfo(atlas.createPatch("place2_bg"), atlas.findRegion("icon_place_n2"));
            bg.setTextColor(Color.valueOf("c4d0ce"));

            return bg;
        }

        public static PlaceInfo createThirdPlaceWidget() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Tournament");
            PlaceInfo bg = new PlaceInfo(atlas.createPatch("place3_bg"), atlas.findRegion("icon_place_n3"));
            bg.setTextColor(Color.valueOf("eea988"));

            return bg;
        }

        private PlaceInfo(NinePatch patch, TextureRegion icon) {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            // The background is added as a plain actor filling the card rather than as a cell, so
            // it sits behind the table content.
            bg = new Image(new NinePatchDrawable(patch));
            bg.setFillParent(true);
            addActor(bg);

            // 30 units of padding on every side around the cells.
            pad(30);
            this.icon = new Image(icon);
            this.money = new RewardWidget(atlasCommon.findRegion("icon_money_active"));
            this.gold = new RewardWidget(atlasCommon.findRegion("icon_dollar_active"));
            this.tPoints = new RewardWidget(atlasCommon.findRegion("icon_tournament_points_active"));
            // Both point rows use the same icon; they differ only in which money field update
            // feeds them.
            this.topPoints = new RewardWidget(atlasCommon.findRegion("icon_tournament_points_active"));
            this.upgradePoints = new RewardWidget(atlasCommon.findRegion("icon_upgrade_points_active"));
            this.itemsAwardWidget = new ItemsAwardWidget();

            add(this.icon).padBottom(20).row();
            add(this.money).expandX().row();
            add(this.gold).expandX().row();
            add(this.tPoints).expandX().row();
            add(this.topPoints).expandX().row();
            add(this.upgradePoints).expandX().row();
            add(itemsAwardWidget).expandX().row();
        }

        public void setTextColor(Color color) {
            this.money.setTextColor(color);
            this.gold.setTextColor(color);
            this.tPoints.setTextColor(color);
            this.topPoints.setTextColor(color);
            this.upgradePoints.setTextColor(color);
        }

        /**
         * Values are set before any cell height is read, because each row's preferred height
         * depends on its value. Pinning every cell to that height makes hidden rows take no room:
         * a prize with only money and gold leaves three rows at height 0. pack then resizes the
         * card to its new content.
         */
        private void update(Money money, LootList loots) {
            this.money.setValueLabel(money.getMoney());
            this.gold.setValueLabel(money.getGold());
            this.tPoints.setValueLabel(money.getTournamentPoints());
            this.topPoints.setValueLabel(money.getTopPoints());
            this.upgradePoints.setValueLabel(money.getBlueprintPoints());
            this.itemsAwardWidget.addItems(loots);

            getCell(this.money).height(this.money.getPrefHeight());
            getCell(this.gold).height(this.gold.getPrefHeight());
            getCell(this.tPoints).height(this.tPoints.getPrefHeight());
            getCell(this.topPoints).height(this.topPoints.getPrefHeight());
            getCell(this.upgradePoints).height(this.upgradePoints.getPrefHeight());
            getCell(this.itemsAwardWidget).height(this.itemsAwardWidget.isEmpty() ? 0 : this.itemsAwardWidget.getPrefHeight());

            pack();
        }

        /**
         * Changes the shared minimum for every card at once.
         */
        public static void setMinHeight(float value) {
            minHeight = value;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getMinHeight() {
            return minHeight;
        }

        /**
         * Every height set here also feeds the shared minimum, which only grows: with a minimum of
         * 682, setting 700 raises it to 700, and a later 600 leaves it at 700.
         */
        @Override
        public void setHeight(float height) {
            super.setHeight(height);
            setMinHeight(height < minHeight ? minHeight : height);
        }

        @Override
        public float getWidth() {
            // Fixed card width of 638, also returned as the preferred width.
            return 638;
        }

    }

}
