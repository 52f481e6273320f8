/*
 * Builds a fixed two-row popup: the invite row calls the listener with this menu's stage, and the
 * report row runs the caller's callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The profile's popup menu: invite to clan and report. Rows use the 434x95 menu cell size.
 */
public class ProfileActionMenu extends Table {
    public final User user;
    public final ProfileActionListener listener;
    public final SoundButtonContainer inviteButton;
    public final SoundButtonContainer reportButton;

    public ProfileActionMenu(User user, ProfileActionListener listener, Callbacks onReport) {
        this.user = user;
        this.listener = listener;

        inviteButton = Popup.createButton(MenuType.CHAT_INVITE);
        // getStage is read inside the lambda when the row is clicked, because during construction
        // the table is not on a stage yet.
        inviteButton.setClickListener(new PresenterSubscriber(() -> listener.onInvite(getStage())));
        reportButton = Popup.createButton(MenuType.CHAT_REPORT);
        reportButton.setClickListener(new PresenterSubscriber(onReport));

        defaults().size(434, 95);
        add(inviteButton).row();
        add(reportButton).row();
        // Packs to 434 by 190, which is two rows at the default cell size.
        pack();
    }
}
