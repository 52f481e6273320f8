/*
 * Race controller for a brick-carrying level: it sets world gravity and the camera view, then
 * reacts as track entities are added. Each brick entity increments placedBricks and registers
 * brickCallback, which decrements the count when the brick reports an activity change. Both paths
 * push the count and bricksLimit to the HUD progress bar. A trailer entity triggers stacking
 * bricksLimit bricks on it, a ground entity lays out the track zone's bricks, and each brick is
 * sent to WorldManager as a command. A car entity's component id is passed to
 * WorldManager.sendTimeUpdate.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class LevelScreen extends RaceController {
    public ComponentEntity cargoTrailer;
    /**
     * The default limit of 10 stands unless the constructor reads the challenge's item count.
     */
    public Counter3 bricksLimit = new Counter3(10);
    public Counter3 placedBricks = new Counter3(0);
    public WorldEntity.UpdateListener brickCallback = new WorldEntity.UpdateListener() {
        @Override
        public void onActiveChanged() {
            placedBricks.set(placedBricks.get() - 1);

            // Clamps at 0 so callbacks beyond the number of added bricks cannot drive the count
            // negative.
            if (placedBricks.get() < 0) {
                placedBricks.set(0);
            }

            final Stage stage = getStage();

            // The HUD is updated only when the stage is a RaceStage; otherwise the count changes
            // without being shown.
            if (stage != null && stage instanceof RaceStage) {
                RaceStage raceStage = (RaceStage) stage;

                raceStage.getHud().lapProgressBar.setLoad(placedBricks.get());
                raceStage.getHud().lapProgressBar.setCapacity(bricksLimit.get());
            }
        }
    };

    public RaceStartParams levelData;

    public LevelScreen(GroundParams groundParams, CipherOptions retryableRequest, RaceStartParams levelData) {
        super(groundParams, retryableRequest);
        WorldManager.getInstance().getWorld().setGravity(new Vector2(0.0F, new GuardedFloat(-10.0F).getValue()));
        this.levelData  = levelData;
        // Without levelData the limit stays at 10, but the trailer and ground layouts still read
        // levelData, so those entities require it.
        if (levelData != null) {
            final DalneVoItem challenge = DalneVoDatabase.getChallenge(levelData.getChallengeId());
            bricksLimit.set(challenge.getItemsCount());
        }


        ((CameraState)screenHelper).setOffsetDistance(2.0F);
        getCamera().setViewWidth(25.0F).setViewHeight(14.124294F);

    }

    private void removeObject(long componentId) {
        WorldManager.getInstance().sendTimeUpdate(componentId);
    }

    @Override
    public void configureCar(CarParams carParams) {
        super.configureCar(carParams);
        // Applied after the base configuration so the forced 4WD drive and the heightB value
        // override it.
        carParams.setDriveState(DriveType.FULL_4WD);
        carParams.getConfig().heightB.setValue(50F);
    }

    @Override
    public void addEntity(BoundComponent boundComponent) {
        if (boundComponent != null) {
            super.addEntity(boundComponent);

            final TrackObjectType ownerData = boundComponent.getOwnerData();
            switch (ownerData) {
                case BRICK:
                    final WorldEntity we = (WorldEntity) boundComponent;
                    we.setUpdateListener(brickCallback);
                    placedBricks.set(placedBricks.get() + 1);

                    final Stage stage = getStage();
                    if (stage != null && stage instanceof RaceStage) {
                        RaceStage raceStage = (RaceStage)stage;

                        raceStage.getHud().lapProgressBar.setLoad(placedBricks.get());
                        raceStage.getHud().lapProgressBar.setCapacity(bricksLimit.get());
                    }
                    break;

                case CAR:
                    removeObject(boundComponent.getComponent().getId());
                    break;

                case TRAILER:
                    cargoTrailer = (ComponentEntity)boundComponent;
                    // The trailer must be stored first, because layoutTrailerCargo reads its
                    // position.
                    layoutTrailerCargo(levelData.getChallengeId());
                    break;

                case GROUND:
                    layoutGroundCargo();
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void positionPlayerCamera() {
        super.positionPlayerCamera();
    }

    public final void layoutGroundCargo() {
        final DalneVoZone zone = CargoRegistry.getZone(levelData.getTrackId());
        if (zone != null) {
            for (DalneVoZone.Challenge challenge : zone.getChallenges()) {
                float gap = 0.125F;
                // x is the width still free in the current row, starting at the zone's full span.
                float x = challenge.getTo() - challenge.getFrom();
                float y = 0.0F;

                float xMul = 0.0F;
                for (int i = 0; i < challenge.getCount(); ++i) {
                    BrickData2 item = BrickData2.forCategory(BrickType.valueOf(challenge.getType()));

                    item.setGroupIndex(-1);
                    item.setNoCollideIfOnGround(false);
                    // When the next brick does not fit, a new row starts one brick height higher.
                    // Example: a span of 3 with bricks 1 wide fits three bricks, and the fourth
                    // starts row 1 at slot 0.
                    if (x < item.getWidth()) {
                        x = challenge.getTo() - challenge.getFrom();
                        ++y;
                        xMul = 0.0F;
                    }

                    // Each brick is centred half a width into its slot plus a 0.125 gap, and rows
                    // stack by brick height from y = 10. Example: from = 5 with width 1 puts the
                    // first brick at x = 5.625.
                    item
                        .setX(challenge.getFrom() + xMul * item.getWidth() + item.getWidth() * 0.5F + gap)
                        .setY(y * item.getHeight() * 1.0F + 10.0F);

                    x -= item.getWidth();
                    ++xMul;

                    WorldManager.getInstance().sendCommand(item);
                }
            }
        }
    }

    public final void layoutTrailerCargo(int challengeId) {
        final DalneVoItem challenge = DalneVoDatabase.getChallenge(challengeId);
        // Rows start 0.875 left of the trailer's x and 0.2 above its y, with 1.75 of usable width
        // per row.
        final float leftBorder = cargoTrailer.getComponent().getData().getX() - 0.875f;
        final float bottom = cargoTrailer.getComponent().getData().getY() + 0.2f;
        float remainingSpace = 1.75f;
        int y = 0;
        int x = 0;
        float horizontalOffset = 0;
        // Places bricksLimit bricks, each of the challenge's item type, row by row.
        for (int i = 0; i < bricksLimit.get(); ++i) {
            final BrickData2 item = BrickData2.forCategory(BrickType.valueOf(challenge.getItemsType()));
            // Example: bricks 0.5 wide leave 1.25, 0.75 and then 0.25 free, so three fit per row
            // and the fourth starts row 1.
            if (remainingSpace < item.getWidth()) {
                y += 1;
                x = 0;

                remainingSpace = 1.75f;
            }

            // odd rows are shifted slightly to stagger the bricks
            horizontalOffset = y % 2 == 0 ? 0.0f : 0.01f;
            // Example: the first brick of an even row, 0.5 wide, lands at trailerX - 0.875 + 0.25
            // + 0.125 = trailerX - 0.5.
            final float dx = horizontalOffset + leftBorder + x * item.getWidth() + item.getWidth() * 0.5f + 0.125f;
            final float dy = bottom + y * item.getHeight() * 1.0f;
            item.setX(dx).setY(dy);
            remainingSpace -= item.getWidth();
            x += 1;
            WorldManager.getInstance().sendCommand(item);
        }
    }

    public int getPlacedBrickCount() {
        return placedBricks.get();
    }

    public int getBrickCapacity() {
        return bricksLimit.get();
    }
}
