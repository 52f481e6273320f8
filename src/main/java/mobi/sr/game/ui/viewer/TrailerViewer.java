/*
 * Runs the trailer race, where a car tows a trailer loaded with bricks and the viewer counts how
 * many bricks are still aboard. Adding the CAR entity asks the world manager for a trailer tied to
 * that car's id. Adding the TRAILER entity stacks maxCargoCount bricks on it. Each BRICK entity
 * added raises the cargo count and gets the break listener, which lowers the count again. Both
 * counts are pushed to the race stage controls after each change. maxCargoCount comes from the
 * challenge's item count when startParams are given, and is 10 otherwise.
 */
package mobi.sr.game.ui.viewer;

import mobi.briderix.racing.android.TrackObjectType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;

import mobi.briderix.racing.android.BrickType;
import mobi.briderix.racing.android.GuardedFloat;
import mobi.sr.game.a.GuardedInt;
import mobi.sr.game.objects.bricks.physics.BrickParams;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.stages.RaceStage;
import mobi.sr.game.ui.entity.BaseEntity;
import mobi.sr.game.ui.entity.BrickEntity;
import mobi.sr.game.ui.entity.TrailerEntity;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.challenge.trailer.BaseDalneVoItem;
import mobi.sr.logic.database.DalneVoDatabase;
import mobi.sr.logic.race.StartParams;

/**
 * Реализация вьвюера для Трэйлер гонки
 * 
 */
public class TrailerViewer extends RaceViewer {

    /** Тачка с телегой*/
    private TrailerEntity trailerEntity;

    private StartParams startParams;

    /** Событие поломки кирпича*/
    private BrickEntity.BreakListener breakListener = new BrickEntity.BreakListener() {
        @Override
        public void onBreak() {
            // Decrements, then clamps at 0. A break that arrives when the count is already 0 gives
            // -1, which is reset to 0.
            cargoCount.setValue(cargoCount.getValue() - 1);
            if(cargoCount.getValue() < 0){
                cargoCount.setValue(0);
            }

            // The controls are updated only when the viewer sits on a RaceStage. Otherwise the
            // count still changes but nothing is shown.
            final Stage stage = getStage();
            if (stage != null && stage instanceof RaceStage) {
                final RaceStage raceStage = (RaceStage)stage;
                raceStage.getControl().setCargo(cargoCount.getValue());
                raceStage.getControl().setMaxCargo(maxCargoCount.getValue());
            }
        }
    };
    private GuardedInt maxCargoCount = new GuardedInt(10);

    private GuardedInt cargoCount = new GuardedInt(0);

    public TrailerViewer(GroundParams groundParams, RaceViewerConfig config , StartParams startParams) {
        super(groundParams, config);
        // Gravity points straight down, with -10 on the y axis, read through GuardedFloat.
        this.getWorldManager().getWorld().setGravity(new Vector2(0, new GuardedFloat(-10).getValue()));
        this.startParams = startParams;
        if(startParams != null) {
            // The challenge is looked up by the start difficulty, and its item count becomes both
            // the brick limit and the number of bricks createBrick lays out.
            this.maxCargoCount.setValue(DalneVoDatabase.get(startParams.getDifficulty()).getItemsCount());
        }

        ((RaceCamera)camera).setCameraOffset(2);
        this.getWorldCamera().setWorldWidth(25).setWorldHeight(14.124293785310734f);
    }

    @Override
    public void addEntity(BaseEntity entity) {
        if(entity == null){
            return;
        }

        super.addEntity(entity);

        final TrackObjectType type = entity.getType();
        // Types other than BRICK, CAR and TRAILER are added with no extra handling here.
        switch (type) {
            case BRICK:
                ((BrickEntity)entity).setBreakListener(breakListener);
                cargoCount.setValue(cargoCount.getValue() + 1);
                final Stage stage = getStage();
                if(stage != null && stage instanceof RaceStage){
                    final RaceStage raceStage = (RaceStage)stage;
                    raceStage.getControl().setCargo(cargoCount.getValue());
                    raceStage.getControl().setMaxCargo(maxCargoCount.getValue());
                }
                break;
            case CAR:
                // The car's world object id ties the trailer created next to this car.
                long carId = entity.getWorldObject().getId();
                this.createTrailer(carId);
                break;
            case TRAILER:
                // Kept so that createBrick can place the bricks relative to this trailer's
                // position.
                trailerEntity = (TrailerEntity)entity;
                // Like the constructor, no challenge is looked up without startParams.
                if(startParams != null) {
                    createBrick(startParams.getDifficulty());
                }
                break;
        }
    }

    public int getCargoCount() {
        return cargoCount.getValue();
    }

    public int getMaxCargoCount() {
        return maxCargoCount.getValue();
    }

    private void createTrailer(long id) {
        final WorldManager worldManager = WorldManager.getInstance();
        worldManager.createTrailer(id);
    }

    private void createBrick(int challengeId) {
        final WorldManager worldManager = WorldManager.getInstance();

        //размеры кузова колмаза
        float trailerWidth = 1.75f;
        BaseDalneVoItem challengeItem = DalneVoDatabase.get(challengeId);

        // x starts half a trailerWidth (0.875) to the left of the trailer's x, and y sits 0.2
        // above its y. The brick rows are laid out from this corner.
        float x = trailerEntity.getWorldObject().getData().getX() - 0.875f;
        float y = trailerEntity.getWorldObject().getData().getY() + 0.2f;

        //сумма ширин на ряду
        float lineWidthSum = trailerWidth;
        int i = 0;
        int j = 0;
        // Bricks fill a row left to right until the remaining width is smaller than one brick,
        // then a new row starts one brick height higher. For example, with bricks 0.5 wide the
        // remaining width goes 1.75, 1.25, 0.75, 0.25, so three bricks fit per row and the fourth
        // starts row i = 1 at j = 0.
        for(int k = 0; k < maxCargoCount.getValue(); k ++) {
            // The type is parsed from the challenge's item type name, so every brick in one load
            // is the same type. An unknown name makes valueOf throw.
            final BrickParams params = BrickParams.getParams(BrickType.valueOf(challengeItem.getItemsType()));

            if(lineWidthSum < params.getWidth()) {
                i++;
                lineWidthSum = trailerWidth;
                j = 0;
            }
            // The x value is the brick's centre: j whole widths, plus half a width, plus a 0.125
            // margin. For example, width 0.5 and j = 2 give x + 1.375.
            params.setX(x + j*params.getWidth() + params.getWidth() * 0.5f + 0.125f).setY(i * params.getHeight() * 1f + y);
            lineWidthSum = lineWidthSum - params.getWidth();
            j++;
            worldManager.createBrick(params);
        }
    }

    @Override
    protected void adjustCamera() {
        super.adjustCamera();
    }
}
