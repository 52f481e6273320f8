/*
 * Sets up a tug-of-war race in which the player starts at x = 3 and the enemy at x = -3. The enemy
 * is mirrored unless the ground is flipped. Once both car entities exist they are joined by a rope
 * world object. While that rope is created, the camera follows its middle point; otherwise the
 * base race camera logic applies.
 */
package mobi.sr.game.ui.viewer;

import mobi.briderix.racing.android.TrackObjectType;
import com.badlogic.gdx.math.Vector2;

import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.objects.rope.physics.RopeParams;
import mobi.sr.game.ui.entity.BaseEntity;
import mobi.sr.game.ui.viewer.base.GroundBuilder;
import mobi.sr.game.world.WorldManager;

@Deprecated
public class TugOfWarViewer extends RaceViewer {


    private int startHandle;
    private int tugOfWarHandler;

    public TugOfWarViewer(GroundBuilder groundConstructor, RaceViewerConfig config) {
        super(null , config);
    }

    @Override
    protected Vector2 getPlayerStartPosition() {
        return new Vector2(3, 0);
    }

    @Override
    protected Vector2 getEnemyStartPosition() {
        return new Vector2(-3, 0);
    }

    @Override
    protected boolean isCreateFlippedEnemy() {
        return !isFlippedGround();
    }

    @Override
    protected void tuneCarParams(CarParams params) {
        params.setUseRooBorders(true).setDisableVillyBar(true);
    }

    @Override
    protected void adjustCamera() {
        // Falls back to the base camera whenever the rope is missing, not yet created, or has no
        // middle point.
        if(ropeEntity != null && ropeEntity.isCreated()) {
            final Vector2 center = (ropeEntity.getRopeData()).getMiddlePoint();
            if(center == null) {
                super.adjustCamera();
                return;
            }

            // Centres the view horizontally on the rope's middle. For example, a world width of 20
            // and a middle x of 5 give worldX = -5. Vertically, the camera's y sits 40% of the
            // view height above the bottom edge.
            getWorldCamera().setWorldX(
                center.x - getWorldCamera().getWorldWidth() * 0.5f);
            getWorldCamera().setWorldY(
                camera.getCameraPosition().y - getWorldCamera().getWorldHeight() * 0.4f);
        } else {
            super.adjustCamera();
        }
    }

    @Override
    public void addEntity(BaseEntity entity) {
        super.addEntity(entity);

        // Runs on each CAR added. createWorldRope returns early until both player and enemy
        // entities are set, so the rope comes from the call made once both are present.
        if(TrackObjectType.CAR.equals(entity.getType())) {
            createWorldRope();
        }
    }

    private void createWorldRope() {
        if(playerEntity == null || enemyEntity == null) {
            return;
        }

        final RopeParams params;
        params = new RopeParams().setCarID1(playerEntity.getId()).setCarID2(enemyEntity.getId());

        final WorldManager worldManager = WorldManager.getInstance();
        worldManager.createWorldObject(params);
    }

    @Override
    protected float getEnemyZ() {
        return 0;
    }
}
