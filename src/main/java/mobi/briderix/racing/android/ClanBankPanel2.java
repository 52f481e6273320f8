/*
 * Builds the clan bank footer: a help icon, a wrapped description and a deposit button in one row
 * over a nine-patch background. Button clicks reach handleClick, which forwards them to the
 * listener if one is set. refreshAvailability enables the button only when the active user is a
 * member of the given clan and the member's role permits bank use.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class ClanBankPanel2 extends Table {

  public Listener2 listener;
  public SoundButtonContainer depositButton;

  public ClanBankPanel2() {
    final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
    final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

    setBackground(new NinePatchDrawable(atlas.createPatch("bg_footer_bank")));

    // Set before any cell is added, so the icon, label and button all get the same top padding.
    defaults().padTop(40f);

    final Image icon = new Image(commonAtlas.findRegion("icon_market_help"));
    add(icon).size(64f, 67f).padLeft(50f);

    AdaptiveLabel descLabel =
        AdaptiveLabel.createColored(
            GameApp.getInstance().getString("L_CLAN_BANK_DESC"),
            GameApp.getInstance().getUbuntuRegularFont(),
            Colors.colorD7EFFC,
            24f);
    descLabel.setWrap(true);
    add(descLabel).padLeft(50f).padRight(50f).growX();

    ButtonFactory.ButtonParams params =
        new ButtonFactory.ButtonParams(1, true, false);
    params.font = GameApp.getInstance().getUbuntuRegularFont();
    params.fontSize = 28f;

    depositButton =
        ButtonFactory.create(
            params, GameApp.getInstance().getString("L_DEPOSIT"), "uni_arrow");
    depositButton.addClickHandler(this::handleClick);
    add(depositButton).size(410f, 90f).padRight(40f);
  }

  void handleClick(Object event) {
    // Clicks are ignored until setListener supplies a listener.
    if (listener != null) {
      listener.onAction();
    }
  }

  public void setListener(Listener2 listener) {
    this.listener = listener;
  }

  public void refreshAvailability(final Clan clan) {
    // A null clan leaves the button in whatever state it already had.
    if (clan == null) {
      return;
    }

    final ClanMember clanMember = clan.getMember(GameApp.getInstance().getActiveUser().getId());
    // only members whose role allows deposits may use the button
    final boolean available = clanMember != null && clanMember.getType().canUseBank;
    // A user missing from the clan gives a null member, which disables the button.
    depositButton.setDisabled(!available);
  }

  public interface Listener2 {
    void onAction();
  }
}
