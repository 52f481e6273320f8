/*
 * Quest action button that stacks three full-size SRButtons (go, ready to complete, inactive) in
 * one WidgetGroup and shows exactly one of them. The constructor builds each button's style from
 * the common atlas and puts a centered label in it. It then picks the visible button from progress
 * and availability, and wires each button's click to its own ButtonListener callback. update
 * repeats the same choice later, setDisabled applies to all three buttons at once, and the group
 * reports a fixed 369 by 172 size to layouts.
 */
package mobi.sr.game.ui.menu.garage.QuestMenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

public class GoButton extends WidgetGroup {

    /**
     * Callbacks for a click on whichever button is visible: go for the active state, ready for the
     * completed state and inactive for the unavailable state.
     */
    public interface ButtonListener {
        void goClicked();
        void readyClicked();
        void inactiveClicked();
    }

    private SRButton activeButton;
    private SRButton readyQuestButton;
    private SRButton inactiveButton;
    /**
     * Null until setButtonListener is called, so clicks that arrive before then are dropped by the
     * observers.
     */
    private ButtonListener listener;
    private AdaptiveLabel label;

    public GoButton(int currentVal, int maxVal, boolean available) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        Button.ButtonStyle btnStyle;

        btnStyle = new Button.ButtonStyle();
        btnStyle.up = new NinePatchDrawable(atlas.createPatch("quest_button_active"));
        btnStyle.down = new NinePatchDrawable(atlas.createPatch("quest_button_down"));
        btnStyle.disabled = new NinePatchDrawable(atlas.createPatch("quest_button_inactive"));
        activeButton = SRButton.newInstance(btnStyle);

        btnStyle = new Button.ButtonStyle();
        btnStyle.up = new NinePatchDrawable(atlas.createPatch("quest_button_ready_active"));
        btnStyle.down = new NinePatchDrawable(atlas.createPatch("quest_button_ready_down"));
        btnStyle.disabled = new TextureRegionDrawable(atlas.findRegion("quest_button_inactive"));
        readyQuestButton = SRButton.newInstance(btnStyle);

        btnStyle = new Button.ButtonStyle();
        btnStyle.up = new TextureRegionDrawable(atlas.findRegion("inactive_quest_button_active"));
        btnStyle.down = new TextureRegionDrawable(atlas.findRegion("inactive_quest_button_down"));
        btnStyle.disabled = new TextureRegionDrawable(atlas.findRegion("quest_button_inactive"));
        inactiveButton = SRButton.newInstance(btnStyle);

        // Active button label
        AdaptiveLabel progressLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_QUEST_WIDGET_GO"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.QUEST_BUTTON_WHITE, 35.0f);

        // Inactive button label
        AdaptiveLabel inactiveProgressLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_QUEST_WIDGET_GO"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.QUEST_BUTTON_PURPLE, 35.0f);

        // Ready button label
        AdaptiveLabel readyProgressLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_QUEST_WIDGET_COMPLETE"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.QUEST_BUTTON_BLUE, 35.0f);

        progressLabel.setAlignment(Align.center);
        inactiveProgressLabel.setAlignment(Align.center);
        readyProgressLabel.setAlignment(Align.center);

        progressLabel.setFillParent(true);
        inactiveProgressLabel.setFillParent(true);
        readyProgressLabel.setFillParent(true);

        readyQuestButton.addActor(readyProgressLabel);
        activeButton.addActor(progressLabel);
        inactiveButton.addActor(inactiveProgressLabel);

        // Each button fills the group, so all three cover the same 369 by 172 area and only
        // visibility tells them apart.
        readyQuestButton.setFillParent(true);
        activeButton.setFillParent(true);
        inactiveButton.setFillParent(true);

        // Hidden actors are neither drawn nor hit in scene2d, so the visibility chosen below also
        // decides which button receives touches.
        addActor(readyQuestButton);
        addActor(activeButton);
        addActor(inactiveButton);

        // Availability is checked first: when it is false the inactive button shows whatever the
        // counts are, and otherwise progress at or past the goal shows the ready button. Example:
        // 5 of 5 available gives ready, 3 of 5 available gives active, and 5 of 5 unavailable
        // gives inactive.
        if (available) {
            if (currentVal >= maxVal) {
                setReady();
            } else {
                setActive();
            }
        } else {
            setInactive();
        }

        // Event type 1 is a button click
        readyQuestButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int type, Object... args) {
                // Events of any other type are ignored, and nothing happens while no listener is
                // set.
                if (type == 1 && listener != null) {
                    listener.readyClicked();
                }
            }
        });

        activeButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int type, Object... args) {
                if (type == 1 && listener != null) {
                    listener.goClicked();
                }
            }
        });

        inactiveButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int type, Object... args) {
                if (type == 1 && listener != null) {
                    listener.inactiveClicked();
                }
            }
        });
    }

    /**
     * Same state choice as the constructor, for refreshing an existing button when progress or
     * availability changes.
     */
    public void update(int currentVal, int maxVal, boolean available){
        if (available) {
            if (currentVal >= maxVal) {
                setReady();
            } else {
                setActive();
            }
        } else {
            setInactive();
        }
    }

    /**
     * Applied to all three buttons so the disabled state carries over when a later state change
     * shows a different button.
     */
    public void setDisabled(boolean disabled){
        readyQuestButton.setDisabled(disabled);
        activeButton.setDisabled(disabled);
        inactiveButton.setDisabled(disabled);
    }

    /**
     * Each of the three state setters writes all three visibilities, so exactly one button is
     * visible after any of them runs.
     */
    public void setActive() {
        readyQuestButton.setVisible(false);
        activeButton.setVisible(true);
        inactiveButton.setVisible(false);
    }

    public void setReady() {
        readyQuestButton.setVisible(true);
        activeButton.setVisible(false);
        inactiveButton.setVisible(false);
    }

    public void setInactive() {
        readyQuestButton.setVisible(false);
        activeButton.setVisible(false);
        inactiveButton.setVisible(true);
    }

    /**
     * Preferred size comes from the fixed getWidth and getHeight, so a parent layout always allots
     * 369 by 172.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void setButtonListener(ButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Overridden with a constant, so the size this group reports stays fixed whatever setSize
     * stores.
     */
    @Override
    public float getHeight() {
        return 172f;
    }

    @Override
    public float getWidth() {
        return 369f;
    }
}
