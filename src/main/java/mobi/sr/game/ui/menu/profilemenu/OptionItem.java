/*
 * Builds one settings row with a rounded background, an icon, the upper-cased name and a 64-by-64
 * on/off switch on the right. A click anywhere in the row first flips the switch and then passes
 * its new state to the row's listener, if one is set. The nested ToggleButton holds the on/off
 * state and shows one of two overlapping images to match it.
 */
package mobi.sr.game.ui.menu.profilemenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;

public class OptionItem extends Table {
    private ToggleButton button;

    private OptionItemListener listener;

    OptionItem(TextureRegion iconRegion, String name, boolean activeByDefault) {
        // The background is added as a plain child with fillParent rather than as a cell, so it
        // stretches behind all the cells.
        Image bg = new Image(RoundedColorDrawable.createUniform(ColorSchema.PROFILE_ITEM_BG, -1f));
        bg.setFillParent(true);

        addActor(bg);

        Image icon = new Image(iconRegion);

        AdaptiveLabel itemLabel = AdaptiveLabel.newInstance(name.toUpperCase(), SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.PROFILE_OPTIONS_COLOR, 30f);

        button = new ToggleButton(activeByDefault);

        // The fixed sizes add up to at least 70+47+47+622+64+30 = 880 units of width before the
        // empty filler cell gets any space.
        this.add(icon).width(70f).pad(3f).padLeft(47f).padRight(47f).expandY().center();
        this.add(itemLabel).width(622f).expand().left();
        this.add().expand();
        this.add(button).padRight(30f).expandY().center();

        // The listener is on the whole row, so clicks on the icon, the label or the switch all
        // toggle it.
        this.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                OptionItem.this.button.toggle();
                if (OptionItem.this.listener != null) {
                    // This reads the state after toggle(), so the listener gets the new value: a
                    // switch created on reports false on the first click.
                    OptionItem.this.listener.onToggle(OptionItem.this.button.on);
                }
            }
        });
    }

    public void setListener(OptionItemListener listener) {
        this.listener = listener;
    }

    public static class ToggleButton extends WidgetGroup {
        private Image toggleOn;
        private Image toggleOff;

        /**
         * Source of truth for the switch; the visibility of the two images mirrors it.
         */
        private boolean on;

        private ToggleButtonListener listener;

        ToggleButton(boolean activeByDefault) {
            TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();

            on = activeByDefault;

            toggleOn = new Image(commonAtlas.findRegion("settings_button_toggle_on"));
            toggleOff = new Image(commonAtlas.findRegion("settings_button_toggle_off"));

            // Both images sit at the group's origin and overlap, and visibility decides which one
            // shows.
            addActor(toggleOn);
            addActor(toggleOff);

            toggleOn.setVisible(on);
            toggleOff.setVisible(!on);

            listener = (on) -> {
                if (listener != null) {
                    listener.onToggle(on);
                }
            };
        }

        /**
         * Flips the state and swaps the visible image but notifies nobody; reporting the change is
         * left to the caller.
         */
        void toggle() {
            on = !on;

            toggleOn.setVisible(on);
            toggleOff.setVisible(!on);
        }

        @Override
        public float getPrefHeight() {
            // The preferred size matches the fixed 64-by-64 size, so the table cell reserves
            // exactly that space whatever the images measure.
            return getHeight();
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getHeight() {
            // Always 64, whatever size is set on the actor.
            return 64;
        }

        @Override
        public float getWidth() {
            return 64;
        }
    }

    private interface ToggleButtonListener {
        void onToggle(boolean on);
    }

    public interface OptionItemListener {
        void onToggle(boolean on);
    }
}
