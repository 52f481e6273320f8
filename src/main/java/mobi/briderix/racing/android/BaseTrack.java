/*
 * Holds a track base's settings and converts them to and from Base$BaseTrackProto messages. The
 * settings cover ground size and surface, a list of background layers, frequency, octave,
 * lacunarity and persistence values, bump and pothole ranges, weather, billboards and an optional
 * polyline. toProto copies the fields into a builder. applyProto first calls reset, which empties
 * the backgrounds list, then copies the message back, rebuilding each layer through
 * BaseTrackBackground.fromProto. parseBytes and applyProto(Object) hand off to ProtoCodec2, and
 * loadProto casts to the message type before applying it; the nested BaseTrackBackground follows
 * the same pattern for one layer.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.race.track.jsontrack.polyline.TrackPolyline;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseTrackProto;

public class BaseTrack implements ProtoParam
{
    /**
     * One background layer, holding a name, offsetFactor, width, height, offset and an onFront
     * flag, converted to and from BackgroundProto the same way as the outer class.
     */
    public static class BaseTrackBackground implements ProtoParam
    {
        public String name = null;
        public float offsetFactor = 0f;
        public float width = 0f;
        public float height = 0f;
        public float offset = 0;
        public boolean onFront = false;

        public static BaseTrackBackground fromProto(Base$BaseTrackProto.BackgroundProto proto)
        {
            // proto is statically a BackgroundProto, so this call resolves to the typed applyProto
            // overload rather than the Object one that goes through ProtoCodec2.
            BaseTrackBackground result = new BaseTrackBackground();
            result.applyProto(proto);
            return result;
        }

        @Override
        public Base$BaseTrackProto.BackgroundProto parseProto(byte[] protoBuff) throws InvalidProtocolBufferException {
            return Base$BaseTrackProto.BackgroundProto.parseFrom(protoBuff);
        }

        @Override
        public Base$BaseTrackProto.BackgroundProto toProto()
        {
            Base$BaseTrackProto.BackgroundProto.Builder builder = Base$BaseTrackProto.BackgroundProto.newBuilder();

            // name must be non-null here, since generated protobuf string setters throw
            // NullPointerException on null, and the field starts as null.
            builder.setName(name);
            builder.setOffsetFactor(offsetFactor);
            builder.setWidth(width);
            builder.setHeight(height);
            builder.setOffset(offset);
            builder.setOnFront(onFront);

            return builder.build();
        }

        @Override
        public Object applyProto(Object proto) {
            return ProtoCodec2.applyProto(this, proto);
        }

        @Override
        public void reset()
        {

        }

        @Override
        public Object parseBytes(byte[] protoBuff) {
            try
            {
                return ProtoCodec2.parseBytes(this, protoBuff);
            }
            catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        @Override
        public void loadProto(Object proto) {
            // The cast selects the typed overload; an argument of any other type throws
            // ClassCastException.
            applyProto((Base$BaseTrackProto.BackgroundProto) proto);
        }

        public void applyProto(Base$BaseTrackProto.BackgroundProto proto) {
            // reset does nothing in this class, and every field is overwritten below anyway.
            reset();

            this.name = proto.getName();
            this.offsetFactor = proto.getOffsetFactor();
            this.width = proto.getWidth();
            this.height = proto.getHeight();
            this.offset = proto.getOffset();
            // When the message does not carry onFront, the flag becomes false instead of keeping
            // its earlier value.
            this.onFront = proto.hasOnFront() ? proto.getOnFront() : false ;
        }

        public String getName()
        {
            return name;
        }

        public float getOffsetFactor()
        {
            return offsetFactor;
        }

        public float getWidth()
        {
            return width;
        }

        public float getHeight()
        {
            return height;
        }

        public float getOffset()
        {
            return offset;
        }

        public boolean isOnFront()
        {
            return onFront;
        }

        // Rethrows the original throwable, checked or not, without wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
            throw (T) error;
        }
    }

    public int baseId = 0;

    /**
     * Null with the no-arg constructor and "NONE" with the id constructor; toProto needs it
     * non-null because of the protobuf setter.
     */
    public String ground = null;
    /**
     * These defaults hold only until applyProto, which overwrites each of them from the message.
     */
    public float groundWidth = 12.0f;
    public float groundHeight = 12.0f;
    public float groundOffset = 7.55f;
    public float groundFriction = 1.0f;

    /**
     * Converted to the proto Type enum by name in toProto and back by name in applyProto, so both
     * enums must share constant names; a name without a match makes valueOf throw
     * IllegalArgumentException.
     */
    public SurfaceType groundType = SurfaceType.ASPHALT;
    public float groundStep = 1.0f;
    public boolean flipped = false;

    /**
     * Both constructors create the list, an ArrayList or a LinkedList. reset clears it in place
     * and applyProto appends to it, so it must stay non-null and mutable.
     */
    public List<BaseTrackBackground> backgrounds = null;

    public float frequency = 0;
    public int octaveCount = 0;
    public float lacunarity = 0;
    public float persistence = 0;

    public boolean autoTimesOfDay = false;

    public float finishLineY1 = 7.0625f;
    public float finishLineY2 = 9.4375f;

    // variables for step generator
    public float bumpMinDensity;
    public float bumpMaxDensity;
    public float bumpMinRadius;
    public float bumpMaxRadius;
    public float bumpMinDeep;
    public float bumpMaxDeep;

    // variables for pothole generator
    public float potholeMinDensity;
    public float potholeMaxDensity;
    public float potholeMinRadius;
    public float potholeMaxRadius;
    public float potholeMinDeep;
    public float potholeMaxDeep;

    public int weather;
    public float weatherFrequency;
    
    public int billboards = 0;
    public float billboardGap = 0;
    public float billboardX = 0;
    public float billboardHeight = 2.1f;

    public long adsId = -1L;
    
    /**
     * trackPolyline is written to and read from the message only when customBuilt is true, and
     * toProto calls toJson on it in that case, so it must be non-null then.
     */
    public boolean customBuilt = false;
    public TrackPolyline trackPolyline = null;
    
    /**
     * Leaves ground null and baseId 0; fromProto uses this constructor and then fills every field
     * from the message.
     */
    public BaseTrack()
    {
        backgrounds = new ArrayList<BaseTrack.BaseTrackBackground>();
    }

    /**
     * Sets ground to "NONE" so that toProto can run before any message has been applied.
     */
    public BaseTrack(int baseId)
    {
        this.baseId = baseId;
        this.ground = "NONE";
        this.backgrounds = new LinkedList<BaseTrack.BaseTrackBackground>();
    }

    public float getFrequency()
    {
        return frequency;
    }

    public int getOctaveCount()
    {
        return octaveCount;
    }

    public boolean isAutoTimesOfDay()
    {
        return autoTimesOfDay;
    }

    public float getFinishLineY1()
    {
        return finishLineY1;
    }

    public float getFinishLineY2()
    {
        return finishLineY2;
    }

    public float getBumpMinDensity() {
        return bumpMinDensity;
    }

    public float getBumpMaxDensity() {
        return bumpMaxDensity;
    }

    public float getBumpMinRadius() {
        return bumpMinRadius;
    }

    public float getBumpMaxRadius() {
        return bumpMaxRadius;
    }

    public float getBumpMinDeep() {
        return bumpMinDeep;
    }

    public float getBumpMaxDeep() {
        return bumpMaxDeep;
    }

    public float getPotholeMinDensity() {
        return potholeMinDensity;
    }

    public float getPotholeMaxDensity() {
        return potholeMaxDensity;
    }

    public float getPotholeMinRadius() {
        return potholeMinRadius;
    }

    public float getPotholeMaxRadius() {
        return potholeMaxRadius;
    }

    public float getPotholeMinDeep() {
        return potholeMinDeep;
    }

    public float getPotholeMaxDeep() {
        return potholeMaxDeep;
    }

    public int getBaseId()
    {
        return baseId;
    }

    public String getGround()
    {
        return ground;
    }

    public float getGroundWidth()
    {
        return groundWidth;
    }


    public float getGroundHeight()
    {
        return groundHeight;
    }

    public float getGroundOffset()
    {
        return groundOffset;
    }

    public float getGroundFriction()
    {
        return groundFriction;
    }

    public SurfaceType getGroundType()
    {
        return groundType;
    }

    public float getGroundStep()
    {
        return groundStep;
    }

    public boolean isFlipped()
    {
        return flipped;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in the next toProto
     * and are wiped by the next reset.
     */
    public List<BaseTrackBackground> getBackgrounds()
    {
        return backgrounds;
    }

    public float getLacunarity() {
        return lacunarity;
    }

    public float getPersistence() {
        return persistence;
    }
    
    public int getWeather()
    {
        return weather;
    }

    public float getWeatherFrequency()
    {
        return weatherFrequency;
    }

    public int getBillboards() {
        return billboards;
    }

    public float getBillboardGap() {
        return billboardGap;
    }

    public float getBillboardX() {
        return billboardX;
    }

    public float getBillboardHeight() {
        return billboardHeight;
    }

    public long getAdsId() {
        return adsId;
    }

    public boolean isCustomBuilt() {
        return customBuilt;
    }

    public TrackPolyline getTrackPolyline() {
        return trackPolyline;
    }
    
    /**
     * Builds a fresh instance and fills it from proto through the typed applyProto, so the field
     * defaults are replaced by the message's values.
     */
    public static BaseTrack fromProto(Base$BaseTrackProto proto) throws CarIdException
    {
        BaseTrack resultObj = new BaseTrack();
        resultObj.applyProto(proto);
        return resultObj;
    }

    @Override
    public Base$BaseTrackProto parseProto(byte[] protoBuff) throws InvalidProtocolBufferException {
        return Base$BaseTrackProto.parseFrom(protoBuff);
    }

    @Override
    public Base$BaseTrackProto toProto()
    {
        Base$BaseTrackProto.Builder builder = Base$BaseTrackProto.newBuilder();
        
        builder.setBaseId(baseId);
        builder.setGround(ground);
        builder.setGroundWidth(groundWidth);
        builder.setGroundHeight(groundHeight);
        builder.setGroundOffset(groundOffset);
        builder.setGroundFriction(groundFriction);
        builder.setGroundStep(groundStep);
        // The enum is mapped by its constant name; e.g. ASPHALT becomes Type.valueOf("ASPHALT").
        builder.setType(Base$BaseTrackProto.Type.valueOf(groundType.toString()));

        // Backgrounds are added in list order, so a later applyProto rebuilds them in the same
        // order.
        for(BaseTrackBackground background : backgrounds)
            builder.addBackgrounds(background.toProto());

        builder.setFrequency(frequency);
        builder.setOctaveCount(octaveCount);
        builder.setLacunarity(lacunarity);
        builder.setPersistence(persistence);
        builder.setAutoTimesOfDay(autoTimesOfDay);
        builder.setFinishLineY1(finishLineY1);
        builder.setFinishLineY2(finishLineY2);

        builder.setBumpMinDensity(bumpMinDensity)
            .setBumpMaxDensity(bumpMaxDensity)
            .setBumpMinRadius(bumpMinRadius)
            .setBumpMaxRadius(bumpMaxRadius)
            .setBumpMinDeep(bumpMinDeep)
            .setBumpMaxDeep(bumpMaxDeep)
            .setPotholeMinDensity(potholeMinDensity)
            .setPotholeMaxDensity(potholeMaxDensity)
            .setPotholeMinRadius(potholeMinRadius)
            .setPotholeMaxRadius(potholeMaxRadius)
            .setPotholeMinDeep(potholeMinDeep)
            .setPotholeMaxDeep(potholeMaxDeep);

        builder.setWeather(weather);
        builder.setWeatherFrequency(getWeatherFrequency());
        builder.setBillboards(billboards);
        builder.setBillboardGap(billboardGap);
        builder.setBillboardX(billboardX);
        builder.setBillboardHeight(billboardHeight);
        builder.setAdsID(adsId);
        builder.setIsCustomBuilt(customBuilt);
        // The polyline goes into the message as JSON text only for custom-built tracks; for others
        // the polyline field stays unset.
        if (customBuilt)
            builder.setPolyline(trackPolyline.toJson());
        
        return builder.build();
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    /**
     * Clears only the backgrounds list and autoTimesOfDay, and every other field keeps its value
     * until applyProto overwrites it. The clear matters because applyProto appends backgrounds, so
     * without it a second load would keep the first load's layers and add the new ones after them.
     */
    @Override
    public void reset()
    {
        // Backgrounds
        backgrounds.clear();

        // Autotimes of day
        autoTimesOfDay = false;
    }

    @Override
    public Object parseBytes(byte[] protoBuff) {
        try
        {
            return ProtoCodec2.parseBytes(this, protoBuff);
        }
        catch (Throwable error) {
            // sneakyThrow never returns normally, so the caught throwable propagates as is,
            // checked or not, even though this method declares no checked exceptions; the throw
            // keyword only satisfies the compiler.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void loadProto(Object proto) {
        // The cast picks the typed overload; a message of another type throws ClassCastException.
        applyProto((Base$BaseTrackProto) proto);
    }

    public void applyProto(Base$BaseTrackProto proto) {
        // reset must run first: it empties backgrounds before the loop below appends the message's
        // entries.
        reset();

        baseId = proto.getBaseId();
        ground = proto.getGround();
        groundWidth = proto.getGroundWidth();
        groundHeight = proto.getGroundHeight();
        groundOffset = proto.getGroundOffset();
        groundFriction = proto.getGroundFriction();
        groundStep = proto.getGroundStep();
        // A proto type name with no matching SurfaceType constant makes valueOf throw
        // IllegalArgumentException, leaving the fields before this line already changed.
        groundType = SurfaceType.valueOf(proto.getType().toString());


        // Each layer is appended as a new BaseTrackBackground, in the message's order.
        for (Base$BaseTrackProto.BackgroundProto backgroundProto : proto.getBackgroundsList())
            backgrounds.add(BaseTrackBackground.fromProto(backgroundProto));

        frequency = proto.getFrequency();
        octaveCount = proto.getOctaveCount();
        lacunarity = proto.getLacunarity();
        persistence = proto.getPersistence();
        autoTimesOfDay = proto.getAutoTimesOfDay();
        finishLineY1 = proto.getFinishLineY1();
        finishLineY2 = proto.getFinishLineY2();
        bumpMinDensity = proto.getBumpMinDensity();
        bumpMaxDensity = proto.getBumpMaxDensity();
        bumpMinRadius = proto.getBumpMinRadius();

        bumpMaxRadius = proto.getBumpMaxRadius();
        bumpMinDeep = proto.getBumpMinDeep();
        bumpMaxDeep = proto.getBumpMaxDeep();

        potholeMinDensity = proto.getPotholeMinDensity();
        potholeMaxDensity = proto.getPotholeMaxDensity();
        potholeMinRadius = proto.getPotholeMinRadius();
        potholeMaxRadius = proto.getPotholeMaxRadius();
        potholeMinDeep = proto.getPotholeMinDeep();
        potholeMaxDeep = proto.getPotholeMaxDeep();

        weather = proto.getWeather();
        weatherFrequency = proto.getWeatherFrequency();
     
        billboards = proto.getBillboards();
        billboardGap = proto.getBillboardGap();
        billboardX = proto.getBillboardX();
        billboardHeight = proto.getBillboardHeight();
        adsId = proto.getAdsID();
        customBuilt = proto.getIsCustomBuilt();

        // When the message is not custom-built, trackPolyline is cleared so nothing from an
        // earlier load remains.
        trackPolyline = null;
        // A new TrackPolyline is filled from the message's JSON text rather than reusing an
        // earlier one.
        if (customBuilt) {
        	trackPolyline = new TrackPolyline();
        	trackPolyline.loadFromJson(proto.getPolyline());
        }
    }

    // Rethrows the original throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
