package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class SwitchableLayout extends MenuButton2 {
  public final HeaderScreen primaryToggle;
  public final HeaderScreen secondaryToggle;

  public SwitchableLayout(
      Button.ButtonStyle style, MenuButton2.MenuButtonType menuButtonType) {
    super(style, menuButtonType);
    primaryToggle = new PenaltyInfoWidget();
    secondaryToggle = new ChallengeTryRow();
    add(label).padLeft(prefHeight).padBottom(prefWidth * 2f).grow();

    addActor(primaryToggle);
    addActor(secondaryToggle);
  }

  @Override
  public void layout() {
    // The table lays out its cells first. The toggles were added with addActor rather than as
    // cells, so they are placed by hand afterwards.
    super.layout();
    primaryToggle.setPosition(prefHeight, prefWidth);
    secondaryToggle.setPosition(prefHeight, prefWidth);
  }

  @Override
  public void update() {
    boolean locked = isLocked();

    boolean primaryHandled = primaryToggle.handleBack(locked);

    // locked ends up false only when the button was not locked and primaryToggle returned false.
    // In every other case secondaryToggle gets true and the button is disabled.
    if (!locked && !primaryHandled) {
      locked = false;
    } else {
      locked = true;
    }

    secondaryToggle.handleBack(locked);

    setDisabled(locked);
  }
}
