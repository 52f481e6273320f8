/*
 * Shows a semi-transparent backdrop, a lock icon, and a localized title above a countdown label.
 * setRemainingTime formats a millisecond duration in day, hour, minute and second form into that
 * label, which stays empty until the first call.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LockedTimerPanel extends Table {
   
   public AdaptiveLabel timeLabel;
   public CountdownLabel formatter = CountdownLabel.create(CountdownLabel.CountdownMode.D_HH_MM_SS);
   
   public LockedTimerPanel() {
      TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Bank.pack");
      ImageWidget bg = new ImageWidget(new RoundedColorDrawable(Colors.color151B31));
      bg.setAlpha(0.5f);
      bg.setFillParent(true);
      ImageWidget icon = new ImageWidget(atlas.findRegion("icon_lock"));
      AdaptiveLabel title = AdaptiveLabel.createColored(
         GameApp.getInstance().getString("L_AVAILABLE_IN"),
         GameApp.getInstance().getUbuntuRegularFont(),
         Colors.colorD7EFFC,
         25);
      timeLabel = AdaptiveLabel.createColored(
         "",
         GameApp.getInstance().getUbuntuBoldFont(),
         Colors.colorD7EFFC,
         29);
      // The backdrop is added as a plain actor that fills the table rather than as a cell, so it
      // sits behind the content without taking layout space.
      addActor(bg);
      Table textTable = new Table();
      textTable.add(title).row();
      textTable.add(timeLabel).expandX().left().row();
      Table contentTable = new Table();
      contentTable.add(icon).space(40);
      contentTable.add(textTable);
      add(contentTable).expand().center();
   }
   
   public void setRemainingTime(long milis) {
      timeLabel.setText(formatter.formatDuration(milis));
   }
   
   /**
    * Height is fixed at 120 whatever the content. The preferred height returns the same value, so
    * enclosing tables allot exactly that.
    */
   @Override
   public float getHeight() {
      return 120;
   }
   
   @Override
   public float getPrefHeight() {
      return getHeight();
   }
}
