/*
 * Builds a row of two buttons, surrender and turbo config, that callers fade in or out by
 * PanelButton key. The constructor records each button and its table cell in two maps under the
 * same key and gives each button a click listener. animateButton uses both maps: hiding fades a
 * button and then detaches it, and showing puts it back into its recorded cell. One optional
 * ButtonListener gets presses through notifyListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Null;
import com.badlogic.gdx.utils.ObjectMap;

public class ActionPanel extends Table {

    public enum PanelButton {
        SURRENDER, TURBO_CONFIG;

        public static PanelButton[] all() {
            return new PanelButton[]{
                    SURRENDER,
                    TURBO_CONFIG
            };
        }
    }

    /**
     * Both keys are filled in the constructor; animateButton and isButtonShown check containsKey
     * first and treat a missing key as hidden.
     */
    public final ObjectMap<PanelButton, SoundButtonContainer> buttons;
    public final ObjectMap<PanelButton, Cell<? extends SoundButtonContainer>> cells;

    public @Null ButtonListener listener;

    public ActionPanel() {
        buttons = new ObjectMap<>(PanelButton.values().length);
        cells = new ObjectMap<>(PanelButton.values().length);
        // The panel itself takes no touches and only its buttons do, so taps on the empty parts of
        // the row reach actors behind it.
        setTouchable(Touchable.childrenOnly);

        TextureAtlas uiAtlas = GameApp.getInstance()
                .getAtlas("atlas/Common.pack");
        TextureRegionDrawable predrawn = new TextureRegionDrawable(uiAtlas.findRegion("turbo_icon"));

        SoundButtonContainer surrenderBtn = Buttons.createRed(
                GameApp.getInstance().getString("L_BRAKE_RACE"), 24);
        SoundButtonContainer configTurboBtn =
                UpgradeButton2.createWithDrawable(GameApp.getInstance().getString("L_TURBO_CONFIG"), predrawn, 24);

        // Surrender has a fixed width of 400 with 40 units of space after it; turbo config is 354
        // by 90, the size animateButton restores when it shows that button again.
        Cell<SoundButtonContainer> surrenderButtonCell =
                ActionPanel.this.add(surrenderBtn).width(400).spaceRight(40);
        Cell<SoundButtonContainer> configTurboBtnCell =
                ActionPanel.this.add(configTurboBtn).size(354, 90).padTop(5);

        ActionPanel.this.addActor(surrenderBtn);
        ActionPanel.this.addActor(configTurboBtn);

        cells.put(PanelButton.SURRENDER, surrenderButtonCell);
        cells.put(PanelButton.TURBO_CONFIG, configTurboBtnCell);

        buttons.put(PanelButton.SURRENDER, surrenderBtn);
        buttons.put(PanelButton.TURBO_CONFIG, configTurboBtn);
        bindButtons();
    }

    public static void notifyListener(ActionPanel actionPanel, PanelButton panelButton, Object source) {
        if(actionPanel.listener != null) {
            actionPanel.listener.onButtonPressed(panelButton);
        }
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    private void bindButtons() {
        for(final PanelButton panelButton : PanelButton.values()) {
            if(buttons.containsKey(panelButton)) {
                SoundButtonContainer button = buttons.get(panelButton);
                button.setClickListener(new ProxyListener4(this, panelButton));
            }
        }
    }

    public void showButtons(boolean visible, boolean animated,
                            PanelButton... panelButtons) {

        for(final PanelButton panelButton : panelButtons) {
            if(!buttons.containsKey(panelButton)) {
                break;
            }
            animateButton(panelButton, visible, animated ? 0.2f : 0f);
        }
    }

    public final void animateButton(final PanelButton button,
                               final boolean visible, final float duration) {
        if(!buttons.containsKey(button)) {
            return;
        }

        final SoundButtonContainer baseButton = buttons.get(button);
        // Drops any fade still running, so a show soon after a hide is not undone when the hide's
        // pending remove fires.
        baseButton.clearActions();

        if(visible) {
            // Hiding detaches the button, which empties its cell, so showing has to put it back
            // before fading in.
            cells.get(button).setActor(baseButton);

            if(button == PanelButton.TURBO_CONFIG){
                // The turbo cell is shrunk to zero on hide, so its 354 by 90 size is set again
                // here; the surrender cell keeps its width either way.
                cells.get(button).size(354, 90).padTop(5);
            }


            // Fades from the current alpha, so a half-faded button carries on from there; a
            // duration of 0 sets alpha at once.
            baseButton.addAction(Actions.alpha(1, duration));
        } else {
            // The button is removed only after the fade ends, so it stays clickable and counts as
            // shown while fading out.
            baseButton.addAction(Actions.sequence(Actions.alpha(0, duration),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            baseButton.remove();
                            if (button == PanelButton.TURBO_CONFIG) {
                                cells.get(button).size(0).padTop(5);
                            }

                        }
                    })
            ));
        }
    }

    public boolean isButtonShown(final PanelButton panelButtonType) {
        if(!buttons.containsKey(panelButtonType)) {
            return false;
        }

        final SoundButtonContainer button = buttons.get(panelButtonType);
        // Alpha is not checked: a button partway through a fade-out still reports true until it is
        // removed.
        return button.hasParent() && button.isVisible();
    }

    public static interface ButtonListener {
        public void onButtonPressed(final PanelButton panelButton);
    }

}
