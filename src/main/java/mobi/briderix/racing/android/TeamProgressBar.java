/*
 * Draws a horizontal reward track made of a background bar, a fill bar whose width follows the
 * rank, and reward markers. The markers come from a virtual list that attaches only the views it
 * reports as needed. Markers sit 436 apart, and setProgress uses their x positions to size the
 * fill. updateMarkers needs the bar to be on a stage because it passes the stage width to the
 * list.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Array;

public class TeamProgressBar extends BaseGroup {
   
   public ImageWidget fillWidget;
   public float edgeWidth;
   public float totalWidth;
   public final VirtualList<RankView.RankItem, RankView> list = new VirtualList<>();
   
   public TeamProgressBar(
      DrawablePools pools,
      Array<RewardState> rewards) {
      TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");
      NinePatch bgPatch = atlas.createPatch("progress_bar_bg");
      Widget bg = new ImageWidget(bgPatch);
      bg.setFillParent(true);
      addActor(bg);
      NinePatch fillPatch = atlas.createPatch("progress_bar_fill");
      Drawable fillBg = new NinePatchDrawable(fillPatch);
      // The summed cap widths of the fill nine-patch, added to the fill width in setProgress.
      edgeWidth = fillBg.getLeftWidth() + fillBg.getRightWidth();
      Drawable fill = new TiledDrawable(atlas.findRegion("stroke_arrow"));
      Drawable padded = new PaddedDrawable(fill)
         .setAllPadding(14, 24, 14, 34);
      DrawableGroup group = new DrawableGroup(new Drawable[] {fillBg, padded});
      fillWidget = new ImageWidget(group);
      // The fill height of 53 is the bar's 37 plus 8 on each side, which matches the -8,-8 offset.
      fillWidget.setHeight(53);
      fillWidget.setPosition(-8, -8);
      addActor(fillWidget);
      Array<RankView.RankItem> items = new Array<>();
      for (RewardState reward : rewards) {
         items.add(new RankView.RankItem(reward));
      }
      list.setData(
         pools::obtainPoint,
         pools::freePoint,
         new MarkerListener(),
         items,
         VirtualList.Orientation.HORIZONTAL,
         436);
      // The distance from the first marker to the last also serves as the bar's width. For
      // example, 4 rewards give 3 * 436 = 1308.
      totalWidth = (rewards.size - 1) * 436F;
      bg.pack();
   }
   
   public void setProgress(int rank) {
      VirtualList.ItemNode start = null;
      VirtualList.ItemNode end = null;
      for (VirtualList.ItemNode<RankView.RankItem, RankView> node : list.getItems()) {
         // Each marker is checked once rank reaches its own rank. start tracks the highest marker
         // rank not above rank, and end tracks the lowest not below it.
         node.getData().setChecked2(rank >= node.getData().getRank());
         if (rank >= node.getData().getRank() &&
            (start == null || node.getData().getRank() > ((RankView.RankItem) start.getData()).getRank())) {
            start = node;
         }
         if (rank <= node.getData().getRank() &&
            (end == null || node.getData().getRank() < ((RankView.RankItem) end.getData()).getRank())) {
            end = node;
         }
      }
      // Past either end of the track only one side is found, so both collapse to that marker.
      if (end == null) {
         end = start;
      }
      if (start == null) {
         start = end;
      }
      float completedWidth;
      // When start and end differ the fill is interpolated, using 436 as their distance. Example:
      // start rank 10 at x 0, end rank 20, rank 15 gives 0 + 436 * 5 / 10 = 218.
      if (start == end) {
         completedWidth = start.getX();
      } else {
         // interpolate between the last reached and the next marker
         completedWidth = start.getX() + 436F * (rank - ((RankView.RankItem) start.getData()).getRank())
            / (((RankView.RankItem) end.getData()).getRank() - ((RankView.RankItem) start.getData()).getRank());
      }
      // The width is capped 8 short of the track length. Another 8 is taken off the fill to offset
      // its -8 x position.
      completedWidth = Math.min(completedWidth, totalWidth - 8);
      fillWidget.setWidth(completedWidth + edgeWidth - 8);
   }
   
   public void updateMarkers(float finalProgress) {
      list.updateVisibility(finalProgress, getStage().getWidth());
   }
   
   @Override
   public float getPrefWidth() {
      return getWidth();
   }
   
   @Override
   public float getPrefHeight() {
      return getHeight();
   }
   
   @Override
   public float getHeight() {
      return 37;
   }
   
   @Override
   public float getWidth() {
      return totalWidth;
   }
   
   /**
    * An empty act skips super.act, so no actions on this group or its children are advanced from
    * here.
    */
   @Override
   public void act(float delta) {
   }
   
   @Override
   public void drawChildren(Batch batch, float parentAlpha) {
      super.drawChildren(batch, parentAlpha);
   }
   
   public class MarkerListener
      implements VirtualList.Listener2<RankView.RankItem, RankView> {
      
      public float offsetX;
      
      @Override
      public void onDetach(VirtualList.ItemNode<RankView.RankItem, RankView> node) {
         removeActor(node.getItem());
      }
      
      @Override
      public void onAttach(VirtualList.ItemNode<RankView.RankItem, RankView> node) {
         // Each attached view becomes a child at its node's position and is sized by pack.
         addActor(node.getItem());
         node.getItem().setPosition(node.getX(), node.getY());
         node.getItem().pack();
      }
      
      @Override
      public void onCreate(VirtualList.ItemNode<RankView.RankItem, RankView> node) {
         // Each created node takes the next x along the track, starting at 0, and is centered
         // vertically at half the 37 height.
         node.setPosition(offsetX, getHeight() / 2);
         node.setWidth(436);
         offsetX += 436;
      }
   }
}
