/*
 * Holds two UserInfo panels, the player's and the opponent's, over the race view, and places them
 * on every layout. DEFAULT mode puts them at fixed spots around the centre. BOTTOM mode puts them
 * under each car's screen position, which needs a WorldViewer from setViewer. The car data passed
 * to setUserInfo and setEnemyInfo also controls visibility. show and hide fade the container over
 * 0.35 s, and it never takes touches.
 */
package mobi.sr.game.ui.race.userinfo;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.logic.car.UserCar;

public class StartInfoContainer extends Container {

    public enum StartInfoContainerType {
        DEFAULT,
        BOTTOM
    }

    private WorldViewer viewer;
    private boolean showBoth = true;
    private StartInfoContainerType type = StartInfoContainerType.DEFAULT;
    private UserInfo userInfo;
    private UserInfo enemyInfo;

    public StartInfoContainer() {
        super();
        userInfo = new UserInfo();
        enemyInfo = new UserInfo();
        addActor(userInfo);
        addActor(enemyInfo);
        setTouchable(false);
    }

    public void setViewer(WorldViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();

        switch (type) {
            case DEFAULT:
                // Both panels are shifted left by a fifth of their width. The player's panel sits
                // 125 units below the centre and the opponent's 75 above.
                userInfo.setPosition(width * 0.5f - userInfo.getWidth() * 0.2f,
                        height * 0.5f - 125f);
                enemyInfo.setPosition(width * 0.5f - enemyInfo.getWidth() * 0.2f,
                        height * 0.5f + 75f);
                break;
            case BOTTOM:
                // Позиции считаются от экранных координат машин
                if (viewer != null) {
                    CarEntity uCar = viewer.getCarEntity(userInfo.getCarId());
                    CarEntity eCar = viewer.getCarEntity(enemyInfo.getCarId());
                    // If either car is not found, for example when a panel still has carId -1, the
                    // panels keep their previous positions.
                    if (uCar == null || eCar == null) {
                        return;
                    }

                    // Copies are converted so that the screen transform does not alter the cars'
                    // own position vectors.
                    Vector2 uPos = uCar.getPosition().cpy();
                    Vector2 ePos = eCar.getPosition().cpy();

                    viewer.transformVectorFromWorldToScreen(uPos);
                    viewer.transformVectorFromWorldToScreen(ePos);

                    // An unflipped car's panel is shifted left by half its width. A flipped car's
                    // panel starts exactly at the car's x. Both panels sit 100 units below their
                    // car.
                    float uoffX = uCar.isFlip() ? 0f : userInfo.getWidth() * 0.5f;
                    float eoffX = eCar.isFlip() ? 0f : enemyInfo.getWidth() * 0.5f;

                    userInfo.setPosition(uPos.x - uoffX, uPos.y - 100f);
                    enemyInfo.setPosition(ePos.x - eoffX, ePos.y - 100f);
                }

                break;
        }
    }

    @Override
    public boolean isVisible() {
        boolean userVisible = userInfo.isInited();
        boolean enemyVisible = enemyInfo.isInited();
        boolean both;
        // With showBoth, both panels must hold a car. Otherwise one car is enough. For example,
        // with only the player's car set, the container is hidden when showBoth is true and shown
        // when it is false.
        if (showBoth) {
            both = !userVisible || !enemyVisible ? false : true;
        } else {
            both = !userVisible && !enemyVisible ? false : true;
        }
        return super.isVisible() && both;
    }

    public void setShowBoth(boolean showBoth) {
        this.showBoth = showBoth;
    }

    public void setEnemyInfo(UserCar userCar) {
        enemyInfo.setCarInfo(userCar);
    }

    public void setUserInfo(UserCar userCar) {
        userInfo.setCarInfo(userCar);
    }

    public void show() {
        // Clearing actions first stops a running hide, whose final hide step would otherwise make
        // the container invisible after this fade-in. layout runs before the fade so the panels
        // appear at current positions.
        clearActions();
        layout();
        addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.35f, Interpolation.sine)));
    }

    public void hide() {
        clearActions();
        addAction(Actions.sequence(Actions.alpha(0.0f, 0.35f, Interpolation.sine), Actions.hide()));
    }

    public void setType(StartInfoContainerType type) {
        this.type = type;
    }
}
