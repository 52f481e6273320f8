/*
 * Start-menu race button that rebuilds its state every frame from the user's data. While visible,
 * act() calls updateWidget(), which picks a branch by the button's type and reads penalty, fuel,
 * level and race timers from the game's user. The result shows up in a status strip, Line, which
 * displays exactly one of a fuel cost, a countdown or a text. Every setter that shows the strip
 * also disables the button, and hideLine() hides the strip and enables the button again.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.user.TimersAndCounters;
import mobi.sr.logic.user.TimersAndCounters.TimerType;

public class GarageStartMenuButton extends SRButton {

    protected AdaptiveLabel title;
    protected Line line;

    /**
     * Set by newInstance(); it selects the branch in updateWidget() and the fuel cost.
     */
    protected GarageStartMenuButtonType type;

    /*************************************************************************
     *
     * 		Constructors
     *
     *************************************************************************/

    protected GarageStartMenuButton(ButtonStyle style, TextureAtlas atlas, String title) {
        super(style);
        line = new Line(atlas);
        this.title = AdaptiveLabel.newInstance(SRGame
                .getInstance().getFontCenturyGothicRegular(),
                ColorSchema.GARAGE_LOWER_BUTTON_WHITE, 35);
        this.title.setText(title);

        add(this.title).height(68).expandX().row();
        add(line).expand().growX().center();
        // The strip starts hidden and the button starts enabled.
        line.setVisible(false);
        hideLine();
    }

    /*************************************************************************
     *
     * 		Static
     *
     *************************************************************************/

    public static GarageStartMenuButton newInstance(String name, String title,
                                                    GarageStartMenuButtonType type) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Garage");

        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion(name + "_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion(name + "_down"));
        style.disabled = new TextureRegionDrawable(atlas
                .findRegion(name + "_disabled"));

        GarageStartMenuButton gsmb = new GarageStartMenuButton(style, atlas, title);
        // Assigned after construction because the constructor takes no type.
        gsmb.type = type;

        return gsmb;
    }

    /*************************************************************************
     *
     * 		Public methods
     *
     *************************************************************************/

    public void hideLine() {
        // The strip fades out and the button is enabled again; callers that need it disabled do so
        // afterwards.
        line.hide();
        setDisabled(false);
    }

    public void setTime(String time) {
        line.setTime(time);
        line.show();
        setDisabled(true);
    }

    public void setText(String text) {
        line.setText(text);
        line.show();
        setDisabled(true);
    }

    public void setFuel(int fuel) {
        line.setFuel(fuel);
        line.show();
        setDisabled(true);
    }

    public void setTextDone() {
        line.setTextDone();
        line.show();
        setDisabled(true);
    }

    public void updateWidget() {

        // A penalty blocks every type except NORMAL. hideLine() briefly re-enables the button, but
        // setText() right after disables it again, so it ends disabled showing the penalty text.
        if (SRGame.getInstance().getUser().hasPenalty() &&
                type != GarageStartMenuButtonType.NORMAL) {
            setDisabled(true);
            hideLine();
            setText(SRGame.getInstance().getString("L_USER_PENALTY"));
            return;
        }

        switch (type) {
            case NORMAL:
                // Enough fuel hides the strip; otherwise the strip shows the cost, 5 for NORMAL,
                // and the button is disabled.
                if (isEnoughFuel()) {
                    hideLine();
                } else {
                    setFuel(getFuelToRace());
                }
                break;
            case TOP:
                topUpdate(TimerType.RATING_RACE);
                break;
            case TIME:
                timeUpdate(TimerType.TIME_RACE);
                break;
            case SIGNS:
                if (isEnoughFuel()) {
                    hideLine();
                } else {
                    setFuel(getFuelToRace());
                }
                break;
            // CHALLENGE and NONE leave the current state unchanged.
            default:
                break;
        }
    }

    private boolean isEnoughFuel() {
        return SRGame.getInstance().getUser().getFuel().hasEnough(getFuelToRace());
    }

    /**
     * Fuel one race costs: 5 for NORMAL, 25 for SIGNS and 0 for every other type.
     */
    private int getFuelToRace() {
        switch (type) {
            case NORMAL:
                return 5;
            case SIGNS:
                return 25;
            default:
                return 0;
        }
    }

    private void topUpdate(TimerType type) {
        TimersAndCounters timers = SRGame.getInstance().getUser().getTimersAndCounters();

        // An available counter enables the button and hides the strip. Otherwise the button is
        // disabled and the strip shows either the time until the next count, while some remain, or
        // the all-done text once the remaining count is zero.
        if (timers.isCounterAvailable(type)) {
            setDisabled(false);
            hideLine();
        } else {
            setDisabled(true);
            if (timers.getCountRemain(type) > 0) {
                setTime(SRUtils.formatRemainTime(timers.getNextTime(type)));
            } else {
                setTextDone();
            }
        }
    }

    private void timeUpdate(TimerType type) {
        // Time races open at level 10. Below it, at level 9 for example, the strip shows the level
        // message with 10 filled in, and setText() disables the button. From level 10 on it
        // follows the same counter logic as topUpdate().
        if (SRGame.getInstance().getUser().getLevel() < 10) {
            setText(String.format(SRGame.getInstance().getString("L_TIME_RACE_LEVEL"), 10));
        } else {
            TimersAndCounters timers = SRGame.getInstance().getUser().getTimersAndCounters();

            if (timers.isCounterAvailable(type)) {
                setDisabled(false);
                hideLine();
            } else {
                setDisabled(true);
                if (timers.getCountRemain(type) > 0) {
                    setTime(SRUtils.formatRemainTime(timers.getNextTime(type)));
                } else {
                    setTextDone();
                }
            }
        }
    }

    /*************************************************************************
     *
     * 		Overrides
     *
     *************************************************************************/

    @Override
    public void act(float delta) {
        // Invisible buttons skip both their actions and the refresh.
        if (!isVisible()) {
            return;
        }

        super.act(delta);

        // Runs after super.act() so the refresh sees the state left by this frame's actions.
        if (isVisible() || getActions().size > 0) {
            updateWidget();
        }

    }

    /*************************************************************************
     *
     * 		Classes
     *
     *************************************************************************/

    public enum GarageStartMenuButtonType {
        NORMAL, TOP, TIME, CHALLENGE, SIGNS, NONE
    }

    /**
     * Status strip with three overlapping full-size children: fuel widget, text label and time
     * label. Each setter shows one and hides the other two, so only the last requested kind is
     * visible.
     */
    protected static class Line extends Table {
        private FuelWidget fuelWidget;
        private AdaptiveLabel timeLabel;
        private AdaptiveLabel textLabel;

        /**
         * Font sizes passed to the adaptive labels: large for the countdown, smaller for wrapped
         * text.
         */
        private static float TIMER_FONT_SIZE = 65f;
        private static float TEXT_FONT_SIZE = 25f;

        public Line(TextureAtlas atlas) {
            super();

            Image background = new Image(atlas.findRegion("garage_text_line"));
            background.setFillParent(true);
            addActor(background);

            fuelWidget = new FuelWidget();
            fuelWidget.setFillParent(true);
            addActor(fuelWidget);

            textLabel = AdaptiveLabel.newInstance(SRGame
                    .getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.GARAGE_LOWER_BUTTON_WHITE, TEXT_FONT_SIZE);
            textLabel.setWrap(true);
            textLabel.setFillParent(true);
            textLabel.setAlignment(Align.center);
            addActor(textLabel);

            timeLabel = AdaptiveLabel.newInstance(SRGame
                            .getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.GARAGE_START_BUTTON_TIMER, TIMER_FONT_SIZE);
            timeLabel.setWrap(true);
            timeLabel.setFillParent(true);
            timeLabel.setAlignment(Align.center);
            // Added last, so the time label draws above the other children.
            addActor(timeLabel);
        }

        public void setTime(String time) {
            fuelWidget.setVisible(false);
            textLabel.setVisible(false);
            timeLabel.setText(time);
            timeLabel.setVisible(true);
        }

        public void setTextDone() {
            setText(SRGame.getInstance().getString("L_MAIN_MENU_ALL_DONE"));
        }

        public void setText(String text) {
            fuelWidget.setVisible(false);
            timeLabel.setVisible(false);
            textLabel.setText(text);
            textLabel.setVisible(true);
        }

        public void setFuel(int fuel) {
            textLabel.setVisible(false);
            timeLabel.setVisible(false);
            fuelWidget.setFuel(fuel);
            fuelWidget.setVisible(true);
        }

        public void show() {
            clearActions();
            setVisible(true);
            // Fade time is half the current alpha, so from fully transparent the strip becomes
            // opaque at once, while from alpha 0.4 it takes 0.2 s.
            addAction(Actions.alpha(1.0f, getColor().a * 0.5f));
        }

        public void hide() {
            clearActions();
            // The same rule holds for fading out: from alpha 1 it takes 0.5 s, then the strip is
            // hidden; clearActions() cancels a pending show.
            addAction(Actions.sequence(Actions.alpha(0.0f, getColor().a * 0.5f),
                    Actions.hide()));
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            // Fixed at 146 so the cell keeps a steady height whatever the strip currently shows.
            return 146.0f;
        }

    }

    /**
     * Red fuel icon followed by the amount needed, side by side with 5 units of padding each.
     */
    private static class FuelWidget extends Table {

        private Image fuelIcon;
        private AdaptiveLabel fuelLabel;

        public FuelWidget() {
            super();

            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Garage");

            fuelIcon =  new Image(atlas.findRegion("icon_fuel_red"));
            fuelLabel = AdaptiveLabel.newInstance(SRGame
                    .getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.HEADER_RED_COLOR, 65f);
            add(fuelIcon).pad(5);
            add(fuelLabel).pad(5);
        }

        public void setFuel(int fuel) {
            // Plain integer text, for example 25 for a SIGNS race.
            fuelLabel.setText(String.format("%d", fuel));
        }

    }

}
