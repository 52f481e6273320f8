package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Menu actions on the profile the view model tracks. Each does nothing while no profile is loaded.
 */
public class ProfileActionListener {
    public final CarSwitchViewModel viewModel;

    public ProfileActionListener(CarSwitchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Invites the profile's user into the current user's clan; without a clan nothing is sent.
     */
    public void onInvite(Stage stage) {
        ProfileModel profile = viewModel.getTracker().getProfile();
        Clan clan = GameApp.getInstance().getCurrentTeam();
        if (profile == null || clan == null) {
            return;
        }
        new ClanInviter().invite(clan, profile.getUserInfo().getId(), stage);
    }
}
