/*
 * Builds a table row from a CarCollectionController's renderer: its background, a 74-unit
 * PlaceInfoPanel padded by 22, a left-aligned title and subtitle block, and a badge that layout
 * keeps at the right edge, centered vertically.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TitledRow extends Table {
  public PlaceInfoPanel iconView;
  public ImageWidget badge;

  public TitledRow(CarCollectionController headerInfo) {
    setBackground(headerInfo.getRenderer().getBackgroundDrawable());
    iconView = new PlaceInfoPanel(headerInfo);
    badge = new ImageWidget(headerInfo.getRenderer().getBadgeRegion());
    add(iconView).size(74).pad(22);
    add(buildTitleBlock(headerInfo.getRenderer())).expandX().left();
    addActor(badge);
  }

  public final Table buildTitleBlock(ItemRenderer header) {
    GameApp app = GameApp.getInstance();
    AdaptiveLabel titleLabel = AdaptiveLabel
        .createColored(header.getTitle(),
        app.getUbuntuMediumFont(),
        Colors.colorD7EFFC, 26);
    AdaptiveLabel subTitleLabel = AdaptiveLabel
        .createColored(header.getSubtitle(),
        app.getUbuntuMediumFont(),
        Colors.color82BBDA, 24);
    Table textBlock = new Table();
    textBlock.add(titleLabel).left().row();
    textBlock.add(subTitleLabel).left().row();
    return textBlock;
  }

  @Override
  public void layout() {
    super.layout();
    float width = getWidth();
    float height = getHeight();
    // The badge is added with addActor, outside any cell, so it is positioned by hand after each
    // layout; with width 500, height 118 and a 40x40 badge, it lands at x 460, y 39.
    badge.setPosition(width - badge.getWidth(), height / 2f - badge.getHeight() / 2f);
  }
}
