/*
 * Builds a two-row hint table: an icon next to a title on the first row, and a body label under
 * both on the second. The body starts empty. setHintForScale fills it with one of two localized
 * strings looked up through the stored skin. setBodyText sets any text directly and returns the
 * panel for chaining.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class PaintHintPanel extends Table {
    public final Image hintIcon;
    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel bodyLabel;
    public final SkinAccess resources;

    public PaintHintPanel(SkinAccess skin) {
        // The skin is kept because setHintForScale looks up strings long after construction.
        this.resources = skin;

        Drawable drawable = skin.getDrawable("atlas/UIElements.pack", "hint_button_up");
        this.hintIcon = new Image(drawable);
        this.titleLabel = AdaptiveLabel.createColored(
                skin.getString("L_GROUP_PAINT_HINT_TITLE"),
                GameApp.getInstance().getUbuntuMediumFont(),
                skin.getColor("D7EFFC"),
                34
        );
        this.bodyLabel = AdaptiveLabel.createColored(
                "", GameApp.getInstance().getUbuntuRegularFont(), skin.getColor("6C90C5"), 26
        );

        setBackground(skin.getTextStyle("111829CC"));
        add(hintIcon).size(34).right().spaceRight(16);
        add(titleLabel).left();
        row();
        // colspan(2) lets the body span both the icon and title columns of the row above.
        add(bodyLabel).colspan(2);
    }

    public PaintHintPanel setBodyText(CharSequence str) {
        bodyLabel.setText(str);
        return this;
    }

    public void setHintForScale(boolean forScale) {
        setBodyText(resources.getString(forScale ?
                "L_GROUP_PAINT_HINT_BODY_TEXT" :
                "L_GROUP_PAINT_NO_SCALE_HINT_BODY_TEXT")
        );
    }
}
