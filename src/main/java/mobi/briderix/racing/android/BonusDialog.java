package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

/**
 * Choice of the contract's car reward (ContractMenu.showBonusDialog): the reward's name and picture
 * with two buttons. The right button takes the car itself (option 1), the left one the car key
 * (option 0), the two reward texts NotificationWidgetController shows afterwards. Closing the
 * window takes nothing.
 */
public class BonusDialog extends TwoValueWindow {

    public interface Callback {
        void onSelect(int option);
    }

    public static final int OPTION_CAR_KEY = 0;
    public static final int OPTION_CAR = 1;

    public final SkinAccess skin;
    public final Callback callback;

    public BonusDialog(String shopName, Drawable icon, final Callback callback, SkinAccess skin) {
        super("CONTRACT_REWARD_GET_TEXT", "NOTIFICATION_WIDGET_CONTRACT_CAR_KEY_REWARD",
                "NOTIFICATION_WIDGET_CONTRACT_CAR_REWARD");
        this.skin = skin;
        this.callback = callback;

        Table body = new Table();
        AdaptiveLabel nameLabel = AdaptiveLabel.createColored(shopName, GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 36f);
        nameLabel.setAlignment(Align.center);
        body.add(nameLabel).growX().padTop(30f).row();
        if (icon != null) {
            body.add(new ImageWidget(icon, Scaling.fit)).size(600f, 218f).pad(30f);
        }
        setBodyActor(body);

        getLeftValue().setClickListener(value -> choose(OPTION_CAR_KEY));
        getRightValue().setClickListener(value -> choose(OPTION_CAR));
    }

    /** Hides the window, then reports the chosen option. */
    public final void choose(int option) {
        hide();
        if (callback != null) {
            callback.onSelect(option);
        }
    }
}
