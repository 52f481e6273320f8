/*
 * Offers two checkable buttons, one to choose a car automatically and one for awards, when
 * creating a clan tournament. A ButtonGroup allows only one of them to be checked at a time. The
 * static postChooseAuto and postAwards wrap the matching mode in a ModeEvent and post it through
 * the app's event bus. Each button gets its own click listener object built with this selector.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TournamentModeSelector
    extends Table
{
  /**
   * ModeEvent is an inner class, so it is created through an instance of the selector, as in
   * selector.new ModeEvent(...).
   */
  public class ModeEvent
  {
    public final TournamentModeSelector.Mode mode;

    public ModeEvent(TournamentModeSelector.Mode mode)
    {
      this.mode = mode;
    }

    public TournamentModeSelector.Mode getMode()
    {
      return this.mode;
    }
  }

  public static enum Mode
  {
    CHOOSE_AUTO,
    AWARDS;

    Mode() {
    }

    public static TournamentModeSelector.Mode[] all() {
      return new TournamentModeSelector.Mode[]{CHOOSE_AUTO, AWARDS};
    }
  }

  public SoundButtonContainer autoButton;
  public SoundButtonContainer rewardButton;

  public TournamentModeSelector()
  {
    // The two labels use different text colors: dark on the auto button and light on the reward
    // button.
    this.autoButton = UiButtons.createCheckableButton(AdaptiveLabel.createColored(GameApp.getInstance().getString("S_CREATE_CLAN_TOURNAMENT_CHOOSE_AUTO"),
      GameApp.getInstance().getUbuntuRegularFont(), Colors.color151B31, 23.0F), true);

    this.rewardButton = UiButtons.createCheckableButton(AdaptiveLabel.createColored(GameApp.getInstance().getString("S_CREATE_CLAN_TOURNAMENT_REWARD"),
        GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 23.0F), false);

    // A libGDX ButtonGroup defaults to at most one and at least one checked button, which keeps
    // the two choices exclusive.
    new ButtonGroup<>(new SoundButtonContainer[]{this.autoButton, this.rewardButton});

    // Both buttons are 410x90 with a 3 px gap, which matches the fixed 90 px height reported
    // below.
    add(autoButton).size(410, 90).padRight(3);
    add(rewardButton).size(410, 90).row();

    bindListeners();
  }

  public static void postChooseAuto(TournamentModeSelector selector, Object payload) {
    // The event is built from the selector's inner class and sent through postEvent.
    selector.postEvent(selector.new ModeEvent(Mode.CHOOSE_AUTO));
  }

  public static void postAwards(TournamentModeSelector selector, Object payload) {
    selector.postEvent(selector.new ModeEvent(Mode.AWARDS));
  }

  private void bindListeners() {
    autoButton.setClickListener(new ZListenerBridge(this));

    rewardButton.setClickListener(new TargetObjectHandler(this));
  }

  public final void postEvent(TournamentModeSelector.ModeEvent event) {
    GameApp.getInstance().getEventBus().
            post(event).now();
  }

  /**
   * The height is fixed at 90 to match the buttons, and getPrefHeight returns the same value so
   * layouts reserve exactly that.
   */
  @Override
  public float getHeight() {
    return 90.0F;
  }

  @Override
  public float getPrefHeight() {
    return getHeight();
  }
}
