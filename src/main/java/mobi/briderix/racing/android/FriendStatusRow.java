/*
 * Shows a single table row with a status icon, the online-friends caption and the number of
 * friends online. The constructor picks the icon and count color from the starting count.
 * updateStatus later applies the same rule, using one icon and color when the count is above zero
 * and the other pair for zero or less.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

public class FriendStatusRow extends Table {
    public ImageWidget statusImage;
    public AdaptiveLabel onlineCountLabel;

    public Drawable onlineDrawable;
    public Drawable offlineDrawable;

    public FriendStatusRow(TextureAtlas atlas, int onlineCount) {
        AdaptiveLabel countLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_FRIENDS_ONLINE"), GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 26.0F);
        onlineCountLabel = AdaptiveLabel.createColored(GameUtils.formatFloatWhole(onlineCount), GameApp.getInstance().getUbuntuMediumFont(),
                onlineCount > 0 ? Colors.colorA9CC45 : Colors.color8389A0, 26.0F);

        // Both drawables are kept so that updateStatus can swap icons without another atlas
        // lookup.
        onlineDrawable = new TextureRegionDrawable(atlas.findRegion("online_icon"));
        offlineDrawable = new TextureRegionDrawable(atlas.findRegion("offline_icon"));

        ImageWidget arrowImage = new ImageWidget(onlineCount > 0 ? onlineDrawable : offlineDrawable);
        // Scaling.none draws the region at its own size inside the 64-unit cell.
        arrowImage.setScaling(Scaling.none);

        this.statusImage = arrowImage;

        add(arrowImage).padLeft(35).size(64);
        add(countLabel);
        add(onlineCountLabel).padLeft(8);
    }

    public void updateStatus(int onlineCount) {
        statusImage.setDrawable(onlineCount > 0 ? onlineDrawable : offlineDrawable);
        onlineCountLabel.getStyle().fontColor = onlineCount > 0 ? Colors.colorA9CC45 : Colors.color8389A0;
        onlineCountLabel.setText(onlineCount);
    }
}
