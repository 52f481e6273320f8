/*
 * Builds a fixed-size titled window that holds three side-by-side cards, one for each of STOCK,
 * STREET and MODIFY. Each card shows a header with the class title, and a body with an icon, a
 * separator and a short description. Tapping a card fades it out, swaps the body to a long
 * description or back again, then fades it in. Cards whose class matches the active user's current
 * car get the green header and highlight colours, and the others blue. Each flip also posts an
 * ArgsSupport event on the app's event bus.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public class SubclassWindow extends TitledWindow {

  public SubclassWindow(final String title) {
    super(title);

    setWindowSize(1302, 590);
    // The title cell gets 40 of top padding and 40 less height, so padding and height together
    // still add up to FlatWindow.titleHeight.
    getTitleCell().padTop(40);
    getTitleCell().height(FlatWindow.titleHeight - 40);

    Table table = new Table();
    table.setFillParent(true);
    table.add(new SubclassCard(RaceClass.STOCK)).expandX();
    table.add(new SubclassCard(RaceClass.STREET)).expandX();
    table.add(new SubclassCard(RaceClass.MODIFY)).expandX();

    setBodyActor(table);
  }

  public static SubclassWindow createFlatWindow() {
    return new SubclassWindow("L_FLAT_WINDOW_SUBCLASS_TITLE");
  }

  public static class SubclassCard extends Table {

    public final AdaptiveLabel titleLabel;

    public final AdaptiveLabel shortDescLabel;
    public final AdaptiveLabel descLabel;

    public final ImageWidget iconImage;
    public final ImageWidget separatorImage;

    public boolean expanded = false;

    public SubclassCard(final RaceClass raceClass) {
      final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

      // The user's current car is read once at construction, so the highlight stays as it was
      // built even if the car changes while the window is open. This call needs an active user, a
      // garage and a current car to exist.
      final RaceClass userClass = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getRaceClass();
      final boolean favoured = userClass == raceClass;

      titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString(raceClass.toString()),
                                               GameApp.getInstance().getUbuntuMediumFont(),
                                               Color.valueOf("1A2957"),
                                               32);
      titleLabel.setAlignment(Align.center);

      // Label keys are built by appending suffixes to raceClass.toString(): none for the title,
      // _DESC_SHORT here and _DESC for the long text.
      shortDescLabel = AdaptiveLabel.createColored(GameApp.getInstance()
                                                          .getString(raceClass.toString() + "_DESC_SHORT"),
                                                   GameApp.getInstance().getUbuntuRegularFont(),
                                                   favoured ? Color.valueOf("B9D62C") : Colors.colorRefD7EFFCAlt,
                                                   20);
      shortDescLabel.setWrapping(true);
      shortDescLabel.setAlignment(Align.center);

      descLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString(raceClass.toString() + "_DESC"),
                                              GameApp.getInstance().getUbuntuRegularFont(),
                                              Color.valueOf(favoured ? "B9D62C" : "71D4FF"),
                                              18);
      descLabel.setWrapping(true);
      descLabel.setAlignment(Align.center);
      // The long description starts hidden, and flip shows it in place of the icon, separator and
      // short description.
      descLabel.setVisible(false);

      // The region name is "icon_" plus the lowercased class string. This region must exist,
      // because its width and height size the icon cell further down.
      final TextureRegion iconRegion = atlas.findRegion("icon_" + StringUtils.toLowerCaseLocale(raceClass.toString()));
      iconImage = new ImageWidget(iconRegion);
      
      iconImage.setColor(favoured ? Color.valueOf("AEC53D") : Colors.colorRefD7EFFCAlt );
      separatorImage = new ImageWidget(atlas.findRegion("subclass_card_separator"));

      Widget titleBackground =
          new ImageWidget(atlas.createPatch(favoured ? "subclass_card_header_green_bg"
                                                     : "subclass_card_header_blue_bg"));
      titleBackground.setFillParent(true);

      ImageWidget bodyBackground = new ImageWidget(atlas.createPatch("subclass_card_body_bg"));
      bodyBackground.setOrigin(Align.center);
      bodyBackground.setFillParent(true);

      Table header = new Table();
      Table body = new Table();

      // descTable fills the body and is added as a free actor, so it overlaps the icon column
      // instead of taking a cell. Visibility alone decides which of the two is seen.
      Table descTable = new Table();
      descTable.setFillParent(true);

      descTable.add(descLabel).padLeft(35).padRight(35).padBottom(19).grow();

      header.addActor(titleBackground);
      header.add(titleLabel).padLeft(35).padRight(35).padTop(12).grow();

      body.addActor(bodyBackground);
      body.addActor(descTable);

      body.add(iconImage).size(iconRegion.getRegionWidth(), iconRegion.getRegionHeight()).padTop(50).padBottom(50).row();

      body.add(separatorImage).size(290, 3).row();
      body.add(shortDescLabel).padLeft(35).padRight(35).padBottom(30).grow();

      // The header at 78 plus the body at 348 gives 426, the value that getHeight reports.
      add(header).growX().height(78).row();
      add(body).growX().height(348);

      pack();
      
      addListener(new HoldClickListener() {
        @Override
        public void clicked(final InputEvent event, float x, float y) {
          flip();
        }
      });

    }

    /**
     * The card always reports 426 by 350 whatever the layout or pack produced, and the preferred
     * sizes return the same, so the window's table gives every card the same space.
     */
    @Override
    public float getHeight() {
      return 348 + 78;
    }

    @Override
    public float getPrefHeight() {
      return getHeight();
    }

    @Override
    public float getPrefWidth() {
      return getWidth();
    }

    @Override
    public float getWidth() {
      return 350;
    }

    /**
     * clearActions drops a flip that is still running before the new one starts. The touchable
     * state is captured before input is disabled, so the last step restores it.
     */
    public final void flip() {
      // expanded changes at once, but the visible swap waits until the 0.2 s fade-out ends, so the
      // content changes while the card is transparent. The whole flip takes 0.4 s.
      expanded = !expanded;
      clearActions();

      final Touchable initialTouchable = getTouchable();

      addAction(Actions.sequence(Actions.touchable(Touchable.disabled),
                                 Actions.fadeOut(0.2f, Interpolation.pow3In),
                                 Actions.run(() -> {
                                   descLabel.setVisible(expanded);

                                   iconImage.setVisible(!expanded);
                                   separatorImage.setVisible(!expanded);
                                   shortDescLabel.setVisible(!expanded);
                                 }),
                                 Actions.fadeIn(0.2f, Interpolation.pow3Out),
                                 Actions.touchable(initialTouchable)));

      // The event is posted as soon as flip is called, before the animation has finished.
      GameApp.getInstance().getEventBus().post(new ArgsSupport(this)).now();
    }

  }
}
