/*
 * Builds one fixed-height table row that summarises a clan boss raid instance. From left to right
 * the row holds the row number, the boss avatar, the name, the region, the status and a ranking
 * button. Every value is read from the boss and from GameApp's fonts, strings and atlas once, when
 * the panel is constructed. Nothing here refreshes it later, so a changed boss needs a new panel.
 * Odd indices also get a full-size tinted background behind the cells.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Align;

public class BossRegionPanel extends Table {
   public ClanBossRaidInstance boss;
   public BossAvatarWidget bossView;

   public BossRegionPanel(ClanBossRaidInstance boss, int index, SkinAccess skin) {
      this.boss = boss;
      TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
      ImageWidget image;
      // Alternate rows are striped: index 1, 3, 5… get the background and even indices do not. The
      // background is added as a free actor with fill-parent, not as a table cell, so it sits
      // behind the cells without taking a column.
      if(index % 2 != 0) {
         image = new ImageWidget();
         image.setDrawable(new RoundedColorDrawable(Colors.color545B9909));
         image.setFillParent(true);
         this.addActor(image);
      }

      this.bossView = new BossAvatarWidget(skin);
      this.bossView.setTouchable(Touchable.disabled);
      // The avatar's progress value is the boss level, not its hp.
      this.bossView.setProgress(boss.getBossInfo().getLevel());
      com.badlogic.gdx.utils.StringBuilder indexText = GameUtils.formatFloatWhole(index);
      DistanceFieldFont regularFont = GameApp.getInstance().getUbuntuRegularFont();
      Color textColor = Colors.colorD7EFFC;
      // The index is formatted as a whole number and drawn at size 42, centred in a 140-wide cell.
      Label indexLabel = AdaptiveLabel.createColored(indexText, regularFont, textColor, 42.0F);
      indexLabel.setAlignment(Align.center);
      AdaptiveLabel nameLabel = AdaptiveLabel.createColored(boss.getBossInfo().getBossName(), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 28.0F);
      // The region name is found by building the key "L_REGION_NAME_" plus the region id, so
      // region 3 looks up "L_REGION_NAME_3". getOrDefault is used so that an unknown region id
      // still yields a label.
      Label regionLabel = AdaptiveLabel.createColored(GameApp.getInstance().getOrDefault("L_REGION_NAME_" + boss.getBossInfo().getRegionId()), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 26.0F);
      regionLabel.setAlignment(Align.center);
      String statusText = GameApp.getInstance().getString(boss.isAlive() ? "L_BOSS_NOT_DEFEATED" : "L_BOSS_DEFEATED");

      // Defeated bosses use the A9CC45 colour and the defeated string. Living bosses use the
      // normal D7EFFC text colour.
      Label statusLabel = AdaptiveLabel.createColored(statusText, GameApp.getInstance().getUbuntuMediumFont(), boss.isAlive()?Colors.colorD7EFFC:Colors.colorA9CC45, 26.0F);
      statusLabel.setAlignment(Align.center);
      CharSequence influenceText;
      // The second status line shows the defeat time only when the boss is defeated and a positive
      // change time exists; the time is converted to local time before formatting. In every other
      // case, including a defeated boss with a change time of 0, it shows current hp against the
      // info limit through L_BOSS_INFLUENCE.
      if(boss.isDefeated() && boss.getLastChangeTime() > 0L) {
         influenceText = GameUtils.formatDate(GameApp.getInstance().getFrameLimiter().toLocalTime(boss.getLastChangeTime()));
      } else {
         influenceText = GameApp.getInstance().formatString("L_BOSS_INFLUENCE", new Object[]{Integer.valueOf(boss.getHp()), Integer.valueOf(boss.getBossInfo().getLimit())});
      }

      Label influenceLabel = AdaptiveLabel.createColored(influenceText, GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, 20.0F);
      influenceLabel.setAlignment(Align.center);
      Table statusTable = new Table();
      statusTable.add(statusLabel).padBottom(10.0F).row();
      statusTable.add(influenceLabel);
      ImageWidget rankingIcon = new ImageWidget(atlas.findRegion("ranking_icon"));
      rankingIcon.setColor(Colors.color151B31);
      SoundButtonContainer rankingButton = UiButtons.createIconButton(rankingIcon);
      // The click handler receives the boss this row represents.
      rankingButton.addClickHandler(new StateListener5(boss));
      // Cells are added in display order. Each 3-wide, vertically growing image between groups
      // acts as a column divider, and only the name cell grows to take the remaining width.
      this.add(indexLabel).width(140.0F);
      image = new ImageWidget(new RoundedColorDrawable(Colors.color45507828));
      this.add(image).growY().width(3.0F);
      this.add(this.bossView).size(90.0F, 120.0F).padLeft(30.0F).padRight(30.0F);
      this.add(nameLabel).left().grow();
      image = new ImageWidget(new RoundedColorDrawable(Colors.color45507828));
      this.add(image).growY().width(3.0F);
      this.add(regionLabel).width(430.0F);
      image = new ImageWidget(new RoundedColorDrawable(Colors.color45507828));
      this.add(image).growY().width(3.0F);
      this.add(statusTable).width(430.0F);
      image = new ImageWidget(new RoundedColorDrawable(Colors.color45507828));
      this.add(image).growY().width(3.0F);
      this.add(rankingButton).size(74.0F, 74.0F).padLeft(30.0F).padRight(30.0F);
   }

   /**
    * Posts a ValueHolder11 wrapping the boss on the app event bus and calls now() on the result.
    * The event argument is not part of what is posted.
    */
   public static void postBossEvent(ClanBossRaidInstance boss, Object event) {
      GameApp.getInstance().getEventBus().post(new ValueHolder11(boss)).now();
   }

   /**
    * The row height is fixed at 150 no matter what the cells contain. Because getPrefHeight
    * returns this value as well, a parent table gives every row the same height.
    */
   public float getHeight() {
      return 150.0F;
   }

   public float getPrefHeight() {
      return this.getHeight();
   }
}
