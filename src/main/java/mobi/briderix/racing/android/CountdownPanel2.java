/*
 * Shows a qualification countdown in a rounded panel topped by a 3-unit accent strip, with the
 * ticker filling the rest. The size getters are overridden, so the panel reports a fixed height of
 * 80 and the stage's width. update() reads the active user's qualification end time and either
 * arms the ticker with it or stops it once that time has passed. dispose() passes disposal on to
 * the ticker.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import org.joda.time.DateTimeUtils;

public class CountdownPanel2 extends Table implements Disposable {
  public static Color backgroundColor = Color.valueOf("233162");
  public static Color accentColor = Color.valueOf("19244E");
  
  public QualificationTimer ticker;
  
  public CountdownPanel2() {
    super();
    
    ticker = new QualificationTimer(); 
    
    setBackground(new RoundedColorDrawable(backgroundColor));
    add(new ImageWidget(new RoundedColorDrawable(accentColor))).height(3).growX().row();
    add(ticker).grow();
  }

  /* (non-Javadoc)
   * @see com.badlogic.gdx.utils.Disposable#dispose()
   */
  @Override
  public void dispose() {
    ticker.dispose();
    
  }
  /* (non-Javadoc)
   * @see com.badlogic.gdx.scenes.scene2d.Actor#getHeight()
   */
  @Override
  public float getHeight() {
    return 80;
  }
  /* (non-Javadoc)
   * @see com.badlogic.gdx.scenes.scene2d.utils.Layout#getPrefHeight()
   */
  @Override
  public float getPrefHeight() {
    return getHeight();
  }
  
  /* (non-Javadoc)
   * @see com.badlogic.gdx.scenes.scene2d.utils.Layout#getPrefWidth()
   */
  @Override
  public float getPrefWidth() {
    final Stage stage = getStage();
    // Until the panel is on a stage, both its width and its preferred width are 0.
    return stage == null ? 0 : stage.getWidth();
  }
  /* (non-Javadoc)
   * @see com.badlogic.gdx.scenes.scene2d.Actor#getWidth()
   */
  @Override
  public float getWidth() {
    return getPrefWidth();
  }
  
  public void update() {
    final User user = GameApp.getInstance().getActiveUser();
    final long startTime = user.getTimersAndCounters().getQualificationTimer();
    // Example: an end time 10,000 ms ahead gives remaining 10,000, and the ticker gets the
    // absolute end time; an end time equal to now gives 0 and stops the ticker.
    final long remaining = startTime - DateTimeUtils.currentTimeMillis();
    if(remaining > 0){
      ticker.setEndTime(startTime);
    } else {
      ticker.stop();
    }
    
  }
}
