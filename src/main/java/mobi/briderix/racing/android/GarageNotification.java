/*
 * A notification button whose up and down images come from atlas regions keyed by the config's
 * level id, sized to the up region's original size. refresh reads the active user's first
 * in-progress tournament and shows its car class names on one line. When that list is null or
 * empty, it shows the horsepower limit with a localized header instead.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.List;

public class GarageNotification extends NotificationBase {

  public GarageNotification(ButtonStyle style, Type config, TextureAtlas atlas) {
    super(style, config, atlas);
  }

  public static GarageNotification create(Type config, TextureAtlas atlas) {
    ButtonStyle style = new ButtonStyle();

    TextureAtlas.AtlasRegion region = atlas.findRegion("garage_notification_up_" + config.getLevelId());
    style.up = new TextureRegionDrawable(region);
    style.down = new TextureRegionDrawable(atlas.findRegion("garage_notification_down_" + config.getLevelId()));

    GarageNotification notification = new GarageNotification(style, config, atlas);

    notification.prefWidth = region.originalWidth;
    notification.prefHeight = region.originalHeight;
    notification.minHeight = region.originalHeight;
    return notification;
  }

  /**
   * Takes index 0 of the in-progress list, so at least one tournament must be in progress.
   */
  public final UserTournament getCurrentCar() {
    return GameApp.getInstance().getActiveUser().getTournamentsStore().getInProgress().get(0);
  }

  public void refresh() {
    UserTournament userTournament = getCurrentCar();
    List<String> nameLines = userTournament.getCarClass().getCarClasses();

    if (nameLines == null || nameLines.isEmpty()) {
      setHpText(userTournament.getCarClass().getHptLimit());
      return;
    }

    setTextLines(nameLines);
  }

  /**
   * Joins the lines with single spaces and trims the trailing one, e.g. ["A", "B"] becomes "A B";
   * the 36 font size is then replaced by the lineSpacing value.
   */
  public final void setTextLines(List<String> lines) {
    String display = "";
    for (String line : lines) {
      display = display.concat(line).concat(" ");
    }
    display = display.trim();

    float supposeSize = 36;
    setFontSize(supposeSize);

    setFontSize(lineSpacing.getValue());
    setText(display);
  }

  /**
   * Shows the number on the first line and the localized HP header below it, at font size 24.
   */
  public final void setHpText(int carClass) {
    float supposeSize = 24f;
    setFontSize(supposeSize);
    String display = String.format("%s\n%s", carClass, GameApp.getInstance()
            .getString("L_HEADER_HP"));
    setText(display);

  }

}
