/*
 * Presents a non-modal garage overlay: a translucent rounded backdrop holding six buttons in two
 * rows of three, faded in and out by scene2d actions. Each button's click goes to a GarageListener
 * set through setListener, which is also registered with the base dialog as its callback. The
 * dialog starts fully transparent, so it stays invisible until showAnimated runs its fade.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class GarageMenu2 extends BaseDialog2 {

    //region Properties

    public GarageListener listener;

    public Table rootTable;
    public Table buttonTable;

    public UpgradeButton backButton;
    public UpgradeButton upgradeButton;
    public UpgradeButton sellButton;
    public UpgradeButton paintButton;
    public UpgradeButton tuneButton;
    public UpgradeButton detailsButton;

    public ImageWidget content;
    //endregion Properties

    //region C-tor

    public GarageMenu2(BaseScreen2 owner) {
        super(owner, false);

        GameApp app = GameApp.getInstance();
        // Loads the garage and base atlases; the atlases returned are not kept here.
        app.getAtlas("atlas/Garage.pack");
        app.getBaseAtlas();

        // Fills the whole dialog so that the backdrop sits behind the centred button table.
        content = new ImageWidget(new RoundedColorDrawable(Colors.color111829CC));
        content.setFillParent(true);
        addActor(content);

        backButton = UpgradeButton.createEngineUpgrade();
        sellButton = UpgradeButton.createTurboUpgrade();
        upgradeButton = UpgradeButton.createSuspensionUpgrade();
        tuneButton = UpgradeButton.createExhaustUpgrade();
        paintButton = UpgradeButton.createBodyUpgrade();
        detailsButton = UpgradeButton.createStylingUpgrade();

        buttonTable = new Table();
        // Every cell gets 6 units of spacing between buttons.
        buttonTable.defaults().space(3f * 2);
        buttonTable.add(backButton);
        buttonTable.add(sellButton);
        // row() ends the first row after three buttons, so the next three form the second row.
        buttonTable.add(upgradeButton).row();
        
        buttonTable.add(tuneButton);
        buttonTable.add(paintButton);
        buttonTable.add(detailsButton);

        rootTable = new Table();
        rootTable.setFillParent(true);
        addActor(rootTable);
        rootTable.add(buttonTable).expand().center();

        // Alpha 0 gives the fade in showAnimated a transparent starting point.
        getColor().a = 0.0f;

        addButtonListeners();
    }

    //endregion C-tor

    //region Overrides

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void hideAnimated(Task e) {
        // Cancels any running fade so that a pending show cannot undo this hide partway through.
        clearActions();
        super.hideAnimated(e);
        // Fades to zero over 0.2 seconds along a sine curve, then marks the actor hidden.
        addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.2f, Interpolation.sine),
                Actions.hide()));
    }

    @Override
    public void showAnimated(Task e) {
        clearActions();
        super.showAnimated(e);
        // Makes the actor visible before fading in, since a hidden actor is not drawn during the
        // fade.
        addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1.0f, 0.2f, Interpolation.sine)));
    }
    //endregion Overrides

    //region Private

    private void addButtonListeners() {
        backButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clicks that arrive before setListener are ignored because listener is still
                // null; the other buttons follow the same rule.
                if (listener != null) {
                    listener.onBack();
                }
            }
        });
        upgradeButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onUpgrade();
                }
            }
        });
        // A click on the sell button is reported as onRepair.
        sellButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onRepair();
                }
            }
        });
        paintButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onPaint();
                }
            }
        });
        tuneButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onTune();
                }
            }
        });
        detailsButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.onDetails();
                }
            }
        });
    }

    //endregion Private

    //region Public

    public void setListener(GarageListener listener) {
        // Registers the same object as the base dialog's callback and as the local field the
        // buttons use.
        super.setCallback(listener);
        this.listener = listener;
    }

    //endregion Public

    //region Nested types

    public interface GarageListener extends BaseDialog2.DialogCallback {
        void onBack();
        void onRepair();
        void onUpgrade();
        void onTune();
        void onPaint();
        void onDetails();
    }

    //endregion Nested types
}
