/*
 * A confirm dialog whose body shows a row of item avatars joined by "+" signs, with a
 * CarStatsPanel2 below. The stats panel displays state summed from all added items. Each addItem
 * appends an avatar, adds the holder's state into the single Money accumulator, and refreshes the
 * stats view. The right button plays a buy sound.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class ItemGridPanel2 extends ConfirmDialog {

   public final Money itemsData;
   public final CarStatsPanel2 itemsView;
   public final Table itemsTable;
   public Cell<CarStatsPanel2> itemsCell;
   public int itemCount;
   public SkinAccess itemSource;
   public AvatarWidget.Style builder;

   public ItemGridPanel2(String title, SkinAccess source) {
      this(title, FlatWindow.ButtonType.YES.getKey(), FlatWindow.ButtonType.NO.getKey(), source);
   }

   public ItemGridPanel2 addItem(ModelHolder<? extends AbstractBaseEntity> holder) {
      // The avatar style is built on the first item and shared by all avatars. Its touch-down look
      // equals touch-up, so pressing changes nothing visually.
      if (builder == null) {
         builder = new AvatarWidget.Style(itemSource);
         builder.touchDownDrawable = builder.touchUpDrawable;
      }
      // Post-increment means the first item sees 0 and gets no separator. From the second item on,
      // a "+" goes before the avatar and itemsView is placed into the reserved cell.
      if (itemCount++ > 0) {
         itemsTable.add(AdaptiveLabel.createWithStyle("+", FlatWindow.createTitleStyle())).space(0, 20, 0, 20);
         itemsCell.setActor(itemsView);
      }
      itemsTable.add(new AvatarItemActor(holder, builder)).size(150, 150);
      itemsData.add(holder.getState());
      itemsView.replaceCar(itemsData);
      return this;
   }

   public ItemGridPanel2(String title, String positive, String negative, SkinAccess source) {
      super(title, positive, negative);

      itemSource = source;

      getRightButton().setSoundPath("sounds/buy.mp3");

      itemsData = Money.builder().build();
      itemsView = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createMedium());
      itemsView.setAlign(Align.right);
      itemsView.setGridSize(5, 1, true);
      itemsView.replaceCar(itemsData);

      itemsTable = new Table();

      Table content = new Table();
      content.add(itemsTable).expandX().row();
      // An empty cell below the items that stays empty until a second item is added.
      itemsCell = content.add().space(20, 0, 0, 0);

      setBodyActor(content);
   }
}
