/*
 * Shows a row of challenge tabs: the selected challenge appears as a wide header with its number
 * and remaining time, and every other challenge appears as a fixed-width button. select rebuilds
 * the table's cells for a chosen index, while refresh rewrites only labels and styles in place.
 * The countdown timer is advanced from act and calls refresh on each tick, so running challenges
 * show live countdowns. Button clicks only report their index to the TabListener; the owner
 * decides whether to call select. dispose stops the timer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

public class ChallengeTabs extends Table implements Disposable {

    /**
     * Interval given to the countdown timer whose tick listener calls refresh.
     */
    private final static float TIMER_INTERVAL = 1f;

    public DalneVoList challenges;
    public Image background;
    public ChallengeHeader header;
    public final Buttons.ButtonStyle normalStyle;
    public final Buttons.ButtonStyle selectedStyle;
    public CountdownTimer2 timer;
    public Buttons[] buttons;
    /**
     * Index drawn as the header rather than a button; written only by select and read by refresh,
     * so refresh follows the last select.
     */
    public int selectedIndex;
    /**
     * Button clicks call this without a null check, so setListener must be called before any
     * button can receive input.
     */
    public TabListener listener;

    public ChallengeTabs(TextureAtlas atlas, DalneVoList challengeList) {
        this.challenges = challengeList;

        // Added as a loose actor rather than a cell so it fills the table behind the cells; select
        // re-adds it after clearChildren.
        background = new Image(new RoundedColorDrawable("141723"));
        background.setFillParent(true);

        header = new ChallengeHeader(atlas);
        header.setTitle(GameApp.getInstance().getOrDefault("CHALLENGE_NAME"));

        normalStyle = new Buttons.ButtonStyle();
        normalStyle.up = new TextureRegionDrawable(atlas.findRegion("top_panel_button_up"));
        normalStyle.down = new TextureRegionDrawable(atlas.findRegion("top_panel_button_down"));
        normalStyle.font = GameApp.getInstance().getSairaExtraCondensedFont();
        normalStyle.fontColor = Colors.colorRefAlt6;
        normalStyle.fontSize = 50f;

        selectedStyle = new Buttons.ButtonStyle();
        selectedStyle.up = new TextureRegionDrawable(atlas.findRegion("top_panel_button_up"));
        selectedStyle.down = new TextureRegionDrawable(atlas.findRegion("top_panel_button_down"));
        selectedStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        selectedStyle.fontColor = ColorPalette.colorTimer;
        selectedStyle.fontSize = 25f;

        // Buttons are created once and reused by every select; the index text set here is replaced
        // the first time select or refresh runs.
        buttons = new Buttons[challengeList.getChallenges().size()];
        for (int i = 0; i < challengeList.getChallenges().size(); i++) {
            buttons[i] = new Buttons("" + i, normalStyle);
            final int index = i;
            // The click captures the loop index in a final local so each button reports its own
            // position.
            buttons[i].addListener(new HoldClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    listener.onSelected(index);
                }
            });
        }

        timer = new CountdownTimer2(TIMER_INTERVAL);
        // Ticks only happen while act runs, because the timer is advanced from act.
        timer.setListener(tick -> refresh());
        timer.start();
    }

    public void setListener(TabListener listener) {
        this.listener = listener;
    }

    /**
     * Splits the value with GameUtils.toTimeParts and zero-pads each part to two digits, so parts
     * of 1 h, 2 min and 5 s give "01:02:05".
     */
    public final String formatTime(long time) {
        GameUtils.TimeParts p = GameUtils.toTimeParts(time);
        return String.format("%02d:%02d:%02d", p.hours, p.minutes, p.seconds);
    }

    /**
     * Removes all cells and lays the row out again, so the header moves to the position of the
     * chosen index among the buttons.
     */
    public void select(int index) {
        selectedIndex = index;
        clearChildren();
        addActor(background);

        for (int i = 0; i < challenges.getChallenges().size(); i++) {
            if (i == index) {
                header.setNumber(i + 1);
                // A remaining time of zero or less counts as finished and leaves the time label
                // empty.
                if (challenges.getChallenges().get(i).getRemainingTime() > 0L) {
                    header.setTime(formatTime(challenges.getChallenges().get(i).getRemainingTime()));
                } else {
                    header.setTime("");
                }
                add(header).left();
            } else {
                // A running challenge gets the smaller timer-coloured style with its countdown; a
                // finished one returns to the larger style showing its one-based number.
                if (challenges.getChallenges().get(i).getRemainingTime() > 0L) {
                    buttons[i].setStyle(selectedStyle);
                    buttons[i].setText(formatTime(challenges.getChallenges().get(i).getRemainingTime()));
                } else {
                    buttons[i].setStyle(normalStyle);
                    buttons[i].setText("" + (i + 1));
                }
                add(buttons[i]).fill().width(156);
            }
        }

        // An empty expanding cell takes the leftover width so the header and buttons stay packed
        // to the left.
        add().expand();
        pack();
    }

    /**
     * Repeats the label and style rules of select without touching cells; the layout is not
     * rebuilt, so a style change cannot shift the fixed 156-wide button cells.
     */
    public final void refresh() {
        for (int i = 0; i < challenges.getChallenges().size(); i++) {
            if (i == selectedIndex) {
                header.setNumber(i + 1);
                if (challenges.getChallenges().get(i).getRemainingTime() > 0L) {
                    header.setTime(formatTime(challenges.getChallenges().get(i).getRemainingTime()));
                } else {
                    header.setTime("");
                }
            } else {
                if (challenges.getChallenges().get(i).getRemainingTime() > 0L) {
                    buttons[i].setStyle(selectedStyle);
                    buttons[i].setText(formatTime(challenges.getChallenges().get(i).getRemainingTime()));
                } else {
                    buttons[i].setStyle(normalStyle);
                    buttons[i].setText("" + (i + 1));
                }
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The timer is updated after the children act, so a tick's refresh lands in the same
        // frame.
        timer.update(delta);
    }

    @Override
    public void dispose() {
        timer.stop();
    }

    /**
     * Header for the selected challenge: a numbered badge on the left, the title in the middle and
     * the remaining time on the right, over a nine-patch background.
     */
    public class ChallengeHeader extends Table {
        public Image background;
        public AdaptiveLabel timeLabel;
        public AdaptiveLabel nameLabel;
        public AdaptiveLabel numberLabel;

        public ChallengeHeader(TextureAtlas atlas) {
            background = new ImageWidget(atlas.createPatch("challenge_type_label_bg"));
            background.setFillParent(true);
            addActor(background);

            nameLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefAlt6, 30);
            timeLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.colorTimer, 23);
            numberLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.colorNumber, 26);

            Table table = new Table();
            // White patch that fills the badge table behind the number label.
            Widget mask = new ImageWidget(atlas.createPatch("white_bg"));
            mask.setFillParent(true);
            table.addActor(mask);
            table.add(numberLabel).center();

            // The 46 by 46 badge is padded 20 on the left; the name cell expands to take the width
            // between badge and time.
            add(table).width(46).height(46).center().pad(10, 20, 10, 0).left();
            add(nameLabel).expand().center().pad(20).left();
            add(timeLabel).center().pad(10, 0, 10, 20).right();

        }

        public void setNumber(int number) {
            numberLabel.setText("" + number);
        }

        public void setTime(String time) {
            timeLabel.setText(time);
        }

        public void setTitle(String title) {
            nameLabel.setText(StringUtils.toUpperCaseLocale(title));
        }

        /**
         * Size is fixed at 720 by 93 whatever the content, and the preferred size returns these
         * same values, so the table cell always reserves that area.
         */
        @Override
        public float getHeight() {
            return 93f;
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getWidth() {
            return 720;
        }
    }


    /**
     * Receives the zero-based index of a clicked challenge button.
     */
    public interface TabListener {
        void onSelected(int index);
    }
}
