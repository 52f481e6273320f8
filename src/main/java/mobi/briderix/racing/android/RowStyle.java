package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import mobi.sr.logic.user.UserInfo;

/**
 * Profile header row: the user's name and level, with the menu button at the right. The button's
 * visible and enabled states are read again on every act.
 */
public class RowStyle extends Table {

    /**
     * The menu button: its icon, its click listener and the two state suppliers. Unset suppliers
     * leave the button visible and enabled.
     */
    public static class Options {
        public Drawable icon;
        public ResultListener5 listener;
        public FunctionHolder.BooleanInvoker visible = () -> true;
        public FunctionHolder.BooleanInvoker enabled = () -> true;
    }

    public final Options options;
    public final AdaptiveLabel nameLabel;
    public final AdaptiveLabel levelLabel;
    public final SoundButtonContainer menuButton;

    public RowStyle(ProfileTracker tracker, Options options, SkinAccess skin) {
        this.options = options;
        GameApp app = GameApp.getInstance();

        nameLabel = AdaptiveLabel.createColored("", app.getUbuntuMediumFont(), Colors.colorD7EFFC, 32);
        levelLabel = AdaptiveLabel.createColored("", app.getUbuntuMediumFont(), Colors.color717FA5, 24);

        ClickableButton.ClickableButtonStyle buttonStyle = new ClickableButton.ClickableButtonStyle();
        buttonStyle.down = buttonStyle.up = new NinePatchDrawable(app.getCommonAtlas().createPatch("chat_more_bg"));
        menuButton = SoundButtonContainer.create(buttonStyle);
        if (options.icon != null) {
            menuButton.setContent(new ImageWidget(options.icon));
        }
        if (options.listener != null) {
            menuButton.setClickListener(options.listener);
        }

        // A null user clears both labels.
        tracker.getUserInfo().replaceListener(info -> {
            nameLabel.setText(info == null ? "" : info.getDisplayName());
            levelLabel.setText(info == null ? "" : String.valueOf(info.getLevel()));
        });

        add(nameLabel).left().top().expandX().padTop(20);
        add(menuButton).size(90, 70).top().right().row();
        add(levelLabel).left().top().expand();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        menuButton.setVisible(options.visible.invoke());
        menuButton.setDisabled(!options.enabled.invoke());
    }
}
