/*
 * Shows a wrapping grid of vinyl lot cards, one ProfilePanel per PaintItem, or an empty-state
 * message with a clear-filters button when there are no items. setItems stores the list and
 * rebuilds every card, joins each card's button into one ButtonGroup and routes its click to the
 * listener's onItemSelected. layout then resizes the cards to fit the configured number of columns
 * and reflows the group.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

public class VinylLotsPanel extends BaseGroup implements Disposable {
  public HorizontalGroup cardGroup;

  public ItemListener listener;

  public Array<PaintItem> items;

  public Table emptyView;

  public SoundButtonContainer clearButton;

  public float spacing = 25f;
  public int columns = 3;
  public float itemWidth = 590f;
  public float itemHeight = 330f;
  public float wideItemWidth = 590f;
  public float wideItemHeight = 330f;

  public ButtonGroup selection;

  public List<ProfilePanel> cards = new ArrayList<>();


  public VinylLotsPanel() {
    cardGroup = new HorizontalGroup();
    cardGroup.setFillParent(true);

    cardGroup
            .wrap(true)
            .space(spacing)
            .wrapSpace(spacing)
            .grow()
            .align(Align.topLeft)
            .rowAlign(Align.left);

    buildEmptyView();

    addActor(cardGroup);
    addActor(emptyView);

    selection = new ButtonGroup<>();
  }

  public final void buildEmptyView() {
    emptyView = new Table();

    final AdaptiveLabel title = AdaptiveLabel.createColored(
        GameApp.getInstance().getString("L_VINYL_MANAGEMENT_LOTS_EMPTY"),
        GameApp.getInstance().getUbuntuRegularFont(),
        Colors.color6C90C5,
        30f
    );

    clearButton = UiButtons.createTransparentActorButton(AdaptiveLabel.createWithFont(
        GameApp.getInstance().getString("L_VINYL_MARKET_CLEAR_FILTERS"),
        GameApp.getInstance().getUbuntuBoldFont(),
        28f
    ));
    // After notifying the listener the button hides itself; the owner shows it again through
    // setClearButtonVisible.
    clearButton.addClickHandler(event -> {
      if (listener != null) listener.onClear();
      clearButton.setVisible(false);
    });

    emptyView.add(title).row();
    emptyView.add(clearButton).size(390, 90).padTop(30f);

    emptyView.setVisible(false);
    emptyView.pack();
    emptyView.setFillParent(true);

    clearButton.setVisible(false);
    emptyView.setVisible(false);
  }

  public void setClearButtonVisible(boolean visible) {
    clearButton.setVisible(visible);
  }

  public VinylLotsPanel setListener(ItemListener listener) {
    this.listener = listener;
    return this;
  }

  public void setItems(Array<PaintItem> items) {
    this.items = items;
    update();
  }

  public void update() {
    rebuildCards();
  }

  public void clearSelection() {
    selection.uncheckAll();
  }

  @Override
  public void dispose() {
    for (int i = 0; i < cards.size(); i++) {
      cards.get(i).dispose();
    }
    cards.clear();
  }

  @Override
  public void layout() {
    super.layout();

    float width = getWidth();
    float height = getHeight();

    // Splits the width into equal columns after removing the gaps between them: a width of 1820
    // with 3 columns and spacing 25 gives (1820 - 50) / 3 = 590.
    itemWidth = (width - (columns - 1) * spacing) / (float)columns;

    for (ProfilePanel card : cards) {
      // With more than three cards the wide height is used, otherwise the normal one.
      card.setSize(itemWidth, cards.size() > 3 ? wideItemHeight : itemHeight);
    }

    // Invalidating before layout makes the group reflow now with the new card sizes, without
    // waiting for the next validation.
    cardGroup.invalidate();
    cardGroup.layout();
  }

  private void showEmpty() {
    emptyView.setVisible(true);
  }

  private void rebuildCards() {
    ProfilePanel card;
    // Every old card is disposed and detached before the list and button group are cleared, so no
    // stale button stays in the selection.
    for (ProfilePanel profilePanel : cards) {
      card = profilePanel;
      card.dispose();
      card.remove();
    }
    selection.clear();
    cards.clear();

    if (items == null || items.size == 0) {
      showEmpty();
      return;
    }
    // Hidden again here because an earlier empty list may have shown it.
    emptyView.setVisible(false);

    float width = itemWidth;
    float height = itemHeight;

    // With more items than columns the new cards start at the wide size; layout later replaces
    // their width.
    if (items.size > columns) {
      width = wideItemWidth;
      height = wideItemHeight;
    }

    ProfilePanel profilePanel;
    for (PaintItem item: items) {
      profilePanel = ProfilePanel.create(item, width, height);
      // Each lambda captures its own item, so a click reports that card's lot.
      profilePanel.setClickListener(event -> {
        if (listener != null) listener.onItemSelected(item);
      });
      cards.add(profilePanel);
      cardGroup.addActor(profilePanel);
      selection.add(profilePanel.getButton());
    }
    // Leaves no card checked after the rebuild, whatever the button group did as buttons were
    // added.
    clearSelection();
  }

  public static void onCardClicked(VinylLotsPanel panel, PaintItem item, Object event) {
    if (panel.listener != null) panel.listener.onItemSelected(item);
  }

  public interface ItemListener {
    void onItemSelected(PaintItem item);
    void onClear();
  }
}
