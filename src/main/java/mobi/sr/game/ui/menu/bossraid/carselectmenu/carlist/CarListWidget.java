/*
 * Car-selection screen panel that combines the carousel, arrow buttons, a title, an empty-state
 * message and a start button. Arrow clicks move the carousel and then report the new selection
 * through onCarSelect. The start button reports the current selection through onStart. setFilter
 * loads the eligible cars, and show then fades the panel in and decides which parts are visible
 * from the resulting count. The carousel is drawn first, the labels and button over it, and the
 * arrows on top.
 */
package mobi.sr.game.ui.menu.bossraid.carselectmenu.carlist;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.bossraid.carselectmenu.ArrowsSelector;
import mobi.sr.logic.car.SubClass;

public class CarListWidget extends Table implements Disposable {

    public interface CarListWidgetListener {

        void onCarSelect(long carId);

        void onStart(long carId);
    }

    private CarListWidgetListener listener;

    private ArrowsSelector arrowsSelector;
    private CarList carList;
    private SelectCarLabel selectCarLabel;
    private SelectCarLabel noAppropriateCar;
    private SRButton startRaceButton;

    public CarListWidget() {
        super();
        TextureAtlas atlasMap = SRGame.getInstance().getAtlasByName("Map");

        arrowsSelector = new ArrowsSelector();
        arrowsSelector.setFillParent(true);
        // The carousel moves first, so getSelectedCarID already returns the new car when
        // onCarSelect fires. If the move throws, the listener is not notified.
        arrowsSelector.setListener(new ArrowsSelector.ArrowsSelectorListener() {

            @Override
            public void onNext() {
                try {
                    carList.selectNext();
                    updateSelectedCar();
                } catch (GameException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPrev() {
                try {
                    carList.selectPrev();
                    updateSelectedCar();
                } catch (GameException e) {
                    e.printStackTrace();
                }
            }

        });

        selectCarLabel = new SelectCarLabel();

        // A second instance of the title label, with its text replaced, serves as the message
        // shown when no car fits.
        noAppropriateCar = new SelectCarLabel().setText(SRGame.getInstance()
                .getString("L_NO_SUITABLE_CAR"));

        carList = new CarList();

        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlasMap.findRegion("start_race_button_up"));
        style.down = new TextureRegionDrawable(atlasMap.findRegion("start_race_button_down"));
        style.disabled = new TextureRegionDrawable(atlasMap.findRegion("start_race_button_disabled"));

        startRaceButton = SRButton.newInstance(style);
        startRaceButton.add(
                AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_START")
                        .toUpperCase(), SRGame.getInstance().getFontCenturyGothicRegular(),
                        Color.valueOf("452c2f"), 32f)).expand().center();

        // Unlike the arrows, this observer does not check the event type, so each event the button
        // emits calls onStart with the current selection.
        startRaceButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int type, Object... args) {
                if (listener != null) {
                    listener.onStart(getSelectedCarID());
                }
            }
        });

        // One column: the title near the top, the no-car message taking the spare middle space,
        // and the 250-unit start button at the bottom.
        Table tCenter = new Table();
        tCenter.setFillParent(true);
        tCenter.add(selectCarLabel).growX().padTop(70f).row();
        tCenter.add(noAppropriateCar).expand().growX().center().row();
        tCenter.add(startRaceButton).size(250f).padBottom(20f).center().row();

        // Adding order sets drawing order, so the arrows stay clickable above the carousel and
        // labels.
        addActor(carList);
        addActor(tCenter);
        addActor(arrowsSelector);
    }

    public void setListener(CarListWidgetListener listener) {
        this.listener = listener;
    }

    private void updateSelectedCar() {
        if (listener != null) {
            listener.onCarSelect(getSelectedCarID());
        }
    }

    /**
     * Moves the carousel without calling onCarSelect.
     */
    public void selectedCar(long carId) {
        carList.selectCar(carId);
    }

    /**
     * The count returned by update is not kept; show reads it again from carList.size().
     */
    public void setFilter(String carClass, SubClass subClass) {
        carList.update(carClass, subClass);
    }

    public long getSelectedCarID() {
        return carList.getSelectedCarId();
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        // pack sizes the carousel to its items, then centers it in its parent: a parent 2000 wide
        // and a list 1800 wide give x = 100.
        carList.pack();
        carList.setPosition((carList.getParent().getWidth() - carList.getWidth()) * 0.5f,
                (carList.getParent().getHeight() - carList.getHeight()) * 0.5f);
    }

    /**
     * Should follow setFilter, because visibility comes from the current count. For example, 1 car
     * shows the list, title and start button but hides the arrows, and 0 cars show only the no-car
     * message.
     */
    public void show() {
        getColor().a = 0.0f;
        clearActions();
        addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));

        int size = carList.size();

        carList.setVisible(size > 0);
        selectCarLabel.setVisible(size > 0);
        startRaceButton.setVisible(size > 0);
        arrowsSelector.setVisible(size > 1);
        noAppropriateCar.setVisible(size <= 0);
    }

    /**
     * Only fades to transparent; children keep their visibility and remain touchable.
     */
    public void hide() {
        clearActions();
        addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));
    }

    @Override
    public void dispose() {
        carList.dispose();
    }

    /**
     * Text over a half-transparent rounded panel, reporting a fixed height of 140 so its table row
     * always gets that height.
     */
    private static class SelectCarLabel extends Table {

        private Image bg;
        private AdaptiveLabel label;

        public SelectCarLabel() {
            super();

            RoundedColorDrawable drawable = new RoundedColorDrawable(Color.valueOf("3a4460"));
            bg = new Image(drawable);
            bg.setAlpha(0.5f);

            bg.setFillParent(true);
            label = AdaptiveLabel.newInstance(SRGame.getInstance().getString(
                    "L_CHALLENGE_TRACK_SELECT_CAR_TITLE"), SRGame.getInstance()
                    .getFontCenturyGothicRegular(), Color.WHITE, 50f);

            addActor(bg);
            add(label).expand().center();
        }

        public SelectCarLabel setText(String text) {
            label.setText(text);
            return this;
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 140f;
        }
    }
}
