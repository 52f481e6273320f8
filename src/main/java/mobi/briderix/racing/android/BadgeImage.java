package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

/**
 * Small rounded marker with a number on it (a mail's item count, a news row's new-mark). With
 * setBadgeSize its size is fixed; otherwise it takes the size of its text.
 */
public class BadgeImage extends Table {

    public final AdaptiveLabel countLabel;
    public float badgeWidth;
    public float badgeHeight;

    public BadgeImage() {
        Widget bg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color2E85E3, 6));
        bg.setFillParent(true);
        addActor(bg);

        countLabel = AdaptiveLabel.createColored("",
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 22);

        pad(2, 10, 2, 10);
        add(countLabel).center();
        pack();

        setTouchable(Touchable.disabled);
    }

    public void setBadgeSize(float width, float height) {
        this.badgeWidth = width;
        this.badgeHeight = height;
        setSize(width, height);
        invalidateHierarchy();
    }

    public void setCount(int count) {
        countLabel.setText(String.valueOf(count));
        if (badgeWidth > 0f) {
            invalidate();
        } else {
            pack();
        }
    }

    @Override
    public float getPrefWidth() {
        return badgeWidth > 0f ? badgeWidth : super.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return badgeHeight > 0f ? badgeHeight : super.getPrefHeight();
    }
}
