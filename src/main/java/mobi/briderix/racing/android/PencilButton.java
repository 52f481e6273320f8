/*
 * Builds a 74×74 sound button that shows a 38-pixel pencil icon from the common atlas and carries
 * a tint style for its up, over and checked colors as its payload.
 */
package mobi.briderix.racing.android;

public class PencilButton extends SoundButtonContainer {

  public PencilButton() {
    super(UiButtons.createDefaultButtonStyle());
    ImageWidget icon = new ImageWidget(GameApp.getInstance().getAtlas("atlas/Common.pack").findRegion("icon_pencil"));
    setContent(icon).size(38).pad(18);
    TintableStyle theme = new TintableStyle()
        .setUpColor(Colors.color151B31)
        .setOverColor(Colors.color82BBDA)
        .setCheckedColor(Colors.color7D9DBA);
    setPayload(theme);
    setSize(74, 74);
  }
}
