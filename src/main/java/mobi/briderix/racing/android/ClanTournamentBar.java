/*
 * Fixed-width clan tournament bar with a top-rules button on the left and one swappable cell on
 * the right. That cell shows either the start button (label, fuel icon and fuel cost) or a group
 * made of a stats panel and the attempts button. setData stores the tournament and clan info,
 * picks the actor for the right cell, then enables or disables the start and attempts buttons by
 * canStartTournament. update repeats setData with the stored values to refresh that state. Clicks
 * go through three forwarder objects given this bar, and the static notify methods relay to the
 * listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class ClanTournamentBar extends Table {
    public ClanTournament2 tournament;
    public ClanUserTournament clanInfo;
    public Cell actorCell;
    public SoundButtonContainer fuelButton;
    public SoundButtonContainer topRulesButton;
    public SoundButtonContainer attemptsButton;
    public ClanTournamentListener listener;

    public Table buttonContainer;
    public ClanTournamentBar() {
        {
            String title = GameApp.getInstance().getString("L_CLAN_TOP_RULES_BUTTON");
            AdaptiveLabel drawable = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 32);
            topRulesButton = UiButtons.createTransparentActorButton(drawable);
        }

        {
            // The attempts text is formatted with a fixed count of 3, and setData never changes
            // it.
            String title = GameApp.getInstance().formatString("L_CLAN_TOURNAMENT_ATTEMPTS", 3);

            AdaptiveLabel attemptsLabel  = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 27);
            Image exhaustImage = new Image(GameApp.getInstance().getCommonAtlas().findRegion("exhaust_right_down"));

            Table table = new Table();

            table.add(attemptsLabel).padRight(21);
            table.add(exhaustImage).size(42, 54);

            attemptsButton = UiButtons.createIconButton(table);
        }

        {
            String title = GameApp.getInstance().getString("L_LOBBY_BUTTON_START");
            AdaptiveLabel startLabel = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 32);
            Image fuelImage = new Image(GameApp.getInstance().getCommonAtlas().findRegion("icon_fuel"));
            // Shows the clan-tournament fuel cost, the same value canStartTournament compares
            // against the user's total fuel.
            AdaptiveLabel fuelLabel = AdaptiveLabel.createColored(RaceStrategyRegistry.getSettings(RaceType2.CLAN_TOURNAMENT).getFuelCost() + "", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 30);

            Table table = new Table();
            table.add(startLabel).center().padRight(70);
            table.add(fuelImage).center().padRight(12).padLeft(12);
            table.add(fuelLabel).center();
            fuelButton = UiButtons.createIconButton(table);
        }

        {
            Table container = new Table();

            // Added with addActor and setFillParent, so the rounded background stretches behind
            // the panel without taking a table cell.
            Widget b = new Image(RoundedColorDrawable.createUniform(Colors.color1E2D57, 4f));
            b.setFillParent(true);
            container.addActor(b);

            CarStatsPanel2.ComparisonStyle s = CarStatsPanel2.ComparisonStyle.createSizedFont(44, 33);
            CarStatsPanel2 panel = CarStatsPanel2.create(s);
            panel.replaceCar(SlotConstants.blueLabelFont);
            panel.setGridSize(5, 1, true);

            container.add(panel);
            buttonContainer = new Table();
            // The group is 200 wide, plus 3 padding, plus the 410-wide attempts button: 613 in
            // all. This is the width setData gives the right cell when it shows this group.
            buttonContainer.add(container).padRight(3).size(200, 90);
            buttonContainer.add(attemptsButton).size(410, 90);
        }

        float height = 90, width = 410;
        // Both cells use expandX with opposite alignment, which pushes the two buttons to the ends
        // of the 1786-wide bar.
        add(topRulesButton).size(width, height).left().expandX();

        // The cell is kept so setData can swap the actor shown in the right-hand slot.
        actorCell = add(fuelButton).size(width, height).right().expandX();

        fuelButton.addClickHandler(new EventForwarder25(this));
        topRulesButton.addObserver(new ClickForwarder(this));
        attemptsButton.addObserver(new CallbackAdapter5(this));
    }

    /**
     * The value argument is ignored here and in the two methods below. With no listener set, the
     * click does nothing.
     */
    public static void notifyStart(ClanTournamentBar bar, Object value) {
        ClanTournamentListener listener = bar.listener;
        if ( listener != null ) {
            listener.onStart();
        }
    }

    public static void notifyTopRules(ClanTournamentBar bar, Object value) {
        ClanTournamentListener listener = bar.listener;
        if ( listener != null ) {
            listener.onTopRules();
        }
    }

    public static void notifyAttempts(ClanTournamentBar bar, Object value) {
        ClanTournamentListener listener = bar.listener;
        if ( listener != null ) {
            listener.onAttempts();
        }
    }


    /**
     * Start is allowed only when all of these hold: a tournament and a listener are set, the
     * tournament reports isClosingSoon, the user's total fuel is at least the fuel cost, and the
     * listener says no tournament is running. The listener null check comes first, so
     * isTournamentRunning is never called on null.
     */
    private boolean canStartTournament() {
        FuelTank fuel = GameApp.getInstance().getActiveUser().getFuel();
        return tournament != null && listener != null && tournament.isClosingSoon()
                &&
                fuel.getTotalFuel() >= RaceStrategyRegistry.getSettings(RaceType2.CLAN_TOURNAMENT).getFuelCost()
                && !listener.isTournamentRunning();
    }

    public void setListener(ClanTournamentListener listener) {
        this.listener = listener;
    }

    /**
     * The top-rules button is never touched here, so it stays clickable in every state.
     */
    public void setButtonsDisabled(boolean disabled) {
            fuelButton.setDisabled(disabled);
            attemptsButton.setDisabled(disabled);
    }

    public void setData(ClanTournament2 tournament, ClanUserTournament clanInfo) {
        this.tournament = tournament;
        this.clanInfo = clanInfo;

        // With no clan info the start button is shown but the cell size is not reset. It keeps its
        // last size: 410 by 90 at first, or 613 by 90 after the attempts group was shown.
        if ( clanInfo == null ) {
            actorCell.setActor(fuelButton);
        } else {
            // Zero or negative attempts switches to the stats-and-attempts group, and any positive
            // count shows the start button.
            if ( clanInfo.getCountAttempts() <= 0 ) {
                actorCell.setActor(buttonContainer).size(613, 90);
            } else {
                actorCell.setActor(fuelButton).size(410, 90);
            }
        }
        // Runs after the actor swap and uses the values just stored, so the enabled state follows
        // the new data.
        setButtonsDisabled(!canStartTournament());
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        // The width is fixed at 1786 whatever the layout, and getPrefWidth returns the same value.
        return 1786;
    }

    public void update() {
        setData(tournament, clanInfo);
    }

    public static interface ClanTournamentListener {
        void onTopRules();

        boolean isTournamentRunning();
        void onAttempts();
        void onStart();
    }
}
