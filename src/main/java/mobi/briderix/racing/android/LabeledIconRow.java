/*
 * Table row showing an icon and a text label over a background that fills the row. Both drawables
 * come from a UiIconProvider keyed by an int. The constructor lays out the cells and then calls
 * setData, which can be called again later to swap the icon, background and text.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LabeledIconRow extends Table {
    public final ImageWidget iconView;
    public final AdaptiveLabel textLabel;
    public final ImageWidget background;
    public final UiIconProvider callbacks;

    public LabeledIconRow(int iconType, String text, UiIconProvider callbacks) {
        super();
        this.callbacks = callbacks;
        this.iconView = new ImageWidget();
        this.textLabel = AdaptiveLabel.createColored(text,
            GameApp.getInstance().getUbuntuMediumFont(), Colors.color263766, 26);
        this.background = new ImageWidget();
        background.setFillParent(true);
        // The background is added as a plain actor, not a cell, so it stretches behind the cells
        // without taking layout space.
        addActor(background);
        // Every cell gets 3 px of padding above and below.
        defaults().pad(3, 0, 3, 0);
        add(iconView).left().size(44, 40).padLeft(16).spaceRight(10);
        add(textLabel).expandX().left().padRight(16);
        setData(iconType, text);
    }

    public void setData(int resourceId, String text) {
        iconView.setDrawable(callbacks.getPremiumIconDrawable(resourceId));
        background.setDrawable(callbacks.getPremiumChatDrawable(resourceId));
        textLabel.setText(text);
        // pack resizes the row to the new content, since the text width may change.
        pack();
    }
}
