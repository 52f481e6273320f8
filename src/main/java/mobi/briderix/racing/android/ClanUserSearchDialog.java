/*
 * Builds a titled window for finding one user by numeric id and inviting them, and forwards each
 * user action to a single ClanSearchListener. Typed text reaches the listener as a parsed id
 * through onIdInput; whatever user is then passed to setUser is shown in the name label and
 * unlocks the invite button. selectedUser is the shared state: the name-label click,
 * onInviteClicked and the invite button's enabled state all depend on it, and every listener call
 * is skipped while no listener is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.logic.user.UserInfo;

/**
 * Finds a user by id to invite into the clan: an id field with a search button, the found user's
 * name (a click opens the user) and the invite and cancel buttons. What the buttons do is up to the
 * ClanSearchListener.
 */
public class ClanUserSearchDialog extends TitledWindow {

    /**
     * Extends the window's close listener so setListener can register one object both for the
     * dialog actions and for the close hook.
     */
    public interface ClanSearchListener extends FlatWindow.CloseListener {
        void onInviteConfirmed();

        void onCancel();

        void onUserIdSubmitted(long id);

        void onInviteUser(UserInfo user);

        /** Closing the window has an empty default (implementers call ClanSearchListenerDefaults). */
        @Override
        default void onClose() {
        }
    }

    public final SkinAccess skin;
    public final HintedTextField idField;
    public final Buttons searchButton;
    public final AdaptiveLabel userLabel;
    public final Buttons inviteButton;
    public final Buttons cancelButton;
    /**
     * Null until setListener; each handler checks it, so clicks before then do nothing.
     */
    public ClanSearchListener listener;
    public UserInfo selectedUser;

    public ClanUserSearchDialog(SkinAccess skin) {
        super("L_CLAN_USER_SEARCH_TITLE");
        this.skin = skin;
        setSizeMedium();

        idField = HintedTextField.createSecondary();
        idField.setHintText(skin.getString("L_CLAN_USER_SEARCH_HINT"));
        searchButton = Buttons.createDefaultBlue(skin.getString("L_CLAN_USER_SEARCH_FIND"), 30f);
        searchButton.addClickHandler(new ForwardingSubscriber(this, idField));

        userLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 32);
        userLabel.setTouchable(Touchable.enabled);
        userLabel.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null && selectedUser != null) {
                    listener.onInviteUser(selectedUser);
                }
            }
        });

        inviteButton = Buttons.createDefaultBlue(skin.getString("L_CLAN_USER_SEARCH_INVITE"), 30f);
        inviteButton.addClickHandler(new EventForwarder2(this));
        cancelButton = Buttons.createRed(skin.getString("L_CLAN_USER_SEARCH_CANCEL"), 30f);
        cancelButton.addClickHandler(result -> {
            if (listener != null) {
                listener.onCancel();
            }
        });

        // Three rows in two columns, each cell padded 15: the id field (500 wide) beside search,
        // the name label across both columns, then invite beside cancel.
        Table content = new Table();
        content.defaults().pad(15f);
        content.add(idField).width(500f);
        content.add(searchButton).size(300f, 90f).row();
        content.add(userLabel).colspan(2).height(90f).growX().row();
        content.add(inviteButton).size(300f, 90f);
        content.add(cancelButton).size(300f, 90f);
        setBodyActor(content);

        // Runs last because it needs userLabel and inviteButton already built; the dialog opens
        // with no name and with invite disabled.
        setUser(null);
    }

    public static ClanUserSearchDialog create(SkinAccess skin) {
        return new ClanUserSearchDialog(skin);
    }

    public void setListener(ClanSearchListener listener) {
        this.listener = listener;
        setCloseListener(listener);
    }

    public UserInfo getSelectedUser() {
        return selectedUser;
    }

    /**
     * A null user clears the name and disables invite.
     */
    public void setUser(UserInfo user) {
        this.selectedUser = user;
        userLabel.setText(user == null ? "" : user.getName());
        inviteButton.setDisabled(user == null);
    }

    /**
     * Invite runs only with a found user.
     */
    public static void onInviteClicked(ClanUserSearchDialog dialog, Object event) {
        if (dialog.listener != null && dialog.selectedUser != null) {
            dialog.listener.onInviteConfirmed();
        }
    }

    /**
     * Text that is not a number is ignored.
     */
    public static void onIdInput(ClanUserSearchDialog dialog, HintedTextField field, Object event) {
        if (dialog.listener == null) {
            return;
        }
        // The text is trimmed first, so " 42 " submits 42; empty text, letters or a value beyond
        // the long range throw NumberFormatException, which clears any user found before and
        // disables invite. With no listener the method has already returned, so then nothing is
        // cleared.
        try {
            dialog.listener.onUserIdSubmitted(Long.parseLong(field.getText().trim()));
        } catch (NumberFormatException e) {
            dialog.setUser(null);
        }
    }
}
