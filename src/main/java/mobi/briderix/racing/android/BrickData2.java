/*
 * Describes one placeable track object as a mutable set of physical values (position, size,
 * density, friction, restitution, health), a shape, a render type or atlas region, and a few
 * flags. The fluent setters return the same instance, so each static preset is built in one chain,
 * and the random helpers pick among those presets. toProto and applyProto map the fields to and
 * from a BrickDataParams message, and copy() chains the two, so only fields carried by that
 * message survive a copy. World-level parameters go through WorldParamsConverter, which is given
 * this object in both directions.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BrickDataContainer$BrickDataParams;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;

/**
 * Through the WorldParamsSource methods at the end (parseProto or parseBytes, then loadProto),
 * code that holds only the interface can turn bytes into a BrickDataParams and apply it to this
 * object.
 */
public class BrickData2 implements WorldParamsSource {
    public boolean physics = true;
    public float x = 0, y = 0;
    /**
     * layer has no setter here, and neither toProto nor applyProto touches it, so copy() always
     * yields 1 whatever the source holds.
     */
    public int layer = 1;
    /**
     * groupIndex is also outside the proto mapping, so copy() resets it to -2 even if the source
     * was changed with setGroupIndex.
     */
    public int groupIndex = -2;

    public float width = 1.f;
    public float height = 1.f;
    public float density = 1.f;
    /**
     * friction and restitution have no fluent setters, so presets keep 1 and 0; they change only
     * through the public fields or applyProto.
     */
    public float friction = 1.f;
    public float restitution = 0.f;
    public float health = 1.f;
    public boolean noCollideIfOnGround = true;
    public boolean addMode = false;

    public ShapeType shape = ShapeType.BOX;
    public BrickType2 renderType = BrickType2.WATERMELON;

    public DestructType destructType = DestructType.NO_DESTRUCT;
    public TrackObjectType worldDataType = TrackObjectType.BRICK;
    /**
     * null means no region is set; toProto writes null as an empty string and applyProto reads it
     * back as that empty string, so after copy() a null region becomes "".
     */
    public String renderRegion = null;

    public ShapeType getShape() {
        return shape;
    }

    public float getRestitution() {
        return restitution;
    }

    public BrickType2 getRenderType() {
        return renderType;
    }

    public String getRenderRegion() {
        return renderRegion;
    }

    public boolean isNoCollideIfOnGround() {
        return noCollideIfOnGround;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getDensity() {
        return density;
    }

    public float getFriction() {
        return friction;
    }

    public float getHealth() {
        return health;
    }

    public DestructType getDestructType() {
        return destructType;
    }

    @Override
    public TrackObjectType getWorldData() {
        return worldDataType;
    }

    public float getY() {
        return y;
    }

    public float getX() {
        return x;
    }

    public BrickData2 setX(float x) {
        this.x = x;
        return this;
    }

    public BrickData2 setY(float y) {
        this.y = y;
        return this;
    }

    public BrickData2 setWidth(float width) {
        this.width = width;
        return this;
    }

    public BrickData2 setHeight(float height) {
        this.height = height;
        return this;
    }

    public BrickData2 setDensity(float density) {
        this.density = density;
        return this;
    }


    public BrickData2 setHealth(float health) {
        this.health = health;
        return this;
    }

    public BrickData2 setRenderType(BrickType2 renderType) {
        this.renderType = renderType;
        return this;
    }

    public BrickData2 setDestructType(DestructType destructType) {
        this.destructType = destructType;
        return this;
    }

    public BrickData2 setNoCollideIfOnGround(boolean noCollideIfOnGround) {
        this.noCollideIfOnGround = noCollideIfOnGround;
        return this;
    }

    public BrickData2 setPhysics(boolean physics) {
        this.physics = physics;
        return this;
    }

    public BrickData2 setWorldDataType(TrackObjectType worldDataType) {
        this.worldDataType = worldDataType;
        return this;
    }

    public BrickData2 setRenderRegion(String renderRegion) {
        this.renderRegion = renderRegion;
        return this;
    }

    public BrickData2 setShape(ShapeType shape) {
        this.shape = shape;
        return this;
    }

    public BrickData2 setAddMode(boolean addMode) {
        this.addMode = addMode;
        return this;
    }

    public boolean isAddMode() {
        return addMode;
    }

    public boolean isPhysics() {
        return physics;
    }

    public int getLayer() {
        return layer;
    }

    /**
     * The defaults pair a BOX shape with the WATERMELON render type; the watermelon() preset
     * switches the shape to CIRCLE itself.
     */
    public BrickData2() {}

    @Override
    public BrickDataContainer$BrickDataParams toProto() {

        // Every field except layer and groupIndex is written, so this message is the full set of
        // values that copy() and the interface methods carry.
        BrickDataContainer$BrickDataParams.BrickDataParamsBuilder dataProto =
                BrickDataContainer$BrickDataParams.newBuilder();
        dataProto.setX(x)
                .setY(y)
                .setWidth(width)
                .setHeight(height)
                .setDensity(density)
                .setRenderType(renderType)
                .setType(shape)
                .setFriction(friction)
                .setRestitution(restitution)
                .setHealth(health)
                .setDestructType(destructType)
                .setNoCollideIfOnGround(noCollideIfOnGround)
                .setIsPhysics(physics)
                .setWorldDataObjectType(worldDataType)
                .setRenderRegion(renderRegion != null ? renderRegion : "")
                .setIsAddMode(addMode)
                ;
        return dataProto.build();
    }

    /**
     * Overwrites every mapped field from params. renderRegion and addMode fall back to "" and
     * false when the message lacks them, so a message without those two fields still loads into a
     * defined state.
     */
    public void applyProto(BrickDataContainer$BrickDataParams params) {
        this.x = params.getX();
        this.y = params.getY();

        this.width = params.getWidth();
        this.height = params.getHeight();

        this.density = params.getDensity();
        this.friction = params.getFriction();
        this.restitution = params.getRestitution();
        this.health = params.getHealth();

        this.renderType = params.getRenderType();
        this.shape = params.getType();

        this.destructType = params.getDestructType();
        this.noCollideIfOnGround = params.getNoCollideIfOnGround();

        this.physics = params.getIsPhysics();
        this.worldDataType = params.getWorldDataObjectType();
        this.renderRegion = params.hasRenderRegion() ? params.getRenderRegion() : "";
        this.addMode = params.hasIsAddMode() ? params.getIsAddMode() : false;
    }


    @Override
    public WorldDataContainer$WorldParamsProto getWorldParams() {
        // Both world-param methods delegate to WorldParamsConverter and pass this object, so the
        // converter reads or writes the fields declared here.
        return WorldParamsConverter.buildWorldParams(this);
    }

    @Override
    public void setWorldParams(WorldDataContainer$WorldParamsProto worldParams) {
        WorldParamsConverter.applyWorldParams(this, worldParams);
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    /**
     * Copies by serializing to a message and applying it to a fresh instance; for example, a
     * source with groupIndex 5 and renderRegion null yields a copy with groupIndex -2 and
     * renderRegion "".
     */
    public BrickData2 copy() {
        BrickData2 target = new BrickData2();
        target.applyProto(toProto());

        return target;
    }

    /**
     * Each preset starts from the constructor defaults (friction 1, restitution 0, physics on,
     * layer 1) and overrides only size, density, health, shape, render type and destruct type.
     * Round tire: a 0.75 by 0.75 circle with density 150.
     */
    public static BrickData2 roundTire() {
        BrickData2 data = new BrickData2();

        data
            .setWidth(0.75f)
            .setHeight(0.75f)
            .setDensity(150.f)
            .setHealth(1.f)
            .setNoCollideIfOnGround(true)
            .setRenderType(BrickType2.ROUND_TIRE)
            .setShape(ShapeType.CIRCLE)
            .setDestructType(DestructType.NO_DESTRUCT)
        ;

        return data;
    }

    /**
     * Same width and density as roundTire but a 0.75 by 0.27 box, with the FLAT_TIRE render type.
     */
    public static BrickData2 flatTire() {
        BrickData2 data = new BrickData2();

        data
            .setWidth(0.75f)
            .setHeight(0.27f)
            .setDensity(150.f)
            .setHealth(1.f)
            .setNoCollideIfOnGround(true)
            .setRenderType(BrickType2.FLAT_TIRE)
            .setShape(ShapeType.BOX)
            .setDestructType(DestructType.NO_DESTRUCT)
        ;

        return data;
    }

    /**
     * The only preset with DESTRUCT_ON_GROUND, and its health of 0.01 is the lowest of all
     * presets.
     */
    public static BrickData2 watermelon() {
        BrickData2 data = new BrickData2();

        data
            .setWidth(0.34f)
            .setHeight(0.34f)
            .setDensity(100.f)
            .setHealth(0.01f)
            .setNoCollideIfOnGround(true)
            .setRenderType(BrickType2.WATERMELON)
            .setShape(ShapeType.CIRCLE)
            .setDestructType(DestructType.DESTRUCT_ON_GROUND)
        ;
        return data;
    }

    public static BrickData2 barrel() {
        BrickData2 data = new BrickData2();

        data
            .setWidth(0.5f)
            .setHeight(0.8f)
            .setDensity(35.f)
            .setHealth(5.f)
            .setNoCollideIfOnGround(true)
            .setRenderType(BrickType2.BARREL)
            .setShape(ShapeType.BOX)
            .setDestructType(DestructType.NO_DESTRUCT)
        ;

        return data;
    }

    /**
     * A 0.3 by 0.4 box with density 25; paperBox below reuses the same CRATE render type.
     */
    public static BrickData2 crate() {
        BrickData2 data = new BrickData2();

        data
            .setWidth(0.3f)
            .setHeight(0.4f)
            .setDensity(25.f)
            .setHealth(5.f)
            .setNoCollideIfOnGround(true)
            .setRenderType(BrickType2.CRATE)
            .setShape(ShapeType.BOX)
            .setDestructType(DestructType.NO_DESTRUCT)
        ;
        return data;
    }

    /**
     * Shares the CRATE render type with crate() but is a smaller, lighter 0.24 square with density
     * 5 against 25.
     */
    public static BrickData2 paperBox() {
        BrickData2 data = new BrickData2();

        data
            .setWidth(0.24f)
            .setHeight(0.24f)
            .setDensity(5.f)
            .setHealth(5.f)
            .setNoCollideIfOnGround(true)
            .setRenderType(BrickType2.CRATE)
            .setShape(ShapeType.BOX)
            .setDestructType(DestructType.NO_DESTRUCT)
        ;
        return data;
    }

    /**
     * Each call returns a new instance. RANDOM, RANDOM_CIRCLES and RANDOM_RECTANGLES pick at
     * random, so the same category can give different presets on repeated calls. Any category not
     * listed throws IllegalArgumentException rather than returning null.
     */
    public static BrickData2 forCategory(BrickType category) {
        BrickData2 result = null;
        
        switch (category) {
            case RANDOM:
                result = randomBrick();
                break;

            case BARREL:
                result = barrel();
                break;

            case CRATE:
                result = crate();
                break;

            case WATERMELON:
                result = watermelon();
                break;

            case RANDOM_CIRCLES:
                result = randomCircleOrRound();
                break;

            case RANDOM_RECTANGLES:
                result = randomRectangle();
                break;

            case FLAT_TIRE:
                result = flatTire();
                break;

            case ROUND_TIRE:
                result = roundTire();
                break;

            case PAPER_BOX:
                result = paperBox();
                break;

            default:
                throw new IllegalArgumentException("No such brick category!");
        }

        return result;
    }

    /**
     * The three holiday props turn physics off, mark the object HOLIDAY_EVENT_PROP_BACK and name
     * an atlas region. Their density, health and render type keep the constructor defaults.
     */
    public static BrickData2 halloweenProp() {
        BrickData2 data = new BrickData2();

        data
        .setWidth(9.75f)
        .setHeight(2.9f)
        .setX(3.1f)
        .setY(0.42f)
        .setPhysics(false)
        .setWorldDataType(TrackObjectType.HOLIDAY_EVENT_PROP_BACK)
        .setRenderRegion("halloween")
        ;

        return data;
    }

    /**
     * The only preset that turns addMode on; it is otherwise placed like halloweenProp, at x 3.1.
     */
    public static BrickData2 newYearEffects() {
        BrickData2 data = new BrickData2();

        data
                .setWidth(10.f)
                .setHeight(3.f)
                .setX(3.1f)
                .setY(0.f)
                .setPhysics(false)
                .setAddMode(true)
                .setWorldDataType(TrackObjectType.HOLIDAY_EVENT_PROP_BACK)
                .setRenderRegion("new_year_effects");

        return data;
    }

    public static BrickData2 newYearProps() {
        BrickData2 data = new BrickData2();

        data
                .setWidth(10.25f)
                .setHeight(3.f)
                .setX(3.0f)
                .setY(0.1f)
                .setPhysics(false)
                .setWorldDataType(TrackObjectType.HOLIDAY_EVENT_PROP_BACK)
                .setRenderRegion("new_year_props");
        return data;
    }



    /**
     * MathUtils.random(0, 3) includes both ends, so each of the four box-shaped presets has a 1 in
     * 4 chance.
     */
    public static BrickData2 randomRectangle() {
        switch (MathUtils.random(0, 3)) {
            case 0:
                return flatTire();

            case 1:
                return crate();

            case 2:
                return paperBox();

            case 3:
                return barrel();
        }

        return null;
    }

    /**
     * Picks between the two circle presets, each with chance 1 in 2.
     */
    public static BrickData2 randomCircleOrRound() {
        switch (MathUtils.random(0, 1)) {
            case 0:
                return roundTire();

            case 1:
                return watermelon();
        }

        return null;
    }

    /**
     * The six presets from randomRectangle and randomCircleOrRound together, each with chance 1 in
     * 6 from MathUtils.random(0, 5).
     */
    public static BrickData2 randomBrick() {
        switch (MathUtils.random(0, 5)) {
            case 0:
                return flatTire();

            case 1:
                return roundTire();

            case 2:
                return watermelon();

            case 3:
                return crate();

            case 4:
                return paperBox();

            case 5:
                return barrel();
        }

        return null;
    }

    @Override
    public void loadProto(Object proto) {
        applyProto((BrickDataContainer$BrickDataParams) proto);
    }

    @Override
    public BrickDataContainer$BrickDataParams parseProto(final byte[] data)
            throws InvalidProtocolBufferException {
        BrickDataContainer$BrickDataParams params =
                BrickDataContainer$BrickDataParams.parseFrom(data);

        return params;
    }

    @Override
    public BrickDataContainer$BrickDataParams parseBytes(byte[] data)
            throws InvalidProtocolBufferException {
        BrickDataContainer$BrickDataParams params =
                BrickDataContainer$BrickDataParams.parseFrom(data);

        return params;
    }
}
