/*
 * Shows a VIP icon beside a title label and recolours both from the vipStatus flag. update picks
 * the icon region, the cell size and the colours. Only the constructor calls update here, once the
 * cell exists, so a later flag change shows only after another update call. The tooltip text is
 * read from the flag each time toTouchHandler builds a tooltip.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class VipStatusWidget extends Table implements ActorTouchProvider
{
    public final Localizer strings;
    public final Flaggable vipStatus;
    public final TextureAtlas.AtlasRegion activeRegion;
    public final TextureAtlas.AtlasRegion inactiveRegion;
    public final TextureRegionDrawable iconDrawable = new TextureRegionDrawable();
    public final ImageWidget iconImage = new ImageWidget(iconDrawable);
    public final AdaptiveLabel label;
    public final Cell<ImageWidget> iconCell;

    public VipStatusWidget(String title, Flaggable vipStatus, Localizer strings, AssetSource assets)
    {
        this.strings = strings;
        this.vipStatus = vipStatus;

        TextureAtlas atlas = assets.getAtlas("atlas/Common.pack");
        activeRegion = atlas.findRegion("level_info_window_premium_icon");
        inactiveRegion = atlas.findRegion("vip_icon");

        label = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 24);

        // iconCell is kept so that update can resize the icon later.
        iconCell = add(iconImage);
        add(label).spaceLeft(20);

        update();
    }

    @Override
    public Tooltip toTouchHandler(Actor anchor)
    {
        Tooltip tooltip = Tooltip.create(anchor, "VIP_STATUS");
        tooltip.setText(strings.getString(vipStatus.isEnabled() ?
                "L_LEVEL_INFO_WINDOW_VIP_ACTIVE" :
                "L_LEVEL_INFO_WINDOW_VIP_NOT_ACTIVE"));
        tooltip.setPadding(0);
        return tooltip;
    }

    public void update()
    {
        boolean isActive = vipStatus.isEnabled();

        iconDrawable.setRegion(isActive ? inactiveRegion : activeRegion);
        // When enabled, the icon is 47x63, pulled 8 pixels toward the label and tinted white;
        // otherwise it is 31x47 with no overlap and tinted like the label.
        iconCell
                .width(isActive ? 47 :31)
                .height(isActive ? 63 :47)
                .padRight(isActive ? -8 : 0)
                .getActor()
                .setColor(isActive ? Color.WHITE : Colors.color3C95C5Alt);

        label.setColor(isActive ? Colors.colorFFD027 : Colors.color3C95C5Alt);
    }
}
