/*
 * Three-row statistics table for reset medals, achievements and cars, each row followed by a
 * 3-pixel separator. Every count label is driven by its own StateHolder4 through a listener. The
 * grid has three columns: name, medal icon, count. Rows without the icon span the count across the
 * last two columns.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;

public class ProfileStatsWindow extends Table {

   public final ImageWidget  medalIcon;
   public final AdaptiveLabel resetMedalsLabel;
   public final AdaptiveLabel achievesLabel;
   public final AdaptiveLabel carsLabel;
   public final AdaptiveLabel resetCountLabel;
   public final AdaptiveLabel achievesCountLabel;
   public final AdaptiveLabel carsCountLabel;

   public ProfileStatsWindow(StateHolder4<Integer> resets, StateHolder4<Integer> achievements, StateHolder4<Integer> cars) {
      GameApp app = GameApp.getInstance();

      medalIcon = new ImageWidget(app.getAtlas("atlas/Common.pack").findRegion("level_info_window_medal_icon"));
      medalIcon.setColor(Colors.colorD7EFFC);

      resetMedalsLabel = AdaptiveLabel.createColored(app.getString("L_PROFILE_RESET_MEDALS"), app.getUbuntuMediumFont(), Colors.color717FA5, 20);
      achievesLabel = AdaptiveLabel.createColored(app.getString("L_PROFILE_ACHIEVES"), app.getUbuntuMediumFont(), Colors.color717FA5, 20);
      carsLabel = AdaptiveLabel.createColored(app.getString("L_PROFILE_CARS"), app.getUbuntuMediumFont(), Colors.color717FA5, 20);

      // Count labels start with empty text and show a number only once their holder's listener
      // runs.
      resetCountLabel = AdaptiveLabel.createColored("", app.getUbuntuMediumFont(), Colors.colorD7EFFC, 26);
      achievesCountLabel = AdaptiveLabel.createColored("", app.getUbuntuMediumFont(), Colors.colorD7EFFC, 26);
      carsCountLabel = AdaptiveLabel.createColored("", app.getUbuntuMediumFont(), Colors.colorD7EFFC, 26);

      RoundedColorDrawable separatorDrawable = new RoundedColorDrawable(Colors.color334770);

      // Every cell is bottom-aligned and gets 15 pixels of left spacing unless it overrides this,
      // as resetCountLabel does with 8.
      defaults().bottom().spaceLeft(15f);
      add(new ScaleContainer(resetMedalsLabel)).left().expandX();
      add(medalIcon).padBottom(7).size(42, 31);
      add(resetCountLabel).spaceLeft(8f).row();
      // All three separators share one drawable instance and span all three columns.
      add(new ImageWidget(separatorDrawable)).growX().height(3).colspan(3).row();
      add(new ScaleContainer(achievesLabel)).left().expandX();
      add(achievesCountLabel).colspan(2).right().row();
      add(new ImageWidget(separatorDrawable)).growX().height(3).colspan(3).row();
      add(new ScaleContainer(carsLabel)).left().expandX();
      add(carsCountLabel).colspan(2).right().row();
      add(new ImageWidget(separatorDrawable)).growX().height(3).colspan(3).row();

      // Each listener writes the new value as decimal text, so 12 becomes "12". A null Integer
      // goes through String.valueOf(Object) and becomes "null".
      resets.replaceListener(newCount -> this.resetCountLabel.setText(String.valueOf(newCount)));
      achievements.replaceListener(newCount -> this.achievesCountLabel.setText(String.valueOf(newCount)));
      cars.replaceListener(newCount -> this.carsCountLabel.setText(String.valueOf(newCount)));
   }
}
