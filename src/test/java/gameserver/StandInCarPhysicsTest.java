package gameserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Box2D;

import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.car.physics.part.engine.EngineState;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.ground.DynoGround;
import mobi.sr.game.stages.LoginStage;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.WorldObject;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.TiresDatabase;

import net.engio.mbassy.bus.MBassador;

import org.junit.Test;

/**
 * The stand-in's first car (database.json: carMass 1100, chassisWidth 2500) as the client builds it
 * for the dyno: the user's car from the rules, its CarParams, the dyno's ground and the car in a
 * world of the client's WorldManager, started as the dyno's speed test starts it and driven under
 * full throttle along the dyno's floor, on its tyres: each database car's stock tyres fit its stock
 * rims and arch, as the rules see them.
 */
public class StandInCarPhysicsTest {

    @Test
    public void carOfTheDataFileAcceleratesUnderThrottle() throws InterruptedException {
        Box2D.init();
        // the stand-in's database, loaded into the rules' tables as the client loads it at login
        LoginStage.initDatabases(GameDatabase.get());
        UserCar car = new UserCar(1, 1);
        assertEquals(1100f, car.getConfig().mass.getValue(), 0f);
        assertEquals(2500f, car.getConfig().wheelbase.getValue(), 0f);
        // each database car's stock tyres fit its stock rims (UserCar.isTiresMatch) and its arch
        for (BaseCar base : CarDatabase.getCars()) {
            UserCar stock = new UserCar(base.getBaseId(), base.getBaseId());
            assertTrue("car " + base.getBaseId() + " races on its tyres", stock.getConfig().autoShift
                    && stock.getConfig().rearDriveEnabled
                    && TiresDatabase.get(base.getTireId()).isSlotCompatible(stock, UpgradeSlotType.TIRES_SLOT));
        }

        WorldManager manager = WorldManager.getInstance();
        manager.setBus(new MBassador());
        int worker = manager.createWorld();
        manager.createGround(worker, GroundType.GROUND_DYNO, null);
        manager.createWorldObject(worker, CarParams.newInstance(car).setPosition(DynoGround.SHOW_CAR_POSITION));
        manager.start();
        try {
            CarObject carObject = null;
            for (int i = 0; i < 100 && (carObject == null || !carObject.isCreated()); i++) {
                Thread.sleep(20);
                for (WorldObject o : manager.getWorldObjects(worker)) {
                    carObject = o instanceof CarObject ? (CarObject) o : carObject;
                }
            }
            assertTrue("the car is built in the world", carObject != null && carObject.isCreated());
            assertEquals(2.5f, ((WorldCarData) carObject.getData()).carStaticData.getChassis().chassisWidth, 1e-4f);
            assertTrue("the wheels have their tyres", ((WorldCarData) carObject.getData()).carStaticData.getRearWheel().isTires
                    && ((WorldCarData) carObject.getData()).carStaticData.getFrontWheel().isTires);

            // as DynoMenu.startSpeedTest starts the car, then the gas pedal
            carObject.getControl().startEngine();
            carObject.getControl().setTransmissionMode(TransmissionBlock.TransmissionMode.AUTOMAT);
            carObject.getControl().postStartedEvent();
            carObject.getControl().changeEngineState(EngineState.DRIVE);
            carObject.getControl().setCurrentGear(1);
            carObject.getControl().accelerate(1f);
            CarData data = carObject.getData();
            int moving = 0;
            for (int i = 0; i < 150 && moving == 0; i++) {
                Thread.sleep(20);
                moving = data.getSpeed();
            }
            Thread.sleep(500);
            int later = data.getSpeed();
            System.out.println("[physics] speed " + moving + ", 0.5 s later " + later + " at " + data.getRpm()
                    + " rpm in gear " + data.getCurrentGear() + ", chassis at x " + data.getChassisBodyPosition().x);
            assertTrue("speed grows under throttle: " + moving + " -> " + later, moving > 0 && later > moving);
            // the automatic gearbox shifts up by itself once the engine reaches its cut-off (the
            // clutch down: on its tyres the car meets the floor's end before first gear's top speed)
            carObject.getControl().setClutch(true);
            for (int i = 0; i < 250 && data.getCurrentGear() < 2; i++) {
                Thread.sleep(20);
            }
            System.out.println("[physics] gear " + data.getCurrentGear() + " at " + data.getSpeed() + " km/h");
            assertTrue("the automatic gearbox shifts up", data.getCurrentGear() >= 2);
        } finally {
            manager.destroyWorld(worker);
            manager.stop();
        }
    }
}
