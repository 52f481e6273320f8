/*
 * Builds a profile-menu button with a "manage_accounts" icon and a localized label, and opens the
 * linked-accounts window when it is activated. Activation first shows a loading overlay on the
 * hosting screen. It then requests the linked accounts from the game session, hides the overlay
 * when the reply arrives and parses the reply into a list. If parsing succeeds, the list is shown
 * in a new ProfileAccountsWindow on this item's stage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class AccountManageMenuItem extends LabeledButton {
    public AccountManageMenuItem(final String text, final Drawable icon, LabeledButton.LabeledButtonStyle style) {
        super(text, icon, style);
        this.setClickListener(new EventForwarder6(this));
    }

    /**
     * The icon comes from the common atlas and the label from the localized strings; only the
     * style is left to the caller.
     */
    public static AccountManageMenuItem create(LabeledButton.LabeledButtonStyle style) {
        final GameApp gameApp = GameApp.getInstance();
        TextureAtlas commonAtlas = gameApp.getAtlas("atlas/Common.pack");
        TextureRegionDrawable iconDrawable = new TextureRegionDrawable(commonAtlas.findRegion("manage_accounts"));
        final String buttonText = gameApp.getString("L_PROFILE_MENU_MANAGE_ACCOUNTS");
        return new AccountManageMenuItem(buttonText, iconDrawable, style);
    }

    /**
     * Static entry point that hands the event to the private opener, so outside code can trigger
     * it with just the item.
     */
    public static void handleActivate(AccountManageMenuItem item, Object event) {
        item.openAccountManager(event);
    }

    private void openAccountManager(Object event) {
        Stage stage = getStage();

        // Only a BaseScreen2 stage can show the loading overlay, so on any other stage, or with no
        // stage at all, activation does nothing.
        if (stage instanceof BaseScreen2) {
            final BaseScreen2 screen = (BaseScreen2)stage;
            screen.showLoading(null);

            GameApp.getInstance().getGameSession().requestLinkedAccounts(new RequestCallback(screen) {
                @Override
                public void onResponse(Packet response) {
                    // The overlay is hidden before any check, so it is dismissed on every
                    // response, including those that open no window.
                    owner.hideOverlay();

                    // Uncompressed responses, and payloads that fromBytes turns into null, end
                    // here with no window shown.
                    if (response.isCompressed()) {
                        LinkedAccountList linkedAccountList = LinkedAccountList.fromBytes(response.readBytes());
                        if (linkedAccountList != null) {
                            ProfileAccountsWindow window = new ProfileAccountsWindow(linkedAccountList);
                            // The stage is read again when the response arrives rather than
                            // captured at click time, so the window attaches wherever this item is
                            // now.
                            window.onStageReady(AccountManageMenuItem.this.getStage());
                        }
                    }
                }
            });
        }
    }
}
