/*
 * Holds one player's car: the stock base car (from ACar) plus a fixed set of upgrade slots, paint,
 * number plate, settings, control inputs and per-car counters. loadFrom copies a proto into these
 * fields and each slot, then runs linkSlots so each slot validates against the whole car; toProto
 * runs the same validation and a paint sync before writing everything back. refreshConfig, reached
 * through reload or lazily through getConfig, asks the base car to rebuild its config and visual
 * and then layers settings, intake flags, slot effects, engine upgrades, extra bonuses, tire
 * limits, item-set bonuses and the mass bonus onto it in a fixed order. Many rule checks read the
 * tuned flag, so an untuned car is treated as stock whatever its slots hold.
 */
package mobi.sr.logic.car;

import com.google.protobuf.InvalidProtocolBufferException;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import mobi.briderix.common.exception.GameException;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseIntakeProto;
import org.apache.commons.lang3.mutable.MutableFloat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.base.BaseEngine;
import mobi.sr.logic.car.base.BaseExhaust;
import mobi.sr.logic.car.base.BaseIntake;
import mobi.sr.logic.car.base.BaseSafetyCage;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.ItemSet;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.slots.AirFilterSlot;
import mobi.sr.logic.car.upgrades.slots.CamshaftSlot;
import mobi.sr.logic.car.upgrades.slots.CardanShaftSlot;
import mobi.sr.logic.car.upgrades.slots.CenterBumperSlot;
import mobi.sr.logic.car.upgrades.slots.Chip1Slot;
import mobi.sr.logic.car.upgrades.slots.Chip2Slot;
import mobi.sr.logic.car.upgrades.slots.Chip3Slot;
import mobi.sr.logic.car.upgrades.slots.Chip4Slot;
import mobi.sr.logic.car.upgrades.slots.Chip5Slot;
import mobi.sr.logic.car.upgrades.slots.Chip6Slot;
import mobi.sr.logic.car.upgrades.slots.DifferentialSlot;
import mobi.sr.logic.car.upgrades.slots.DiskSlot;
import mobi.sr.logic.car.upgrades.slots.DriveTractionSlot;
import mobi.sr.logic.car.upgrades.slots.EcuSlot;
import mobi.sr.logic.car.upgrades.slots.EngineSlot;
import mobi.sr.logic.car.upgrades.slots.ExhaustMainfoldSlot;
import mobi.sr.logic.car.upgrades.slots.ExhaustMufflerSlot;
import mobi.sr.logic.car.upgrades.slots.ExhaustOutletSlot;
import mobi.sr.logic.car.upgrades.slots.FrameSlot;
import mobi.sr.logic.car.upgrades.slots.FrontBrakePadSlot;
import mobi.sr.logic.car.upgrades.slots.FrontBrakeSlot;
import mobi.sr.logic.car.upgrades.slots.FrontBumperSlot;
import mobi.sr.logic.car.upgrades.slots.FrontDiskSlot;
import mobi.sr.logic.car.upgrades.slots.FrontHubSlot1;
import mobi.sr.logic.car.upgrades.slots.FrontHubSlot2;
import mobi.sr.logic.car.upgrades.slots.FrontShaftSlot1;
import mobi.sr.logic.car.upgrades.slots.FrontShaftSlot2;
import mobi.sr.logic.car.upgrades.slots.FrontSpringSlot;
import mobi.sr.logic.car.upgrades.slots.FrontSuspensionSlot;
import mobi.sr.logic.car.upgrades.slots.FrontSuspensionSupportSlot1;
import mobi.sr.logic.car.upgrades.slots.FrontSuspensionSupportSlot2;
import mobi.sr.logic.car.upgrades.slots.FrontTiresSlot;
import mobi.sr.logic.car.upgrades.slots.FrontWheelSlot;
import mobi.sr.logic.car.upgrades.slots.GearsSlot;
import mobi.sr.logic.car.upgrades.slots.HeadlightSlot;
import mobi.sr.logic.car.upgrades.slots.HoodSlot;
import mobi.sr.logic.car.upgrades.slots.IntakeMainfoldSlot;
import mobi.sr.logic.car.upgrades.slots.IntercoolerSlot;
import mobi.sr.logic.car.upgrades.slots.MassBalanceSlot;
import mobi.sr.logic.car.upgrades.slots.NeonDiskSlot;
import mobi.sr.logic.car.upgrades.slots.NeonSlot;
import mobi.sr.logic.car.upgrades.slots.OilCoolerSlot;
import mobi.sr.logic.car.upgrades.slots.OilInjectorsSlot;
import mobi.sr.logic.car.upgrades.slots.PipeSlot;
import mobi.sr.logic.car.upgrades.slots.PneumoShifterSlot;
import mobi.sr.logic.car.upgrades.slots.PneumoSlot;
import mobi.sr.logic.car.upgrades.slots.RadiatorSlot;
import mobi.sr.logic.car.upgrades.slots.RearBrakePadSlot;
import mobi.sr.logic.car.upgrades.slots.RearBrakeSlot;
import mobi.sr.logic.car.upgrades.slots.RearBumperSlot;
import mobi.sr.logic.car.upgrades.slots.RearHubSlot1;
import mobi.sr.logic.car.upgrades.slots.RearHubSlot2;
import mobi.sr.logic.car.upgrades.slots.RearShaftSlot1;
import mobi.sr.logic.car.upgrades.slots.RearShaftSlot2;
import mobi.sr.logic.car.upgrades.slots.RearSpringSlot;
import mobi.sr.logic.car.upgrades.slots.RearSuspensionSlot;
import mobi.sr.logic.car.upgrades.slots.RearSuspensionSupportSlot1;
import mobi.sr.logic.car.upgrades.slots.RearSuspensionSupportSlot2;
import mobi.sr.logic.car.upgrades.slots.RoofSlot;
import mobi.sr.logic.car.upgrades.slots.RotorSlot;
import mobi.sr.logic.car.upgrades.slots.SafetyCageSlot;
import mobi.sr.logic.car.upgrades.slots.SpoilerSlot;
import mobi.sr.logic.car.upgrades.slots.TimingGearSlot;
import mobi.sr.logic.car.upgrades.slots.TiresSlot;
import mobi.sr.logic.car.upgrades.slots.TransmissionSlot;
import mobi.sr.logic.car.upgrades.slots.TrunkSlot;
import mobi.sr.logic.car.upgrades.slots.Turbo1Slot;
import mobi.sr.logic.car.upgrades.slots.Turbo2Slot;
import mobi.sr.logic.car.upgrades.slots.VillyBarSlot;
import mobi.sr.logic.car.upgrades.slots.WestgateSlot;
import mobi.sr.logic.car.upgrades.slots.WheelSlot;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.database.EngineDatabase;
import mobi.sr.logic.database.ItemSetDatabase;
import mobi.sr.logic.database.TiresDatabase;
import mobi.sr.logic.items.sets.BaseItemSet;
import mobi.sr.logic.items.sets.BaseItemSetBonus;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;

public class UserCar extends ACar implements IBaseLoader<UserCar$UserCarProto> {
	

    /**
     * Taken from the base car by refreshConfig and then modified in place by the apply steps. It
     * is null until the first refresh, which is why getConfig reloads on demand; private helpers
     * such as getSafetyCageValue read the field directly and rely on a refresh already being under
     * way.
     */
    private CarConfig config = null;
    /**
     * Set by refreshConfig, or lazily by getVisual, from the base car. refreshConfig also writes
     * the tuned, allowedNoTuning, frontStock and rearStock flags into this object, so these flags
     * only reflect the car after a refresh.
     */
    private CarVisual visual = null;
    /**
     * Filled from the proto in loadFrom by applying values to this existing object. setPaint
     * replaces it with the result of Paint.copy rather than storing the caller's object.
     * syncPaintColors rewrites its colour ids against tint levels.
     */
    private Paint paint = null;
    /**
     * The constructor asks Police for a random number for this id and falls back to a plain
     * CarNumber(id) when that throws. setCarNumber and loadFrom write into this same object
     * instead of replacing it.
     */
    private CarNumber carNumber = null;
    /**
     * Loaded from the proto. refreshConfig hands this car to its apply methods, and its nitro and
     * drag bonuses end up in gearRatioSpread and spinLoss.
     */
    private CarSettings settings = null;


    /**
     * Control inputs are stored as given; each setter calls markChanged. getThrottle and getBrake
     * clamp to 0..1 on read, while getNitro and getBoost return the stored value, and toProto
     * writes the raw stored values.
     */
    private float throttle = 0f;
    private float brake = 0f;
    private float clutch = 0f;
    private float steering = 0f;
    private float nitro = 0f;
    private float boost = 0f;

    /**
     * Only carried through loadFrom and toProto; nothing else in this class reads or changes it.
     */
    private float damage = 0f;

    /** Загрязнение и запыленность кузова (0..1) */
    private float dirtiness = 0f;
    /**
     * Both values are read from and written to the proto unchanged; no method here changes them.
     */
    private float dustiness = 0f;

    /** Смещения колес, м */
    private float frontWheelX = 0f;
    /**
     * The four wheel offsets are only copied to and from the proto and returned by their getters.
     */
    private float frontWheelY = 0f;
    private float rearWheelX = 0f;
    private float rearWheelY = 0f;
    /** Пробег, от заездов */
    private int odometr = 0;


    /**
     * When false, isFrontStock and isRearStock return true, hasAllWheels, hasAllChips and
     * hasSafetyCage return false, getEngineValue keeps throttleScale, and refreshConfig sets
     * simulationEnabled true and dualClutch false. Changing it takes effect in the config only at
     * the next refresh.
     */
    private boolean tuned = false;


    /**
     * Each slot field is created once in the constructor with the car id and never reassigned;
     * loading writes into the existing slot objects. A new slot needs matching entries in the
     * constructor, getSlot, linkSlots, applyAllSlots, loadFrom and toProto to be built, looked up,
     * validated, applied and saved.
     */
    private HoodSlot hoodSlot = null;
    private TrunkSlot trunkSlot = null;
    private RoofSlot roofSlot = null;
    private WheelSlot wheelSlot = null;
    private FrontWheelSlot frontWheelSlot = null;
    private FrameSlot frameSlot = null;
    private FrontBumperSlot frontBumperSlot = null;
    private RearBumperSlot rearBumperSlot = null;
    private CenterBumperSlot centerBumperSlot = null;
    private SpoilerSlot spoilerSlot = null;
    private HeadlightSlot headlightSlot = null;
    private NeonSlot neonSlot = null;
    private NeonDiskSlot neonDiskSlot = null;
    private PneumoSlot pneumoSlot = null;
    private DiskSlot diskSlot = null;
    private TiresSlot tiresSlot = null;
    private FrontDiskSlot frontDiskSlot = null;
    private FrontTiresSlot frontTiresSlot = null;
    private FrontSuspensionSlot frontSuspensionSlot = null;
    private FrontSpringSlot frontSpringSlot = null;
    private FrontBrakeSlot frontBrakeSlot = null;
    private FrontBrakePadSlot frontBrakePadSlot = null;
    private RearSuspensionSlot rearSuspensionSlot = null;
    private RearSpringSlot rearSpringSlot = null;
    private RearBrakeSlot rearBrakeSlot = null;
    private RearBrakePadSlot rearBrakePadSlot = null;
    private Turbo1Slot turbo1Slot = null;
    private Turbo2Slot turbo2Slot = null;
    private TransmissionSlot transmissionSlot = null;
    private DifferentialSlot differentialSlot = null;
    private EngineSlot engineSlot = null;
    private AirFilterSlot airFilterSlot = null;
    private IntercoolerSlot intercoolerSlot = null;
    private PipeSlot pipeSlot = null;
    private IntakeMainfoldSlot intakeMainfoldSlot = null;
    private ExhaustMainfoldSlot exhaustMainfoldSlot = null;
    private ExhaustOutletSlot exhaustOutletSlot = null;
    private ExhaustMufflerSlot exhaustMufflerSlot = null;
    private WestgateSlot westgateSlot = null;
    private TimingGearSlot timingGearSlot = null;
    private CamshaftSlot camshaftSlot = null;
    private EcuSlot ecuSlot = null;
    private OilCoolerSlot oilCoolerSlot = null;
    private OilInjectorsSlot oilInjectorsSlot = null;
    private RadiatorSlot radiatorSlot = null;
    private PneumoShifterSlot pneumoShifterSlot = null;

	private VillyBarSlot villyBarSlot = null;

    /**
     * Keyed by item set id and rebuilt from empty on every applySetBonuses, so it only reflects
     * the slots as they were at the last refresh.
     */
    private Map<Integer, ItemSet> itemSets;

    /**
     * Replaced by a fresh object from the proto on each load. Its power bonus is added to
     * torqueOffset, its grip bonus (as a percent) to exhaustLoss and hillTorque, and its brake
     * bonus is passed to the mass setBase in applyBonusPower.
     */
    private UserCarBonuses bonuses;

    private SafetyCageSlot safetyCageSlot;

    private FrontHubSlot1 frontHubSlot1;
    private FrontHubSlot2 frontHubSlot2;

    private RearHubSlot1 rearHubSlot1;
    private RearHubSlot2 rearHubSlot2;

    private FrontShaftSlot1 frontShaftSlot1;
    private FrontShaftSlot2 frontShaftSlot2;

    private RearShaftSlot1 rearShaftSlot1;
    private RearShaftSlot2 rearShaftSlot2;

    private FrontSuspensionSupportSlot1 frontSuspensionSupportSlot1;
    private FrontSuspensionSupportSlot2 frontSuspensionSupportSlot2;

    private RearSuspensionSupportSlot1 rearSuspensionSupportSlot1;
    private RearSuspensionSupportSlot2 rearSuspensionSupportSlot2;

    private Chip1Slot chip1Slot;
    private Chip2Slot chip2Slot;
    private Chip3Slot chip3Slot;
    private Chip4Slot chip4Slot;
    private Chip5Slot chip5Slot;
    private Chip6Slot chip6Slot;
    
    private RotorSlot rotorSlot;
    private CardanShaftSlot cardanShaftSlot;
    private DriveTractionSlot driveTractionSlot;
    private MassBalanceSlot massBalanceSlot;
    private GearsSlot gearsSlot;

    /**
     * Wraps the engine power multiplier so every write goes through the clamping in
     * EnginePower.setValue.
     */
    private EnginePower enginePower;

    /**
     * Built once by getSlotList. Because the slot fields are never reassigned, the cached
     * references stay valid for the life of the car.
     */
    private Array<UpgradeSlot<?>> slotCache;

    
    /**
     * The static factories pass -1 for both id and class code and rely on the proto load to
     * replace them. Every slot is created with the id given here, not the id loaded later.
     */
    public UserCar(long id, int classCode) {
        super(id, classCode);

        this.itemSets = new HashMap<>();
        
        paint = new Paint();
        try {
            // A GameException here does not stop construction: the stack trace is printed and a
            // number built straight from the id is used instead.
            this.carNumber = Police.createRandomNumber(id);
        } catch (GameException e) {
            this.carNumber = new CarNumber(id);
            e.printStackTrace();
        }
        settings = new CarSettings();
        // Fresh bonuses object; loadFrom later replaces it with the one read from the proto.
        bonuses = new UserCarBonuses();

        this.hoodSlot = new HoodSlot(id);
        this.trunkSlot = new TrunkSlot(id);
        this.roofSlot = new RoofSlot(id);
        this.wheelSlot = new WheelSlot(id);
        this.frontWheelSlot = new FrontWheelSlot(id);
        this.frameSlot = new FrameSlot(id);
        this.frontBumperSlot = new FrontBumperSlot(id);
        this.rearBumperSlot = new RearBumperSlot(id);
        this.centerBumperSlot = new CenterBumperSlot(id);
        this.spoilerSlot = new SpoilerSlot(id);
        this.headlightSlot = new HeadlightSlot(id);
        this.neonSlot = new NeonSlot(id);
        this.neonDiskSlot = new NeonDiskSlot(id);
        this.pneumoSlot = new PneumoSlot(id);
        this.diskSlot = new DiskSlot(id);
        this.tiresSlot = new TiresSlot(id);
        this.frontDiskSlot = new FrontDiskSlot(id);
        this.frontTiresSlot = new FrontTiresSlot(id);
        this.frontSuspensionSlot = new FrontSuspensionSlot(id);
        this.frontSpringSlot = new FrontSpringSlot(id);
        this.frontBrakeSlot = new FrontBrakeSlot(id);
        this.frontBrakePadSlot = new FrontBrakePadSlot(id);
        this.rearSuspensionSlot = new RearSuspensionSlot(id);
        this.rearSpringSlot = new RearSpringSlot(id);
        this.rearBrakeSlot = new RearBrakeSlot(id);
        this.rearBrakePadSlot = new RearBrakePadSlot(id);
        this.turbo1Slot = new Turbo1Slot(id);
        this.turbo2Slot = new Turbo2Slot(id);
        this.transmissionSlot = new TransmissionSlot(id);
        this.differentialSlot = new DifferentialSlot(id);
        this.engineSlot = new EngineSlot(id);
        this.airFilterSlot = new AirFilterSlot(id);
        this.intercoolerSlot = new IntercoolerSlot(id);
        this.pipeSlot = new PipeSlot(id);
        this.intakeMainfoldSlot = new IntakeMainfoldSlot(id);
        this.exhaustMainfoldSlot = new ExhaustMainfoldSlot(id);
        this.exhaustOutletSlot = new ExhaustOutletSlot(id);
        this.exhaustMufflerSlot = new ExhaustMufflerSlot(id);
        this.westgateSlot = new WestgateSlot(id);
        this.timingGearSlot = new TimingGearSlot(id);
        this.camshaftSlot = new CamshaftSlot(id);
        this.ecuSlot = new EcuSlot(id);
        this.oilCoolerSlot = new OilCoolerSlot(id);
        this.oilInjectorsSlot = new OilInjectorsSlot(id);
        this.radiatorSlot = new RadiatorSlot(id);
        this.pneumoShifterSlot = new PneumoShifterSlot(id);
        this.villyBarSlot = new VillyBarSlot(id);

        this.safetyCageSlot = new SafetyCageSlot(id);

        this.frontHubSlot1 = new FrontHubSlot1(id);
        this.frontHubSlot2 = new FrontHubSlot2(id);

        this.rearHubSlot1 = new RearHubSlot1(id);
        this.rearHubSlot2 = new RearHubSlot2(id);

        this.frontShaftSlot1 = new FrontShaftSlot1(id);
        this.frontShaftSlot2 = new FrontShaftSlot2(id);

        this.rearShaftSlot1 = new RearShaftSlot1(id);
        this.rearShaftSlot2 = new RearShaftSlot2(id);

        this.frontSuspensionSupportSlot1 = new FrontSuspensionSupportSlot1(id);
        this.frontSuspensionSupportSlot2 = new FrontSuspensionSupportSlot2(id);

        this.rearSuspensionSupportSlot1 = new RearSuspensionSupportSlot1(id);
        this.rearSuspensionSupportSlot2 = new RearSuspensionSupportSlot2(id);

        this.chip1Slot = new Chip1Slot(id);
        this.chip2Slot = new Chip2Slot(id);
        this.chip3Slot = new Chip3Slot(id);
        this.chip4Slot = new Chip4Slot(id);
        this.chip5Slot = new Chip5Slot(id);
        this.chip6Slot = new Chip6Slot(id);
        
        this.cardanShaftSlot = new CardanShaftSlot(id);
        this.driveTractionSlot = new DriveTractionSlot(id);
        this.massBalanceSlot = new MassBalanceSlot(id);
        this.gearsSlot = new GearsSlot(id);
        this.rotorSlot = new RotorSlot(id);
        
        // Starts at Config.fullMultiplier, so a car that is never loaded has a full power
        // multiplier.
        this.enginePower = new EnginePower();
    }

    /**
     * Loads with syncObject false, so paint colours are checked against their tint levels, then
     * reloads so the config is built before the car is returned.
     */
    public static UserCar newInstance(UserCar$UserCarProto proto) {
        UserCar car = new UserCar(-1, -1);
        car.fromProto(proto);
        car.reload();

        return car;
    }

    /**
     * Loads with syncObject true, so the paint stays exactly as in the proto, then reloads to
     * build the config.
     */
    public static UserCar fromProtoFlagged(UserCar$UserCarProto proto) {
        UserCar car = new UserCar(-1, -1);
        car.loadProto(proto);
        car.reload();

        return car;
    }

    /**
     * Returns null when the bytes are null, when they are not a valid proto, or when the load
     * leaves the id at -1. Unlike the other factories it does not reload; the config is built on
     * the first getConfig call.
     */
    public static UserCar valueOf(byte[] data) {
        if (data == null) {
            return null;
        }

        UserCar car = new UserCar(-1, -1);

        try {
            car.fromProto(UserCar$UserCarProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }

        // The car was created with id -1, so an id still equal to -1 means the proto carried no
        // usable id and the car is rejected.
        if (car.getId() == -1) {
            return null;
        }

        return car;
    }


    /**
     * Resets paint parts whose colour does not fit the part. The four body colours need tint level
     * 1 and otherwise fall back to the base car's selected slot; the front, disk, center and rim
     * colours need tint level 2 and otherwise get id -1 and their flag cleared; the tint colour
     * needs level 3 and otherwise gets id -2. For example, with selected slot 3 a paint colour of
     * tint level 2 has its id set to 3.
     */
    private void syncPaintColors() {
        // Основные цвета. Если таковых нет, записываются стандартные.
        int defaultColor = getBaseCar().getSelectedSlot();

        BaseColor paintColor = getPaint().getPaintColor();
        if (paintColor == null
                || paintColor.getTintLevel() != 1) {
            getPaint().setPaintId(defaultColor);
        }

        BaseColor rearColor = getPaint().getRearColor();
        if (rearColor == null
                || rearColor.getTintLevel() != 1) {
            getPaint().setRearColorId(defaultColor);
        }

        BaseColor color = getPaint().getColor();
        if (color == null
                || color.getTintLevel() != 1) {
            getPaint().setColorId(defaultColor);
        }

        BaseColor chassisColor = getPaint().getChassisColor();
        if (chassisColor == null
                || chassisColor.getTintLevel() != 1) {
            getPaint().setChassisColorId(defaultColor);
        }

        BaseColor frontColor = getPaint().getFrontColor();
        // A front colour that is missing or not tint level 2 also turns off full paint, so the
        // flag cannot stay on without a valid colour.
        if (frontColor == null
                || frontColor.getTintLevel() != 2) {
            getPaint().setFrontColorId(-1);
            getPaint().setFullPaint(false);
        }

        BaseColor diskColor = getPaint().getDiskColor();
        if (diskColor == null
                || diskColor.getTintLevel() != 2) {
            getPaint().setDiskColorId(-1);
            getPaint().setRimsPainted(false);
        }

        BaseColor centerColor = getPaint().getCenterColor();
        if (centerColor == null
                || centerColor.getTintLevel() != 2) {
            getPaint().setCenterColorId(-1);
            getPaint().setTintInstalled(false);
        }

        BaseColor rimColor = getPaint().getRimColor();
        if (rimColor == null
        		|| rimColor.getTintLevel() != 2) {
        	getPaint().setRimColorId(-1);
        	getPaint().setFinished(false);
        }

        // Unlike the checks above there is no null test here, so getTintColor must return a colour
        // object for this call to succeed.
        if (getPaint().getTintColor().getTintLevel() != 3) {
            getPaint().setTintColorId(-2);
        }
    }

    /**
     * Lets each slot check its installed part against this car. loadFrom calls it after every slot
     * is loaded and toProto calls it before writing, so validation always sees the complete set of
     * slots.
     */
    private void linkSlots() {
        this.getHoodSlot().validate(this);
        this.getTrunkSlot().validate(this);
        this.getRoofSlot().validate(this);
        this.getWheelSlot().validate(this);
        this.getFrontWheelSlot().validate(this);
        this.getFrameSlot().validate(this);
        this.getFrontBumperSlot().validate(this);
        this.getRearBumperSlot().validate(this);
        this.getCenterBumperSlot().validate(this);
        this.getSpoilerSlot().validate(this);
        this.getHeadlightSlot().validate(this);
        this.getNeonSlot().validate(this);
        this.getNeonDiskSlot().validate(this);
        this.getDiskSlot().validate(this);
        this.getTiresSlot().validate(this);
        this.getFrontDiskSlot().validate(this);
        this.getFrontTiresSlot().validate(this);
        this.getFrontSuspensionSlot().validate(this);
        this.getFrontSpringSlot().validate(this);
        this.getFrontBrakeSlot().validate(this);
        this.getFrontBrakePadSlot().validate(this);
        this.getRearSuspensionSlot().validate(this);
        this.getRearSpringSlot().validate(this);
        this.getRearBrakeSlot().validate(this);
        this.getRearBrakePadSlot().validate(this);
        this.getPneumoSlot().validate(this);
        this.getTurbo1Slot().validate(this);
        this.getTurbo2Slot().validate(this);
        this.getTransmissionSlot().validate(this);
        this.getDifferentialSlot().validate(this);
        this.getEngineSlot().validate(this);
        this.getAirFilterSlot().validate(this);
        this.getIntercoolerSlot().validate(this);
        this.getPipeSlot().validate(this);
        this.getIntakeMainfoldSlot().validate(this);
        this.getExhaustMainfoldSlot().validate(this);
        this.getExhaustOutletSlot().validate(this);
        this.getExhaustMufflerSlot().validate(this);
        this.getWestgateSlot().validate(this);
        this.getTimingGearSlot().validate(this);
        this.getCamshaftSlot().validate(this);
        this.getEcuSlot().validate(this);
        this.getOilCoolerSlot().validate(this);
        this.getOilInjectorsSlot().validate(this);
        this.getRadiatorSlot().validate(this);
        this.getPneumoShifterSlot().validate(this);
        this.getVillyBarSlot().validate(this);

        this.getSafetyCageSlot().validate(this);

        this.getFrontHubSlot1().validate(this);
        this.getFrontHubSlot2().validate(this);

        this.getRearHubSlot1().validate(this);
        this.getRearHubSlot2().validate(this);

        this.getFrontShaftSlot1().validate(this);
        this.getFrontShaftSlot2().validate(this);

        this.getRearShaftSlot1().validate(this);
        this.getRearShaftSlot2().validate(this);

        this.getFrontSuspensionSupportSlot1().validate(this);
        this.getFrontSuspensionSupportSlot2().validate(this);

        this.getRearSuspensionSupportSlot1().validate(this);
        this.getRearSuspensionSupportSlot2().validate(this);

        this.getChip1Slot().validate(this);
        this.getChip2Slot().validate(this);
        this.getChip3Slot().validate(this);
        this.getChip4Slot().validate(this);
        this.getChip5Slot().validate(this);
        this.getChip6Slot().validate(this);
        
        this.getCardanShaftSlot().validate(this);
        this.getDriveTractionSlot().validate(this);
        this.getMassBalanceSlot().validate(this);
        this.getRotorSlot().validate(this);
        this.getGearsSlot().validate(this);
    }

    /**
     * Returns the installed cage's absorption, or the config's antiLockLoss value when the cage
     * slot is empty or yields no part. It reads the config field directly, so it must only run
     * after refreshConfig has set it.
     */
    private float getSafetyCageValue() {
        if (!getSafetyCageSlot().isEmpty()) {
            BaseSafetyCage cage = getSafetyCageSlot().getPart();
            if (cage != null) {
                return cage.getAbsorption();
            }
        }
        return config.antiLockLoss.getValue();
    }

    /**
     * For a tuned car this is the installed engine's max rpm, or 0 when the engine slot is empty
     * or has no part. For an untuned car it returns the current throttleScale, so writing it back
     * in applyAllSlots leaves that value as it was.
     */
    private float getEngineValue() {
        if (isTuned()) {
            BaseEngine engine = getEngineSlot().getPart();
            if (getEngineSlot().isEmpty()) {
                return 0.0F;
            } else {
                if (engine != null) {
                    return engine.getMaxRpm();
                } else {
                    return 0.0F;
                }
            }
        } else {
            return config.throttleScale.getValue();
        }
    }

    /**
     * Compares the front disk's diameter with the installed front tires' diameter, falling back to
     * the base car's stock tires when the slot is empty. The result becomes rearDriveEnabled.
     */
    private boolean isFrontTiresMatch() {
        float tiresDiameter;

        // An empty slot falls back to the base car's stock tires, so the base car's tire id must
        // resolve in TiresDatabase.
        if (frontTiresSlot.isEmpty()) {
            BaseTires base = TiresDatabase.get(getBaseCar().getTireId());
            tiresDiameter = base.getDiameter();
        } else {
            BaseTires tires = frontTiresSlot.getPart();
            tiresDiameter = tires.getDiameter();
        }

        // The comparison is exact float equality between the config's lowGearRatio value and the
        // tire diameter; for example 0.65 against 0.65 gives true, while 0.65 against 0.650001
        // gives false.
        return getConfig().lowGearRatio.getValue() == tiresDiameter;
    }

    /**
     * Feeds visual.frontStock. An untuned car counts as stock; a tuned one only when all six front
     * hub, shaft and suspension support slots hold parts.
     */
    private boolean isFrontStock() {
        if (!tuned) {
            return true;
        }

        return !frontHubSlot1.isEmpty() && !frontHubSlot2.isEmpty()
                && !frontShaftSlot1.isEmpty() && !frontShaftSlot2.isEmpty()
                && !frontSuspensionSupportSlot1.isEmpty()
                && !frontSuspensionSupportSlot2.isEmpty();
    }

    /**
     * Same rule as isFrontStock for the rear, with the cardan shaft slot as a seventh required
     * slot.
     */
    private boolean isRearStock() {
        if (!tuned) {
            return true;
        }

        return !rearHubSlot1.isEmpty() && !rearHubSlot2.isEmpty()
                && !rearShaftSlot1.isEmpty() && !rearShaftSlot2.isEmpty()
                && !rearSuspensionSupportSlot1.isEmpty()
                && !rearSuspensionSupportSlot2.isEmpty()
                && !cardanShaftSlot.isEmpty();
    }

    /**
     * Compares the rear disk's diameter with the installed rear tires' diameter, or the stock tires
     * when the slot is empty. The result becomes autoShift.
     */
    private boolean isTiresMatch() {
        float tiresDiameter;

        // As with the front check, an empty slot falls back to the stock tires from TiresDatabase.
        if (tiresSlot.isEmpty()) {
            BaseTires base = TiresDatabase.get(getBaseCar().getTireId());
            tiresDiameter = base.getDiameter();
        } else {
            BaseTires tires = tiresSlot.getPart();
            tiresDiameter = tires.getDiameter();
        }

        // Exact float equality between the config's camDuration value and the chosen tire
        // diameter.
        return getConfig().camDuration.getValue() == tiresDiameter;
    }

    /**
     * Raises the mass by rollingResistance percent of itself, then floors it at 400. For
     * example, rollingResistance 5 on a mass of 1000 gives 0.05 × 1000 = 50, so the mass
     * becomes 1050.
     */
    private void applyBonusPower() {
        // Runs last in refreshConfig, after the set bonuses may have raised rollingResistance, so
        // those bonuses change how much mass is added here.
        float rollingResistance = config.rollingResistance.getValue();

        float tireBonus = rollingResistance * 0.01F;

        float wheelbase = config.mass.getValue() * tireBonus;

        config.mass.setValue(config.mass.getValue() + wheelbase);

        // The mass bonus is taken off after the value is raised. The 400 floor below is checked on
        // the value after this call.
        config.mass.setBase(bonuses.getBrakeBonus());

        // The floor keeps the mass at 400 or more, which getPowerToWeight relies on for a divisor
        // of at least 0.4.
        if (config.mass.getValue() < 400.0F) {
            config.mass.setValue(400.0F);
        }
    }

    /**
     * A mismatched rear tire takes the stock tires' scaled grip off exhaustLoss. A mismatched front
     * tire does the same to hillTorque. The stock tire id must resolve in TiresDatabase.
     */
    private void applyTireLimits() {
        // Reads autoShift and rearDriveEnabled, so it must run after refreshConfig has computed
        // them from the tire checks.
        if (!getConfig().autoShift) {
            getConfig().exhaustLoss.setBase(TiresDatabase.get(getBaseCar().getTireId()).getScaledGrip());
        }

        if (!getConfig().rearDriveEnabled) {
            getConfig().hillTorque.setBase(TiresDatabase.get(getBaseCar().getTireId()).getScaledGrip());
        }
    }

    /**
     * Adds each engine upgrade's bonus and then the car's power bonus to torqueOffset, and sets
     * engineLayout from peakPower. refreshConfig sets engineLayout again at its end, after the set
     * bonuses and mass change, so this value is only an intermediate one.
     */
    private void applyEngineUpgrades() {
        for (EngineUpgrade upgrade : getEngineUpgrades().values()) {
            this.config.torqueOffset.addBonus(upgrade.getBonus());
        }

        this.config.torqueOffset.addBonus(this.bonuses.getPowerBonus());
        this.config.engineLayout = this.config.peakPower();
    }

    /**
     * Groups installed parts by their item set and applies each set's bonus once. It depends on
     * torqueShaping and ecuRemap already being set by the intake steps, because turbo and rotor or
     * gear parts only count under those flags.
     */
    private void applySetBonuses() {
        itemSets.clear();

        for (UpgradeSlot<?> slot : this.getUpgradeSlots()) {
            // A set id of -1 marks a part that belongs to no set.
            if (!slot.isEmpty() && slot.getPart().getSetId() != -1) {
                boolean canApply;

                // Turbo parts count only with ecuRemap on and torqueShaping off; rotor and gear
                // unit parts only with both on; any other part always counts.
                switch (slot.getUpgradeType()) {
                    case TURBO_1:
                    case TURBO_2:
                        canApply = !this.config.torqueShaping && this.config.ecuRemap;
                        break;
                    case ROTORS:
                    case GEAR_UNITS:
                        canApply = this.config.torqueShaping && this.config.ecuRemap;
                        break;
                    default:
                        canApply = true;
                        break;
                }

                if (!canApply) {
                    continue;
                }

                int setId = slot.getPart().getSetId();

                // The first part of a set creates its ItemSet from ItemSetDatabase; later parts of
                // the same set are added to that entry.
                if (!itemSets.containsKey(setId)) {
                    BaseItemSet set = ItemSetDatabase.findItemSet(setId);
                    itemSets.put(setId, new ItemSet().setItemSet(set));
                }

                itemSets.get(setId).addUpgrade(slot.getInstalled());
            }
        }

        for (ItemSet set : itemSets.values()) {
            BaseItemSetBonus bonus = set.getBonus();

            // A set whose current parts give no bonus is skipped, so partial sets can still appear
            // in getItemSets without changing the config.
            if (bonus == null) {
                continue;
            }

            this.config.rollingResistance.addBonus((float) bonus.getMainValue());
            // The second value is split evenly between exhaustLoss and hillTorque; for example a
            // second value of 4 adds 2 to each.
            this.config.exhaustLoss.addBonus((float) bonus.getSecondValue() * 0.5F);
            this.config.hillTorque.addBonus((float) bonus.getSecondValue() * 0.5F);

            this.config.antiLockLoss.addBonus((float) bonus.getFifthValue());

            // With torque shaping the third and fourth values go to curveTail and rampStart.
            // Without it half of the third value goes to turboLag and boostStartRpm, and the
            // fourth to boostCurveGain and boostEndRpm, each pair only when its enable flag is
            // set; a third value of 6 adds 3.
            if (this.config.torqueShaping) {
                this.config.curveTail.addBonus((float) bonus.getThirdValue());
                this.config.rampStart.addBonus((float) bonus.getFourthValue());
            } else {
                float turboLagBonus = (float) (bonus.getThirdValue() / 2.0D);
                if (this.config.boostEnabled) {
                    this.config.turboLag.addBonus(turboLagBonus);
                    this.config.boostCurveGain.addBonus((float) bonus.getFourthValue());
                }

                if (this.config.nitrousEnabled) {
                    this.config.boostStartRpm.addBonus(turboLagBonus);
                    this.config.boostEndRpm.addBonus((float) bonus.getFourthValue());
                }
            }

            // The sixth value raises throttleScale and is also handed to the gears slot with the
            // config.
            this.config.throttleScale.addBonus((float) bonus.getSixthValue());
            this.getGearsSlot().applyTurboBoost(this.config, (float) bonus.getSixthValue());
        }
    }

    /**
     * Applies every slot's effects to the config and visual, the safety cage first. throttleScale
     * is set from getEngineValue before the remaining slots run, and the mass loss and grip bonus
     * come after all slots.
     */
    private void applyAllSlots() {
        this.getSafetyCageSlot().applyEffects(this.config, this.visual); // Защитная клетка
        this.getSafetyCageValue();

        // For an untuned car this writes throttleScale back unchanged; for a tuned car it becomes
        // the engine's max rpm, or 0 with no engine.
        this.config.throttleScale.setValue(this.getEngineValue());

        this.getTiresSlot().apply(this.config, this.visual);
        this.getFrontTiresSlot().apply(this.config, this.visual);
        this.getDiskSlot().apply(this.config, this.visual);
        this.getFrontDiskSlot().apply(this.config, this.visual);
        this.getHoodSlot().apply(this.config, this.visual);
        this.getTrunkSlot().apply(this.config, this.visual);
        this.getRoofSlot().apply(this.config, this.visual);
        this.getWheelSlot().apply(this.config, this.visual);
        this.getFrontWheelSlot().apply(this.config, this.visual);
        this.getFrameSlot().apply(this.config, this.visual);
        this.getFrontBumperSlot().apply(this.config, this.visual);
        this.getRearBumperSlot().apply(this.config, this.visual);
        this.getCenterBumperSlot().apply(this.config, this.visual);
        this.getSpoilerSlot().apply(this.config, this.visual);
        this.getHeadlightSlot().apply(this.config, this.visual);
        this.getNeonSlot().apply(this.config, this.visual);
        this.getNeonDiskSlot().apply(this.config, this.visual);
        this.getFrontSuspensionSlot().apply(this.config, this.visual);
        this.getFrontSpringSlot().apply(this.config, this.visual);
        this.getFrontBrakeSlot().apply(this.config, this.visual);
        this.getFrontBrakePadSlot().apply(this.config, this.visual);
        this.getRearSuspensionSlot().apply(this.config, this.visual);
        this.getRearSpringSlot().apply(this.config, this.visual);
        this.getRearBrakeSlot().apply(this.config, this.visual);
        this.getRearBrakePadSlot().apply(this.config, this.visual);
        this.getPneumoSlot().apply(this.config, this.visual);
        this.getTurbo1Slot().apply(this.config, this.visual);
        this.getTurbo2Slot().apply(this.config, this.visual);
        this.getGearsSlot().apply(this.config, this.visual);
        this.getRotorSlot().apply(this.config, this.visual);
        this.getWestgateSlot().apply(this.config, this.visual);
        this.getTransmissionSlot().apply(this.config, this.visual);
        this.getEngineSlot().apply(this.config, this.visual);
        this.getCamshaftSlot().apply(this.config, this.visual);
        this.getTimingGearSlot().apply(this.config, this.visual);
        this.getEcuSlot().apply(this.config, this.visual);
        this.getOilCoolerSlot().apply(this.config, this.visual);
        this.getOilInjectorsSlot().apply(this.config, this.visual);
        this.getRadiatorSlot().apply(this.config, this.visual);
        this.getAirFilterSlot().apply(this.config, this.visual);
        this.getIntercoolerSlot().apply(this.config, this.visual);
        this.getPipeSlot().apply(this.config, this.visual);
        this.getIntakeMainfoldSlot().apply(this.config, this.visual);
        this.getExhaustMainfoldSlot().apply(this.config, this.visual);
        this.getExhaustOutletSlot().apply(this.config, this.visual);
        this.getExhaustMufflerSlot().apply(this.config, this.visual);
        this.getPneumoShifterSlot().apply(this.config, this.visual);
        this.getVillyBarSlot().apply(this.config, this.visual);
        this.getFrontHubSlot1().apply(this.config, this.visual);
        this.getFrontHubSlot2().apply(this.config, this.visual);
        this.getRearHubSlot1().apply(this.config, this.visual);
        this.getRearHubSlot2().apply(this.config, this.visual);
        this.getFrontShaftSlot1().apply(this.config, this.visual);
        this.getFrontShaftSlot2().apply(this.config, this.visual);
        this.getRearShaftSlot1().apply(this.config, this.visual);
        this.getRearShaftSlot2().apply(this.config, this.visual);
        this.getFrontSuspensionSupportSlot1().apply(this.config, this.visual);
        this.getFrontSuspensionSupportSlot2().apply(this.config, this.visual);
        this.getRearSuspensionSupportSlot1().apply(this.config, this.visual);
        this.getRearSuspensionSupportSlot2().apply(this.config, this.visual);
        this.getChip1Slot().apply(this.config, this.visual);
        this.getChip2Slot().apply(this.config, this.visual);
        this.getChip3Slot().apply(this.config, this.visual);
        this.getChip4Slot().apply(this.config, this.visual);
        this.getChip5Slot().apply(this.config, this.visual);
        this.getChip6Slot().apply(this.config, this.visual);
        this.getCardanShaftSlot().apply(this.config, this.visual);
        this.getDriveTractionSlot().apply(this.config, this.visual);
        this.getDifferentialSlot().apply(this.config, this.visual);
        this.getMassBalanceSlot().apply(this.config, this.visual);

        // lossPercent is a percentage of lossBase taken off the mass. For example, lossBase
        // 1200 and lossPercent 5 subtract 60.
        float lossPercent = this.config.lossPercent.getValue() * 0.01F;
        float loss = this.config.lossBase.getValue() * lossPercent;
        this.config.mass.setValue(this.config.mass.getValue() - loss);

        // The grip bonus is a percent; for example a grip bonus of 10 adds 0.1 to both exhaustLoss
        // and hillTorque.
        this.config.exhaustLoss.addBonus(this.bonuses.getGripBonus() * 0.01F);
        this.config.hillTorque.addBonus(this.bonuses.getGripBonus() * 0.01F);
    }

    /**
     * Runs after the slots and engine upgrades. calcBoostLimit and getExhaustBonus are
     * all-or-nothing checks, and getTurboBonus reads torqueShaping, which applyIntakeConfig has
     * already set.
     */
    private void applyExtraBonuses() {
        int boostPower = this.calcBoostLimit();

        if (boostPower != 0) {
            // With the full turbo group installed, 100 is taken off both boost values. Without the
            // group, both keep their value.
            this.config.boostCurveGain.setBase(boostPower);
            this.config.boostEndRpm.setBase(boostPower);
        }

        // getExhaustBonus gives 5 only when the muffler, outlet and exhaust manifold are all
        // installed, and that 5 is added to torqueOffset.
        int power = this.getExhaustBonus();

        if (power != 0) {
            this.config.torqueOffset.addBonus(power);
        }

        // An empty transmission slot turns transmissionEnabled off; an installed one leaves
        // whatever the base config and slots set.
        if (getTransmissionSlot().isEmpty()) {
            this.config.transmissionEnabled = false;
        }

        float boost = this.getTurboBonus();

        // The bonus is a fraction of the current curveTail; for example 0.02 on a curveTail of 500
        // adds 10.
        if (boost != 0) {
            float peakTorque = this.config.curveTail.getValue() * boost;
            this.config.curveTail.addBonus(peakTorque);
        }
    }

    public FrontSpringSlot getFrontSpringSlot() {
        return this.frontSpringSlot;
    }

    public TiresSlot getTiresSlot() {
        return this.tiresSlot;
    }

    public FrontSuspensionSlot getFrontSuspensionSlot() {
        return this.frontSuspensionSlot;
    }

    public TransmissionSlot getTransmissionSlot() {
        return this.transmissionSlot;
    }

    public FrontSuspensionSupportSlot1 getFrontSuspensionSupportSlot1() {
        return this.frontSuspensionSupportSlot1;
    }

    public TrunkSlot getTrunkSlot() {
        return this.trunkSlot;
    }

    public FrontSuspensionSupportSlot2 getFrontSuspensionSupportSlot2() {
        return this.frontSuspensionSupportSlot2;
    }

    public Turbo1Slot getTurbo1Slot() {
        return this.turbo1Slot;
    }

    public FrontTiresSlot getFrontTiresSlot() {
        return this.frontTiresSlot;
    }

    public Turbo2Slot getTurbo2Slot() {
        return this.turbo2Slot;
    }

    public FrontWheelSlot getFrontWheelSlot() {
        return this.frontWheelSlot;
    }

    /**
     * Returns 100 only when all seven of turbo 1, turbo 2, air filter, intercooler, westgate, pipe
     * and intake manifold hold parts; any empty one gives 0.
     */
    public int calcBoostLimit() {
        boolean turboInstalled = !this.getTurbo1Slot().isEmpty() && !this.getTurbo2Slot().isEmpty();
        boolean intakeInstalled = !this.getAirFilterSlot().isEmpty() && !this.getIntercoolerSlot().isEmpty()
                && !this.getWestgateSlot().isEmpty();
        boolean exhaustInstalled = !this.getPipeSlot().isEmpty() && !this.getIntakeMainfoldSlot().isEmpty();

        return turboInstalled && intakeInstalled && exhaustInstalled ? 100 : 0;
    }

    public float getClutch() {
        return this.clutch;
    }

    public VillyBarSlot getVillyBarSlot() {
		return villyBarSlot;
	}

    public float getSteering() {
        return this.steering;
    }

    /**
     * Falls back to the base car's visual when no refresh has run yet; after a refresh it returns
     * the object refreshConfig stored and modified.
     */
    public CarVisual getVisual() {
        if (visual == null) visual = getBaseCar().getVisual();
        return visual;
    }

    public GearsSlot getGearsSlot() {
        return this.gearsSlot;
    }

    public WestgateSlot getWestgateSlot() {
        return this.westgateSlot;
    }

    public HeadlightSlot getHeadlightSlot() {
        return this.headlightSlot;
    }

    public WheelSlot getWheelSlot() {
        return this.wheelSlot;
    }

    public HoodSlot getHoodSlot() {
        return this.hoodSlot;
    }

    public boolean isSafetyCagePresent() {
        return !this.safetyCageSlot.isEmpty();
    }

    /**
     * engineLayout is set from peakPower at the end of refreshConfig, so this reads the last
     * refresh, not the current slots.
     */
    public float getBrakeValue() {
        return this.getConfig().engineLayout;
    }

    /**
     * True only when the pneumo slot holds a part and that installed upgrade is tuned; the other
     * has... checks below follow the same rule for their own slot.
     */
    public boolean hasPneumo() {
        if (this.pneumoSlot.isEmpty()) {
            return false;
        } else {
            return this.pneumoSlot.getInstalled().isTuned();
        }
    }

    /**
     * engineLayout divided by the mass in thousandths. For example, 300 / (1500 × 0.001) =
     * 200. After a refresh the mass is at least 400, so the divisor is at least 0.4.
     */
    public float getPowerToWeight() {
        return this.getBrakeValue() / (this.getTireWidthValue() * 0.001F);
    }

    public boolean hasFrontSpring() {
        if (this.frontSpringSlot.isEmpty()) {
            return false;
        } else {
            return this.frontSpringSlot.getInstalled().isTuned();
        }
    }

    public IntakeMainfoldSlot getIntakeMainfoldSlot() {
        return this.intakeMainfoldSlot;
    }

    public boolean hasFrontSuspension() {
        if (this.frontSuspensionSlot.isEmpty()) {
            return false;
        } else {
            return this.frontSuspensionSlot.getInstalled().isTuned();
        }
    }

    public AirFilterSlot getAirFilterSlot() {
        return this.airFilterSlot;
    }

    public IntercoolerSlot getIntercoolerSlot() {
        return this.intercoolerSlot;
    }

    /**
     * Like the other checks, plus the front tire upgrade's level2 must be at least 3.
     */
    public boolean hasFrontTires() {
        return this.frontTiresSlot.isEmpty()
                ? false
                : this.frontTiresSlot.getInstalled().isTuned()
                && this.frontTiresSlot.getInstalled().getUpgrade().getLevel2() >= 3;
    }

    /**
     * Slots in UpgradeSlotType order; getSlot returns null for NONE, which is left out. A new list
     * is built on every call.
     */
    public List<UpgradeSlot> getUpgradeSlots() {
        UpgradeSlotType[] slots = UpgradeSlotType.values();
        List<UpgradeSlot> list = new ArrayList<>(slots.length);
        for (UpgradeSlotType type : slots) {
            final UpgradeSlot<?> slot = this.getSlot(type);
            if (slot != null) {
                list.add(slot);
            }
        }

        return list;
    }

    /**
     * A new list of the sets found by the last applySetBonuses, so changing it does not change the
     * car.
     */
    public List<ItemSet> getItemSets() {
        return new ArrayList<>(itemSets.values());
    }

    public boolean hasEcu() {
        return !ecuSlot.isEmpty();
    }

    public UserCarBonuses getBonuses() {
        return bonuses;
    }

    public MassBalanceSlot getMassBalanceSlot() {
        return massBalanceSlot;
    }

    public boolean hasRearSpring() {
        if (rearSpringSlot.isEmpty()) {
            return false;
        } else {
            return rearSpringSlot.getInstalled().isTuned();
        }
    }

    public CamshaftSlot getCamshaftSlot() {
        return camshaftSlot;
    }

    public float getNitroValue() {
        return getConfig().nitroValue.getValue();
    }

    public boolean hasRearSuspension() {
        if (rearSuspensionSlot.isEmpty()) {
            return false;
        } else {
            return rearSuspensionSlot.getInstalled().isTuned();
        }
    }

    /**
     * Returns the cage type only for a tuned car whose cage slot holds a part with an installed id
     * other than -1; in every other case it is the base car's name.
     */
    public String getSafetyCageName() {
        if (!isTuned()) {
            return getBaseCar().getName();
        }

        String safetyCageString = "";

        if (getSafetyCageSlot().isEmpty()) {
            safetyCageString = getBaseCar().getName();
        } else {
            if (getSafetyCageSlot().getPart() != null && getSafetyCageSlot().getInstalled().getId() != -1) {
                safetyCageString = getSafetyCageSlot().getPart().getCageType();
            } else {
                safetyCageString = getBaseCar().getName();
            }
        }

        return safetyCageString;
    }

    /**
     * The returned array holds the exhaust muffler's tags, or is empty when no muffler part is
     * installed; refreshConfig stores it as the config's tuningNotes.
     */
    public Array<String> getExhaustSounds() {
        Array<String> array = new Array<String>();

        BaseExhaust main = getExhaustMainfoldSlot().getPart();
        if (main != null) {
            main.getTags();
        }

        Array<String> mufflerTags = new Array<String>();
        BaseExhaust muffler = getExhaustMufflerSlot().getPart();
        if (muffler != null) {
            mufflerTags = muffler.getTags();
        }

        Array<String> sounds = new Array<String>();
        BaseExhaust mainObject = getExhaustMainfoldSlot().getPart();
        if (mainObject != null) {
            mainObject.getTags();
        }

        sounds.addAll(mufflerTags);

        return sounds;
    }

    /**
     * Same rule as hasFrontTires for the rear tire slot: installed, tuned and level2 of at least
     * 3.
     */
    public boolean hasTiresUpgrade() {
        if (tiresSlot.isEmpty()) {
            return false;
        } else {
            return tiresSlot.getInstalled().isTuned()
                    && tiresSlot.getInstalled().getUpgrade().getLevel2() >= 3;
        }
    }

    /**
     * Returns the config mass, which getPowerToWeight uses as its divisor; reading it through
     * getConfig may trigger a reload.
     */
    public float getTireWidthValue() {
        return getConfig().mass.getValue();
    }

    /**
     * Distance between the axles in mm, as Chassis and CarDrawable read it.
     */
    public float getChassisWidth() {
        return getConfig().wheelbase.getValue();
    }

    /**
     * The suspension swap is ready once every hub, shaft and suspension support slot (the
     * twelve the swap menu shows) holds a part.
     */
    public boolean isSwapSuspensionReady() {
        return !getFrontHubSlot1().isEmpty() && !getFrontHubSlot2().isEmpty()
                && !getRearHubSlot1().isEmpty() && !getRearHubSlot2().isEmpty()
                && !getFrontShaftSlot1().isEmpty() && !getFrontShaftSlot2().isEmpty()
                && !getRearShaftSlot1().isEmpty() && !getRearShaftSlot2().isEmpty()
                && !getFrontSuspensionSupportSlot1().isEmpty() && !getFrontSuspensionSupportSlot2().isEmpty()
                && !getRearSuspensionSupportSlot1().isEmpty() && !getRearSuspensionSupportSlot2().isEmpty();
    }

    public NeonDiskSlot getNeonDiskSlot() {
        return this.neonDiskSlot;
    }

    public boolean hasSpoiler() {
        if (spoilerSlot.isEmpty()) {
            return false;
        } else {
            return spoilerSlot.getInstalled().isTuned();
        }
    }

    public CardanShaftSlot getCardanShaftSlot() {
        return this.cardanShaftSlot;
    }

    public NeonSlot getNeonSlot() {
        return this.neonSlot;
    }

    public boolean hasTimingGear() {
        if (timingGearSlot.isEmpty()) {
            return false;
        } else {
            return timingGearSlot.getInstalled().isTuned();
        }
    }

    public CenterBumperSlot getCenterBumperSlot() {
        return this.centerBumperSlot;
    }

    public CarNumber getCarNumber() {
        return this.carNumber;
    }

    public boolean hasTransmission() {
        if (transmissionSlot.isEmpty()) {
            return false;
        } else {
            return transmissionSlot.getInstalled().isTuned();
        }
    }

    /**
     * Returns 0.02 only when rotor, gears, air filter, intercooler, westgate, pipe and intake
     * manifold are all installed and torqueShaping is on; otherwise 0. It reads the config field
     * directly, so it is meant for use inside refreshConfig.
     */
    public float getTurboBonus() {
        boolean hasTurbo = !getRotorSlot().isEmpty() && !getGearsSlot().isEmpty();
        boolean hasIntake = !getAirFilterSlot().isEmpty() && !getIntercoolerSlot().isEmpty()
                && !getWestgateSlot().isEmpty();
        boolean hasOil = !getPipeSlot().isEmpty() && !getIntakeMainfoldSlot().isEmpty();
        boolean hasRemap = this.config.torqueShaping;

        return hasTurbo && hasIntake && hasOil && hasRemap ? 0.02f : 0.0f;
    }

    /**
     * Turbo set bonus shown by the intake menu: 100 with both turbos behind a turbo westgate and
     * the air filter, intercooler, pipe and intake manifold installed, else 0.
     */
    public int getTurboSetBonus() {
        // When the westgate slot holds something, getPart is expected to return a part, as its
        // charger type is read without a null test.
        boolean hasTurbo = !getTurbo1Slot().isEmpty() && !getTurbo2Slot().isEmpty()
                && !getWestgateSlot().isEmpty() && getWestgateSlot().getPart().getChargerType()
                == BaseCarContainer$BaseIntakeProto.WestgateType.WG_TURBO;
        boolean hasIntake = !getAirFilterSlot().isEmpty() && !getIntercoolerSlot().isEmpty();
        boolean hasOil = !getPipeSlot().isEmpty() && !getIntakeMainfoldSlot().isEmpty();

        return hasTurbo && hasIntake && hasOil ? 100 : 0;
    }

    public OilCoolerSlot getOilCoolerSlot() {
        return this.oilCoolerSlot;
    }

    /**
     * True only for a tuned car with an installed cage whose part reports isOpen.
     */
    public boolean hasSafetyCage() {
        return tuned && !getSafetyCageSlot().isEmpty()
                && getSafetyCageSlot().getPart().isOpen();
    }

    public float getBoostValue() {
        return getConfig().boostValue.getValue();
    }

    public OilInjectorsSlot getOilInjectorsSlot() {
        return this.oilInjectorsSlot;
    }

    /**
     * True for a tuned car whose installed cage type differs from the base car's name, ignoring
     * case; an untuned car or an empty slot gives false.
     */
    public boolean isModifiedSafetyCage() {
        if (tuned && !getSafetyCageSlot().isEmpty() && getSafetyCageSlot().getPart() != null) {
            return !getSafetyCageSlot().getPart().getCageType()
                    .equalsIgnoreCase(getBaseCar().getName());
        } else {
            return false;
        }
    }

    public Chip1Slot getChip1Slot() {
        return this.chip1Slot;
    }

    public Paint getPaint() {
        return this.paint;
    }

    /**
     * All six chip slots must hold parts, and the car must be tuned.
     */
    public boolean hasAllChips() {
        return tuned && !chip1Slot.isEmpty() && !chip2Slot.isEmpty() && !chip3Slot.isEmpty()
                && !chip4Slot.isEmpty() && !chip5Slot.isEmpty() && !chip6Slot.isEmpty();
    }

    public Chip2Slot getChip2Slot() {
        return this.chip2Slot;
    }

    public PipeSlot getPipeSlot() {
        return this.pipeSlot;
    }

    /**
     * True only when tires, front tires, disk, front disk, rear spring, front spring and pneumo
     * all hold parts and each installed upgrade is special; it does not look at the tuned flag.
     */
    public boolean hasFullIntake() {
        return !tiresSlot.isEmpty() && tiresSlot.getInstalled().getUpgrade().isSpecial()
                && !frontTiresSlot.isEmpty() && frontTiresSlot.getInstalled().getUpgrade().isSpecial()
                && !diskSlot.isEmpty() && diskSlot.getInstalled().getUpgrade().isSpecial()
                && !frontDiskSlot.isEmpty() && frontDiskSlot.getInstalled().getUpgrade().isSpecial()
                && !rearSpringSlot.isEmpty() && rearSpringSlot.getInstalled().getUpgrade().isSpecial()
                && !frontSpringSlot.isEmpty() && frontSpringSlot.getInstalled().getUpgrade().isSpecial()
                && !pneumoSlot.isEmpty() && pneumoSlot.getInstalled().getUpgrade().isSpecial();
    }

    /**
     * A null paint raises GameException with WRONG_PAINT and leaves the car unchanged. Otherwise
     * the change is marked, the wrapper is released on the argument, and the stored paint is the
     * object returned by Paint.copy, with its own wrapper released too.
     */
    public void setPaint(Paint paint) throws GameException {
        if (paint == null) {
            throw new GameException("WRONG_PAINT");
        } else {
            this.markChanged();
            paint.releaseWrapper();
            this.paint = Paint.copy(paint);
            this.paint.releaseWrapper();
        }
    }

    public Chip3Slot getChip3Slot() {
        return this.chip3Slot;
    }

    public PneumoShifterSlot getPneumoShifterSlot() {
        return this.pneumoShifterSlot;
    }

    /**
     * An untuned car is always allowed. A tuned car is allowed only when a safety cage is present,
     * hasAllWheels holds and hasAllChips holds; for example a tuned car with five chips gives
     * false.
     */
    public boolean isAllowedNoTuning() {
        return !tuned ? true : (!tuned || !isSafetyCagePresent() || !hasAllWheels() || !hasAllChips() ? false : true);
    }

    public Chip4Slot getChip4Slot() {
        return this.chip4Slot;
    }

    public PneumoSlot getPneumoSlot() {
        return this.pneumoSlot;
    }

    public boolean isTuned() {
        return this.tuned;
    }

    public Chip5Slot getChip5Slot() {
        return this.chip5Slot;
    }

    public float getEnginePower() {
        return this.enginePower.getValue();
    }

    /**
     * Reports whether the base car is locked.
     */
    public boolean isRawBonusActive() {
        return getBaseCar().isLocked();
    }

    public Chip6Slot getChip6Slot() {
        return this.chip6Slot;
    }

    public RadiatorSlot getRadiatorSlot() {
        return this.radiatorSlot;
    }

    /**
     * True only for a tuned car whose fifteen listed slots all hold parts: the twelve hub, shaft
     * and suspension support slots plus engine, cardan shaft and drive traction.
     */
    public boolean hasAllWheels() {
        return (tuned && !frontHubSlot1.isEmpty() && !frontHubSlot2.isEmpty() && !rearHubSlot1.isEmpty()
                && !rearHubSlot2.isEmpty() && !frontShaftSlot1.isEmpty() && !frontShaftSlot2.isEmpty()
                && !rearShaftSlot1.isEmpty() && !rearShaftSlot2.isEmpty() && !frontSuspensionSupportSlot1.isEmpty()
                && !frontSuspensionSupportSlot2.isEmpty() && !rearSuspensionSupportSlot1.isEmpty()
                && !rearSuspensionSupportSlot2.isEmpty() && !engineSlot.isEmpty() && !cardanShaftSlot.isEmpty()
                && !driveTractionSlot.isEmpty());
    }

    /**
     * The first call on a car that has never been refreshed runs a full reload, so reading the
     * config can rebuild it.
     */
    public CarConfig getConfig() {
        if (this.config == null) {
            this.reload();
        }
        return this.config;
    }

    public RearBrakePadSlot getRearBrakePadSlot() {
        return this.rearBrakePadSlot;
    }

    /**
     * Goes through toProto, so it also validates slots and syncs paint colours before the copy is
     * built.
     */
    public UserCar$UserCarProto buildProto() {
        UserCar$UserCarProto.Builder b = this.toProto().toBuilder();
        return b.build();
    }

    public DifferentialSlot getDifferentialSlot() {
        return this.differentialSlot;
    }

    public RearBrakeSlot getRearBrakeSlot() {
        return this.rearBrakeSlot;
    }

    /**
     * Rebuilds the config with the active setting applied; getConfigBytes and loadConfig call it
     * first, so both always work on a fresh config.
     */
    public void reload() {
        this.refreshConfig(true);
    }

    /**
     * A stored throttle of 1.3 reads as 1.0 and -0.2 reads as 0; the stored value itself is not
     * changed.
     */
    public float getThrottle() {
        return MathUtils.clamp(throttle, 0.0f, 1.0f);
    }

    public RearBumperSlot getRearBumperSlot() {
        return this.rearBumperSlot;
    }

    /**
     * Sets the tuning to 2.0 on each tire upgrade that is installed and tuned; empty slots and
     * untuned tires are left alone.
     */
    public void syncTires() {
        if (!tiresSlot.isEmpty() && tiresSlot.getInstalled().isTuned()) {
            tiresSlot.getInstalled().setTuning(2.0F);
        }

        if (!frontTiresSlot.isEmpty() && frontTiresSlot.getInstalled().isTuned()) {
            frontTiresSlot.getInstalled().setTuning(2.0F);
        }
    }

    public DiskSlot getDiskSlot() {
        return this.diskSlot;
    }

    public RearHubSlot1 getRearHubSlot1() {
        return this.rearHubSlot1;
    }

    public DriveTractionSlot getDriveTractionSlot() {
        return this.driveTractionSlot;
    }

    public RearHubSlot2 getRearHubSlot2() {
        return this.rearHubSlot2;
    }

    /**
     * Each control setter marks the car changed before storing the value as given; range limits
     * apply only in the clamping getters.
     */
    public void setThrottle(float throttle) {
        this.markChanged();
        this.throttle = throttle;
    }

    public float getBrake() {
        return MathUtils.clamp(brake, 0.0f, 1.0f);
    }

    public RearShaftSlot1 getRearShaftSlot1() {
        return this.rearShaftSlot1;
    }

    public void setBrake(float brake) {
        this.markChanged();
        this.brake = brake;
    }

    public EcuSlot getEcuSlot() {
        return this.ecuSlot;
    }

    public RearShaftSlot2 getRearShaftSlot2() {
        return this.rearShaftSlot2;
    }

    public void setClutch(float clutch) {
        this.markChanged();
        this.clutch = clutch;
    }

    public EngineSlot getEngineSlot() {
        return this.engineSlot;
    }

    /**
     * The car's engine: the installed one, or the base car's stock engine when the slot is empty.
     */
    public BaseEngine getEngine() {
        // An empty engine slot falls back to the base car's stock engine from EngineDatabase.
        if (getEngineSlot().isEmpty()) {
            return EngineDatabase.findEngine(getBaseCar().getEngineId());
        }
        return getEngineSlot().getPart();
    }

    public RearSpringSlot getRearSpringSlot() {
        return this.rearSpringSlot;
    }

    public void setSteering(float steering) {
        this.markChanged();
        this.steering = steering;
    }

    /**
     * Always reads the filters of the base car's stock engine, even when another engine is
     * installed; refreshConfig stores them as tuningTags.
     */
    public Array<String> getEngineNames() {
        return EngineDatabase.findEngine(getBaseCar().getEngineId()).getFilters();
    }

    public RearSuspensionSlot getRearSuspensionSlot() {
        return this.rearSuspensionSlot;
    }

    public void setNitro(float nitro) {
        this.markChanged();
        this.nitro = nitro;
    }

    public ExhaustMainfoldSlot getExhaustMainfoldSlot() {
        return this.exhaustMainfoldSlot;
    }

    public RearSuspensionSupportSlot1 getRearSuspensionSupportSlot1() {
        return this.rearSuspensionSupportSlot1;
    }

    public void setBoost(float boost) {
        this.markChanged();
        this.boost = boost;
    }

    public ExhaustMufflerSlot getExhaustMufflerSlot() {
        return this.exhaustMufflerSlot;
    }

    public RearSuspensionSupportSlot2 getRearSuspensionSupportSlot2() {
        return this.rearSuspensionSupportSlot2;
    }

    /**
     * Goes through EnginePower.setValue, so the stored multiplier may differ from the argument.
     */
    public void setEnginePower(float enginePower) {
        this.markChanged();
        this.enginePower.setValue(enginePower);
    }

    public ExhaustOutletSlot getExhaustOutletSlot() {
        return this.exhaustOutletSlot;
    }

    public float getNitro() {
        return this.nitro;
    }

    public float getBoost() {
        return this.boost;
    }

    /**
     * All three exhaust slots must hold parts to earn the 5; any empty one gives 0.
     */
    public int getExhaustBonus() {
        if (!this.getExhaustMufflerSlot().isEmpty() && !this.getExhaustOutletSlot().isEmpty()
                && !this.getExhaustMainfoldSlot().isEmpty()) {
            return 5;
        } else {
            return 0;
        }
    }

    /**
     * The dirt and the dust that the rules keep as the car's throttle and brake: a race adds its
     * track's bonuses to them, the car wash takes them off.
     */
    public float getDirtiness() {
        // Both values come from the clamped getters, so they lie between 0 and 1.
        return getThrottle();
    }

    public float getDustiness() {
        return getBrake();
    }

    public float getFrontWheelX() {
        return frontWheelX;
    }

    public float getFrontWheelY() {
        return frontWheelY;
    }

    public float getRearWheelX() {
        return rearWheelX;
    }

    public float getRearWheelY() {
        return rearWheelY;
    }

    public int getOdometr() {
        return this.odometr;
    }

    /** Adds a race's distance (the finish params' count) to the odometer. */
    public void addMileage(int distance) {
        // The distance is added as given; a negative count would lower the odometer.
        this.markChanged();
        this.odometr += distance;
    }

    /**
     * Only adds the distance to the odometer.
     */
    public void updateRaceStats(int distance) {
        this.addMileage(distance);
    }

    /**
     * Reloads first so the bytes describe the config as the current slots and settings build it.
     */
    public byte[] getConfigBytes() {
        this.reload();
        return config.serialize();
    }

    public FrameSlot getFrameSlot() {
        return this.frameSlot;
    }

    public RoofSlot getRoofSlot() {
        return this.roofSlot;
    }

    public FrontBrakePadSlot getFrontBrakePadSlot() {
        return this.frontBrakePadSlot;
    }

    public RotorSlot getRotorSlot() {
        return this.rotorSlot;
    }

    public FrontBrakeSlot getFrontBrakeSlot() {
        return this.frontBrakeSlot;
    }

    public SafetyCageSlot getSafetyCageSlot() {
        return this.safetyCageSlot;
    }

    public FrontBumperSlot getFrontBumperSlot() {
        return this.frontBumperSlot;
    }

    /**
     * Starts from the base car's price, adds the price of each slot listed below, then adds a
     * fifth of the total upgrade price of every engine upgrade with a level above 0. For example,
     * engine upgrades priced at 1000 in total add 200.
     */
    public Money getCost() {
        Money cost = getBaseCar().getBasePrice();
         cost.add(getHoodSlot().getPrice());
         cost.add(getTrunkSlot().getPrice());
         cost.add(getRoofSlot().getPrice());
         cost.add(getWheelSlot().getPrice());
         cost.add(getFrontWheelSlot().getPrice());
         cost.add(getFrameSlot().getPrice());
         cost.add(getFrontBumperSlot().getPrice());
         cost.add(getRearBumperSlot().getPrice());
         cost.add(getCenterBumperSlot().getPrice());
         cost.add(getSpoilerSlot().getPrice());
         cost.add(getHeadlightSlot().getPrice());
         cost.add(getNeonSlot().getPrice());
         cost.add(getNeonDiskSlot().getPrice());
         cost.add(getDiskSlot().getPrice());
         cost.add(getTiresSlot().getPrice());
         cost.add(getFrontDiskSlot().getPrice());
         cost.add(getFrontTiresSlot().getPrice());
         cost.add(getFrontSuspensionSlot().getPrice());
         cost.add(getFrontSpringSlot().getPrice());
         cost.add(getFrontBrakeSlot().getPrice());
         cost.add(getFrontBrakePadSlot().getPrice());
         cost.add(getRearSuspensionSlot().getPrice());
         cost.add(getRearSpringSlot().getPrice());
         cost.add(getRearBrakeSlot().getPrice());
         cost.add(getRearBrakePadSlot().getPrice());
         cost.add(getPneumoSlot().getPrice());
         cost.add(getTurbo1Slot().getPrice());
         cost.add(getTurbo2Slot().getPrice());
         cost.add(getTransmissionSlot().getPrice());
         cost.add(getDifferentialSlot().getPrice());
         cost.add(getEngineSlot().getPrice());
         cost.add(getRotorSlot().getPrice());
         cost.add(getGearsSlot().getPrice());
         cost.add(getAirFilterSlot().getPrice());
         cost.add(getIntercoolerSlot().getPrice());
         cost.add(getPipeSlot().getPrice());
         cost.add(getIntakeMainfoldSlot().getPrice());
         cost.add(getExhaustMainfoldSlot().getPrice());
         cost.add(getExhaustOutletSlot().getPrice());
         cost.add(getExhaustMufflerSlot().getPrice());
         cost.add(getWestgateSlot().getPrice());
         cost.add(getTimingGearSlot().getPrice());
         cost.add(getCamshaftSlot().getPrice());
         cost.add(getEcuSlot().getPrice());
         cost.add(getOilCoolerSlot().getPrice());
         cost.add(getOilInjectorsSlot().getPrice());
         cost.add(getRadiatorSlot().getPrice());
         cost.add(getPneumoShifterSlot().getPrice());
         cost.add(getVillyBarSlot().getPrice());

        Money upgrades = Money.create();
        for (EngineUpgrade upgrade : getEngineUpgrades().values()) {
            if (upgrade.getLevel() > 0) {
                upgrades.add(Config.getUpgradeTotalPrice(upgrade.getType(), upgrade.getLevel()));
            }
        }

        // scaleBy(0.2F) takes 20 percent of the summed engine upgrade prices.
        cost.add(upgrades.scaleBy(0.2F));

        return cost;
    }

    public FrontDiskSlot getFrontDiskSlot() {
        return this.frontDiskSlot;
    }

    public CarSettings getSettings() {
        return this.settings;
    }

    public FrontHubSlot1 getFrontHubSlot1() {
        return this.frontHubSlot1;
    }

    /**
     * Built once in UpgradeSlotType order without NONE, then the same Array is returned every
     * time, so a caller that changes it changes the cache for every later caller.
     */
    public Array<UpgradeSlot<?>> getSlotList() {
        if (this.slotCache == null) {
            this.slotCache = new Array<UpgradeSlot<?>>();
            for (UpgradeSlotType type : UpgradeSlotType.values()) {
                if (type == UpgradeSlotType.NONE) {
                    continue;
                }

                this.slotCache.add(this.getSlot(type));
            }
        }

        return this.slotCache;
    }

    public FrontHubSlot2 getFrontHubSlot2() {
        return this.frontHubSlot2;
    }

    public SpoilerSlot getSpoilerSlot() {
        return this.spoilerSlot;
    }

    public FrontShaftSlot1 getFrontShaftSlot1() {
        return this.frontShaftSlot1;
    }

    /**
     * The tests run in a fixed order and the first match wins: plain gives STOCK, modified STREET,
     * flagged SEMIPRO, legacy PRO, special custom MODIFY, and anything else CUSTOM. Reordering
     * them changes the class of cars that match more than one test.
     */
    public SubClass getSubClass() {
        if (SubClass.isPlain(this)) {
            return SubClass.STOCK;
        }

        if (SubClass.isModified(this)) {
            return SubClass.STREET;
        }

        if (SubClass.isFlagged(this)) {
            return SubClass.SEMIPRO;
        }

        if (SubClass.isLegacy(this)) {
            return SubClass.PRO;
        }

        if (SubClass.isSpecialCustom(this)) {
            return SubClass.MODIFY;
        }

        return SubClass.CUSTOM;
    }

    public FrontShaftSlot2 getFrontShaftSlot2() {
        return this.frontShaftSlot2;
    }

    public TimingGearSlot getTimingGearSlot() {
        return this.timingGearSlot;
    }

    /**
     * Returns the first non-empty slot, in UpgradeSlotType order, whose installed upgrade has this
     * id, or null when none does.
     */
    public UpgradeSlot<?> findSlot(long upgradeId) {
        for (UpgradeSlotType type : UpgradeSlotType.values()) {
            if (type == UpgradeSlotType.NONE) {
                continue;
            }

            UpgradeSlot<?> slot = this.getSlot(type);
            if (!slot.isEmpty() && slot.getInstalled().getId() == upgradeId) {
                return slot;
            }
        }

        return null;
    }

    /**
     * Only stores the flag; config and visual flags derived from it change at the next refresh.
     */
    public void setTuned(boolean tuned) {
        this.markChanged();
        this.tuned = tuned;
    }

    /**
     * Rebuilds the whole config from the base car on each call, so nothing added by an earlier
     * refresh carries over. The order matters: intake flags before slots, slots before the tire
     * checks, tire checks before applyTireLimits, and set bonuses and mass last, with engineLayout
     * recomputed at the very end. It is synchronized so two refreshes of one car cannot
     * interleave.
     */
    public synchronized void refreshConfig(boolean applySettings) {
        getBaseCar().rebuildConfig();
        config = getBaseCar().getConfig();
        visual = getBaseCar().getVisual();

        // The car id is cast to int and stored as the config's cylinderCount.
        config.cylinderCount = (int) this.getId();
        config.tuningTags = this.getEngineNames();
        config.tuningNotes = this.getExhaustSounds();

        // Boost and nitrous are switched off and boostMax zeroed on every refresh, before the
        // settings run.
        config.boostEnabled = false;
        config.nitrousEnabled = false;
        config.boostMax.setValue(0F);

        // True for an untuned car, or for a tuned car with an engine installed.
        config.simulationEnabled = !tuned || !engineSlot.isEmpty();
        config.dualClutch = tuned;
        config.cvt = isSafetyCagePresent();
        config.turboCharged = hasAllWheels();
        config.intercooled = isAllowedNoTuning();
        // These three defaults are overwritten by applyIntakeConfig from the westgate part a few
        // lines below.
        config.torqueShaping = false;
        config.ecuRemap = false;
        config.hybrid = true;

        // rampShape takes the engine power multiplier now and scales each dyno point after the
        // slots have run.
        config.rampShape.setValue(getEnginePower());

        // reload always passes true, so the active setting is applied on every reload.
        if (applySettings) {
            this.settings.applyActiveSetting(this);
        }

        this.settings.applyBoosts(this);
        this.settings.applyGearSets(this);
        this.settings.applyRatios(this);
        this.settings.applyRpmLimits(this);
        this.settings.applyNitro(this);

        // applyIntakeConfig sets the intake flags; applyIntake then sets ecuRemap again and clears
        // hybrid for a charger westgate, which matches what applyIntakeConfig already wrote.
        this.applyIntakeConfig(this.config);
        this.applyIntake(this.config);
        this.applyAllSlots();
        this.applyEngineUpgrades();
        this.applyNothing();
        this.applyExtraBonuses();

        for (int i = 0; i < config.dynoPoints.size; i++) {
            config.dynoPoints.get(i).setScale(this.config.rampShape.getValue());
        }

        // A negative rampStart is raised to 0; for example -12 becomes 0, while 15 stays 15.
        float rampStart = this.config.rampStart.getValue();
        if (rampStart < 0) {
            rampStart = 0;
        }
        this.config.rampStart.setValue(rampStart);

        // Computed after all slots so they see the final config values, and before
        // applyTireLimits, which reads them.
        this.config.autoShift = this.isTiresMatch();
        this.config.rearDriveEnabled = this.isFrontTiresMatch();

        this.applyTireLimits();

        // Settings bonuses are written as plain values here, overwriting whatever the slots left
        // in these two fields.
        this.config.gearRatioSpread.setValue(settings.getNitroBonus());
        this.config.spinLoss.setValue(this.settings.getDragBonus());

        this.visual.tuned = tuned;
        this.visual.allowedNoTuning = isAllowedNoTuning();

        this.visual.frontStock = isFrontStock();
        this.visual.rearStock = isRearStock();

        // Set bonuses run after the intake flags are known and before the mass bonus, which uses
        // rollingResistance that a set bonus may have raised.
        this.applySetBonuses();
        this.applyBonusPower();

        this.config.engineLayout = this.config.peakPower();
    }

    /**
     * The new values reach the config only at the next refresh.
     */
    public void setBonusValues(float power, float grip, float brake) {
        this.bonuses.setBonuses(power, grip, brake);
    }

    /**
     * Each slot type maps to exactly one field; NONE gives null, and any value without a case
     * raises IllegalStateException.
     */
    public UpgradeSlot<?> getSlot(UpgradeSlotType slotType) {
        switch (slotType) {
            case HOOD_SLOT:
                return this.getHoodSlot();
            case TRUNK_SLOT:
                return this.getTrunkSlot();
            case ROOF_SLOT:
                return this.getRoofSlot();
            case WHEEL_SLOT:
                return this.getWheelSlot();
            case FRONT_WHEEL_SLOT:
                return this.getFrontWheelSlot();
            case FRAME_SLOT:
                return this.getFrameSlot();
            case FRONT_BUMPER_SLOT:
                return this.getFrontBumperSlot();
            case REAR_BUMPER_SLOT:
                return this.getRearBumperSlot();
            case CENTER_BUMPER_SLOT:
                return this.getCenterBumperSlot();
            case SPOILER_SLOT:
                return this.getSpoilerSlot();
            case HEADLIGHT_SLOT:
                return this.getHeadlightSlot();
            case NEON_SLOT:
                return this.getNeonSlot();
            case NEON_DISK_SLOT:
                return this.getNeonDiskSlot();
            case PNEUMO_SLOT:
                return this.getPneumoSlot();
            case DISK_SLOT:
                return this.getDiskSlot();
            case TIRES_SLOT:
                return this.getTiresSlot();
            case FRONT_DISK_SLOT:
                return this.getFrontDiskSlot();
            case FRONT_TIRES_SLOT:
                return this.getFrontTiresSlot();
            case FRONT_SUSPENSION_SLOT:
                return this.getFrontSuspensionSlot();
            case FRONT_SPRING_SLOT:
                return this.getFrontSpringSlot();
            case FRONT_BRAKE_SLOT:
                return this.getFrontBrakeSlot();
            case FRONT_BRAKE_PAD_SLOT:
                return this.getFrontBrakePadSlot();
            case REAR_SUSPENSION_SLOT:
                return this.getRearSuspensionSlot();
            case REAR_SPRING_SLOT:
                return this.getRearSpringSlot();
            case REAR_BRAKE_SLOT:
                return this.getRearBrakeSlot();
            case REAR_BRAKE_PAD_SLOT:
                return this.getRearBrakePadSlot();
            case TURBO_1_SLOT:
                return this.getTurbo1Slot();
            case TURBO_2_SLOT:
                return this.getTurbo2Slot();
            case TRANSMISSION_SLOT:
                return this.getTransmissionSlot();
            case DIFFERENTIAL_SLOT:
                return this.getDifferentialSlot();
            case ENGINE_SLOT:
                return this.getEngineSlot();
            case AIR_FILTER_SLOT:
                return this.getAirFilterSlot();
            case INTERCOOLER_SLOT:
                return this.getIntercoolerSlot();
            case PIPE_SLOT:
                return this.getPipeSlot();
            case INTAKE_MAINFOLD_SLOT:
                return this.getIntakeMainfoldSlot();
            case EXHAUST_MAINFOLD_SLOT:
                return this.getExhaustMainfoldSlot();
            case EXHAUST_OUTLET_SLOT:
                return this.getExhaustOutletSlot();
            case EXHAUST_MUFFLER_SLOT:
                return this.getExhaustMufflerSlot();
            case WESTGATE_SLOT:
                return this.getWestgateSlot();
            case TIMING_GEAR_SLOT:
                return this.getTimingGearSlot();
            case CAMSHAFT_SLOT:
                return this.getCamshaftSlot();
            case ECU_SLOT:
                return this.getEcuSlot();
            case OIL_COOLER_SLOT:
                return this.getOilCoolerSlot();
            case OIL_INJECTORS_SLOT:
                return this.getOilInjectorsSlot();
            case RADIATOR_SLOT:
                return this.getRadiatorSlot();
            case PNEUMO_SHIFTER_SLOT:
                return this.getPneumoShifterSlot();
            case VILLY_BAR_SLOT:
                return this.getVillyBarSlot();
            case SAFETY_CAGE_SLOT:
                return this.getSafetyCageSlot();
            case FRONT_HUB_SLOT_1:
                return this.getFrontHubSlot1();
            case FRONT_HUB_SLOT_2:
                return this.getFrontHubSlot2();
            case REAR_HUB_SLOT_1:
                return this.getRearHubSlot1();
            case REAR_HUB_SLOT_2:
                return this.getRearHubSlot2();
            case FRONT_SHAFT_SLOT_1:
                return this.getFrontShaftSlot1();
            case FRONT_SHAFT_SLOT_2:
                return this.getFrontShaftSlot2();
            case REAR_SHAFT_SLOT_1:
                return this.getRearShaftSlot1();
            case REAR_SHAFT_SLOT_2:
                return this.getRearShaftSlot2();
            case FRONT_SUSPENSION_SUPPORT_SLOT_1:
                return this.getFrontSuspensionSupportSlot1();
            case FRONT_SUSPENSION_SUPPORT_SLOT_2:
                return this.getFrontSuspensionSupportSlot2();
            case REAR_SUSPENSION_SUPPORT_SLOT_1:
                return this.getRearSuspensionSupportSlot1();
            case REAR_SUSPENSION_SUPPORT_SLOT_2:
                return this.getRearSuspensionSupportSlot2();
            case CHIP_1_SLOT:
                return this.getChip1Slot();
            case CHIP_2_SLOT:
                return this.getChip2Slot();
            case CHIP_3_SLOT:
                return this.getChip3Slot();
            case CHIP_4_SLOT:
                return this.getChip4Slot();
            case CHIP_5_SLOT:
                return this.getChip5Slot();
            case CHIP_6_SLOT:
                return this.getChip6Slot();
            case CARDAN_SHAFT_SLOT:
                return this.getCardanShaftSlot();
            case DRIVE_TRACTION_SLOT:
                return this.getDriveTractionSlot();
            case MASS_BALANCE_SLOT:
                return this.getMassBalanceSlot();
            case GEARS_SLOT:
                return this.getGearsSlot();
            case ROTOR_SLOT:
                return this.getRotorSlot();
            case NONE:
                return null;
        }
        throw new IllegalStateException("Default upgrade slot case exception! Upgrade type - " + slotType);
    }

    /**
     * Loads with syncObject true, so paint colours are kept exactly as in the proto.
     */
    public void loadProto(UserCar$UserCarProto proto) {
        this.loadFrom(proto, true);
    }

    /**
     * Does nothing without a westgate part. With one, ecuRemap is turned on and a charger westgate
     * clears hybrid.
     */
    private void applyIntake(CarConfig config) {
        if (this.westgateSlot.isEmpty()) {
            return;
        }

        BaseIntake intake = this.westgateSlot.getPart();
        if (intake == null) {
            return;
        }

        config.ecuRemap = true;

        if (intake.getChargerType() == BaseCarContainer$BaseIntakeProto.WestgateType.WG_CHARGER) {
            config.hybrid = false;
        }
    }

    /**
     * Reloads and then compares the given bytes with the freshly built config.
     */
    public boolean loadConfig(byte[] data) {
        reload();
        return config.matchesSerialized(data);
    }

    /**
     * Same search as findSlot, returning the installed upgrade itself instead of its slot.
     */
    public CarUpgrade findUpgrade(long id) {
        for (UpgradeSlotType type : UpgradeSlotType.values()) {
            if (type == UpgradeSlotType.NONE) {
                continue;
            }

            UpgradeSlot<?> slot = this.getSlot(type);
            if (!slot.isEmpty() && slot.getInstalled().getId() == id) {
                return slot.getInstalled();
            }
        }

        return null;
    }

    /**
     * Copies the given number into the existing plate object.
     */
    public void setCarNumber(CarNumber number) {
        this.markChanged();
        carNumber.copyFrom(number);
    }

    /**
     * Loads with syncObject false, so paint colours are checked against their tint levels
     * afterwards.
     */
    @Override
    public void fromProto(UserCar$UserCarProto proto) {
        this.loadFrom(proto, false);
    }

    @Override
    public UserCar$UserCarProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UserCarProto.parseFrom(data);
    }

    /**
     * Copies the proto into this car: base fields, paint, number, settings, the scalar fields, a
     * new bonuses object, each slot and the engine power. It does not rebuild the config; callers
     * reload when they need it.
     */
    public void loadFrom(UserCar$UserCarProto proto, boolean syncObject) {
        super.loadFromProto(proto);

        this.paint.applyProto(proto.getPaint());
        this.carNumber.readProto(proto.getNumber());
        this.settings.loadFromProto(proto.getSettings());

        this.throttle = proto.getThrottle();
        this.brake = proto.getBrake();
        this.clutch = proto.getClutch();
        this.steering = proto.getSteering();
        this.nitro = proto.getNitro();
        this.boost = proto.getBoost();
        this.damage = proto.getDamage();
        this.tuned = proto.getTuned();
        this.dirtiness = proto.getDirtiness();
        this.dustiness = proto.getDustiness();
        this.frontWheelX = proto.getFrontWheelX();
        this.frontWheelY = proto.getFrontWheelY();
        this.rearWheelX = proto.getRearWheelX();
        this.rearWheelY = proto.getRearWheelY();
        this.odometr = proto.getOdometr();
        // The bonuses object is replaced, not updated, so earlier references to it no longer
        // belong to this car.
        this.bonuses = UserCarBonuses.fromProto(proto.getCarBonuses());

        this.hoodSlot.loadProto(proto.getHoodSlot());
        this.trunkSlot.loadProto(proto.getTrunkSlot());
        this.roofSlot.loadProto(proto.getRoofSlot());
        this.wheelSlot.loadProto(proto.getWheelSlot());
        this.frontWheelSlot.loadProto(proto.getFrontWheelSlot());
        this.frameSlot.loadProto(proto.getFrameSlot());
        this.frontBumperSlot.loadProto(proto.getFrontBumperSlot());
        this.rearBumperSlot.loadProto(proto.getRearBumperSlot());
        this.centerBumperSlot.loadProto(proto.getCenterBumperSlot());
        this.spoilerSlot.loadProto(proto.getSpoilerSlot());
        this.headlightSlot.loadProto(proto.getHeadlightSlot());
        this.neonSlot.loadProto(proto.getNeonSlot());
        this.neonDiskSlot.loadProto(proto.getNeonDiskSlot());
        this.pneumoSlot.loadProto(proto.getPneumoSlot());
        this.diskSlot.loadProto(proto.getDiskSlot());
        this.tiresSlot.loadProto(proto.getTiresSlot());
        this.frontDiskSlot.loadProto(proto.getFrontDiskSlot());
        this.frontTiresSlot.loadProto(proto.getFrontTiresSlot());
        this.frontSuspensionSlot.loadProto(proto.getFrontSuspensionSlot());
        this.frontSpringSlot.loadProto(proto.getFrontSpringSlot());
        this.frontBrakeSlot.loadProto(proto.getFrontBrakeSlot());
        this.frontBrakePadSlot.loadProto(proto.getFrontBrakePadSlot());
        this.rearSuspensionSlot.loadProto(proto.getRearSuspensionSlot());
        this.rearSpringSlot.loadProto(proto.getRearSpringSlot());
        this.rearBrakeSlot.loadProto(proto.getRearBrakeSlot());
        this.rearBrakePadSlot.loadProto(proto.getRearBrakePadSlot());
        this.turbo1Slot.loadProto(proto.getTurbo1Slot());
        this.turbo2Slot.loadProto(proto.getTurbo2Slot());
        this.transmissionSlot.loadProto(proto.getTransmissionSlot());
        this.differentialSlot.loadProto(proto.getDifferentialSlot());
        this.engineSlot.loadProto(proto.getEngineSlot());
        this.airFilterSlot.loadProto(proto.getAirFilterSlot());
        this.intercoolerSlot.loadProto(proto.getIntercoolerSlot());
        this.pipeSlot.loadProto(proto.getPipeSlot());
        this.intakeMainfoldSlot.loadProto(proto.getIntakeMainfoldSlot());
        this.exhaustMainfoldSlot.loadProto(proto.getExhaustMainfoldSlot());
        this.exhaustOutletSlot.loadProto(proto.getExhaustOutletSlot());
        this.exhaustMufflerSlot.loadProto(proto.getExhaustMufflerSlot());
        this.westgateSlot.loadProto(proto.getWestgateSlot());
        this.timingGearSlot.loadProto(proto.getTimingGearSlot());
        this.camshaftSlot.loadProto(proto.getCamshaftSlot());
        this.ecuSlot.loadProto(proto.getEcuSlot());
        this.oilCoolerSlot.loadProto(proto.getOilCoolerSlot());
        this.oilInjectorsSlot.loadProto(proto.getOilInjectorsSlot());
        this.radiatorSlot.loadProto(proto.getRadiatorSlot());
        this.pneumoShifterSlot.loadProto(proto.getPneumoShifterSlot());
        this.villyBarSlot.loadProto(proto.getVallyBarSlot());

        this.safetyCageSlot.loadProto(proto.getSafetyCageSlot());

        this.frontHubSlot1.loadProto(proto.getFrontHubSlot1());
        this.frontHubSlot2.loadProto(proto.getFrontHubSlot2());

        this.rearHubSlot1.loadProto(proto.getRearHubSlot1());
        this.rearHubSlot2.loadProto(proto.getRearHubSlot2());

        this.frontShaftSlot1.loadProto(proto.getFrontShaftSlot1());
        this.frontShaftSlot2.loadProto(proto.getFrontShaftSlot2());

        this.rearShaftSlot1.loadProto(proto.getRearShaftSlot1());
        this.rearShaftSlot2.loadProto(proto.getRearShaftSlot2());

        this.frontSuspensionSupportSlot1.loadProto(proto.getFrontSuspensionSupportSlot1());
        this.frontSuspensionSupportSlot2.loadProto(proto.getFrontSuspensionSupportSlot2());

        this.rearSuspensionSupportSlot1.loadProto(proto.getRearSuspensionSupportSlot1());
        this.rearSuspensionSupportSlot2.loadProto(proto.getRearSuspensionSupportSlot2());

        this.chip1Slot.loadProto(proto.getChipSlot1());
        this.chip2Slot.loadProto(proto.getChipSlot2());
        this.chip3Slot.loadProto(proto.getChipSlot3());
        this.chip4Slot.loadProto(proto.getChipSlot4());
        this.chip5Slot.loadProto(proto.getChipSlot5());
        this.chip6Slot.loadProto(proto.getChipSlot6());
        
        this.cardanShaftSlot.loadProto(proto.getCardanShaftSlot());
        this.driveTractionSlot.loadProto(proto.getDriveTractionSlot());
        this.massBalanceSlot.loadProto(proto.getMassBalanceSlot());
        this.gearsSlot.loadProto(proto.getGearsSlot());
        this.rotorSlot.loadProto(proto.getRotorSlot());
        
        // Goes through the setter, so the loaded value is clamped and the car is marked changed.
        this.setEnginePower(proto.getEnginePower());

        // Validation runs only after every slot is loaded, since a slot may check parts in other
        // slots.
        this.linkSlots();

        // Paint sync is skipped when the proto's paint must be kept as stored, as with loadProto.
        if (!syncObject) {
            syncPaintColors();
        }
    }

    @Override
	public UserCar$UserCarProto toProto()
    {
    	// Validation and paint sync run before writing, so serializing can change the car's paint
    	// and slot state.
    	this.linkSlots();
    	this.syncPaintColors();
        // Starts from the base class proto and adds this class's fields, in the same groups
        // loadFrom reads.
        UserCar$UserCarProto.Builder b = UserCar$UserCarProto.newBuilder(super.toProto());

        b.setPaint(this.paint.toProto());
        b.setNumber(this.carNumber.toProto());
        b.setSettings(this.settings.toProto());

        b.setThrottle(this.throttle);
        b.setBrake(this.brake);
        b.setClutch(this.clutch);
        b.setSteering(this.steering);
        b.setNitro(this.nitro);
        b.setBoost(this.boost);
        b.setDamage(this.damage);
        b.setTuned(this.tuned);
        b.setDirtiness(this.dirtiness);
        b.setDustiness(this.dustiness);
        b.setFrontWheelX(this.frontWheelX);
        b.setFrontWheelY(this.frontWheelY);
        b.setRearWheelX(this.rearWheelX);
        b.setRearWheelY(this.rearWheelY);
        b.setOdometr(this.odometr);
        b.setCarBonuses(this.bonuses.toProto());

        b.setHoodSlot(this.hoodSlot.toProto());
        b.setTrunkSlot(this.trunkSlot.toProto());
        b.setRoofSlot(this.roofSlot.toProto());
        b.setWheelSlot(this.wheelSlot.toProto());
        b.setFrontWheelSlot(this.frontWheelSlot.toProto());
        b.setFrameSlot(this.frameSlot.toProto());
        b.setFrontBumperSlot(this.frontBumperSlot.toProto());
        b.setRearBumperSlot(this.rearBumperSlot.toProto());
        b.setCenterBumperSlot(this.centerBumperSlot.toProto());
        b.setSpoilerSlot(this.spoilerSlot.toProto());
        b.setHeadlightSlot(this.headlightSlot.toProto());
        b.setNeonSlot(this.neonSlot.toProto());
        b.setNeonDiskSlot(this.neonDiskSlot.toProto());
        b.setPneumoSlot(this.pneumoSlot.toProto());
        b.setDiskSlot(this.diskSlot.toProto());
        b.setTiresSlot(this.tiresSlot.toProto());
        b.setFrontDiskSlot(this.frontDiskSlot.toProto());
        b.setFrontTiresSlot(this.frontTiresSlot.toProto());
        b.setFrontSuspensionSlot(this.frontSuspensionSlot.toProto());
        b.setFrontSpringSlot(this.frontSpringSlot.toProto());
        b.setFrontBrakeSlot(this.frontBrakeSlot.toProto());
        b.setFrontBrakePadSlot(this.frontBrakePadSlot.toProto());
        b.setRearSuspensionSlot(this.rearSuspensionSlot.toProto());
        b.setRearSpringSlot(this.rearSpringSlot.toProto());
        b.setRearBrakeSlot(this.rearBrakeSlot.toProto());
        b.setRearBrakePadSlot(this.rearBrakePadSlot.toProto());
        b.setTurbo1Slot(this.turbo1Slot.toProto());
        b.setTurbo2Slot(this.turbo2Slot.toProto());
        b.setTransmissionSlot(this.transmissionSlot.toProto());
        b.setDifferentialSlot(this.differentialSlot.toProto());
        b.setEngineSlot(this.engineSlot.toProto());
        b.setAirFilterSlot(this.airFilterSlot.toProto());
        b.setIntercoolerSlot(this.intercoolerSlot.toProto());
        b.setPipeSlot(this.pipeSlot.toProto());
        b.setIntakeMainfoldSlot(this.intakeMainfoldSlot.toProto());
        b.setExhaustMainfoldSlot(this.exhaustMainfoldSlot.toProto());
        b.setExhaustOutletSlot(this.exhaustOutletSlot.toProto());
        b.setExhaustMufflerSlot(this.exhaustMufflerSlot.toProto());
        b.setWestgateSlot(this.westgateSlot.toProto());
        b.setTimingGearSlot(this.timingGearSlot.toProto());
        b.setCamshaftSlot(this.camshaftSlot.toProto());
        b.setEcuSlot(this.ecuSlot.toProto());
        b.setOilCoolerSlot(this.oilCoolerSlot.toProto());
        b.setOilInjectorsSlot(this.oilInjectorsSlot.toProto());
        b.setRadiatorSlot(this.radiatorSlot.toProto());
        b.setPneumoShifterSlot(this.pneumoShifterSlot.toProto());
        b.setVallyBarSlot(this.villyBarSlot.toProto());

        b.setSafetyCageSlot(this.safetyCageSlot.toProto());

        b.setFrontHubSlot1(this.frontHubSlot1.toProto());
        b.setFrontHubSlot2(this.frontHubSlot2.toProto());

        b.setRearHubSlot1(this.rearHubSlot1.toProto());
        b.setRearHubSlot2(this.rearHubSlot2.toProto());

        b.setFrontShaftSlot1(this.frontShaftSlot1.toProto());
        b.setFrontShaftSlot2(this.frontShaftSlot2.toProto());

        b.setRearShaftSlot1(this.rearShaftSlot1.toProto());
        b.setRearShaftSlot2(this.rearShaftSlot2.toProto());

        b.setFrontSuspensionSupportSlot1(this.frontSuspensionSupportSlot1.toProto());
        b.setFrontSuspensionSupportSlot2(this.frontSuspensionSupportSlot2.toProto());

        b.setRearSuspensionSupportSlot1(this.rearSuspensionSupportSlot1.toProto());
        b.setRearSuspensionSupportSlot2(this.rearSuspensionSupportSlot2.toProto());

        b.setChipSlot1(this.chip1Slot.toProto());
        b.setChipSlot2(this.chip2Slot.toProto());
        b.setChipSlot3(this.chip3Slot.toProto());
        b.setChipSlot4(this.chip4Slot.toProto());
        b.setChipSlot5(this.chip5Slot.toProto());
        b.setChipSlot6(this.chip6Slot.toProto());
        
        b.setCardanShaftSlot(this.cardanShaftSlot.toProto());
        b.setDriveTractionSlot(this.driveTractionSlot.toProto());
        b.setMassBalanceSlot(this.massBalanceSlot.toProto());
        b.setGearsSlot(this.gearsSlot.toProto());
        b.setRotorSlot(this.rotorSlot.toProto());
        b.setEnginePower(this.getEnginePower());

        return b.build();
    }
    
    /**
     * Derives the intake flags from the westgate part: a charger turns on torqueShaping, a turbo
     * turns on hybrid, and any installed westgate turns on ecuRemap. With no part all three are
     * off. The rotor and gears slots set watercooled and electricAssist whatever the westgate.
     */
    private void applyIntakeConfig(final CarConfig config) {
        BaseIntake intake = this.westgateSlot.getPart();

        if (intake != null) {
            config.ecuRemap = true;

            boolean wgC = intake.getChargerType().equals(BaseCarContainer$BaseIntakeProto.WestgateType.WG_CHARGER);
            boolean wgT = intake.getChargerType().equals(BaseCarContainer$BaseIntakeProto.WestgateType.WG_TURBO);

            config.torqueShaping = wgC;
            config.hybrid = wgT;
        } else {
            config.ecuRemap = false;
            config.torqueShaping = false;
            config.hybrid = false;
        }

        config.watercooled = !rotorSlot.isEmpty();
        config.electricAssist = !gearsSlot.isEmpty();
    }

    private void applyNothing() {

    }

    /**
     * Keeps the engine power multiplier inside the limits from Config and marks the owning car
     * changed on each write.
     */
    private class EnginePower {

        private MutableFloat value;

        EnginePower() {
            value = new MutableFloat(Config.fullMultiplier.getValue());
        }

        public float getValue() {
            return value.getValue();
        }

        // Values above the full multiplier are capped; values below the low bound reset to full.
        public void setValue(final float enginePower) {
            // Each set marks the car changed, including the one made during loadFrom.
            UserCar.this.markChanged();

            float value = enginePower;
            // With a full multiplier of 1.0 and a low one of 0.5, 1.4 is stored as 1.0, 0.3 is
            // also stored as 1.0, and 0.7 is stored unchanged.
            if (value > Config.fullMultiplier.getValue()) {
                value = Config.fullMultiplier.getValue();
            }

            if (value < Config.lowMultiplier.getValue()) {
                value = Config.fullMultiplier.getValue();
            }

            this.value.setValue(value);
        }
    }
}
