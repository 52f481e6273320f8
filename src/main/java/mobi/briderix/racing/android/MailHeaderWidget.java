/*
 * Draws a fixed-height mail header with a light rounded background, a mail icon and a label
 * showing the sender's name. setInfo is the only way the text changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class MailHeaderWidget extends Table {
    public ImageWidget headerIcon;
    public AdaptiveLabel headerLabel;

    public MailHeaderWidget() {
        // Added as a plain actor filling the parent rather than as a table cell, so it lies behind
        // the laid-out row without taking part in its layout.
        Widget background = new ImageWidget(new RoundedColorDrawable(Colors.colorD7EFFC));
        background.setFillParent(true);
        addActor(background);

        final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        this.headerIcon = new ImageWidget(commonAtlas.findRegion("mail_icon_body_header"));
        this.headerLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 38f);

        Table items = new Table();
        items.add(headerIcon).pad(0, 36, 0, 36);
        items.add(headerLabel).expand();

        this.add(items).expand().left();
    }

    /**
     * Shows only the sender name from the message and returns this so calls can be chained.
     */
    public MailHeaderWidget setInfo(MailMessage mailInfo) {
        String text = mailInfo.getFromName();
        headerLabel.setText(text);
        return this;
    }

    /**
     * Height is fixed at 104 whatever the content, and getPrefHeight reports the same value to
     * layouts.
     */
    @Override
    public float getHeight() {
        return 104f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
