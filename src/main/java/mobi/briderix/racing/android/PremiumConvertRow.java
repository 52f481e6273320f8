/*
 * Shows one premium conversion slot as a row: a background filling the row, an optional icon cell
 * and a text label. update(state) reads this slot's state from the store and refreshes the text,
 * text colour, background tint and icon, then packs the row. Each part switches on ENABLE, PAUSE
 * and DISABLE and throws IllegalStateException for any other state. PAUSE shares its colours with
 * DISABLE and its time-left text with ENABLE.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PremiumConvertRow extends Table {
    /**
     * Formats the remaining duration for the ENABLE and PAUSE text only.
     */
    public final CountdownLabel durationFormatter;
    /**
     * Every update reads the store's state and remaining time for this index only.
     */
    public final int slotIndex;
    public final ImageWidget background;
    public final ImageWidget icon;
    public final AdaptiveLabel label;
    public final Cell iconCell;

    public PremiumConvertRow(final int slotIndex) {
        this.durationFormatter = CountdownLabel.create(CountdownLabel.CountdownMode.DYNAMIC_2_MEMBERS);
        // The background starts white; updateBackgroundColor then replaces its tint.
        this.background = new ImageWidget(new RoundedColorDrawable(Color.WHITE));
        this.icon = new ImageWidget();

        this.slotIndex = slotIndex;

        this.background.setFillParent(true);
        this.label = AdaptiveLabel.createWithFont("",
                GameApp.getInstance().getUbuntuMediumFont(), 26);

        addActor(background);
        // The empty cell lets the icon be placed or removed without rebuilding the row; the label
        // sits in the next cell, spaced 10 units away.
        iconCell = add();
        add(label).spaceLeft(10);
    }

    public final void updateBackgroundColor(final PremiumStateStore state) {
        final Color bgColor;
        // ENABLE gets its own tint, while PAUSE and DISABLE share one.
        switch (state.getState(slotIndex)) {
            case ENABLE:
                bgColor = Color.valueOf("4EB464");
                break;
            case PAUSE:
            case DISABLE:
                bgColor = Color.valueOf("5E81C0");
                break;
            default:
                throw new IllegalStateException("Undefended state " + state.getState(slotIndex));
        }
        ((RoundedColorDrawable) background.getDrawable()).setTint(bgColor);
    }

    public void updateIcon(final PremiumStateStore state) {
        switch (state.getState(slotIndex)) {
            case ENABLE:
                // A new drawable is made from the atlas region on each call. ENABLE shows a white
                // clock icon and PAUSE a tinted pause icon, both at 28 units.
                icon.setDrawable(new TextureRegionDrawable(GameApp.getInstance().getAtlas("atlas/Common.pack").findRegion("ab_clock_icon")));
                icon.setColor(Color.WHITE);
                iconCell.setActor(icon).size(28);
                break;
            case PAUSE:
                icon.setDrawable(new TextureRegionDrawable(GameApp.getInstance().getAtlas("atlas/UIElements.pack").findRegion("pause_icon")));
                icon.setColor(Color.valueOf("A8C3F3"));
                iconCell.setActor(icon).size(28);
                break;
            case DISABLE:
                // DISABLE removes the icon and leaves its cell empty.
                iconCell.clearActor();
                break;
            default:
                throw new IllegalStateException("Undefended state " + state.getState(slotIndex));
        }
    }

    public final void updateLabelText(final PremiumStateStore state) {
        final String left;
        switch (state.getState(slotIndex)) {
            case DISABLE:
                left = GameApp.getInstance().getString("L_PREMIUM_CONVERT_NOT_ACTIVE");
                break;
            case ENABLE:
            case PAUSE:
                // The slot's remaining time is formatted and inserted into the localized time-left
                // template; DISABLE uses a fixed not-active string instead.
                left = GameApp.getInstance().formatString("L_PREMIUM_CONVERT_TIME_LEFT",
                        durationFormatter.formatDuration(state.getRemaining(slotIndex)));
                break;
            default:
            throw new IllegalStateException("Undefended state " + state.getState(slotIndex));
        }

        label.setText(left);
    }

    public final void updateLabelColor(final PremiumStateStore state) {
        final Color color;
        switch (state.getState(slotIndex)) {
            case ENABLE:
                color = Color.WHITE;
                break;
            case PAUSE:
            case DISABLE:
                color = Color.valueOf("A8C3F3");
                break;
            default:
                throw new IllegalStateException("Undefended state " + state.getState(slotIndex));
        }
        // The colour is written into the label's style object rather than set as the actor colour.
        label.getStyle().fontColor = color;
    }

    /**
     * Text and colours are updated before the icon, and pack() runs last so the row's size follows
     * the new text and icon.
     */
    public void update(final PremiumStateStore state) {
        updateLabelText(state);
        updateLabelColor(state);
        updateBackgroundColor(state);
        updateIcon(state);
        pack();
    }
}
