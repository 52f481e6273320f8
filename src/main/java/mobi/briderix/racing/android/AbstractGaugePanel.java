/*
 * Builds a panel of fixed height 154 that stacks a title banner, an optional row, and a thin faded
 * blue bar spanning the full width, all in a table that fills the panel. The optional row holds a
 * small green bar beside a white value label. Subclasses override shouldShowValue to drop that
 * row, and setValue then ignores any text passed to it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class AbstractGaugePanel extends BaseGroup {

    public Table root;
    public AdaptiveLabel valueLabel;
    public ImageWidget leftBar;
    public ImageWidget rightBar;

    public TitleBanner title;

    public AbstractGaugePanel() {
        root = new Table();
        root.setFillParent(true);
        addActor(root);

        title = new TitleBanner();
        valueLabel = AdaptiveLabel.createEmpty(
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorFFFFFF,
                26f);

        leftBar = new ImageWidget(new RoundedColorDrawable(Colors.colorA9CC45));
        rightBar = new ImageWidget(new RoundedColorDrawable(Colors.color6C90C5));
        rightBar.setAlpha(0.2f);

        root.defaults().spaceBottom(16).spaceTop(16);
        root.add(title).expandX().left().row();
        // shouldShowValue is called from this constructor, so an override runs before the
        // subclass's own fields are initialised and must not depend on them.
        if (shouldShowValue()) {
            final Table barRow = new Table();
            barRow.add(leftBar).size(4, 31).space(14);
            barRow.add(valueLabel);
            root.add(barRow).padLeft(3).expandX().left().row();
        }
        // The blue bar is added after the optional row, so it stays last whether or not the row
        // exists.
        root.add(rightBar).height(4).growX().row();
    }

    public boolean shouldShowValue() {
        return true;
    }

    public void setValue(CharSequence text) {
        if (!shouldShowValue()) {
            return;
        }
        valueLabel.setText(text);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Height is fixed whatever the layout gives, and getPrefHeight reports the same value.
     */
    @Override
    public float getHeight() {
        return 154;
    }
}
