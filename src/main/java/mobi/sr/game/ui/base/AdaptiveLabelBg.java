/*
 * Pairs a background image with a centred AdaptiveLabel, both stretched to fill the container. The
 * image is added first, so the text draws on top. The container asks for the larger of the two
 * preferred sizes on each axis.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

public class AdaptiveLabelBg extends Container {

    /** Сам текст */
    private AdaptiveLabel label;

    /** Задний фон */
    private Image background = new Image();

    /*
     * Конструктор
     */
    protected AdaptiveLabelBg(String text, AdaptiveLabel.AdaptiveLabelStyle labelStyle, Drawable background) {

        /* Устанавливаем задний фон */
        this.background.setDrawable(background);
        this.background.setFillParent(true);
        addActor(this.background);

        /* Создаем надпись */
        label = AdaptiveLabel.newInstance(text, labelStyle);
        label.setAlignment(Align.center);
        label.setFillParent(true);
        addActor(label);
    }

    /*
     * Создает новый экземпляр
     */
    public static AdaptiveLabelBg newInstance(String text, AdaptiveLabel.AdaptiveLabelStyle labelStyle, Drawable background) {
        return new AdaptiveLabelBg(text, labelStyle, background);
    }

    /**
     * @return the background
     */
    public Image getBackground() {
        return background;
    }

    /**
     * @return the label
     */
    public AdaptiveLabel getLabel() {
        return label;
    }

    @Override
    public float getPrefWidth() {
        // Takes the larger of the two, so a 120-wide background with 80-wide text gives 120 and
        // neither the image nor the text is cut.
        return Math.max(background.getPrefWidth(), label.getPrefWidth());
    }

    @Override
    public float getPrefHeight() {
        // Same rule as the width, applied to heights.
        return Math.max(background.getPrefHeight(), label.getPrefHeight());
    }
}
