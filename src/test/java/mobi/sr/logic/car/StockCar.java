package mobi.sr.logic.car;

import mobi.sr.common.proto.compiled.Base$BaseTrackProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseBrakeProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseCarProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseColorProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDiskProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseEngineProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BasePneumoProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSpringProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTiresProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTransmissionProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTuningProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto;
import mobi.sr.common.proto.compiled.Database$BrakeDatabaseProto;
import mobi.sr.common.proto.compiled.Database$CarDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ColorDatabaseProto;
import mobi.sr.common.proto.compiled.Database$DiskDatabaseProto;
import mobi.sr.common.proto.compiled.Database$EngineDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ItemSetDatabaseProto;
import mobi.sr.common.proto.compiled.Database$PneumoDatabaseProto;
import mobi.sr.common.proto.compiled.Database$SpringDatabaseProto;
import mobi.sr.common.proto.compiled.Database$SuspensionDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TiresDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TrackDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TransmissionDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TuningDatabaseProto;
import mobi.sr.common.proto.compiled.Track$TrackProto;
import mobi.sr.logic.database.BrakeDatabase;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.ColorDatabase;
import mobi.sr.logic.database.DiskDatabase;
import mobi.sr.logic.database.EngineDatabase;
import mobi.sr.logic.database.ItemSetDatabase;
import mobi.sr.logic.database.PneumoDatabase;
import mobi.sr.logic.database.SpringDatabase;
import mobi.sr.logic.database.SuspensionDatabase;
import mobi.sr.logic.database.TiresDatabase;
import mobi.sr.logic.database.TrackDatabase;
import mobi.sr.logic.database.TransmissionDatabase;
import mobi.sr.logic.database.TuningDatabase;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.track.Track;

/**
 * Test data for the rules tests that need a car: a stock car (base id 1, model A) whose parts are the
 * id-0 entries of the part databases, a car of model B (base id 2), a spare six-speed gearbox
 * (transmission id 7), springs, tyres and a pneumatic suspension with a tuning range to fit, and a 400 m
 * asphalt track (id 3) to race on.
 */
public final class StockCar {

    public static final int BASE_ID = 1;

    public static final int SIX_SPEED_GEARBOX = 7;

    /** Springs whose stiffness is tuned from 20 to 40 (spring id 2). */
    public static final int TUNED_SPRINGS = 2;

    /** Tyres of level 3 whose pressure is tuned from 1.6 to 2.6 (tyres id 3). */
    public static final int TUNED_TYRES = 3;

    /** A pneumatic suspension of pressure 4 whose clearance is tuned from 0 to 10 (id 2). */
    public static final int PNEUMO = 2;

    public static final float PNEUMO_PRESSURE = 4f;

    /** A car of another model and class (B), built from the same parts. */
    public static final int MODEL_B_ID = 2;

    public static final int CAR_PRICE = 1000;

    public static final int GEARBOX_PRICE = 400;

    /** Final drive of the stock gearbox (id 0); the six-speed box has 4.1. */
    public static final float STOCK_FINAL_DRIVE = 3.2f;

    private StockCar() {
    }

    public static void loadDatabases() {
        SpringDatabase.load(Database$SpringDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseSpringProto.newBuilder().setBase(base(0)).build())
                .addItems(BaseCarContainer$BaseSpringProto.newBuilder().setBase(base(TUNED_SPRINGS).toBuilder()
                        .setMin(20f).setMax(40f).build()).build()).build());
        SuspensionDatabase.load(Database$SuspensionDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseSuspensionProto.newBuilder().setBase(base(0)).build()).build());
        EngineDatabase.loadEngines(Database$EngineDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseEngineProto.newBuilder().setBase(base(0)).setCutOffRpm(6000f)
                        .addDynoPoints(BaseCarContainer$BaseEngineProto.EnginePointProto.newBuilder().setRpm(0).setTorque(120f).build())
                        .addDynoPoints(BaseCarContainer$BaseEngineProto.EnginePointProto.newBuilder().setRpm(1).setTorque(180f).build())
                        .build()).build());
        DiskDatabase.loadDisks(Database$DiskDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseDiskProto.newBuilder().build()).build());
        TiresDatabase.load(Database$TiresDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseTiresProto.newBuilder().setBase(base(0)).build())
                .addItems(BaseCarContainer$BaseTiresProto.newBuilder().setBase(base(TUNED_TYRES).toBuilder()
                        .setMin(1.6f).setMax(2.6f).setLevel(3).build()).build()).build());
        PneumoDatabase.load(Database$PneumoDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BasePneumoProto.newBuilder().setBase(base(PNEUMO).toBuilder()
                        .setMax(10f).build()).setPressure(PNEUMO_PRESSURE).build()).build());
        BrakeDatabase.loadBrakes(Database$BrakeDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseBrakeProto.newBuilder().setType("DISK").build()).build());
        TuningDatabase.loadTunings(Database$TuningDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseTuningProto.newBuilder().setType12("SPOILER").build()).build());

        // The shop sells the six-speed box for 400.
        BaseCarContainer$BaseTransmissionProto.Builder sixSpeed = BaseCarContainer$BaseTransmissionProto
                .newBuilder().setBase(BaseCarContainer$BaseUpgradeProto.newBuilder().setBaseId(SIX_SPEED_GEARBOX)
                        .setPrice(Money.newBuilder().money(GEARBOX_PRICE).build().toProto()).build())
                .setMainGear(4.1f);
        for (int gear = 0; gear < 6; gear++) {
            sixSpeed.addGears(BaseCarContainer$BaseTransmissionProto.GearPointProto.newBuilder()
                    .setGearNumber(gear).setGearValue(3f - gear * 0.4f).build());
        }
        TransmissionDatabase.loadTransmissions(Database$TransmissionDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseTransmissionProto.newBuilder().setBase(base(0)).setMainGear(STOCK_FINAL_DRIVE).build())
                .addItems(sixSpeed.build()).build());

        // Only the "no tint" colour (-2): a car's message falls back to it and to its base colour.
        ColorDatabase.loadColors(Database$ColorDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseColorProto.newBuilder().setBaseId(-2).build()).build());
        ItemSetDatabase.loadItemSets(Database$ItemSetDatabaseProto.newBuilder().build());
        // The car's image names its class (A), which parts check before they fit; it may race and be tuned.
        // The shop sells it (one star) for 1000; model B, of another class, is not for sale.
        CarDatabase.loadCars(Database$CarDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseCarProto.newBuilder().setBaseId(BASE_ID).setImage("A")
                        .setIsFrontEngine(true).setIsRoll(true).setShopIndex(1)
                        .setPrice(Money.newBuilder().money(CAR_PRICE).build().toProto()).build())
                .addItems(BaseCarContainer$BaseCarProto.newBuilder().setBaseId(MODEL_B_ID).setImage("B")
                        .setIsFrontEngine(true).setIsRoll(true).build()).build());
        TrackDatabase.load(Database$TrackDatabaseProto.newBuilder()
                .addItems(Base$BaseTrackProto.newBuilder().setTrackId(3).setLength(400f)
                        .setType(Base$BaseTrackProto.Type.ASPHALT))
                .build());
    }

    /** The race track as the createRace reply carries it. */
    public static Track track() {
        return Track.fromBytes(Track$TrackProto.newBuilder().setTrackId(3).setLength(400f).setHeight(2.5f)
                .setType(Track$TrackProto.SurfaceType.ASPHALT).setTexturePath("tracks/city").build().toByteArray());
    }

    private static BaseCarContainer$BaseUpgradeProto base(int id) {
        return BaseCarContainer$BaseUpgradeProto.newBuilder().setBaseId(id).build();
    }

}
