/*
 * Builds a clickable panel of fixed size holding a localized, centered title beside an icon, both
 * placed inside an inner sound button. Observer registration, event dispatch and disabling are all
 * forwarded to that inner button, so callers work with the panel as if it were the button.
 * setTitle can change the text later, and resetButton drops the listeners held by the button's
 * observers.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class BlueprintCraftPanel extends Table implements EventSource {
    public final AdaptiveLabel title;
    public SoundButtonContainer content;

    public BlueprintCraftPanel(Drawable icon) {
        this.content = SoundButtonContainer.create(UiButtons.createDefaultButtonStyle());
        Table innerContent = new Table();
        // The inner table fills the button, so the title and icon are laid out across the whole
        // button area.
        this.content.setContent(innerContent).grow();
        final ImageWidget iconImage = new ImageWidget(icon);

        CharSequence upgradeLabel = GameApp.getInstance().getString("L_BLUEPRINT_CRAFT_UPGRADE");
        this.title = AdaptiveLabel.createColored(upgradeLabel,
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 31F);
        this.title.setAlignment(Align.center);

        innerContent.pad(0, 20, 0, 20);
        // The title is capped at 350 wide inside a ScaleContainer, so longer text scales rather
        // than widening the panel.
        innerContent.add(new ScaleContainer(this.title)).maxWidth(350).center();
        innerContent.add(iconImage).padLeft(30).center();

        // The up, over and checked colors are attached to the button as its payload rather than as
        // a drawable style.
        TintableStyle tintableStyle = new TintableStyle()
                .setUpColor(Colors.color252424)
                .setOverColor(Colors.color82BBDA)
                .setCheckedColor(Colors.color7D9DBA);
        this.content.setPayload(tintableStyle);

        // The panel always takes 410 by 90, whatever the title length; long titles shrink inside
        // the ScaleContainer instead.
        add(this.content).size(410, 90);
    }

    public void resetButton() {
        // Observers added through addObserver are cleared here and must be added again to receive
        // events.
        this.content.observers.clearListeners();
    }

    @Override
    public void addObserver(Dispatcher5 dispatcher) {
        this.content.addObserver(dispatcher);
    }

    /**
     * Update upgrade title.
     */
    public void setTitle(CharSequence title) {
        this.title.setText(title);
        // Packing resizes the label to its new text, so the enclosing ScaleContainer can rescale
        // it to the 350 cap.
        this.title.pack();
    }

    @Override
    public void dispatchEvent(Object source, int target) {
        this.content.dispatchEvent(source, target);
    }

    public void setDisabled(boolean disabled) {
        this.content.setDisabled(disabled);
    }
}
