/*
 * Shows one icon filling the widget, switching between a VIP region drawn white and a premium
 * region tinted with a fixed color.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PremiumBadge extends WidgetGroup {
  public final TextureRegionDrawable iconDrawable = new TextureRegionDrawable();

  public final ImageWidget icon = new ImageWidget();

  public final AssetSource assets;

  public boolean vip;

  public PremiumBadge(boolean vip, AssetSource assets) {
    this.assets = assets;
    addActor(icon);
    // Storing the opposite value first makes the following setVip pass its no-change check, so the
    // icon is always loaded in the constructor.
    this.vip = !vip;
    setVip(vip);
  }

  public void setVip(boolean vip) {
    if (this.vip == vip) return;
    this.vip = vip;

    final TextureAtlas trophyAtlas = assets.getAtlas("atlas/Common.pack");

    this.iconDrawable.setRegion(trophyAtlas.findRegion(vip ? "vip_icon" : "level_info_window_premium_icon"));

    this.icon.setDrawable(iconDrawable);
    this.icon.setColor(vip ? Color.WHITE : Colors.color3C95C5);

    needsLayout();
  }

  @Override
  public void layout() {
    super.layout();

    float bw = getWidth(), bh = getHeight();

    // The VIP icon overflows by 8 on each side: a 40 by 40 badge gives a 56 by 56 icon placed at
    // (-8, -8).
    float imgExpand = vip ? 8f : 0f;

    icon.setSize(bw + imgExpand * 2f, bh + imgExpand * 2f);
    icon.setPosition(-imgExpand, -imgExpand);
  }
}
