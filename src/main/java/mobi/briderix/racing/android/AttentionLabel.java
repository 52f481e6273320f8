package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Attention sign placed next to a control. It keeps the string key of the warning it stands for.
 */
public class AttentionLabel extends ImageWidget {

    public static class AttentionLabelStyle {
        public Drawable icon;
    }

    public final String messageKey;

    public AttentionLabel(String messageKey, AttentionLabelStyle style) {
        super(style.icon);
        this.messageKey = messageKey;
    }

    /**
     * The common atlas "header_attention" sign, as the header rows use it.
     */
    public static AttentionLabelStyle defaultStyle() {
        AttentionLabelStyle style = new AttentionLabelStyle();
        style.icon = new TextureRegionDrawable(GameApp.getInstance().getCommonAtlas().findRegion("header_attention"));
        return style;
    }
}
