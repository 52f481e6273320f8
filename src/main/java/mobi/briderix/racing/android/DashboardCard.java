/*
 * Shows a card with an icon, a title and a colored status line for an item in the garage store.
 * The constructor builds a two-row table, with the icon and title on the first row and the
 * subtitle spanning both columns on the second. After construction, setTitle and setStatus change
 * only the label texts and the subtitle color.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class DashboardCard extends Table {

  public final AdaptiveLabel titleLabel;
  public final AdaptiveLabel subtitleLabel;

  public final SkinAccess skin;

  public DashboardCard(SkinAccess skin) {
    this.skin = skin;

    setBackground(skin.getTextStyle("11182999"));

    titleLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(),
        skin.getColor("D7EFFC"), 34);
    subtitleLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(),
        skin.getColor("D7EFFC"), 28);

    Drawable icon = skin.getDrawable("atlas/Common.pack", "dashboard_icon");
    ImageWidget garageImage = new ImageWidget(icon);
    garageImage.setColor(skin.getColor("D7EFFC"));

    // The icon cell is fixed at 60 by 52, with 20 units of space before the title column.
    Cell<ImageWidget> imageCell = add(garageImage);
    imageCell.size(60, 52).spaceRight(20.0f);

    // row() ends the first row, so the subtitle starts a new one, and colspan(2) lets it run under
    // both the icon and the title.
    add(titleLabel).row();
    add(subtitleLabel).colspan(2);
  }

  public void setTitle(CharSequence name) {
    titleLabel.setText(name);
  }

  public void setStatus(GarageViewModel.ItemSource source) {
    switch (source) {
      case CURRENT_ITEM:
        subtitleLabel.setText(skin.getString("DASHBOARD_STORE_INSTALLED"));
        // Writes fontColor into the label's current style object rather than into a fresh style.
        subtitleLabel.getStyle().fontColor = skin.getColor("8DDC3F");
        break;
      case PURCHASED_ITEMS:
        subtitleLabel.setText(skin.getString("DASHBOARD_STORE_IN_COLLECTION"));
        subtitleLabel.getStyle().fontColor = skin.getColor("82BBDAh");
        break;
      case SHOP_ITEMS:
        subtitleLabel.setText(skin.getString("DASHBOARD_STORE_NOT_IN_COLLECTION"));
        subtitleLabel.getStyle().fontColor = skin.getColor("718095");
        break;
      // Any other source clears the text and leaves the previous color in the style.
      default:
        subtitleLabel.setText("");
        break;
    }
  }
}
