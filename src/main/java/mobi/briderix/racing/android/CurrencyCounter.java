/*
 * Shows a currency icon and a right-aligned grouped number in a fixed 254 by 82 row. The count
 * field holds the value; increment and setCount change it and then call onVisibilityChanged, which
 * writes the formatted count into the label only while the row is visible. create builds the
 * tinted background style and the icon from the common atlas.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.sr.game.ui.base.ScaleContainer;

public class CurrencyCounter extends AttentionHeaderRow {

    public final ImageWidget icon;
    public final AdaptiveLabel label;
    public int count = 0;

    public CurrencyCounter(Drawable iconDrawable, Button.ButtonStyle bgStyle) {
        super(bgStyle);
        this.icon= new ImageWidget(iconDrawable);
        // The text starts at "0" to match the initial count.
        label = AdaptiveLabel.createColored("0", GameApp.getInstance()
                .getUbuntuCondensedFont(), Colors.colorRefD7EFFC, 30);
        label.setAlignment(Align.right);
        add(icon).padLeft(12);
        add(new ScaleContainer(label)).expandX().right().padRight(15);
    }

    @Override
    public float getHeight() {
        return 82f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 254f;
    }

    @Override
    public void onVisibilityChanged() {
        // While the row is hidden the label keeps its old text, and it catches up the next time
        // this runs while visible.
        if (isVisible()) {
            this.label.setText(GameUtils.formatGroupedLong(count));
        }
    }

    public void increment(int x) {
        this.count += x;
        onVisibilityChanged();
    }

    public void setFontColor(Color color) {
        this.label.getStyle().fontColor = color;
    }

    public void setCount(int count) {
        // An unchanged value skips the text refresh, unlike increment, which refreshes even when
        // adding 0.
        if (this.count != count) {
            this.count = count;
            onVisibilityChanged();
        }
    }

    public static CurrencyCounter create(String iconAlias, SkinAccess skinAccess) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = skinAccess.getTintedDrawable("atlas/Common.pack", "currency_bg_up");
        return new CurrencyCounter(skinAccess.getDrawable("atlas/Common.pack", iconAlias), style);
    }
}
