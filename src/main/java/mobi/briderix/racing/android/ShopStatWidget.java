/*
 * A fixed 593 by 122 stat card drawn over a nine-patch background that fills the widget. A title
 * row spans three columns, and below it sit a value, a subtitle and a signed delta. Each setter
 * returns the widget so calls can be chained. The constructor fills in placeholder text, sets the
 * value to 0 and leaves the delta hidden.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ShopStatWidget extends Table {
    public final AdaptiveLabel deltaLabel;
    public final Color negativeColor = Colors.colorE26139;
    public final TextFormatter negativeFormat = new TextFormatter("{0}");
    public final Color positiveColor = Colors.colorA9CC45;
    public final TextFormatter positiveFormat = new TextFormatter("+{0}");
    public final AdaptiveLabel subtitleLabel;
    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel valueLabel;

    public ShopStatWidget() {
        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getAtlas("atlas/UIElements.pack");
        ImageWidget bg = new ImageWidget(atlas.createPatch("shop_graph_stat_bg"));
        bg.setFillParent(true);
        addActor(bg);
        this.titleLabel = AdaptiveLabel.createColored("--", app.getUbuntuRegularFont(), Colors.color5CABD7, 21.0f);
        this.valueLabel = AdaptiveLabel.createColored("--", app.getUbuntuCondensedFont(), Colors.colorD7EFFC, 25.0f);
        this.subtitleLabel = AdaptiveLabel.createColored("--", app.getUbuntuCondensedFont(), Colors.colorD7EFFC, 25.0f);
        this.deltaLabel = AdaptiveLabel.createColored("--", app.getUbuntuCondensedFont(), this.positiveColor, 25.0f);
        pad(13.0f, 30.0f, 13.0f, 30.0f);
        // colspan 3 lets the title stretch across the value, subtitle and delta cells of the next
        // row.
        add(this.titleLabel).colspan(3).expandX().left().uniformY().spaceBottom(13.0f).row();
        add(this.valueLabel);
        add(this.subtitleLabel).spaceLeft(10.0f).spaceRight(10.0f).uniformY();
        add(this.deltaLabel).left().expandX();
        setSubtitle("--");
        setValue(0.0f);
        setDelta(0.0f);
    }

    @Override
    public float getHeight() {
        // Both preferred sizes defer to these constants, so a parent table lays the card out at
        // 593 by 122 whatever the label text.
        return 122.0f;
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
        return 593.0f;
    }

    public ShopStatWidget setDelta(float value) {
        // Zero hides the label and keeps its previous text and colour, since neither branch below
        // runs.
        this.deltaLabel.setVisible(value != 0.0f);
        if (value > 0.0f) {
            this.deltaLabel.getStyle().fontColor = this.positiveColor;
            // Only positive values get a plus prefix, so a formatted 2.5 becomes +2.5. Negative
            // values go through the bare {0} pattern with their own sign.
            this.deltaLabel.setText(this.positiveFormat.formatWithObject(GameUtils.formatOneDecimal(value)));
        } else if (value < 0.0f) {
            // The colour is written into the label's style on every sign change, so flipping from
            // positive to negative recolours the same label.
            this.deltaLabel.getStyle().fontColor = this.negativeColor;
            this.deltaLabel.setText(this.negativeFormat.formatWithObject(GameUtils.formatOneDecimal(value)));
        }
        return this;
    }

    public ShopStatWidget setTitle(String text) {
        this.titleLabel.setText(text);
        return this;
    }

    public ShopStatWidget setSubtitle(String text) {
        this.subtitleLabel.setText(text);
        return this;
    }

    public ShopStatWidget setValue(float value) {
        this.valueLabel.setText(GameUtils.formatOneDecimal(value));
        return this;
    }
}
