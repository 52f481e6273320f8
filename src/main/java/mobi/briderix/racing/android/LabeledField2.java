/*
 * Table row for editing one setting: a right-aligned label built from the setting's key, an editor
 * built by the subclass, a submit button and an info button. Submitting turns the editor state
 * into a request via createRequest and sends it through the game session; the info button shows
 * the setting's description in a dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.logic.settings.BaseSetting;

public abstract class LabeledField2<A, T extends Actor> extends Table {
  public final T content;
  public SoundButtonContainer confirmButton;
  public SoundButtonContainer actionButton;
  public BaseSetting model;

  public LabeledField2(BaseSetting model) {
    this.model = model;
    // createContent runs inside this constructor, before any subclass field initializers, so it
    // cannot rely on subclass fields.
    this.content = createContent();
    
    final Label label = AdaptiveLabel.createColored((model.getKey() + ":"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 27f);
    label.setAlignment(Align.right);
    ScaleContainer group = new ScaleContainer(label);
    group.setAlign(Align.right);

    this.confirmButton = Buttons.create("Отправить изменение", 26);
    this.actionButton = UiButtons.createInfoButton();
    
    // The columns are the label at 400 wide, expanding to the left, then the editor at 400, the
    // submit button and a 100 by 100 info button.
    add(group).expand().width(400f).right().padRight(20f);
    add(content).padRight(20f).width(400f).align(Align.left);
    add(confirmButton);
    add(actionButton).size(100f);
      
    bindListeners();
  }

  public static void showDescription(LabeledField2 field, Object event) {
    BaseDialog.show(field.model.getDescription(), field.getStage());
  }

  public static void submit(LabeledField2 field, Object event) {
    try {
      GameApp.getInstance().getGameSession().sendRequest(field.createRequest(), new SubmitCallback(field, field.getStage()));
    } catch (CarIdException e) {
      field.getStage().showError(e);
    }
  }

  public abstract T createContent();

  public void bindListeners() {
    this.confirmButton.setClickListener(new SubmitForwarder(this));
    this.actionButton.setClickListener(event -> showDescription(this, event));
  }

  /**
   * assumes a BaseScreen2 stage; null when not on a stage
   */
  @Override
  public BaseScreen2 getStage() {
    return (BaseScreen2) super.getStage();
  }

  public abstract BaseSetting createRequest();
}
