/*
 * Shows a carousel of the user's garage cars that pass a class filter, with the selected car in
 * the middle and its neighbours on either side. update rebuilds the filtered list from the garage
 * and picks a starting car, and selectNext/selectPrev step through it with wrap-around. Every
 * selection path ends in selectCar(index, duration), which pushes cars into the three items. The
 * selected id is read back from the middle item, not from the list. update must run before
 * selectCar(long), because the filter fields it stores are used by fits.
 */
package mobi.sr.game.ui.menu.bossraid.carselectmenu.carlist;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.util.StringUtils;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.user.User;

public class CarList extends Table implements Disposable {

    private Image background;
    private CarListItem prevCar;
    private CarListItem currentCar;
    private CarListItem nextCar;

    private List<UserCar> cars;
    /**
     * Position in the filtered cars list, not a car id; it stays in range only while cars is
     * non-empty.
     */
    private int carIndex;

    private String carClass;
    private SubClass subClass;

    public CarList() {
        super();
        this.carIndex = 0;

        TextureAtlas atlasMap = SRGame.getInstance().getAtlasByName("Map");

        background = new Image(atlasMap.findRegion("car_list_bg"));
        background.setFillParent(true);
        addActor(background);

        cars = new ArrayList<UserCar>();

        // Side items are disabled, so they render at the smaller fixed size with the shade shown
        // and the frame hidden.
        prevCar = new CarListItem().setDisabled(true);
        nextCar = new CarListItem().setDisabled(true);
        currentCar = new CarListItem();

        add(prevCar).pad(20);
        add(currentCar).pad(20);
        add(nextCar).pad(20);
    }

    @Override
    public void layout() {
        super.layout();
        // Shifts the background 7 units down each time the table lays itself out, after the normal
        // layout pass.
        background.setY(-7);
    }

    public int size() {
        return cars.size();
    }

    /**
     * Returns the number of eligible cars. When none fit it returns 0 before touching the items or
     * carIndex.
     */
    public int update(String carClass, SubClass subClass) {
        this.carClass = carClass;
        this.subClass = subClass;

        final User user = SRGame.getInstance().getUser();
        cars.clear();

        for (UserCar car : user.getGarage().getCars().values()) {
            if (fits(car, carClass, subClass)) {
                cars.add(car);
            }
        }

        // This guard also makes the later cars.get(0) safe.
        if (cars.size() <= 0) {
            return 0;
        }

        // With one car, prev and next would both wrap to index 0 and show the same car as the
        // middle, so the side items are hidden.
        if (cars.size() == 1) {
            prevCar.setVisible(false);
            nextCar.setVisible(false);
        } else {
            prevCar.setVisible(true);
            nextCar.setVisible(true);
        }

        UserCar currentCar = user.getGarage().getCurrentCar();

        // start from the garage's current car if it is eligible, otherwise from the first one
        if (fits(currentCar, carClass, subClass)) {
            carIndex = findIndex(currentCar, cars);
        } else {
            carIndex = findIndex(cars.get(0), cars);
        }

        // Duration 0 makes the fade out, swap and fade in finish at once, with no visible
        // animation.
        selectCar(carIndex, 0.0f);
        return cars.size();
    }

    public long getSelectedCarId() {
        return currentCar.getCarId();
    }

    /**
     * Falls back to the first eligible car when the id is unknown to the garage or fails the
     * current filter.
     */
    public void selectCar(long carId) {
        if (cars.size() <= 0) {
            return;
        }

        UserCar car = SRGame.getInstance().getUser().getGarage().getCar(carId);

        if (car != null && fits(car, carClass, subClass)) {
            carIndex = findIndex(car, cars);
        } else {
            carIndex = findIndex(cars.get(0), cars);
        }

        selectCar(carIndex, 0.0f);
    }

    /**
     * A car fits only if it exists, passes isAllowedNoTuning, has a safety cage name equal to
     * carClass (any name is accepted when carClass is empty) and has a subclass matched by
     * subClass. subClass is dereferenced, so it must be non-null.
     */
    private boolean fits(UserCar car, String carClass, SubClass subClass) {
        final boolean emptyClass = StringUtils.isEmpty(carClass);

        if (car == null) {
            return false;
        } else if (!car.isAllowedNoTuning()) {
            return false;
        } else if (!emptyClass && (!car.getSafetyCageName().equals(carClass))) {
            return false;
        } else if (!subClass.matches(car.getSubClass())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Matches by id rather than by reference; an id that is not in the list yields 0, the first
     * car.
     */
    private int findIndex(UserCar car, List<UserCar> cars) {
        for (int i = 0; i < cars.size(); i++) {
            if (cars.get(i).getId() == car.getId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Wraps forward: with 3 cars, index 2 becomes 0.
     */
    public void selectNext() throws GameException {
        carIndex++;
        if (carIndex >= cars.size()) {
            carIndex = 0;
        }
        selectCar(carIndex);
    }

    /**
     * Wraps backward: with 3 cars, index 0 becomes 2.
     */
    public void selectPrev() throws GameException {
        carIndex--;
        if (carIndex < 0) {
            carIndex = cars.size() - 1;
        }
        selectCar(carIndex);
    }

    private long selectCar(final int carIndex) throws GameException {
        return selectCar(carIndex, 0.35f);
    }

    /**
     * Neighbours wrap around the list: with 3 cars and carIndex 0, prev is index 2 and next is
     * index 1. Side items are only refreshed when there is more than one car.
     */
    private long selectCar(final int carIndex, float duration) {
        int prevIndex = carIndex - 1;
        if (prevIndex < 0) {
            prevIndex = cars.size() - 1;
        }

        int nextIndex = carIndex + 1;
        if (nextIndex >= cars.size()) {
            nextIndex = 0;
        }

        // Returns the id of the car placed in the middle item, which is also what getSelectedCarId
        // later reports.
        long id = cars.get(carIndex).getId();
        currentCar.setCar(cars.get(carIndex), duration);

        if (cars.size() > 1) {
            prevCar.setCar(cars.get(prevIndex), duration);
            nextCar.setCar(cars.get(nextIndex), duration);
        }

        return id;
    }

    private void startRace() {
    }

    /**
     * On any received pack it only hides the stage's loading overlay.
     */
    private GdxPackListener carSelectListener = new GdxPackListener() {

        @Override
        public void onReceive(Pack pack) {
            hideLoading();
        }

    };

    /**
     * Overridden with an empty body, so calling clear() leaves the background and the three items
     * in place.
     */
    @Override
    public void clear() {
    }

    @Override
    public void dispose() {
        prevCar.dispose();
        nextCar.dispose();
        currentCar.dispose();
    }

    /**
     * Casts the stage, so the list must be on a GameStage when this or hideLoading is called.
     */
    public void showLoading() {
        ((GameStage) getStage()).showLoading(null);
    }

    public void hideLoading() {
        ((GameStage) getStage()).hideLoading();
    }
}
