/*
 * Extends a menu button with three header panels stacked at one spot over its label, and chains
 * their disabled state on each update. The button's lock feeds the first panel, and the
 * accumulated result feeds the tournament panel and then the last one.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class TournamentGroup extends MenuButton2 {
    public final HeaderScreen primaryPanel = new PenaltyInfoWidget();
    public final HeaderScreen secondaryPanel = new TournamentCountdownMenu();
    /**
     * The tournament entry cost is read from the active user once, when the button is built.
     */
    public final HeaderScreen tournamentPanel = new RaceLevelInfo(GameApp.getInstance()
     .getActiveUser().getEntryCost(RaceType2.TOURNAMENT));

    public TournamentGroup(Button.ButtonStyle buttonStyle,
     MenuButton2.MenuButtonType buttonType) {
        super(buttonStyle, buttonType);
        this.add(this.label)
         .padLeft(this.prefHeight)
         .padBottom(this.prefWidth * 2.0F)
         .grow();
        this.addActor(this.primaryPanel);
        this.addActor(this.tournamentPanel);
        this.addActor(this.secondaryPanel);
    }

    @Override
    public void layout() {
        super.layout();
        // All three panels share the position given by prefHeight and prefWidth, the same values
        // the constructor uses for the label's padding.
        this.tournamentPanel.setPosition(this.prefHeight, this.prefWidth);
        this.primaryPanel.setPosition(this.prefHeight, this.prefWidth);
        this.secondaryPanel.setPosition(this.prefHeight, this.prefWidth);
    }

    @Override
    public void update() {
        boolean locked = this.isLocked();
        boolean showsPrimary = this.primaryPanel.handleBack(locked);
        boolean disableGroup;
        // This works out to disableGroup = locked || showsPrimary.
        if(!locked && !showsPrimary) {
            disableGroup = false;
        } else {
            disableGroup = true;
        }

        // The non-short-circuit | makes tournamentPanel.handleBack run even when disableGroup is
        // already true, so every panel receives its state on every update. The result from
        // secondaryPanel is ignored.
        boolean disabled = disableGroup | this.tournamentPanel.handleBack(disableGroup);
        this.secondaryPanel.handleBack(disabled);
        this.setDisabled(disabled);
    }
}
