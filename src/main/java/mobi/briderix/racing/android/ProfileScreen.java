/*
 * Controller that builds its UI lazily: schedule creates a SelectionController from the car
 * provider and an ExhaustIconPanel filling the root, then invokes the callback. apply moves the
 * controller to the udid in the bundle, so it needs schedule to have run first. isEnabled asks any
 * existing controller to claim the track and always returns true.
 */
package mobi.briderix.racing.android;

public class ProfileScreen extends ViewController {

    public ProfileScreen(ResultCallback5<UserCar> carProvider, ResultCallback5<Vehicle> vinylProvider, SkinAccess skin) {
        this.accountProvider = carProvider;
        this.garageProvider = vinylProvider;
        this.assets = skin;
    }

    @Override
    public void unload() {
        // Nothing
    }

    @Override
    public boolean isEnabled() {
        if (profileBinder != null) {
            profileBinder.claimTrack();
        }
        return true;
    }

    @Override
    public void schedule(Callbacks callback) {
        profileBinder = new SelectionController(accountProvider);
        contentView = new ExhaustIconPanel(garageProvider, profileBinder, assets);
        contentView.setFillParent(true);
        root.addActor(contentView);

        callback.invoke();
    }

    @Override
    public void apply(DataBundle extras) {
        UpgradePositionKey udid = (UpgradePositionKey) extras.getValue("udid");
        profileBinder.moveTrack(udid);
    }


    public final ResultCallback5<Vehicle> garageProvider;

    public SelectionController profileBinder;

    public ExhaustIconPanel contentView;
    public final ResultCallback5<UserCar> accountProvider;
    public final SkinAccess assets;
}
