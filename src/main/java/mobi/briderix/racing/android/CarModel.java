package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseCarProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseIntakeProto;

/**
 * <p>
 * Model for car. Store all car parts.
 * </p>
 *
 */
public class CarModel implements ProtoParam, TypedIdentifiable, SlotHolder3
{
    /** The level. */
    public int          level                      = 0;
    /** The car class. */
    public String carClass            = null;
    /** The shop index. */
    public int shopIndex;

    /** regular prices*/
    public Money price = null;
    /** The alt price. */
    public final Money altPrice;

    /** The base id. */
    public int baseId = 0;
    
    /** The cx. */
    public float cx = 0.0f;
    /** The base cx. */
    public float baseCx = 0.0f;

    /** Square. */
    public float square = 0.0f;

    /** The special places for found. */
    public byte[] specialPlaces;

    /** The effect name, falls back to the nitro blow effect when empty. */
    public String effectName;

    /** The chassis width. */
    public float chassisWidth = 0.0f;
    /** The arc radius. */
    public float arcRadius = 0.0f;
    /** The car mass. */
    public float carMass = 0.0f;
    /** The base car mass */
    public float baseCarMass = 0.0f; 
    /** The car mass delta. */
    public float carMassDelta = 0.0f;
    /** The mass clearance. */
    public float massClearance = 0.0f;
    /** The mass balance. */
    public float massBalance = 0.0f;
    /** The clearance. */
    public float clearance = 0.0f;
    /** The brake traction. */
    public float brakeTraction = 0.0f;

    /** The grip bonus. */
    public float gripBonus = 0.0f;

    /** The car physics points. */
    public PhysicsPointsState physicsPoints = PhysicsPointsState.create();

    /** The engine base id. */
    public int engineBaseId = 0;
    /** The drive traction. */
    public float driveTraction = 0.0f;
    /** The transmission base id. */
    public int transmissionBaseId = 0;
    /** The rear disk skin base id. */
    public int rearDiskSkinBaseId = 0;
    /** The front disk skin base id. */
    public int frontDiskSkinBaseId = 0;
    /** MAX DISK SIZE. */
    public int maxDiskSize = 0;
    /** The disk base id. */
    public int diskBaseId = 0;
    /** The front disk base id. */
    public int frontDiskBaseId = 0;
    /** FRONT DISK COLOR */
    public int frontDiskBaseColorId = 0;
    /** DISK BASE COLOR. */
    public int diskBaseColorId = 0;
    
    /** The tires base id. */
    public int tiresBaseId = 0;        
    
    /** FRONT TIRES MODEL */
    public int frontTiresBaseId = 0;

    /** The front disk part base id. */
    public int frontDiskPartBaseId = 0;
    /** The back disk part base id. */
    public int backDiskPartBaseId = 0;
     
    /** The front suspension base id. */
    public int frontSuspensionBaseId = 0;
    /** The front spring base id. */
    public int frontSpringBaseId = 0;
    /** The front brake base id. */
    public int frontBrakeBaseId = 0;
    /** The front support align. */
    public Side frontSupportAlign = Side.LEFT;
    /** The rear suspension base id. */
    public int rearSuspensionBaseId = 0;
    /** The rear spring base id. */
    public int rearSpringBaseId = 0;
    /** The rear brake base id. */
    public int rearBrakeBaseId = 0;
    /** The rear support align. */
    public Side rearSupportAlign = Side.LEFT;

    /** The rear bumper base id. */
    public int rearBumperBaseId = 0;

    /** The center bumper base id. */
    public int centerBumperBaseId = 0;

    /** The front bumper base id. */
    public int frontBumperBaseId = 0;

    /** The base hp. */
    public float     baseHp;

    /** The image. */
    public String    image                = null;

    /** The appearance time. */
    public long appearanceTime = -1;    
    
    /** The base color. */
    public int baseColor = 0xffffffff;

    /** The is front engine. */
    public boolean isFrontEngine = true;

    /** The is forbidden to swap. */
    public boolean isForbiddenToSwap = true;

    /** The is roll. */
    public boolean isRoll = false;

    /** The cant install spoiler. */
    public boolean cantInstallSpoiler = false;
    /** The cant install flasher. */
    public boolean cantInstallFlasher = false;

    /** The diskParts model */
    public PaintConfig diskParts = null;

    /** The flashId */
    public int flashId;

    /** The spoilerId */
    public int spoilerId;

    /** The stroboscopeId */
    public int stroboscopeId;

    /** CarModel config */
    public BlastModel config = null;

    /** CarModel soundConfig */
    public CarConfig soundConfig = null;

    /**
     * Instantiates a new car model.
     *
     * @param baseId the base id
     */
    public CarModel(int baseId) {
        this.baseId = baseId;
        // diskParts stays null here. Only reset() sets it, and fromProto calls reset(), so toProto
        // and copy need fromProto to have run first.
        this.price = Money.builder().build();
        this.altPrice = Money.builder().build();
    }

    /**
     * Gets the physics points.
     *
     * @return the physics points
     */
    public PhysicsPointsState getPhysicsPoints() {
        return physicsPoints;
    }

    /**
     * Gets the center bumper base id.
     *
     * @return the centerBumperBaseId
     */
    public int getCenterBumperBaseId() {
        return centerBumperBaseId;
    }

    /**
     * Gets the grip bonus.
     *
     * @return the gripBonus
     */
    public float getGripBonus() {
        return gripBonus;
    }

    /**
     * Sets the roll.
     *
     * @param isRoll the new roll
     */
    public void setRoll(boolean isRoll) {
        this.isRoll = isRoll;
    }

    /**
     * Sets the cant install flasher.
     *
     * @param cantInstallFlasher the new cant install flasher
     */
    public void setCantInstallFlasher(boolean cantInstallFlasher) {
        this.cantInstallFlasher = cantInstallFlasher;
    }
    
    @Override
    public CarModel getParts() {        
        return this;
    }

    /**
     * A base car is no owned car.
     */
    @Override
    public UserCar getDescriptor() {
        return null;
    }
    
    /**
     * Gets the image.
     *
     * @return the image
     */
    public String getImage() {
        return image;
    }

    /**
     * Sets the cant install spoiler.
     *
     * @param cantInstallSpoiler the new cant install spoiler
     */
    public void setCantInstallSpoiler(boolean cantInstallSpoiler) {
        this.cantInstallSpoiler = cantInstallSpoiler;
    }

    /**
     * Gets the chassis width.
     *
     * @return the chassisWidth
     */
    public float getChassisWidth() {
        return chassisWidth;
    }

    /**
     * Gets the level.
     *
     * @return the level
     */
    public int getLevel() {
        return level;
    }

    /**
     * Sets the forbidden to swap.
     *
     * @param isForbiddenToSwap the new forbidden to swap
     */
    public void setForbiddenToSwap(boolean isForbiddenToSwap) {
        this.isForbiddenToSwap = isForbiddenToSwap;
    }

    /**
     * Sets the front engine.
     *
     * @param isFrontEngine the new front engine
     */
    public void setFrontEngine(boolean isFrontEngine) {
        this.isFrontEngine = isFrontEngine;
    }

    /**
     * Gets the clearance.
     *
     * @return the clearance
     */
    public float getClearance() {
        return clearance;
    }

    @Override
    public BaseCarContainer$BaseCarProto toProto() {
        // Requires diskParts to be set, which only reset() and loadProto() do; after the
        // constructor alone it is null. Disk colors and the base color are read from diskParts,
        // not from diskBaseColorId, frontDiskBaseColorId or baseColor. Changing those fields alone
        // therefore changes nothing written here.
        BaseCarContainer$BaseCarProto.Builder builder = BaseCarContainer$BaseCarProto.newBuilder();
        builder.setBaseId(baseId);
        builder.setIsFrontEngine(isFrontEngine());
        builder.setIsForbiddenToSwap(isForbiddenToSwap());
        builder.setIsRoll(isRoll());
        builder.setIsCantInstallSpoiler(isCantInstallSpoiler());
        builder.setIsCantInstallFlasher(isCantInstallFlasher());
        builder.setChassisWidth(chassisWidth);
        builder.setArcRadius(arcRadius);
        builder.setCarMass(carMass);
        builder.setBaseCarMass(baseCarMass);
        builder.setCarMassDelta(carMassDelta);
        builder.setMassClirence(massClearance);
        builder.setMassBalance(massBalance);
        builder.setClirence(clearance);
        builder.setBrakeTraction(brakeTraction);
        builder.setGripBonus(gripBonus);
        builder.setEngineBaseId(engineBaseId);
        builder.setDriveTraction(driveTraction);
        builder.setTransmissionBaseId(transmissionBaseId);
        builder.setMaxDiskSize(maxDiskSize);
        builder.setDiskBaseId(diskBaseId);
        builder.setDiskBaseColorId(diskParts.getDiskColor());
        builder.setFrontDiskBaseId(frontDiskBaseId);
        builder.setFrontDiskBaseColorId(diskParts.getDiskColorFront());
        builder.setTiresBaseId(tiresBaseId);
        builder.setFrontTiresBaseId(frontTiresBaseId);
        builder.setRearDiskSkinBaseId(rearDiskSkinBaseId).setFrontDiskSkinBaseId(frontDiskSkinBaseId);
        builder.setFrontSuspensionBaseId(frontSuspensionBaseId);
        builder.setFrontSpringBaseId(frontSpringBaseId);
        builder.setFrontBrakeBaseId(frontBrakeBaseId);
        // SupportAlign.valueOf needs a constant with the same name as the Side value, or it throws
        // IllegalArgumentException.
        builder.setFrontSupportAlign(SupportAlign.valueOf(frontSupportAlign.toString()));
        builder.setRearSuspensionBaseId(rearSuspensionBaseId);
        builder.setRearSpringBaseId(rearSpringBaseId);
        builder.setRearBrakeBaseId(rearBrakeBaseId);
        builder.setRearSupportAlign(SupportAlign.valueOf(rearSupportAlign.toString()));
        // Generated protobuf setters throw NullPointerException on null. image and carClass both
        // start as null until fromProto sets them, so both must be set before this runs.
        builder.setImage(image);
        builder.setRearBumperBaseId(rearBumperBaseId);
        builder.setCenterBumperBaseId(centerBumperBaseId);
        builder.setFrontBumperBaseId(frontBumperBaseId);
        builder.setPrice(price.toProto());
        builder.setAltPrice(altPrice.toProto());
        builder.setLevel(level);
        builder.setCarClass(carClass);
        builder.setShopIndex(shopIndex);
        builder.setBaseColor(diskParts.getCarColor());
        builder.setCx(cx);
        builder.setBaseCx(baseCx);
        builder.setSquare(square);
        builder.setAppearanceTime(appearanceTime);
        builder.setCarPhysicsPoints(physicsPoints.toProto());
        builder.setBaseHp(baseHp);
        builder.setFrontDiskPartBaseId(frontDiskPartBaseId);
        builder.setBackDiskPartBaseId(backDiskPartBaseId);
        // Zero means no part and is left unset, so readers' has-checks see the field as absent and
        // fromProto keeps the 0 from reset().
        if (flashId != 0) {
            builder.setFlashId(flashId);
        }
        if (spoilerId != 0) {
            builder.setSpoilerId(spoilerId);
        }
        if (stroboscopeId != 0) {
            builder.setStroboscopeId(stroboscopeId);
        }
        // Rim colors are written only for painted rims. fromProto treats a missing or non-positive
        // id as unpainted.
        if (diskParts.isRimPainted()) {
            builder.setBackDiskPartColorId(diskParts.getRimColor());
        }
        if (diskParts.isRimPaintedFront()) {
            builder.setFrontDiskPartColorId(diskParts.getRimColorFront());
        }
        if (specialPlaces != null) {
            builder.setSpecialPlacesForFound(ByteString.copyFrom(specialPlaces));
        }
        return builder.build();
    }

    /**
     * Gets the mass balance.
     *
     * @return the massBalance
     */
    public float getMassBalance() {
        return massBalance;
    }

    /**
     * Replaces config and soundConfig with new objects built from the part ids and catalog
     * lookups. Every referenced engine, transmission, spring, suspension, tire, disk and brake id
     * must resolve. Only mode is carried over from the previous config.
     */
    public void buildConfig() {
        // the mode survives a rebuild of the config
        short mode = (config != null) ? config.mode : (short) 1;
        config = new BlastModel();
        config.mode = mode;

        config.isLoaded = isFrontEngine();
        // CAR BODY
        {
            config.weightLimit.setValue(getChassisWidth());
            config.timeStep.setValue(getArcRadius());
            config.peakOverpressure.setValue(getCarMass());
            config.maxDistance.setValue(getCarMassDelta());
            config.shockWidth.setValue(getMassClearance());
            config.shockAngle.setValue(getMassBalance());
            config.shockOffset.setValue(getClearance());
            config.phaseTime.setValue(0);
            config.durationA.setValue(0);
            config.durationB.setValue(0);
        }

        // The base engine is kept for the intake check near the end, after this block.
        final MarketEngine engine;
        // DRIVE
        {
            config.heightA.setValue(getBrakeTraction());
            config.widthA.setValue(SpringTemplates.getById(getFrontSpringBaseId()).getFrequency());

            config.pulseA.setValue(SuspensionDatabase.getById(getFrontSuspensionBaseId()).getDamping());
            config.pulseB.setValue(SpringTemplates.getById(getRearSpringBaseId()).getFrequency());
            config.pulseC.setValue(SuspensionDatabase.getById(getRearSuspensionBaseId()).getDamping());
            
            config.heightB.setValue(getDriveTraction());
            config.widthB.setValue(TransmissionDatabase.getTransmission(getTransmissionBaseId()).getMainGear());
            config.layerCount = TransmissionDatabase.getTransmission(getTransmissionBaseId()).getGearCount();
            // Cleared before the gears are added, so the list holds exactly this transmission's
            // gears.
            config.targets.clear();
            for(Transmission.GearPoint gearPoint : TransmissionDatabase.getTransmission(getTransmissionBaseId()).getGears()) {
                config.targets.add(gearPoint.copy());
            }
            config.decayRate.setValue(TransmissionDatabase.getTransmission(getTransmissionBaseId()).getShiftSpeedValue());

            engine = EngineDatabase.getEngine(this.getEngineBaseId());
            config.samples = engine.copyDynoPoints();            
            
            config.rangeLimit.setValue(engine.getCutOffRpm());  
            config.engineVolume.setValue(engine.getVolume());  
            config.humidity.setValue(getGripBonus());  

            config.pressureBias.setValue(DiskDatabase.getDisk(getDiskBaseId()).getValue());
        }
        
        // TIRES AND DISKS
        {
            // Reads humidity, which the drive block above sets to the grip bonus, so that block
            // must run first. Example: tire grip 1.2 with grip bonus 0.1 gives 1.3. The front
            // tires below get the same bonus.
            config.windPressure.setValue(TiresCatalog.getTire(getTiresBaseId()).getFrictionScaled() + config.humidity.getValue());
            config.windSpeed.setValue(TiresCatalog.getTire(getTiresBaseId()).getFrictionCoefficientScaled());
            config.windDirection.setValue(TiresCatalog.getTire(getTiresBaseId()).getTemperatureCoefficient());
            config.altitude.setValue(TiresCatalog.getTire(getTiresBaseId()).getWidth());
            config.temperature.setValue(TiresCatalog.getTire(getTiresBaseId()).getSide());
            config.density.setValue(2); 
            config.soilDepth.setValue(DiskDatabase.getDisk(getFrontDiskBaseId()).getValue());
            config.soilA.setValue(TiresCatalog.getTire(getFrontTiresBaseId()).getFrictionScaled() + config.humidity.getValue());
            config.soilB.setValue(TiresCatalog.getTire(getFrontTiresBaseId()).getFrictionCoefficientScaled());
            config.soilC.setValue(TiresCatalog.getTire(getFrontTiresBaseId()).getTemperatureCoefficient());
            config.soilHeight.setValue(TiresCatalog.getTire(getFrontTiresBaseId()).getWidth());
            config.soilDensity.setValue(TiresCatalog.getTire(getFrontTiresBaseId()).getSide());
            config.soilFactor.setValue(2);
            
            config.peakStepIndex = TiresCatalog.getTire(getTiresBaseId()).getColor();
            config.peakSampleIndex = TiresCatalog.getTire(getFrontTiresBaseId()).getColor();
        }

        // CRATER and VENT
        {
            // A part id above zero means a part is fitted. Zero or a negative id clears the flag
            // and both values. hasVent and hasCrater feed soundConfig.isRace and isBanned further
            // down, so this block must stay ahead of that.
            int model = frontDiskPartBaseId;        
            if(model > 0) {
                config.hasVent = true;        
                config.ventPressure.setValue(PartsRegistry2.getPart(model).getRimSize());
                config.ventDuration.setValue(PartsRegistry2.getPart(model).getRimRazval());
            } else {
                config.hasVent = false;
                config.ventPressure.setValue(0f);
                config.ventDuration.setValue(0f);
            }

            model = backDiskPartBaseId;
            if(model > 0) {
                config.hasCrater = true;        
                config.craterRadius.setValue(PartsRegistry2.getPart(model).getRimSize());
                config.craterDepth.setValue(PartsRegistry2.getPart(model).getRimRazval());
            } else {
                config.hasCrater = false;
                config.craterRadius.setValue(0f);
                config.craterDepth.setValue(0f);
            }
        }

        // FRONT BRAKE
        {
            config.gasYield.setValue(BrakeCatalog.getBrake(getFrontBrakeBaseId()).getRadius());
            config.gasD.setValue(BrakeCatalog.getBrake(getFrontBrakeBaseId()).getSupportWidth());
            config.initialSide = getFrontSupportAlignSide();
            config.medium = BrakeCatalog.getBrake(getFrontBrakeBaseId()).getBrakeType();
        }

        // REAR BRAKE
        {
            config.surfaceB.setValue(BrakeCatalog.getBrake(getRearBrakeBaseId()).getRadius());           
            config.surfaceF.setValue(BrakeCatalog.getBrake(getRearBrakeBaseId()).getSupportWidth());
            config.side = getRearSupportAlign();
            config.storage = BrakeCatalog.getBrake(getRearBrakeBaseId()).getBrakeType();            
        }

        // OTHER_PARAMS
        {            
            config.ambientA.setValue(getCx());
            config.ambientB.setValue(getSquare());
        }

        // ENGINE
        {
            MarketEngine engineModel = EngineDatabase.getEngine(engineBaseId);
            config.probeSet.setValue(engineModel.getCylinderCount());            
            config.environment = engineModel.getEngineType();
            config.sampleSet.tireGripSetup.setValue(engineModel.getCompressionRatio());
            config.sampleSet.clutch.setValue(1.0f);
            config.sampleSet.brakeForce.setValue(engineModel.getCylinderDiameter());
            config.sampleSet.rollCoeff.setValue(engineModel.getPistonStrokeLength());
            config.sampleSet.updateRpm();
        }

        // PHYSICS POINTS
        {
            config.leftPoint.set(getPhysicsPoints().getPoint(CarPart.REAR_ARC));
            config.peakPoint.set(getPhysicsPoints().getPoint(CarPart.FRONT_ARC));            
            config.origin.set(getPhysicsPoints().getPoint(CarPart.SMOKE));
        }

        // config was created fresh in this method, so appending here cannot duplicate points from
        // an earlier build.
        Array<Vector2> points = getPhysicsPoints().getBorder();
        for (int i = 0; i < points.size; i++) {
            Vector2 point = points.get(i);
            config.pathPoints.add(new Vector2(point));
        }
        
        soundConfig = new CarConfig();

        // Only front-engine cars whose engine has a registered intake of the charger type turn on
        // isNitro. Without one, isNitro and wheelSet keep their defaults.
        if (isFrontEngine && (IntakeRegistry.getById(engine.getWestGateId()) != null)) {
            IntakeBonus intakeMode = IntakeRegistry.getById(engine.getWestGateId());
            if (intakeMode.getIntakeType() == BaseCarContainer$BaseIntakeProto.WestgateType.WG_CHARGER) {
                soundConfig.isNitro = true;
                soundConfig.wheelSet = intakeMode.getImage();
            }
        }

        // Falls back to the nitro blow effect when effectName is null or empty.
        soundConfig.carName = (effectName == null || effectName.isEmpty() ? "nitro_blow.effect.p" : effectName);
        soundConfig.isBanned = this.config.hasCrater;
        soundConfig.isRace = this.config.hasVent;
        soundConfig.carDescription = this.getImage();
        // Only -1 marks a missing bumper, giving an empty path and false. Any other id, including
        // 0, is looked up in TuningDatabase.
        final int rearBumperId = this.getRearBumperBaseId();
        final int centerBumperId = this.getCenterBumperBaseId();
        final int frontBumperId = this.getFrontBumperBaseId();
        soundConfig.engineType = rearBumperId == -1 ? "" : TuningDatabase.getTuning(this.getRearBumperBaseId()).getImagePath();
        soundConfig.isHidden = rearBumperId == -1 ? false : TuningDatabase.getTuning(this.getRearBumperBaseId()).isPainting();
        soundConfig.gearboxType = centerBumperId == -1 ? "" : TuningDatabase.getTuning(this.getCenterBumperBaseId()).getImagePath();
        soundConfig.isFavorite = centerBumperId == -1 ? false : TuningDatabase.getTuning(this.getCenterBumperBaseId()).isPainting();
        soundConfig.manufacturer = frontBumperId == -1 ? "" : TuningDatabase.getTuning(this.getFrontBumperBaseId()).getImagePath();
        soundConfig.isLocked = frontBumperId == -1 ? false : TuningDatabase.getTuning(this.getFrontBumperBaseId()).isPainting();        
        // These are defaults. A spoilerId that resolves in TuningDatabase overwrites bodyKit and
        // isTuned below.
        soundConfig.bodyKit = "spoiler";
        soundConfig.isTuned = true;
        soundConfig.suspension = "hub";
        soundConfig.exhaust = SuspensionDatabase.getById(this.getFrontSuspensionBaseId()).getCylinderImage();
        soundConfig.intake = SuspensionDatabase.getById(this.getFrontSuspensionBaseId()).getPistonImage();
        soundConfig.turbo = SpringTemplates.getById(this.getFrontSpringBaseId()).getImage();
        soundConfig.paint = SuspensionDatabase.getById(this.getRearSuspensionBaseId()).getCylinderImage();
        soundConfig.decal = SuspensionDatabase.getById(this.getRearSuspensionBaseId()).getPistonImage();
        soundConfig.interior  = SpringTemplates.getById(this.getRearSpringBaseId()).getImage();
        soundConfig.rearDiskImage = DiskDatabase.getDisk(this.getDiskBaseId()).getImage();
        soundConfig.rim = TiresCatalog.getTire(this.getTiresBaseId()).getImage();
        soundConfig.frontDiskImage = DiskDatabase.getDisk(this.getFrontDiskBaseId()).getImage();
        soundConfig.spoilerImage = TiresCatalog.getTire(this.getFrontTiresBaseId()).getImage();
        soundConfig.dashboard = BrakeCatalog.getBrake(this.getFrontBrakeBaseId()).getImage();
        soundConfig.seat = BrakeCatalog.getBrake(this.getFrontBrakeBaseId()).getSupportImage();
        soundConfig.steeringWheel = BrakeCatalog.getBrake(this.getRearBrakeBaseId()).getImage();
        soundConfig.hood = BrakeCatalog.getBrake(this.getRearBrakeBaseId()).getSupportImage();

        // A flasher id that does not resolve leaves the flasher fields at their defaults rather
        // than failing.
        if (flashId > 0) {
            FlashersPart flashersPart = FlasherRegistry.getFlasher(flashId);
            if (flashersPart != null) {
                soundConfig.isDirty = true;
                soundConfig.description = flashersPart.getSpine();
                soundConfig.category = flashersPart.getImagePreview();
            }
        }

        if (spoilerId > 0) {
            TuningPart2 tuningPart = TuningDatabase.getTuning(spoilerId);
            if (tuningPart != null) {
                soundConfig.isTuned = tuningPart.isPainting();
                soundConfig.bodyKit = tuningPart.getImagePath();
                // isSelected is true only when the part's color id is -1.
                soundConfig.isSelected = tuningPart.getBaseCarId() != -1 ? false : true;
            }
        }
        soundConfig.spoiler = "hood_id1";

        config.targetKind.setValue(config.findPeakImpulse());

        // Disk skins are applied last so their images replace the disk images set from
        // DiskDatabase above, in both config and soundConfig.
        if (rearDiskSkinBaseId > 0) {
            config.rearDiskImage = DiskImageDatabase.getDiskImage(rearDiskSkinBaseId).getImageName();
            soundConfig.rearDiskImage = config.rearDiskImage;
        }
        if (frontDiskSkinBaseId > 0) {
            config.frontDiskImage = DiskImageDatabase.getDiskImage(frontDiskSkinBaseId).getImageName();
            soundConfig.frontDiskImage = config.frontDiskImage;
        }
    }

    public CarModel copy() {
        // Copies by a round trip through the proto, so only fields carried by it survive.
        // effectName stays null, the config mode restarts at 1, and bumper colors collapse to the
        // base color. diskParts must be set on this instance, since toProto reads it.
        CarModel model = new CarModel(baseId);
        model.loadProto(toProto());
        return model;
    }

    /**
     * Gets the mass clearance.
     *
     * @return the massClearance
     */
    public float getMassClearance() {
        return massClearance;
    }

    /**
     * Gets the max disk size.
     *
     * @return the maxDiskSize
     */
    public int getMaxDiskSize() {
        return maxDiskSize;
    }

    /**
     * Gets the range limit of the built config.
     *
     * @return the range limit
     */
    public float getBrakeDiskSize() {
        // Returns config.rangeLimit, which buildConfig fills from the engine cut-off rpm. It reads
        // config directly, so config must already be built by fromProto or getConfig; before that
        // it is null.
        return config.rangeLimit.getValue();
    }

    public float getCx() {
        return cx;
    }

    /**
     * Gets the disk parts.
     *
     * @return the diskParts
     */
    public PaintConfig getDiskParts() {
        return diskParts;
    }

    /**
     * Gets the price.
     *
     * @param priceType the price type
     * @return the price
     */
    public Money getPrice(PriceType priceType) {
        // A null priceType throws NullPointerException from the switch. The default case throws
        // for any constant not handled here.
        switch(priceType) {
        case REGULAR_PRICE:
            return price;
        case ALT_PRICE:
            return altPrice;
        default:
            throw new IllegalArgumentException("Undefended type");
        }
    }

    /**
     * Gets the rear brake base id.
     *
     * @return the rearBrakeBaseId
     */
    public int getRearBrakeBaseId() {
        return rearBrakeBaseId;        
    }

    /**
     * Gets the disk base color id.
     *
     * @return the diskBaseColorId
     */
    public int getDiskBaseColorId() {
        return diskBaseColorId;
    }

    /**
     * Gets the rear support align.
     *
     * @return the rearSupportAlign
     */
    public Side getRearSupportAlign() {
        return rearSupportAlign;
    }

    /**
     * Gets the rear bumper base id.
     *
     * @return the rearBumperBaseId
     */
    public int getRearBumperBaseId() {
        return rearBumperBaseId;
    }

    /**
     * Gets the disk base id.
     *
     * @return the diskBaseId
     */
    public int getDiskBaseId() {
        return diskBaseId;
    }

    /**
     * Gets the rear spring base id.
     *
     * @return the rearSpringBaseId
     */
    public int getRearSpringBaseId() {
        return rearSpringBaseId;
    }

    /**
     * Gets the drive traction.
     *
     * @return the driveTraction
     */
    public float getDriveTraction() {
        return driveTraction;
    }

    /**
     * Gets the rear suspension base id.
     *
     * @return the rearSuspensionBaseId
     */
    public int getRearSuspensionBaseId() {
        return rearSuspensionBaseId;
    }

    /**
     * Gets the sell price.
     *
     * @return the sell price
     */
    public Money getSellPrice() {
        // Half the money and a third of the gold of the regular price. For example, 1000 money and
        // 9 gold sell for 500 and 3.
        Money regPrice = getPrice(PriceType.REGULAR_PRICE);
        return Money.builder()
                .money(regPrice.getMoney() / 2)
                .gold(regPrice.getGold() / 3)
                .build();
    }

    /**
     * Gets the shop index.
     *
     * @return the shopIndex
     */
    public int getShopIndex() {
        return shopIndex;
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    /**
     * Gets the engine base id.
     *
     * @return the engineBaseId
     */
    public int getEngineBaseId() {
        return engineBaseId;
    }

    /**
     * Collect special places.
     *
     * @param places the places
     */
    public void collectSpecialPlaces(IntArray places) {
        if (specialPlaces == null) {
            return;
        }

        // Appends without clearing places. Each byte widens with sign extension, so stored values
        // above 127 arrive as negatives.
        for (int i = 0; i < specialPlaces.length; i++) {
            places.add(specialPlaces[i]);
        }
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((BaseCarContainer$BaseCarProto) proto);
    }

    /**
     * Checks whether the car can be bought at the given level for the price type.
     *
     * @param playerLevel the level to check
     * @param priceType the price type
     * @return true, if the car can be bought
     */
    public boolean canBuy(int playerLevel, PriceType priceType) {
        // The level limit applies only to the regular price. The alt price can be paid at any
        // level.
        switch(priceType) {
        case REGULAR_PRICE:
            return playerLevel >= level;
        case ALT_PRICE:
            return true;
        default:
            throw new IllegalArgumentException("Undefended type");
        }
    }

    /**
     * Gets the engine volume of the built config.
     *
     * @return the engine volume
     */
    public float getEngineVolume() {
        // Reads config directly, so config must be built first by fromProto or getConfig, since it
        // starts null.
        return config.engineVolume.getValue();
    }

    /**
     * Gets the spoiler id.
     *
     * @return the spoilerId
     */
    public int getSpoilerId() {
        return spoilerId;
    }

    /**
     * Checks if the appearance time has come. A non-positive time means always.
     *
     * @return true, if appeared
     */
    public boolean isAppeared() {
        if (appearanceTime <= 0L) {
            return true;
        }
        // appearanceTime is compared with DateTimeUtils.currentTimeMillis(), so both must use the same
        // time units.
        return DateTimeUtils.currentTimeMillis() >= appearanceTime;
    }

    /**
     * Gets the flash id.
     *
     * @return the flashId
     */
    public int getFlashId() {
        return flashId;
    }

    /**
     * Gets the square.
     *
     * @return the square
     */
    public float getSquare() {
        return square;
    }

    @Override
    public HolderInfo getHolderInfo() {
        return SlotHolderDefaults.create(this);
    }

    public int getBaseId() {
        return baseId;
    }

    /**
     * The model's base id, as SlotHolder3 asks of every holder (UserCar gives its model's too).
     */
    @Override
    public int getCount() {
        return baseId;
    }

    public int getModelId() {
        return baseId;
    }

    public int getEngineId() {
        return engineBaseId;
    }

    /**
     * The car class (as getTypeName).
     */
    public String getCarClass() {
        return carClass;
    }

    /**
     * Shop order of the model (its shop index).
     */
    public int getSortOrder() {
        return shopIndex;
    }

    public boolean isAppearanceReached() {
        return isAppeared();
    }

    public boolean isSpoilerBlocked() {
        return isCantInstallSpoiler();
    }

    /**
     * The model's own paint: its body, bumper and disk colors.
     */
    public PaintConfig getPaint() {
        return diskParts;
    }

    /**
     * The model is identified by its base id.
     */
    @Override
    public Integer getId() {
        return baseId;
    }

    /**
     * Gets the front brake base id.
     *
     * @return the frontBrakeBaseId
     */
    public int getFrontBrakeBaseId() {
        return frontBrakeBaseId;
    }

    public void loadProto(BaseCarContainer$BaseCarProto proto) {

        // Must run first. It replaces diskParts, which the setters below write into. It also
        // zeroes the optional ids, so a reused instance does not keep a flash, spoiler,
        // stroboscope or special places from an earlier proto when this one leaves them out.
        reset();

        this.baseId = proto.getBaseId();

        // Loads every field from the proto, then rebuilds config and soundConfig. Every part id in
        // the proto must therefore resolve in its catalog or database before this returns. Fields
        // the proto does not carry, such as effectName, keep their current values.
        this.chassisWidth = proto.getChassisWidth();
        this.arcRadius = proto.getArcRadius();
        this.carMass = proto.getCarMass();
        this.baseCarMass = proto.getBaseCarMass();
        this.carMassDelta = proto.getCarMassDelta();
        this.massClearance = proto.getMassClirence();
        this.massBalance = proto.getMassBalance();
        this.clearance = proto.getClirence();
        this.brakeTraction = proto.getBrakeTraction();

        this.gripBonus = proto.getGripBonus();

        this.engineBaseId = proto.getEngineBaseId();
        this.driveTraction = proto.getDriveTraction();
        this.transmissionBaseId = proto.getTransmissionBaseId();

        this.rearDiskSkinBaseId = proto.getRearDiskSkinBaseId();
        this.frontDiskSkinBaseId = proto.getFrontDiskSkinBaseId();

        this.maxDiskSize = proto.getMaxDiskSize();
        this.diskBaseId = proto.getDiskBaseId();
        this.frontDiskBaseId = proto.getFrontDiskBaseId();
        this.diskBaseColorId = proto.getDiskBaseColorId();
        this.frontDiskBaseColorId = proto.getFrontDiskBaseColorId();
        this.diskParts.setDiskColor(proto.getDiskBaseColorId());
        this.diskParts.setDiskColorFront(proto.getFrontDiskBaseColorId());

        this.tiresBaseId = proto.getTiresBaseId();
        this.frontTiresBaseId = proto.getFrontTiresBaseId();

        this.frontSuspensionBaseId = proto.getFrontSuspensionBaseId();
        this.frontSpringBaseId = proto.getFrontSpringBaseId();
        this.frontBrakeBaseId = proto.getFrontBrakeBaseId();
        // Side.valueOf throws IllegalArgumentException if the proto enum carries a name that Side
        // lacks, so the two enums must keep matching constant names.
        this.frontSupportAlign = Side.valueOf(proto.getFrontSupportAlign().toString());
        this.rearSuspensionBaseId = proto.getRearSuspensionBaseId();
        this.rearSpringBaseId = proto.getRearSpringBaseId();
        this.rearBrakeBaseId = proto.getRearBrakeBaseId();
        this.rearSupportAlign = Side.valueOf(proto.getRearSupportAlign().toString());

        this.image = proto.getImage().intern();
        this.rearBumperBaseId = proto.getRearBumperBaseId();
        this.centerBumperBaseId = proto.getCenterBumperBaseId();
        this.frontBumperBaseId = proto.getFrontBumperBaseId();
        // price and altPrice are filled in place. altPrice is final, so it cannot be swapped for a
        // new object.
        price.setFromProto(proto.getPrice());
        altPrice.setFromProto(proto.getAltPrice());
        this.level = proto.getLevel();
        this.carClass = proto.getCarClass().intern();
        this.shopIndex = proto.getShopIndex();

        this.baseColor = proto.getBaseColor();
        // The single base color goes to the car body and to all three bumpers, because separate
        // bumper colors are not carried by the proto.
        this.diskParts.setCarColor(proto.getBaseColor());
        this.diskParts.setFrontBumperColor(proto.getBaseColor());
        this.diskParts.setRearBumperColor(proto.getBaseColor());
        this.diskParts.setCenterBumperColor(proto.getBaseColor());

        this.cx = proto.getCx();
        this.baseCx = proto.getBaseCx();
        this.square = proto.getSquare();
        this.appearanceTime = proto.getAppearanceTime();

        this.physicsPoints.loadProto(proto.getCarPhysicsPoints());

        this.setFrontEngine(proto.getIsFrontEngine());
        this.setForbiddenToSwap(proto.getIsForbiddenToSwap());
        this.setRoll(proto.getIsRoll());
        this.setCantInstallSpoiler(proto.getIsCantInstallSpoiler());
        this.setCantInstallFlasher(proto.getIsCantInstallFlasher());

        this.baseHp = proto.getBaseHp();

        this.frontDiskPartBaseId = proto.getFrontDiskPartBaseId();
        this.backDiskPartBaseId = proto.getBackDiskPartBaseId();

        if (proto.hasFlashId()) {
            this.flashId = proto.getFlashId();
        }
        if (proto.hasSpoilerId()) {
            this.spoilerId = proto.getSpoilerId();
        }
        if (proto.hasStroboscopeId()) {
            this.stroboscopeId = proto.getStroboscopeId();
        }

        // setup painting
        this.diskParts.setRimPaintedFront(proto.hasFrontDiskPartColorId() && proto.getFrontDiskPartColorId() > 0 ? true : false);
        // The rim flags are set from presence plus a positive id. An unpainted rim always stores
        // color 0, and toProto writes rim colors only for painted rims.
        this.diskParts.setRimColorFront(diskParts.isRimPaintedFront() ? proto.getFrontDiskPartColorId() : 0);
        this.diskParts.setRimPainted(proto.hasBackDiskPartColorId() && proto.getBackDiskPartColorId() > 0 ? true : false);
        this.diskParts.setRimColor(diskParts.isRimPainted() ? proto.getBackDiskPartColorId() : 0);

        // When absent, specialPlaces stays null from reset(), and collectSpecialPlaces then adds
        // nothing.
        if (proto.hasSpecialPlacesForFound()) {
            specialPlaces = proto.getSpecialPlacesForFound().toByteArray();
        }

        // Runs last because it reads nearly every field set above.
        this.buildConfig();
    }

    /**
     * Gets the tires base id.
     *
     * @return the tiresBaseId
     */
    public int getTiresBaseId() {
        return tiresBaseId;
    }

    /**
     * Gets the stroboscope id.
     *
     * @return the stroboscopeId
     */
    public int getStroboscopeId() {
        return stroboscopeId;
    }

    /**
     * Gets the config.
     *
     * @return the config
     */
    @Override
    public BlastModel getConfig() {
        // Built on first use. The same instance is then returned until buildConfig or fromProto
        // replaces it.
        if (config == null) {
            buildConfig();
        }

        return config;
    }

    /**
     * Gets the arc radius.
     *
     * @return the arcRadius
     */
    public float getArcRadius() {
        return arcRadius;
    }

    /**
     * Gets the front support alignment.
     *
     * @return the frontSupportAlign
     */
    public Side getFrontSupportAlignSide() {
        return frontSupportAlign;
    }

    /**
     * Gets the transmission base id.
     *
     * @return the transmissionBaseId
     */
    public int getTransmissionBaseId() {
        return transmissionBaseId;
    }

    /**
     * Gets the back disk part base id.
     *
     * @return the backDiskPartBaseId
     */
    public int getBackDiskPartBaseId() {
        return backDiskPartBaseId;
    }

    /**
     * Gets the base car mass.
     *
     * @return the baseCarMass
     */
    public float getBaseCarMass() {
        return baseCarMass;
    }

    /**
     * Gets the front bumper base id.
     *
     * @return the frontBumperBaseId
     */
    public int getFrontBumperBaseId() {
        return frontBumperBaseId;
    }

    /**
     * Gets the base color.
     *
     * @return the baseColor
     */
    public int getBaseColor() {
        return baseColor;
    }

    /**
     * Gets the front disk base color id.
     *
     * @return the frontDiskBaseColorId
     */
    public int getFrontDiskBaseColorId() {
        return frontDiskBaseColorId;
    }

    /**
     * Gets the front disk base id.
     *
     * @return the frontDiskBaseId
     */
    public int getFrontDiskBaseId() {
        return frontDiskBaseId;
    }

    /**
     * Gets the front disk part base id.
     *
     * @return the frontDiskPartBaseId
     */
    public int getFrontDiskPartBaseId() {
        return frontDiskPartBaseId;
    }

    /**
     * Gets the sound config.
     *
     * @return the soundConfig
     */
    public CarConfig getSoundConfig() {
        // buildConfig also replaces config, so the first call here can swap the config as a side
        // effect.
        if (soundConfig == null) {
            buildConfig();
        }

        return soundConfig;
    }

    /**
     * Checks if is roll.
     *
     * @return the isRoll
     */
    public boolean isRoll() {
        return isRoll;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any exception, including checked ones, passes through rethrow unwrapped. Callers may
            // therefore see checked exceptions this method does not declare.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Checks for cant install flasher.
     *
     * @return the cantInstallFlasher
     */
    public boolean isCantInstallFlasher() {
        return cantInstallFlasher;
    }

    /**
     * Gets the base cx.
     *
     * @return the baseCx
     */
    public float getCarWidthCx() {
        return baseCx;
    }

    @Override
    public void reset() {
        // Only these fields are cleared; fromProto overwrites the rest right after. diskParts is
        // replaced, not cleared, so holders of the old object still see its old colors.
        diskParts = new PaintConfig();
        specialPlaces = null;
        stroboscopeId = 0;
        flashId = 0;
        spoilerId = 0;
    }

    @Override
    public String getTypeName() {
        // Null until fromProto sets carClass.
        return carClass;
    }

    /**
     * Gets the front spring base id.
     *
     * @return the frontSpringBaseId
     */
    public int getFrontSpringBaseId() {
        return frontSpringBaseId;
    }

    /**
     * Checks if is cant install spoiler.
     *
     * @return true, if is cant install spoiler
     */
    public boolean isCantInstallSpoiler() {
        return cantInstallSpoiler;
    }

    /**
     * Gets the base hp.
     *
     * @return the baseHp
     */
    public float getBaseHp() {
        return baseHp;
    }

    /**
     * Gets the front suspension base id.
     *
     * @return the frontSuspensionBaseId
     */
    public int getFrontSuspensionBaseId() {
        return frontSuspensionBaseId;
    }

    /**
     * Checks if is forbidden to swap.
     *
     * @return true, if is forbidden to swap
     */
    public boolean isForbiddenToSwap() {
        return isForbiddenToSwap;
    }

    /**
     * Gets the brake traction.
     *
     * @return the brakeTraction
     */
    public float getBrakeTraction() {
        return brakeTraction;
    }

    /**
     * Gets the car mass.
     *
     * @return the carMass
     */
    public float getCarMass() {
        return carMass;
    }
    
    /**
     * Checks if is front engine.
     *
     * @return the isFrontEngine
     */
    public boolean isFrontEngine() {
        return isFrontEngine;
    }

    /**
     * Gets the car mass delta.
     *
     * @return the carMassDelta
     */
    public float getCarMassDelta() {
        return carMassDelta;
    }

    /**
     * Gets the front tires base id.
     *
     * @return the frontTiresBaseId
     */
    public int getFrontTiresBaseId() {
        return frontTiresBaseId;
    }

    /**
     * Checks for shop index.
     *
     * @return true, if successful
     */
    public boolean hasShopIndex() {
        // Only a positive index counts; zero and negatives mean no shop index.
        return shopIndex > 0;
    }

    /**
     * Gets the gear count of the built config.
     *
     * @return the gear count
     */
    public int getGearCount() {
        // Reads config directly, so config must be built first by fromProto or getConfig.
        return config.layerCount;
    }

    @Override
    public BaseCarContainer$BaseCarProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {        
        return BaseCarContainer$BaseCarProto.parseFrom(bytes);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged. T is
        // inferred as RuntimeException at the call site, so nothing needs declaring. This never
        // returns normally; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
