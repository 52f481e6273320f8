/*
 * Fixed-height badge that shows an icon from the common atlas next to a localized reason text.
 * Both are tinted with the shared textColor on a rounded fill in backgroundColor. Both colors are
 * static and non-final, so changing them affects only views built afterwards.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ReportReasonView extends Table {

    public static Color textColor = Color.valueOf("1A2957");
    public static Color backgroundColor = Color.valueOf("E55B52");

    public ReportReasonView(String reasonKey) {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        Actor icon = new ImageWidget(atlas.findRegion("report_reason_icon"));
        icon.setColor(textColor);

        // reasonKey is a string resource key that GameApp resolves to the shown text, drawn in the
        // Ubuntu medium font at size 30.
        AdaptiveLabel tf = AdaptiveLabel.createColored(GameApp.getInstance().getString(reasonKey),
                GameApp.getInstance().getUbuntuMediumFont(), textColor, 30f);

        setBackground(new RoundedColorDrawable(backgroundColor));
        add(icon).padRight(30);
        add(tf);
        pack();
    }

    /**
     * Always reports 80 whatever its children need; getPrefHeight returns the same, so parent
     * layouts also size the badge to 80.
     */
    @Override
    public float getHeight() {
        return 80f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
