/*
 * Number label that keeps a day copy and a night copy stacked in one container and shows one of
 * them. Value and digit size are always written to both copies, so switching style never changes
 * the digits shown. The preferred size is the larger of the two, so the container fits either
 * copy.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.NumberLabel;

public class DivisionLabel extends Container implements IDaypartStyle {

    private NumberLabel labelDay;
    private NumberLabel labelNight;

    /* Constructors */
    // ============================================
    private DivisionLabel(DivisionColor color, int value) {
        super();

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");

        labelDay = NumberLabel.newInstance(atlas, "");
        labelDay.setFillParent(true);
        addActor(labelDay);

        labelNight = NumberLabel.newInstance(atlas, "");
        labelNight.setFillParent(true);
        addActor(labelNight);

        // Both copies start empty and get the value before pack, so pack measures the real digits.
        setValue(value);
        pack();
    }

    // ============================================
    /**
     * Новый экземпляр {@link DivisionLabel}.
     * @return {@link DivisionLabel}
     */
    public static DivisionLabel newInstance(DivisionColor color, int value) {
        return new DivisionLabel(color, value);
    }

    // ============================================
    public void setDigitSize(float digitSize) {
        labelDay.setDigitSize(digitSize);
        labelNight.setDigitSize(digitSize);
    }

    // ============================================
    public void setValue(int value) {
        labelDay.setValue(value);
        labelNight.setValue(value);
    }

    // ============================================
    @Override
    public float getPrefWidth() {
        // Taking the maximum of both copies stops the size from changing on a style switch.
        return Math.max(labelDay.getPrefWidth(), labelNight.getPrefWidth());
    }

    // ============================================
    @Override
    public float getPrefHeight() {
        return Math.max(labelDay.getPrefHeight(), labelNight.getPrefHeight());
    }

    // ============================================
    @Override
    public void setDayStyle() {
        // Each style call leaves exactly one copy visible.
        labelDay.setVisible(true);
        labelNight.setVisible(false);
    }

    // ============================================
    @Override
    public void setNightStyle() {
        labelDay.setVisible(false);
        labelNight.setVisible(true);
    }
}
