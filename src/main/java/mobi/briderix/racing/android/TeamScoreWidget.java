/*
 * Shows a signed team score with an up or down arrow, kept in step with an integer Property. The
 * constructor stores the property's current value and registers a listener, and each change sets
 * the arrow, reformats the label and stores the new value. Positive values get a plus sign and the
 * up arrow, negative values the down arrow, and zero no arrow.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class TeamScoreWidget extends Table {
    public final Label valueLabel;
    public final Image arrowImage;
    public final Drawable upIcon;
    public final Drawable downIcon;
    public int value;

    public final TextFormatter positiveFormat = new TextFormatter("+{0}");
    public final TextFormatter negativeFormat = new TextFormatter("{0}");

    public TeamScoreWidget(Property<Integer> property, FunctionHolder.UnaryInvoker<String, TextureAtlas> atlasLoader){
        this.valueLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 56.0F);
        this.arrowImage = new Image();

        upIcon = new TextureRegionDrawable(atlasLoader.invoke("atlas/TeamCompetitions.pack").findRegion("up_icon"));
        downIcon = new TextureRegionDrawable(atlasLoader.invoke("atlas/TeamCompetitions.pack").findRegion("down_icon"));

        add(this.valueLabel).align(Align.center).padRight(20.0F);
        add(this.arrowImage).align(Align.center | Align.left).fill().size(42.0F, 47.0F);

        // Only the stored value is set here; the label and arrow stay empty until the property
        // reports its first change.
        this.value = property.get();
        TeamScoreWidget widget = this;
        property.addListener(integer -> {
            widget.updateIcon(integer);
            widget.valueLabel.setText(widget.formatValue(integer.intValue()));
            widget.value = integer.intValue();
        });
    }

    /**
     * Zero returns null, which clears the arrow image.
     */
    public Drawable getIcon(int value){
        Drawable resultDrawable = null;
        if (value > 0){
            resultDrawable = this.upIcon;
        } else if (value < 0){
            resultDrawable = this.downIcon;
        }

        return resultDrawable;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Positive values use the "+{0}" pattern, so 5 becomes "+5"; zero and negative values use the
     * plain pattern, so -3 becomes "-3".
     */
    public com.badlogic.gdx.utils.StringBuilder formatValue(int value) {
        if (value > 0){
            return this.positiveFormat.formatWithInt(value);
        } else {
           return this.negativeFormat.formatWithInt(value);
        }
    }

    public final void updateIcon(int value){
        Drawable nextIcon = this.getIcon(value);
        // The drawable is set only when it differs from the current one, so repeated values leave
        // the image as it is.
        if (this.arrowImage.getDrawable() != nextIcon){
            this.arrowImage.setDrawable(nextIcon);
        }
    }
}
