package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * An option row: its name on the left over the row background. Subclasses add their control
 * after the name, in the same row.
 */
public class ViewModule extends Table {

    /**
     * Look shared by the option rows: the name's label style and the row background.
     */
    public static class ViewModuleBuilder {
        public final AdaptiveLabel.AdaptiveLabelStyle labelStyle;
        public final Drawable background;

        public ViewModuleBuilder(AdaptiveLabel.AdaptiveLabelStyle labelStyle, Drawable background) {
            this.labelStyle = labelStyle;
            this.background = background;
        }
    }

    public final AdaptiveLabel title;

    public ViewModule(String name, ViewModuleBuilder style) {
        setBackground(style.background);
        this.title = AdaptiveLabel.createWithStyle(name, style.labelStyle);
        // 30 px from the left edge, as the controls keep 30 px from the right one.
        add(title).expandX().left().padLeft(30f);
    }
}
