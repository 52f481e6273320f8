/*
 * Shows a holiday gift as a 154x95 button: a background behind an icon, with a 30-unit countdown
 * badge below showing the gift's remaining time. setGift fills all three from the gift's style
 * regions in the HolidayGifts atlas. A press swaps the background to the style's pressed region,
 * and a release puts back the normal region. Clicks go to the optional clickListener, and touch
 * handling is only on while a listener is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class GiftButton extends Table {

  public HolidayGift gift;

  public final CategoryBackground highlight = new CategoryBackground(null, 0, 0, 0, 7);
  public final ImageWidget icon = new ImageWidget();

  public final CountdownTimerWidget badge;

  public final SkinAccess atlas;
  public Callbacks.ValueCallback<GiftButton> clickListener;

  public GiftButton(final SkinAccess atlas) {
    super();

    this.atlas = atlas;

    badge = new CountdownTimerWidget(new CountdownTimerWidget.Style(), atlas);
    icon.setSize(74, 64);

    setSize(154, 95);

    // Added as a free actor at child index 0 rather than as a cell, so it draws first, beneath the
    // icon and the badge.
    addActorAt(0, highlight);

    add(icon).expand().row();
    add(badge).height(30).growX();

    addInputListeners();
    // Touch starts disabled; only setClickListener with a non-null listener enables it.
    setTouchable(Touchable.disabled);
  }

  private void addInputListeners() {
    addListener(new HoldClickListener() {
      @Override
      public void clicked(final InputEvent event, final float x, final float y) {
        if (clickListener != null) {
          clickListener.invoke(GiftButton.this);
        }
      }

      @Override
      public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        // Before setGift has run there is no style to read, so a press leaves the background as it
        // is.
        if (gift != null) {
          highlight.setDrawable(atlas.getDrawable("atlas/HolidayGifts.pack", gift.getStyle().pressedRegion));
        }
        return super.touchDown(event, x, y, pointer, button);
      }

      @Override
      public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        if (gift != null) {
          highlight.setDrawable(atlas.getDrawable("atlas/HolidayGifts.pack", gift.getStyle().backgroundRegion));
        }
        super.touchUp(event, x, y, pointer, button);
      }
    });
  }

  public HolidayGift getGift() {
    return gift;
  }

  public void setGift(final HolidayGift gift) {
    this.gift = gift;
    // gift must not be null, because each line below calls straight into it.
    badge.setRemaining(gift.getRemainingTime());
    icon.setDrawable(atlas.getDrawable("atlas/HolidayGifts.pack", gift.getStyle().iconRegion));
    highlight.setDrawable(atlas.getDrawable("atlas/HolidayGifts.pack", gift.getStyle().backgroundRegion));
  }

  public void setClickListener(Callbacks.ValueCallback<GiftButton> clickListener) {
    this.clickListener = clickListener;
    // Passing null disables touch, so a button without a listener receives no presses at all.
    setTouchable(clickListener == null ? Touchable.disabled : Touchable.enabled);
  }
}
