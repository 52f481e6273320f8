/*
 * A card that shows one car group level. It has a clipped content area holding the car image, a
 * title, a footer with a count label and an optional price view, and optional pooled badges.
 * showRace reads an ItemViewModel2 for the level, fills in labels and colours, and obtains badges
 * from the CardFactory pools as the item's flags allow; layoutActors then attaches them. reset
 * detaches each optional actor and returns it to its pool so the panel can be reused. A click
 * opens the group only when its level is not locked.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import mobi.sr.game.ui.base.ScaleContainer;

public class RaceInfoPanel extends CarInfoPopup {
  public final CardFactory actorPool;
  public final AdaptiveLabel titleLabel;
  public final AdaptiveLabel nameLabel;
  public final CarCollectionController model;
  public final Table contentTable = new Table();
  public final Table footerTable = new Table();
  /**
   * The right-hand footer cell, which receives trophyView in layoutActors.
   */
  public final Cell<CarStatsPanel2> valueCell;

  public CarStatsPanel2 trophyView;
  public CardFactory.BadgeActor subtitleBadge;
  public ImageWidget sideBadge;
  public ImageWidget rightBadge;
  public boolean highlighted;

  public RaceInfoPanel(CardFactory actorPool, CarCollectionController model, DialogConfig config) {
    super(config, model.getSkin());

    // Content is clipped to 468x304, inset 19 on every side of the 506x342 card (19+468+19 = 506,
    // 19+304+19 = 342), so the 500-wide car image gets trimmed.
    this.contentTable.setSize(468.00f, 304.00f);
    this.contentTable.setPosition(19.00f, 19.00f);
    this.contentTable.setClip(true);
    this.contentTable.addActor(carImage);
    addActor(contentTable);

    this.actorPool = actorPool;
    this.model = model;

    carImage.setSize(500.00f, 200.00f);
    carImage.setPosition(0.00f, 41.00f);

    titleLabel = AdaptiveLabel.createWithFont("", GameApp.getInstance().getUbuntuMediumFont(), 28.00f);
    nameLabel = AdaptiveLabel.createWithFont("", GameApp.getInstance().getUbuntuMediumFont(), 24.00f);

    titleLabel.setPosition(40.00f, 262.00f);

    footerTable.setPosition(40.00f, 40.00f);
    footerTable.setSize(426.00f, 40.00f);
    footerTable.add(new ScaleContainer(nameLabel)).expandX().left();

    // An empty cell reserved at the footer's right edge for the price view, spaced 10 from the
    // name.
    valueCell = footerTable.add().spaceLeft(10).expandX().right();

    addActor(footerTable);
  }

  @Override
  public float getPrefWidth() {
    return getWidth();
  }

  /**
   * Attaches the title and whatever badges the setters obtained, and runs at the end of showRace.
   * In scene2d, adding an actor that is already a child only moves it, so repeated calls do not
   * create duplicates.
   */
  private void layoutActors() {
    addActor(titleLabel);

    if (highlighted) {
      setAttentionVisible(true);
    }

    if (sideBadge != null) {
      addActor(sideBadge);
    }

    if (trophyView != null) {
      valueCell.setActor(trophyView);
    }

    if (subtitleBadge != null) {
      addActor(subtitleBadge);
    }

    if (rightBadge != null) {
      addActor(rightBadge);
    }
  }

  @Override
  public float getPrefHeight() {
    return getHeight();
  }

  @Override
  public void onClicked() {
    // Clicks on locked levels are ignored.
    if (!model.getInfoFor(getLevel()).isLocked()) {
      model.openCarGroup(getLevel());
    }
  }

  @Override
  public float getWidth() {
    return 506.00f;
  }

  @Override
  public float getHeight() {
    return 342.00f;
  }

  public final void setRightIcon(Drawable upgradeBadge) {
    // A pooled icon is obtained once and reused across calls until reset frees it.
    if (rightBadge == null) {
      rightBadge = actorPool.spacerPool.obtain();
    }

    rightBadge.setDrawable(upgradeBadge);
    // Right-aligned with a 40 margin. For example, a 30-wide icon lands at x = 506 - 30 - 40 =
    // 436.
    rightBadge.setPosition(506.00f - rightBadge.getWidth() - 40, 40.00f);
  }

  public final void setLeftIcon(Drawable background) {
    if (sideBadge == null) {
      sideBadge = actorPool.bannerPool.obtain();
    }

    sideBadge.setDrawable(background);
    sideBadge.setPosition(22.00f, 22.00f);
  }

  public final void setDetail(Money detail) {
    if (trophyView == null) {
      trophyView = actorPool.labelPool.obtain();
    }

    trophyView.replaceCar(detail);
  }

  public final void setRarity(CardFactory.BadgeType rareBadge) {
    // A badge of a different type is released and replaced, while a badge of the same type is
    // kept.
    if (subtitleBadge == null) {
      subtitleBadge = actorPool.obtainBadge(rareBadge);
    } else if (rareBadge != subtitleBadge.getType()) {
      subtitleBadge.release();
      subtitleBadge = actorPool.obtainBadge(rareBadge);
    }

    // Sits 12 below the title. With the title at y 262 and a 20-high badge, y = 262 - 20 - 12 =
    // 230.
    subtitleBadge.setPosition(40.00f, titleLabel.getY() - subtitleBadge.getHeight() - 12.00f);
  }

  /**
   * A false flag leaves any badge from an earlier call in place, so reset is needed before showing
   * another level on the same panel.
   */
  public void showRace(int passedLevel) {
    ItemViewModel2 item = model.getInfoFor(passedLevel);

    setCar(item.getItem(), item.getKey(), item.getIcon());
    nameLabel.setText(item.getCountText());
    nameLabel.getStyle().fontColor = item.getOverlayColor();
    titleLabel.setText(item.getLabel());
    titleLabel.getStyle().fontColor = item.getTint();
    carImage.setAlpha(item.getAlpha());

    if (item.isAffordable()) {
      setDetail(item.getPriceBuilder());
    }

    highlighted = item.isInstalled();

    // Only one rarity badge is shown. Equipped wins over flagged, and flagged wins over owned.
    if (item.isEquipped()) {
      setRarity(CardFactory.BadgeType.RARE);
    } else if (item.isFlagged()) {
      setRarity(CardFactory.BadgeType.TOURNAMENT);
    } else if (item.isOwned()) {
      setRarity(CardFactory.BadgeType.EXCLUSIVE);
    }

    if (item.isUpgradeable()) {
      setRightIcon(item.getBadge());
    }

    if (item.isSelectable()) {
      setLeftIcon(item.getBackground());
    }

    layoutActors();
  }

  @Override
  public void reset() {
    super.reset();

    // The title is detached here and added again by layoutActors on the next showRace.
    titleLabel.remove();


    // Each optional actor is detached, returned to its pool and set to null, so the next setter
    // obtains a fresh one.
    if (trophyView != null) {
      trophyView.remove();
      actorPool.labelPool.free(trophyView);
      trophyView = null;
    }

    if (subtitleBadge != null) {
      subtitleBadge.remove();
      subtitleBadge.release();
      subtitleBadge = null;
    }

    if (rightBadge != null) {
      rightBadge.remove();
      actorPool.spacerPool.free(rightBadge);
      rightBadge = null;
    }

    if (sideBadge != null) {
      sideBadge.remove();
      actorPool.bannerPool.free(sideBadge);
      sideBadge = null;
    }

    carImage.reset();
  }
}
