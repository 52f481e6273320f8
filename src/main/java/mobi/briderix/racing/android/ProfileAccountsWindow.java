/*
 * Builds the popup that lists the player's linked accounts and lets each row except the first be
 * unlinked. The constructor wraps a top-aligned table in a scroll pane, and populateAccounts fills
 * that table with one AccountRow per account. Index 0 is treated as the main account. A delete
 * button shows the stage's loading state and sends the unlink request with a LinkResponseListener.
 * That listener's reply calls refreshAccounts to rebuild the same table. Rows cast their stage to
 * Dispatcher3, so the window must sit on such a stage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.List;

/**
 * Popup with account list (including current)
 */
public class ProfileAccountsWindow extends TitledWindow {
    /**
     * Resolved once, when the class is loaded, so GameApp's instance must exist before this class
     * is first used; rows and delete buttons all share it.
     */
    public static final TextureAtlas iconAtlas = GameApp.getInstance().getCommonAtlas();
    /**
     * Kept as a field so a refresh can empty and refill this same table while the scroll pane
     * built around it stays in place.
     */
    public Table accountList;

    public ProfileAccountsWindow(LinkedAccountList linkedAccounts) {
        super("L_PROFILE_MENU_MANAGE_ACCOUNTS_WINDOW_TITLE");
        setSizeMedium();

        accountList = new Table();
        accountList.align(Align.top);
        populateAccounts(linkedAccounts);
        ToggleableScrollPane scrollPane = new ToggleableScrollPane(accountList);
        setBodyActor(scrollPane);
    }

    /**
     * Static entry point used by LinkResponseListener to rebuild a given window with the list
     * returned by the server.
     */
    public static void refreshAccounts(ProfileAccountsWindow profileWindow, LinkedAccountList accounts) {
        profileWindow.populateAccounts(accounts);
    }

    public final void populateAccounts(LinkedAccountList linkedAccounts) {
        // Emptied first so a refresh replaces the old rows instead of appending to them; an empty
        // account list leaves the table empty.
        accountList.clearChildren();
        accountList.clear();
        List<LinkedAccountList.LinkedAccount> accounts = linkedAccounts.getAccounts();
        for (int i = 0; i < accounts.size(); i++) {
            // Position, not account data, picks the main row: for three accounts, row 0 becomes
            // main and rows 1 and 2 get delete buttons.
            AccountRow row = new AccountRow(this, accounts.get(i), i == 0);
            // growX stretches each row across the table, and row() puts every account on its own
            // line.
            accountList.add(row).growX().row();
        }
    }

    public static class AccountRow extends Table {
        public AccountRow(final ProfileAccountsWindow profileWindow, final LinkedAccountList.LinkedAccount account, boolean mainAccount) {
            // Fallback text for a create date of 0L; any other value is formatted by
            // GameUtils.formatDate.
            String accountCreationDate = GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_CREATED_A_LONG_AGO");
            long createDate = account.getCreateDate();
            if (createDate != 0L) {
                accountCreationDate = GameUtils.formatDate(createDate);
            }

            TextureRegion socialIcon;
            AdaptiveLabel socialTitle = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 26f);

            // Each known social type picks a matching atlas icon and localized title; any flavor
            // without a case gets the debug icon and title.
            switch (BuildFlavor.fromKey(account.getSocialType())) {
                case VK:
                    socialIcon = iconAtlas.findRegion("vk_icon");
                    socialTitle.setText(GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_VK_TITLE"));
                    break;

                case OK:
                    socialIcon = iconAtlas.findRegion("odnoklassniki_icon");
                    socialTitle.setText(GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_OK_TITLE"));
                    break;

                case GPGS:
                    socialIcon = iconAtlas.findRegion("google_icon");
                    socialTitle.setText(GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_GPGS_TITLE"));
                    break;

                case FB:
                    socialIcon = iconAtlas.findRegion("facebook_icon");
                    socialTitle.setText(GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_FB_TITLE"));
                    break;

                case DIRECT:
                    socialIcon = iconAtlas.findRegion("apple_icon");
                    socialTitle.setText(GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_IOS_TITLE"));
                    break;


                case DEMO:
                    socialIcon = iconAtlas.findRegion("device_icon");
                    socialTitle.setText(GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_DEMO_TITLE"));
                    break;


                case HWID:
                    socialIcon = iconAtlas.findRegion("huawei_icon");
                    socialTitle.setText(GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_HWID_TITLE"));
                    break;

                default:
                    socialIcon = iconAtlas.findRegion("debug_icon");
                    socialTitle.setText(GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_DEBUG_TITLE"));
                    break;
            }
            Image iconImage = new Image(socialIcon);
            Table iconTable = new Table();
            iconTable.add(iconImage).expand().center();
            // The icon cell is a fixed 150 by 150 square with 50 units of left padding.
            add(iconTable).size(150f).padLeft(50f);

            Table titleTable = new Table();
            titleTable.add(socialTitle).align(Align.left).row();
            AdaptiveLabel windowTitle = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 24f);
            // The main row uses the created-date string and other rows the linked-date string;
            // both fill their placeholder with the same date text from above.
            if (mainAccount) {
                windowTitle.setText(String.format(GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_CREATED_DATE"), accountCreationDate));
            } else {
                windowTitle.setText(String.format(GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_LINKED_DATE"), accountCreationDate));
            }
            titleTable.add(windowTitle).align(Align.left);
            add(titleTable).expandX().align(Align.left);

            // The main row gets a label and a filled background but no delete button and no
            // separator. Other rows may get a current-account label, then a delete button and a
            // separator row.
            if (mainAccount) {
                add(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_MAIN_ACCOUNT"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorA9CC45, 24f)).align(Align.right).padRight(50f);
                setBackground(new RoundedColorDrawable(Colors.color334770));
            } else {
                // A current account that is not main can still be deleted; unlinking it makes
                // LinkResponseListener offer the logout dialog.
                if (account.isCurrent()) {
                    add(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PROFILE_MENU_MANAGE_ACCOUNTS_CURRENT_ACCOUNT"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorA9CC45, 24f)).align(Align.right).padRight(50f);
                }
                DeleteButton deleteButton = DeleteButton.createDeleteButton();
                // The row itself is passed along so the request can reach the stage this row is
                // on.
                deleteButton.setClickListener(event -> onDeleteClicked(this, account, profileWindow, event));
                add(deleteButton).center().padRight(40f);

                row();
                // colspan 4 lets the 3-unit line span the icon, title, label and button columns
                // below each non-main row.
                add(new Image(new RoundedColorDrawable(Colors.color334770))).colspan(4).height(3f).growX();
            }
        }

        // Shows the loading state and asks the session to unlink the account
        public static void onDeleteClicked(AccountRow accountRow, LinkedAccountList.LinkedAccount account, ProfileAccountsWindow profileWindow, Object event) {
            ((Dispatcher3) accountRow.getStage()).showLoading(null);
            // The same stage is the waitScreen for RequestCallback, and the listener hides its
            // loading state when the reply arrives.
            GameApp.getInstance().getGameSession().unlinkAccount(account, new LinkResponseListener(accountRow, (Dispatcher3) accountRow.getStage(), account, profileWindow));
        }
    }

    /**
     * Icon button for unlinking that plays a press animation.
     */
    public static class DeleteButton extends IconButton {
        public DeleteButton(IconButtonStyle style) {
            super(style);
            setPressAnimation(true);
        }

        /**
         * Each call builds a fresh style from the up and down regions of the shared atlas.
         */
        public static DeleteButton createDeleteButton() {
            IconButtonStyle style = new IconButtonStyle();
            style.normal = new TextureRegionDrawable(iconAtlas.findRegion("delete_button_up"));
            style.pressed = new TextureRegionDrawable(iconAtlas.findRegion("delete_button_down"));
            return new DeleteButton(style);
        }
    }
}
