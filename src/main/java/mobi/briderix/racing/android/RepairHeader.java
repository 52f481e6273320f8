/*
 * Header row showing a repair icon followed by a centred, localized label, both tinted D7EFFC. The
 * width and height are fixed at 400 by 100, and the preferred sizes repeat them. create builds the
 * button style with HeaderButtonStyle.create(true) and passes it on.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class RepairHeader extends AttentionHeaderRow {

    public final AdaptiveLabel label;
    public final ImageWidget icon;

    public RepairHeader(TextureAtlas atlas, Button.ButtonStyle buttonStyle) {
        super(buttonStyle);
        label = AdaptiveLabel.createColored(
            GameApp.getInstance().getString("L_HEADER_ENGINE_REPAIR_SERVICE"),
            GameApp.getInstance().getUbuntuMediumFont(),
            Colors.colorD7EFFC,
            25f
        );
        label.setAlignment(Align.center);
        icon = new ImageWidget(new TextureRegionDrawable(atlas.findRegion("repair_icon")));
        icon.setColor(Colors.colorD7EFFC);
        // The icon is added first with 30 padding on its left; the label takes the remaining width
        // through expandX.
        add(icon).padLeft(30F).padRight(10F);
        add(label).padRight(30F).expandX();
        // Removes every listener attached so far, including any that the superclass constructor
        // added.
        clearListeners();
    }

    /**
     * These fixed values override whatever the layout would compute; the preferred getters call
     * them, so changing one changes both.
     */
    @Override
    public float getWidth() {
        return 400;
    }

    @Override
    public float getHeight() {
        return 100F;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public static RepairHeader create(TextureAtlas atlas) {
        final Button.ButtonStyle buttonStyle = HeaderButtonStyle.create(true);
        return new RepairHeader(atlas, buttonStyle);
    }

}
