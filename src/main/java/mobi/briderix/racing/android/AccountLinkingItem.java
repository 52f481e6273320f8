/*
 * Profile-menu button that opens the account-linking dialog. create builds it with the chain icon
 * from the common atlas and a localized caption. The constructor attaches a listener that holds
 * this item, and showLinkingDialog opens the dialog on the item's stage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class AccountLinkingItem extends LabeledButton
{
    public AccountLinkingItem(final String text, final Drawable drawable, final LabeledButton.LabeledButtonStyle style)
    {
        super(text, drawable, style);
        this.setClickListener(new AccountLinkingListener(this));
    }

    /**
     * Static entry that only forwards to showLinkingDialog; the object argument is passed along,
     * but showLinkingDialog never reads it.
     */
    public static void refreshItem(final AccountLinkingItem accountLinkingItem, final Object o)
    {
        accountLinkingItem.showLinkingDialog(o);
    }

    public static AccountLinkingItem create(final LabeledButton.LabeledButtonStyle style)
    {
        final TextureAtlas commonAtlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        final Drawable drawable = new TextureRegionDrawable(commonAtlas.findRegion("chain_icon_light"));
        final String string = GameApp.getInstance().getString("L_PROFILE_MENU_ACCOUNT_LINKING");
        return new AccountLinkingItem(string, drawable, style);
    }

    public final void showLinkingDialog(final Object o)
    {
        // An item not yet added to a stage has nowhere to show the dialog, so the call does
        // nothing until the item is on a stage.
        if (this.getStage() == null) {
            return;
        }
        new LinkAccountDialog(GameApp.getInstance().getAtlas("atlas/Common.pack"), this.getStage()).onStageReady(this.getStage());
    }
}
