/*
 * A banner table with a full-size background image, a title label that expands and centres
 * horizontally, and a nested table in which an overlay image sits behind the value label. The
 * Style holds both label styles, both drawables and per-side padding, defaulting to 2 vertically
 * and 10 horizontally. The constructor keeps the title and value cells so applyStyle can restyle
 * the banner in place, swapping label styles, drawables and padding without rebuilding. setTitle,
 * setValue and applyStyle return this for chaining.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class LabelledBanner extends Table {
    public final Image background;
    public final Image overlay;
    public final Label titleLabel;
    public final Label valueLabel;
    public final Cell<? extends Actor> valueCell;
    public final Cell<? extends Actor> titleCell;

    public LabelledBanner(Style style) {
        background = new Image(style.backgroundDrawable);
        background.setFillParent(true);
        overlay = new Image(style.overlayDrawable);
        overlay.setFillParent(true);

        titleLabel = new AdaptiveLabel("", style.titleStyle);
        valueLabel = new AdaptiveLabel("", style.valueStyle);

        Table overlayTable = new Table();
        // Added as a plain actor with fill-parent rather than as a cell, so the overlay covers the
        // nested table behind the value without taking a grid slot.
        overlayTable.addActor(overlay);
        valueCell = overlayTable.add(valueLabel).pad(style.valuePadTop, style.valuePadLeft,
                style.valuePadBottom, style.valuePadRight);
        // The background is also outside the cell grid and, being added before any cell, sits
        // behind the title and the nested table.
        addActor(background);

        titleCell = add(titleLabel).pad(style.titlePadTop, style.titlePadLeft,
                style.titlePadBottom, style.titlePadRight).expandX().center();
        // The nested table's 3-unit padding isn't part of Style, so applyStyle leaves it
        // unchanged.
        add(overlayTable).pad(3f);
    }

    public LabelledBanner setTitle(CharSequence title) {
        titleLabel.setText(title);
        // Packing resizes the label to fit the new text.
        titleLabel.pack();
        return this;
    }

    public LabelledBanner setValue(CharSequence value) {
        valueLabel.setText(value);
        valueLabel.pack();
        return this;
    }

    public LabelledBanner applyStyle(Style style) {
        titleLabel.setStyle(style.titleStyle);
        valueLabel.setStyle(style.valueStyle);

        background.setDrawable(style.backgroundDrawable);
        overlay.setDrawable(style.overlayDrawable);

        // Reuses the cells captured in the constructor, so the padding changes on the existing
        // layout.
        titleCell.pad(
                style.titlePadTop,
                style.titlePadLeft,
                style.titlePadBottom,
                style.titlePadRight
        );

        valueCell.pad(
                style.valuePadTop,
                style.valuePadLeft,
                style.valuePadBottom,
                style.valuePadRight
        );
        return this;
    }

    public static class Style {
        public AdaptiveLabel.AdaptiveLabelStyle titleStyle;
        public AdaptiveLabel.AdaptiveLabelStyle valueStyle;
        public Drawable backgroundDrawable;
        public Drawable overlayDrawable;

        public float titlePadTop = 2f;
        public float titlePadLeft = 10f;
        public float titlePadBottom = 2f;
        public float titlePadRight = 10f;

        public float valuePadTop = 2f;
        public float valuePadLeft = 10f;
        public float valuePadBottom = 2f;
        public float valuePadRight = 10f;
    }
}
