/*
 * Group that shows a thin divider and an OK close button for a race reward. The button uses three
 * nine-patch states from the common atlas and holds a centred, upper-cased label. A click reaches
 * the handler built with ProxyConsumer2 from this window; fireClose notifies the CloseListener
 * when one is set. show places the button at the bottom right, and hide only hides the button.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class RaceRewardWindow extends BaseGroup {

    public Image divider;
    public SoundButtonContainer closeButton;

    public RaceRewardWindow.CloseListener closeListener;

    /**
     * Конструктор
     */
    public RaceRewardWindow() {
        super();

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        TextureAtlas commonPack = GameApp.getInstance().getCommonAtlas();

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new NinePatchDrawable(commonPack.createPatch("quest_button_active"));
        buttonStyle.down = new NinePatchDrawable(commonPack.createPatch("quest_button_down"));
        buttonStyle.disabled = new NinePatchDrawable(commonPack.createPatch("quest_button_inactive"));

        this.closeButton = SoundButtonContainer.create(buttonStyle);

        AdaptiveLabel closeLabel = AdaptiveLabel.createColored(
                StringUtils.getUpperCaseString(GameApp.getInstance(),  "L_OK_WINDOW_BASE_OK"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EDFB, 35f);
        // The label fills the whole button, with its text centred.
        closeLabel.setFillParent(true);
        closeLabel.setAlignment(Align.center);
        this.closeButton.addActor(closeLabel);

        this.addActor(this.divider = new Image(atlas.createPatch("race_reward_widget_devider")));
        // The handler receives this window; fireClose is the static entry that tells the listener.
        this.closeButton.addClickHandler(new ProxyConsumer2(this));
        this.addActor(this.closeButton);
    }

    public static void fireClose(RaceRewardWindow widget, Object object) {
        // Without a listener the close does nothing; the object argument is ignored.
        if (widget.closeListener != null) widget.closeListener.onClose();
    }

    public void setCloseListener(RaceRewardWindow.CloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void layout() {
        super.layout();

        // The divider is 1.5 units tall and as wide as the window, placed 2 units below the
        // button's top edge. A button 80 tall puts it at y 78.
        this.divider.setBounds(
                0.0f, this.closeButton.getHeight() - 2.0f,  this.getWidth(), 1.5f);
    }

    public void show() {
        // Pending actions are cleared first so that none of them overrides the visibility and
        // position set below.
        this.divider.clearActions();
        this.closeButton.clearActions();

        this.closeButton.setVisible(true);
        // Bottom-right corner: a window 500 wide and a button 200 wide put the button at x 300, y
        // 0.
        this.closeButton.setPosition(
                this.getWidth() - this.closeButton.getWidth(), 0.0f);
    }

    public void hide() {
        // The divider stays visible.
        this.closeButton.setVisible(false);
    }

    public interface CloseListener {
        void onClose();
    }

}
