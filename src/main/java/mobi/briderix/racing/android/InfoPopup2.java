/*
 * Info popup table with a filled background and, centered on it, a header of info icon and title
 * above a message line. setTitle and setMessage return the popup, so calls can be chained.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class InfoPopup2 extends Table {
    public ImageWidget icon;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel messageLabel;

    public InfoPopup2() {
        ImageWidget bg = new ImageWidget(new RoundedColorDrawable(Colors.color111829CC));
        // The background is added as a free actor that fills the table rather than as a cell, so
        // it sits behind the laid-out content.
        bg.setFillParent(true);
        this.addActor(bg);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        icon = new ImageWidget(atlas.findRegion("icon_info"));
        titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 32.0f);
        messageLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 24.0f);

        Table header = new Table();
        header.add(icon).space(10);
        header.add(titleLabel).space(10);

        Table inner = new Table();
        inner.add(header).expandX().center().space(10).row();
        inner.add(messageLabel).expandX().center().space(10);

        this.add(inner).expand().center();
    }

    public InfoPopup2 setMessage(CharSequence text) {
        messageLabel.setText(text);
        return this;
    }

    public InfoPopup2 setTitle(CharSequence text) {
        titleLabel.setText(text);
        return this;
    }

    /**
     * Height is fixed at 160 whatever the content, and getPrefHeight returns the same value, so
     * parent layouts reserve exactly that height.
     */
    @Override
    public float getHeight() {
        return 160.0f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
