/*
 * Popup card for one car that shows its name, achievement points and a min/max progress banner on
 * top of the car display inherited from CarInfoPopup. The constructor builds these three actors
 * once; showCar fills them for a given car id, and layout re-anchors the points widget to the
 * right edge after each layout pass. A click on the card passes the card to the close callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class CarCardScreen extends CarInfoPopup {
    public final CarCardStyle style;
    public final Callbacks.ValueCallback<CarInfoPopup> closeListener;
    public final KeyResolver<Integer, CarPartFilter> cars;
    public final Label carNameLabel;
    public final AchievementPointsWidget pointsWidget;
    public final LabelledBanner achievementProgress;
    public final SkinAccess strings;

    public CarCardScreen(KeyResolver<Integer, CarPartFilter> carAccess, CarCardStyle uiStyle, Callbacks.ValueCallback<CarInfoPopup> dialogCloseListener, SkinAccess widgetSource) {
        super(uiStyle, widgetSource);

        this.style = uiStyle;
        this.closeListener = dialogCloseListener;
        this.strings = widgetSource;
        this.cars = carAccess;

        carNameLabel = new AdaptiveLabel("", uiStyle.textStyleMuted);
        pointsWidget = new AchievementPointsWidget(widgetSource);
        achievementProgress = new LabelledBanner(uiStyle.progressIdleStyle).setTitle(widgetSource.getString("CAR_CARD_ACHIEVEMENT_PROGRESS"));

        // Placed 40 px in from the left and 40 px below the top, using the height the popup has
        // after the super constructor.
        carNameLabel.setPosition(40f, getHeight() - carNameLabel.getHeight() - 40f);

        achievementProgress.setPosition(40f, 220f);

        addActor(carNameLabel);
        addActor(pointsWidget);
        addActor(achievementProgress);
    }

    @Override
    public void onClicked() {
        closeListener.invoke(this);
    }

    public void showCar(int carId) {
        // Gets the entry through cars.remove; it must be non-null for carId, or the next line
        // throws NullPointerException.
        CarPartFilter team = cars.remove(carId);
        // A car with no tuning spec counts as new: it gets backgroundAvailable and the muted text
        // style, while other cars get backgroundLocked and normal text.
        boolean isNew = team.getTuningSpec() == null;

        UserCar userCar = team.getTuningSpec();
        CarModel carModel = team.getCar();

        setCar(
                userCar,
                carModel,
                isNew ? style.backgroundAvailable : style.backgroundLocked);

        // The name text is looked up by key, so carId 7 reads CAR_7.
        carNameLabel.setText(strings.getOrDefault(
                "CAR_" + carId));
        carNameLabel.setStyle(isNew ? style.textStyleMuted : style.textStyleNormal);
        pointsWidget.setPoints(team.getCurrentValue());
        pointsWidget.pack();
        achievementProgress.setValue(GameUtils.getSlashFormat().format(team.getMinValue(), team.getMaxValue()));
        // Fixed entries use the active banner style and others the idle one; pack then resizes the
        // banner to fit its new text.
        achievementProgress.applyStyle(team.isFixed() ? style.progressActiveStyle : style.progressIdleStyle);
        achievementProgress.pack();
        // The attention marker follows the entry's locked flag.
        setAttentionVisible(team.isLocked());
    }

    @Override
    public void layout() {
        super.layout();
        // Runs after super.layout() so pointsWidget, packed in showCar, sits right-aligned 40 px from
        // the right edge at whatever width it now has.
        pointsWidget.setPosition(getWidth() - pointsWidget.getWidth() - 40f, 36f);
    }

    public static class CarCardStyle extends CarInfoPopup.DialogConfig {
        public AdaptiveLabel.AdaptiveLabelStyle textStyleNormal;
        public AdaptiveLabel.AdaptiveLabelStyle textStyleMuted;
        public Drawable backgroundLocked;
        public Drawable backgroundAvailable;
        public LabelledBanner.Style progressActiveStyle;
        public LabelledBanner.Style progressIdleStyle;
    }
}
