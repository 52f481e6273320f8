/*
 * Square coupon widget that stacks a background, an item sprite and a rarity-coloured frame inside
 * a padded root table. setItem and setSource store the MarketCoupon, create a new CouponDialog for
 * it and call resetPending. resetPending then refreshes the dialog, the sprite and the frame
 * colour from the current item. The forItem and forSource factories also set the outer padding and
 * hide-when-one before refreshing again. readCount reports the CouponItem's count, or 0 when the
 * view was built from a bare MarketCoupon.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CouponView extends BaseItemWidget implements ActorTouchProvider {

   public static int     PADDING = 26;
   public static int     DEFAULT_INNER_PADDING = 40;
   public static Color   FRAME_COLOR = Color.valueOf("FEFEFE");

   public CouponItem           source;
   public MarketCoupon         item;
   public CouponDialog         presenter;
   public ImageWidget   rarityFrame;
   public ImageWidget   spriteImage;
   public int           innerPad = DEFAULT_INNER_PADDING;
   public Table         root;

   /**
    * Builds a view with no CouponItem source, so readCount returns 0 for it.
    */
   public static CouponView forItem(MarketCoupon item) {
      CouponView container = new CouponView();

      container.setItem(item);

      // root is created in createContent, so it must already exist by the time the factory pads
      // it.
      container.root.pad(PADDING);
      container.setHideWhenOne(true);
      container.resetPending();

      return container;
   }

   public static CouponView forSource(CouponItem item) {
      CouponView container = new CouponView();
      container.setSource(item);

      container.root.pad(PADDING);
      container.setHideWhenOne(true);
      container.resetPending();

      return container;
   }

   @Override
   public Tooltip toTouchHandler(Actor actor) {
      // The tooltip is created with empty text and the COUPON category, and is scaled by the
      // inherited badgeScale.
      final Tooltip tooltip = Tooltip.create(this, presenter, "", ItemCategory.COUPON);
      tooltip.applyScale(badgeScale);
      return tooltip;
   }

   @Override
   public void resetPending() {
      super.resetPending();

      // The base refresh still runs when there is no item, but nothing coupon-specific is touched.
      if (item == null) {
         return;
      }

      if (presenter != null) {
         presenter.setCoupon(item);
         presenter.layoutContent();
      }

      TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
      String itemName = getItemName();
      spriteImage.setSprite(atlas.createSprite(itemName));
      // The frame colour is looked up by item level, and an unmapped level falls back to the
      // colour for id 1. For example, a level with no entry in lightColorById gets the level-1
      // colour.
      Color c = Colors.lightColorById.get(item.getLevel());
      if (c != null) {
         rarityFrame.setColor(c);
      } else {
         rarityFrame.setColor(Colors.lightColorById.get(1));
      }

      // The rarity frame is hidden whenever NitroChecks treats the item as nitro.
      rarityFrame.setVisible(NitroChecks.isNotNitro(item));
   }

   @Override
   public Actor createContent() {
      BaseGroup content = new BaseGroup();
      TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

      // Layers are added in draw order: background first, then the sprite, then the frame on top.
      // All three fill the content group.
      ImageWidget btnBG = new ImageWidget(atlas.findRegion("coupon_bg"));
      btnBG.setFillParent(true);
      content.addActor(btnBG);

      // The sprite starts as a plain rounded FRAME_COLOR drawable until resetPending sets the
      // atlas sprite for the item.
      spriteImage = new ImageWidget(new RoundedColorDrawable(FRAME_COLOR));
      spriteImage.setFillParent(true);
      content.addActor(spriteImage);

      rarityFrame = new ImageWidget(atlas.findRegion("coupon_frame"));
      rarityFrame.setFillParent(true);
      content.addActor(rarityFrame);

      root = new Table();
      // innerPad is read only here, so changing it after the content is built has no effect on the
      // layout.
      root.pad(innerPad);

      Cell<BaseGroup> c = root.add(content);
      c.grow();

      root.setFillParent(true);

      return root;
   }

   @Override
   public int readCount() {
      return source != null ? source.getCount() : 0;
   }

   public final String getItemName() {
      return RewardIcons.couponIconName(item);
   }

   public void setItem(MarketCoupon item) {
      this.item = item;
      this.presenter = new CouponDialog(item);
      resetPending();
   }

   /**
    * The coupon must be non-null, because the item is resolved from it before the dialog is built.
    */
   public void setSource(CouponItem coupon) {
      this.source = coupon;
      this.item = coupon.resolveItem();
      this.presenter = new CouponDialog(item);
      resetPending();
   }
}
