/*
 * Shows one car from the active user's garage in a framed preview with its class badge, name and
 * horsepower, with two buttons on either side that cycle through the cars a challenge allows.
 * setChallenge stores the class and race-class limits and clears the selection. update then
 * filters the garage, restores the last chosen car id from preferences and rebuilds the layout.
 * Each change of selection is saved under challengeCarId and announced on the event bus as a
 * CarStatus carrying sessionId.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class CarSelectorPanel extends Table implements Disposable{

    public CarPreviewActor carView;
    /**
     * Holds the cars that pass the current limits, in garage order, and selectedIndex points into
     * it. It stays empty after selectCar, because update then skips the filter.
     */
    public ArrayList<UserCar> challenges;

    public Table carPanel;
    public SoundButtonContainer prevButton;
    public SoundButtonContainer nextButton;

    public CarClassBadge carNameLabel;
    public AdaptiveLabel priceLabel;
    public AdaptiveLabel hpLabel;

    public Table emptyPanel;
    public AdaptiveLabel emptyLabel;
    public Image carIcon;
    public List<RaceClass> allowedClasses;
    public List<String> allowedTrackTypes;
    public int selectedIndex;
    public int sessionId;
    public UserCar selectedCar;

    public CarSelectorPanel(TextureAtlas atlas) {

        // The common atlas holds the arrow-button art, while the atlas passed in supplies only
        // car_icon.
        final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

        emptyPanel = new Table();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();

        labelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        labelStyle.fontColor = Colors.colorFFCF54;
        labelStyle.fontSize = 20;

        // This label and the icon form the panel shown when no car passes the limits.
        emptyLabel = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        emptyLabel.setText(GameApp.getInstance().getString("L_CHALLENGE_TRACK_SELECT_EMPTY_CAR"));

        carIcon = new Image(atlas.findRegion("car_icon"));

        emptyPanel.add(carIcon).pad(40).center();
        emptyPanel.row();
        emptyPanel.add(emptyLabel).center();

        Button.ButtonStyle btnStyle = new Button.ButtonStyle();
        btnStyle.up = new TextureRegionDrawable(commonAtlas.findRegion("button_shop_prev"));
        btnStyle.down = new TextureRegionDrawable(commonAtlas.findRegion("button_shop_prev_down"));

        prevButton = SoundButtonContainer.create(btnStyle);
        // Moves one step up the list and wraps past the end to 0. For example, with 3 cars index 2
        // becomes 0.
        prevButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!prevButton.isDisabled()) {

                    selectedIndex++;
                    if (selectedIndex >= challenges.size()) {
                        selectedIndex = 0;
                    }
                    selectedCar = challenges.get(selectedIndex);
                    // Saved right away so that update can restore this car the next time the
                    // limits are set.
                    GameApp.getInstance().getPreferences().putLong("challengeCarId", selectedCar.getId()).flush();

                    carView.setCar(selectedCar);
                    GameApp.getInstance().getEventBus().post(new CarStatus(selectedCar, sessionId)).now();
                    refreshCarInfo();
                }
            }
        });

        btnStyle = new Button.ButtonStyle();
        btnStyle.up = new TextureRegionDrawable(commonAtlas.findRegion("button_shop_next"));
        btnStyle.down = new TextureRegionDrawable(commonAtlas.findRegion("button_shop_next_down"));

        nextButton = SoundButtonContainer.create(btnStyle);
        nextButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!nextButton.isDisabled()) {

                    // Mirrors the other button: steps down and wraps below 0 to the last car, so
                    // with 3 cars index 0 becomes 2.
                    selectedIndex--;
                    if (selectedIndex < 0) {
                        selectedIndex = challenges.size() - 1;
                    }
                    selectedCar = challenges.get(selectedIndex);
                    GameApp.getInstance().getPreferences().putLong("challengeCarId", selectedCar.getId()).flush();

                    carView.setCar(selectedCar);
                    GameApp.getInstance().getEventBus().post(new CarStatus(selectedCar, sessionId)).now();
                    refreshCarInfo();
                }
            }
        });

        carPanel = new Table();
        carView = new CarPreviewActor();
        carView.setFillParent(true);

        carPanel.addActor(carView);

        labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();

        labelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        labelStyle.fontColor = Colors.colorRefAlt6;
        labelStyle.fontSize = 20;

        priceLabel = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        hpLabel = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        carNameLabel = new CarClassBadge(new FontConfig(PaperSize.LETTER).setSmoothing(false));

        // The badge starts with class "a" until refreshCarInfo replaces it with the selected car's
        // class.
        carNameLabel.setCarClass("a");

        // This empty expanding row pushes the name strip to the bottom of carPanel, under the
        // preview that fills the panel.
        carPanel.add().expand().row();

        Table carNamePanel = new Table();

        carNamePanel.add(carNameLabel).width(40).height(35).bottom().pad(10).left();
        carNamePanel.add(priceLabel).padLeft(10).left();
        carNamePanel.add().expand();
        carNamePanel.add(hpLabel).right().padRight(20);

        carPanel.add(carNamePanel).fillX().bottom();
    }


    /**
     * Rebuilds the panel for the current limits. With no selection it needs allowedTrackTypes and
     * allowedClasses set, so setChallenge must run first. When selectCar has set a car, the garage
     * is not scanned.
     */
    private void update() {
        challenges = new ArrayList<UserCar>();
        selectedIndex = 0;
        if (selectedCar == null) {
            long carId = GameApp.getInstance().getPreferences().getLong("challengeCarId",-1);

            for (UserCar car:GameApp.getInstance().getActiveUser().getGarage().getCarList()) {
                // A car qualifies only if its car class is in the track-type list and its race
                // class is in the class list. For example, if the saved id matches the second
                // qualifying car, selectedIndex becomes 1.
                if ( allowedTrackTypes.contains(car.getCarClass()) &&  allowedClasses.contains(car.getRaceClass())) {
                    challenges.add(car);
                    if (car.getId() == carId) {
                        selectedIndex =  challenges.indexOf(car);
                    }
                }
            }

            // With no qualifying car, selectedCar stays null and the empty layout is used. If the
            // saved id was not found, index 0 is chosen and its id is saved.
            if (challenges.size() != 0) {
                selectedCar = challenges.get(selectedIndex);

                if (selectedCar.getId() != carId) {
                    GameApp.getInstance().getPreferences().putLong("challengeCarId", selectedCar.getId()).flush();
                }
            }
        }

        // Children are cleared first because both layouts add the same two buttons again.
        clearChildren();
        if (selectedCar == null) {
           layoutEmpty();
        } else {
            layoutCarSelected();
        }
        // Posted even when selectedCar is null, so listeners also learn that nothing is selected.
        GameApp.getInstance().getEventBus().post(new CarStatus(selectedCar, sessionId)).now();
        pack();
    }

    /**
     * Passing true hides both buttons and passing false shows them.
     */
    public final void setNavigationVisible(boolean disabled) {
        prevButton.setVisible(!disabled);
        nextButton.setVisible(!disabled);
    }

    public UserCar getSelectedCarOrNull() {
        return selectedCar;
    }

    /**
     * Forces a given car. The list stays empty, so update skips the garage filter and
     * layoutCarSelected hides navigation.
     */
    public void selectCar(UserCar uc) {
        challenges = new ArrayList<UserCar>();
        selectedIndex = 0;
        selectedCar = uc;
        carView.setCar(uc);

        update();
    }

    public void setChallenge(DalneVoItem c) {
        allowedTrackTypes = new ArrayList<String>(c.getCarClassLimits());

        allowedClasses = new ArrayList<RaceClass>(c.getCarSubClassLimits());
        // sessionId comes from getHpLimits and is only echoed in each CarStatus.
        sessionId = c.getHpLimits();
        selectedCar = null;
        update();
    }

    /**
     * Needs a non-null selectedCar. The second label gets the car's display name from its base id,
     * and horsepower is rounded, so 249.6 shows as 250 with the HP suffix.
     */
    public final void refreshCarInfo() {
        carNameLabel.setCarClass(selectedCar.getCarClass());
        priceLabel.setText(GameApp.getInstance().getCarName(selectedCar.getBaseId()));
        TextFormatter textFormatter = GameUtils.getSpaceFormat();
        hpLabel.setText(textFormatter.formatWithObjectPair(Math.round(selectedCar.getHorsePower()),
                GameApp.getInstance().getString("L_HEADER_HP")));
    }

    public final void layoutCarSelected() {

        add(prevButton).width(80).height(80);
        add(carPanel).size(420, 220);
        carView.setCar(selectedCar);
        refreshCarInfo();
        add(nextButton).width(80).height(80);

        // Navigation shows only when at least two cars can be cycled.
        setNavigationVisible(challenges.size() <= 1);
    }

    public final void layoutEmpty() {
        add(prevButton).width(80).height(80);
        add(emptyPanel).size(420, 220);
        add(nextButton).width(80).height(80);
        // With no car there is nothing to cycle, so both buttons are hidden.
        setNavigationVisible(true);
    }

    @Override
    public void dispose() {
        // carView is nulled so that a second dispose does nothing.
        if (carView != null) {
            carView.dispose();
            carView = null;
        }
    }
}
