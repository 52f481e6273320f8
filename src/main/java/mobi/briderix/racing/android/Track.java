/*
 * Holds the settings of one race track: ground textures and sizes, noise parameters, bump and
 * pothole ranges, weather, billboards, backgrounds, limit zones and surfaces. It converts them to
 * and from Track$TrackProto. create builds a track from a BaseTrack and a day period, fromProto
 * and fromBytes rebuild one from a message, and toProto writes it back while holding the lock.
 * When a TrackPolyline base is set, the distance and finish-line getters are derived from it, and
 * setDistance is ignored.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.race.track.jsontrack.polyline.TrackPolyline;

import mobi.sr.game.ground.physics.GroundSurfaceConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.sr.common.proto.compiled.Track$GroundSurfaceConfigurationProto;
import mobi.sr.common.proto.compiled.Track$TrackProto;

public class Track implements ProtoParam<Track$TrackProto>
{

    // ======================================================================================= //
    // Fields
    // ======================================================================================= //

    public long adsId = -1;

    /** Рачетная кривая */
    public TrackPolyline base = null;

    /** Идентификатор трассы  */
    public int baseId = 0;

    /** Расстояние */
    public float distance;

    /** Расстояние до замедления */
    public float brakeDistance;

    /** Ширина трассы */
    public float groundWidth = 12.0f;

    /** Высота трассы */
    public float groundHeight = 12.0f;

    /** Отступ трассы */
    public float groundOffset = 7.55f;

    /** Сцепление на трассе */
    public float groundFriction = 1.0f;

    /** Тип трассы */
    public SurfaceType groundType = SurfaceType.ASPHALT;

    /** Интервал по вертикали */
    public float groundStep = 1.0f;

    /** Задняя текстура */
    public String ground = null;

    /** Передняя текстура */
    public String frontGround;
    /**
     * Written to the proto as 1 or 0 and read back as true for any value above zero.
     */
    public boolean flipped;

    /** Линия финиша по умолчанию */
    public float finishLineY1Default = 7.0625f, finishLineY2Default = 9.4375f;

    /**
     * Taken only by toProto in this class; the setters and loadProto do not lock.
     */
    public ReentrantLock lock = new ReentrantLock();

    public float frequency;
    public int octaveCount;
    public float lacunarity;
    public float persistence;
    public Array<GroundSurfaceConfiguration> surfaces = new Array<GroundSurfaceConfiguration>();

    public List<BackgroundTrack> backgrounds = new ArrayList<BackgroundTrack>();

    /**
     * setLimitZones replaces this reference, so reset and loadProto then clear the caller's array.
     */
    public Array<AbstractZenvoVex> limitZones = new Array<AbstractZenvoVex>();

    public float bumpMinDensity;
    public float bumpMaxDensity;
    public float bumpMinRadius;
    public float bumpMaxRadius;
    public float bumpMinDeep;
    public float bumpMaxDeep;
    public float potholeMinDensity;
    public float potholeMaxDensity;
    public float potholeMinRadius;
    public float potholeMaxRadius;
    public float potholeMinDeep;
    public float potholeMaxDeep;

    public int weather;
    public float weatherFrequency;

    public int billboards;
    public float billboardGap;
    public float billboardX;
    public float billboardHeight = 2.1f;


    public static Track create(BaseTrack baseTrack, DayPeriod dayTime)
    {
        String suffix = "";

        // Maps the day period to a texture suffix; any other period leaves the suffix empty and
        // the texture names unchanged.
        switch (dayTime)
        {
            case DAY:
                suffix = "_day";
                break;
            case NIGHT:
                suffix = "_night";
                break;
            case EVENING:
                suffix = "_twilight";
                break;
            case MORNING:
                suffix = "_morning";
                break;
            default:
                break;
        }

        String groundTexture = baseTrack.getGround();

        if (baseTrack.isAutoTimesOfDay())
        {
            // Only tracks marked auto-times-of-day get the suffix: "tracks/city" at DAY becomes
            // "tracks/city_day".
            groundTexture = groundTexture.concat(suffix);
        }

        // Передняя текстура: префикс "front_" после первого '/'
        StringBuilder frontgroundTexture = new StringBuilder(groundTexture);
        // The front texture inserts "front_" after the first '/', so "tracks/city_day" becomes
        // "tracks/front_city_day". With no '/', indexOf gives -1 and the prefix goes at position
        // 0, as in "front_city".
        frontgroundTexture.insert(frontgroundTexture.indexOf("/") + 1, "front_");

        Track track = new Track();
        // The front texture is derived from the already suffixed ground name, so both layers use
        // the same time of day.
        track.setFrontGround(frontgroundTexture.toString());

        track.setBaseId(baseTrack.getBaseId());
        track.setGround(groundTexture);
        track.setGroundWidth(baseTrack.getGroundWidth());
        track.setGroundHeight(baseTrack.getGroundHeight());
        track.setGroundOffset(baseTrack.getGroundOffset());
        track.setGroundFriction(baseTrack.getGroundFriction());
        track.setGroundStep(baseTrack.getGroundStep());
        track.setGroundType(baseTrack.getGroundType());
        track.setFlipped(baseTrack.isFlipped());

        for (BaseTrack.BaseTrackBackground background : baseTrack.getBackgrounds())
        {
            String texture = background.getName();

            if (baseTrack.isAutoTimesOfDay())
            {
                texture = texture.concat(suffix);
            }

            // Each background gets the suffixed name but keeps its offsets, size and front flag
            // from the base entry.
            track.addBackground(texture, background);
        }

        track.setFrequency(baseTrack.getFrequency());
        track.setOctaveCount(baseTrack.getOctaveCount());
        track.setLacunarity(baseTrack.getLacunarity());
        track.setPersistence(baseTrack.getPersistence());
        // Stored in the default fields; with a polyline base, the getters later offset them by the
        // finish point.
        track.setFinishLineY1(baseTrack.getFinishLineY1());
        track.setFinishLineY2(baseTrack.getFinishLineY2());

        track.setBumpMinDensity(baseTrack.getBumpMinDensity());
        track.setBumpMaxDensity(baseTrack.getBumpMaxDensity());
        track.setBumpMinRadius(baseTrack.getBumpMinRadius());
        track.setBumpMaxRadius(baseTrack.getBumpMaxRadius());
        track.setBumpMinDeep(baseTrack.getBumpMinDeep());
        track.setBumpMaxDeep(baseTrack.getBumpMaxDeep());

        track.setPotholeMinDensity(baseTrack.getPotholeMinDensity());
        track.setPotholeMaxDensity(baseTrack.getPotholeMaxDensity());
        track.setPotholeMinRadius(baseTrack.getPotholeMinRadius());
        track.setPotholeMaxRadius(baseTrack.getPotholeMaxRadius());
        track.setPotholeMinDeep(baseTrack.getPotholeMinDeep());
        track.setPotholeMaxDeep(baseTrack.getPotholeMaxDeep());

        track.setWeather(baseTrack.getWeather());
        track.setWeatherFrequency(baseTrack.getWeatherFrequency());

        track.setBillboards(baseTrack.getBillboards());
        track.setBillboardX(baseTrack.getBillboardX());
        track.setBillboardGap(baseTrack.getBillboardGap());
        track.setBillboardHeight(baseTrack.getBillboardHeight());
        track.setAdsId(baseTrack.getAdsId());

        // create leaves distance, brakeDistance, limit zones and surfaces at their initial values;
        // custom-built tracks derive distance from this polyline instead.
        if(baseTrack.isCustomBuilt())
        {
            track.base = baseTrack.getTrackPolyline();
        }

        return track;
    }

    public static Track fromProto(Track$TrackProto trackProto)
    {
        Track track = new Track();
        track.loadProto(trackProto);
        return track;
    }

    /**
     * Returns null for null data and also for bytes that fail to parse, so callers cannot tell the
     * two cases apart.
     */
    public static Track fromBytes(byte[] data)
    {
        try
        {
            return data == null ? null : Track.fromProto(Track$TrackProto.parseFrom(data));
        }
        catch (InvalidProtocolBufferException e)
        {
            return null;
        }
    }

    public float getFrequency()
    {
        return frequency;
    }

    public String getFrontGround()
    {
        return frontGround;
    }

    public float getWeatherFrequency()
    {
        return weatherFrequency;
    }

    /**
     * Keeps the given array itself rather than a copy of its contents.
     */
    public void setLimitZones(Array<AbstractZenvoVex> zones)
    {
        limitZones = zones;
    }

    public void setOctaveCount(int octaveCount)
    {
        this.octaveCount = octaveCount;
    }

    public String getGround()
    {
        return ground;
    }

    /**
     * Decides whether the distance and finish-line values come from the polyline or from the
     * stored fields.
     */
    public boolean hasBase()
    {
        return base != null;
    }

    public void setPersistence(float persistence)
    {
        this.persistence = persistence;
    }

    public float getGroundFriction()
    {
        return groundFriction;
    }

    /**
     * The pothole and bump setters and setFrontGround return this for chaining; the other setters
     * return void.
     */
    public Track setPotholeMaxDeep(float potholeMaxDeep)
    {
        this.potholeMaxDeep = potholeMaxDeep;
        return this;
    }

    public Track setPotholeMaxDensity(float potholeMaxDensity)
    {
        this.potholeMaxDensity = potholeMaxDensity;
        return this;
    }

    public float getGroundHeight()
    {
        return groundHeight;
    }

    public Track setPotholeMaxRadius(float potholeMaxRadius)
    {
        this.potholeMaxRadius = potholeMaxRadius;
        return this;
    }

    public Track setPotholeMinDeep(float potholeMinDeep)
    {
        this.potholeMinDeep = potholeMinDeep;
        return this;
    }

    public float getGroundOffset()
    {
        return groundOffset;
    }

    public void setAdsId(long adsId)
    {
        this.adsId = adsId;
    }

    public void setBaseId(int baseId)
    {
        this.baseId = baseId;
    }

    public Track setPotholeMinDensity(float potholeMinDensity)
    {
        this.potholeMinDensity = potholeMinDensity;
        return this;
    }

    public void setBillboardHeight(float billboardHeight)
    {
        this.billboardHeight = billboardHeight;
    }

    public float getGroundStep()
    {
        return groundStep;
    }

    public void setBillboardX(float billboardX)
    {
        this.billboardX = billboardX;
    }

    public Track setPotholeMinRadius(float potholeMinRadius)
    {
        this.potholeMinRadius = potholeMinRadius;
        return this;
    }

    public void setBillboards(int billboards)
    {
        this.billboards = billboards;
    }

    public void setBillboardGap(float billboardGap)
    {
        this.billboardGap = billboardGap;
    }

    public void setGroundType(SurfaceType groundType)
    {
        this.groundType = groundType;
    }

    public void setBrakeDistance(float brakeDistance)
    {
        this.brakeDistance = brakeDistance;
    }

    public Track setBumpMaxDeep(float bumpMaxDeep)
    {
        this.bumpMaxDeep = bumpMaxDeep;
        return this;
    }

    public float getLacunarity()
    {
        return lacunarity;
    }

    public void setWeather(int weather)
    {
        this.weather = weather;
    }

    public Track setBumpMaxDensity(float bumpMaxDensity)
    {
        this.bumpMaxDensity = bumpMaxDensity;
        return this;
    }

    public Array<AbstractZenvoVex> getLimitZones()
    {
        return limitZones;
    }

    public Track setBumpMaxRadius(float bumpMaxRadius)
    {
        this.bumpMaxRadius = bumpMaxRadius;
        return this;
    }

    public void setWeatherFrequency(float weatherFrequency)
    {
        this.weatherFrequency = weatherFrequency;
    }

    public Track setBumpMinDeep(float bumpMinDeep)
    {
        this.bumpMinDeep = bumpMinDeep;
        return this;
    }

    @Override
    public Track$TrackProto toProto()
    {
        // The lock is held for the whole build, so two toProto calls on one track run one after
        // the other.
        lock.lock();
        try
        {
            // Protobuf setters reject null strings, so ground and frontGround must be set first; a
            // new Track has ground null.
            Track$TrackProto.Builder b =
                    Track$TrackProto.newBuilder().setBaseId(baseId).setDistance(distance)
                            .setBrakeDistance(brakeDistance).setGround(ground).setFrontGround(frontGround)
                            .setGroundWidth(groundWidth).setGroundHeight(groundHeight).setGroundOffset(groundOffset)
                            .setGroundFriction(groundFriction).setGroundStep(groundStep)
                            .setType(Track$TrackProto.SurfaceType
                                    .valueOf(groundType.toString()));

            for (BackgroundTrack background : backgrounds)
            {
                b.addBackgrounds(background.toProto());
            }

            // Guards against a null array passed to setLimitZones; only each zone's inner zone
            // message is written.
            if (getLimitZones() != null)
            {
                for (AbstractZenvoVex zone : getLimitZones())
                {
                    b.addLimitZones(zone.getZone().toProto());
                }
            }

            // Writes the raw default finish lines, not the polyline-adjusted getter values, so
            // loadProto reads back the same offsets.
            b.setFrequency(frequency).setOctaveCount(octaveCount).setLacunarity(lacunarity)
                    .setPersistence(persistence).setFinishLineY1(finishLineY1Default)
                    .setFinishLineY2(finishLineY2Default);

            b.setBumpMinDensity(bumpMinDensity).setBumpMaxDensity(bumpMaxDensity)
                    .setBumpMinRadius(bumpMinRadius).setBumpMaxRadius(bumpMaxRadius)
                    .setBumpMinDeep(bumpMinDeep).setBumpMaxDeep(bumpMaxDeep)
                    .setPotholeMinDensity(potholeMinDensity).setPotholeMaxDensity(potholeMaxDensity)
                    .setPotholeMinRadius(potholeMinRadius).setPotholeMaxRadius(potholeMaxRadius)
                    .setPotholeMinDeep(potholeMinDeep).setPotholeMaxDeep(potholeMaxDeep);

            b.setWeather(weather).setWeatherfrequency(weatherFrequency);

            b.setBillboards(billboards).setBillboardGap(billboardGap).setBillboardX(billboardX)
                    .setBillboardHeight(billboardHeight);

            b.setAdsID(adsId);

            // The proto stores the flag as an int: 1 for flipped, 0 otherwise.
            b.setFlipped(flipped ? 1 : 0);

            if (surfaces.size > 0)
            {
                for (GroundSurfaceConfiguration surface : surfaces)
                {
                    b.addSurfaces(surface.toProto());
                }
            }

            return b.build();

        }
        finally
        {
            // Unlocks only when this thread holds the lock, so the finally block never throws
            // IllegalMonitorStateException.
            if (lock.isHeldByCurrentThread())
            {
                lock.unlock();
            }
        }
    }

    public Track setBumpMinDensity(float bumpMinDensity)
    {
        this.bumpMinDensity = bumpMinDensity;
        return this;
    }

    public int getOctaveCount()
    {
        return octaveCount;
    }

    public Track setBumpMinRadius(float bumpMinRadius)
    {
        this.bumpMinRadius = bumpMinRadius;
        return this;
    }

    /**
     * The texture name comes in separately so create can apply the time-of-day suffix; every other
     * field is copied from the base entry.
     */
    public void addBackground(String texture, BaseTrack.BaseTrackBackground background)
    {
        BackgroundTrack bt = new BackgroundTrack();
        bt.setName(texture);
        bt.setOffsetFactor(background.getOffsetFactor());
        bt.setWidth(background.getWidth());
        bt.setHeight(background.getHeight());
        bt.setOffset(background.getOffset());
        bt.setOnFront(background.isOnFront());
        this.backgrounds.add(bt);
    }

    public float getPersistence()
    {
        return persistence;
    }

    /**
     * Ignored when a polyline base exists, because getDistance then computes the value from the
     * polyline.
     */
    public void setDistance(float distance)
    {
        if (!hasBase())
        {
            this.distance = distance;
        }
    }

    public float getPotholeMaxDeep()
    {
        return potholeMaxDeep;
    }

    public void setFinishLineY1(float finishLineY1)
    {
        this.finishLineY1Default = finishLineY1;
    }

    public long getAdsId()
    {
        return adsId;
    }

    public void setFinishLineY2(float finishLineY2)
    {
        this.finishLineY2Default = finishLineY2;
    }

    public List<BackgroundTrack> getBackgrounds()
    {
        return backgrounds;
    }

    public float getPotholeMaxDensity()
    {
        return potholeMaxDensity;
    }

    public int getBaseId()
    {
        return this.baseId;
    }

    public float getBillboardHeight()
    {
        return billboardHeight;
    }

    public void setFlipped(boolean flipped)
    {
        this.flipped = flipped;
    }

    public boolean isFlipped()
    {
        return flipped;
    }

    public float getBillboardX()
    {
        return billboardX;
    }

    public float getPotholeMaxRadius()
    {
        return potholeMaxRadius;
    }

    public void setFrequency(float frequency)
    {
        this.frequency = frequency;
    }

    public int getBillboards()
    {
        return this.billboards;
    }

    public float getBillboardGap()
    {
        return billboardGap;
    }

    public float getBrakeDistance()
    {
        return brakeDistance;
    }

    public float getPotholeMinDeep()
    {
        return potholeMinDeep;
    }

    public float getBumpMaxDensity()
    {
        return bumpMaxDensity;
    }

    public float getPotholeMinDensity()
    {
        return potholeMinDensity;
    }

    public float getPotholeMinRadius()
    {
        return potholeMinRadius;
    }

    /**
     * Based on the polyline's start-line point, unlike getFinishLineY1: a default of 7.0625 with
     * start y 100 gives 107.0625.
     */
    public float getFinishLineY1Local()
    {
        if (!hasBase())
        {
            return finishLineY1Default;
        }
        else
        {
            return base.getStartLinePoint().y + finishLineY1Default;
        }
    }

    public Track setFrontGround(String frontGround)
    {
        this.frontGround = frontGround;
        return this;
    }

    public void setGround(String ground)
    {
        this.ground = ground;
    }

    public void setGroundFriction(float groundFriction)
    {
        this.groundFriction = groundFriction;
    }

    public float getBumpMaxRadius()
    {
        return bumpMaxRadius;
    }

    /**
     * Backgrounds, limitZones and surfaces are emptied. Scalar fields keep their values, and
     * readProto overwrites the scalars.
     */
    @Override
    public void reset()
    {
        this.backgrounds.clear();
        this.limitZones.clear();
        this.surfaces.clear();
    }

    public float getBumpMinDensity()
    {
        return bumpMinDensity;
    }

    /**
     * Returns a new vector of the polyline spawn point on each call, and null when there is no
     * base.
     */
    public Vector2 getBasePosition()
    {
        if (hasBase())
        {
            return new Vector2(base.getSpawnX(), base.getSpawnY());
        }
        else
        {
            return null;
        }
    }

    public void setGroundHeight(float groundHeight)
    {
        this.groundHeight = groundHeight;
    }

    public float getBumpMinRadius()
    {
        return bumpMinRadius;
    }

    public Array<GroundSurfaceConfiguration> getSurfaces()
    {
        return surfaces;
    }

    public void setGroundOffset(float groundOffset)
    {
        this.groundOffset = groundOffset;
    }

    /**
     * With a base, this is the full length minus the start offset: length 500 and offset 20 give
     * 480.
     */
    public float getDistance()
    {
        if (hasBase())
        {
            return base.getFullLength() - base.getStartOffset();
        }
        else
        {
            return distance;
        }

    }

    /**
     * With a base, the default is offset by the finish point's y: 7.0625 + 480 gives 487.0625, and
     * the Y2 getter gives 9.4375 + 480 = 489.4375.
     */
    public float getFinishLineY1()
    {
        if (!hasBase())
        {
            return finishLineY1Default;
        }
        else
        {
            return finishLineY1Default + base.getFinishLinePoint().y;
        }
    }

    public void setGroundStep(float groundStep)
    {
        this.groundStep = groundStep;
    }

    public float getFinishLineY2()
    {
        if (!hasBase())
        {
            return finishLineY2Default;
        }
        else
        {
            return finishLineY2Default + base.getFinishLinePoint().y;
        }
    }

    public SurfaceType getGroundType()
    {
        return groundType;
    }

    public void setGroundWidth(float groundWidth)
    {
        this.groundWidth = groundWidth;
    }

    public int getWeather()
    {
        return weather;
    }

    public void setLacunarity(float lacunarity)
    {
        this.lacunarity = lacunarity;
    }

    /**
     * Only parses the bytes; this track is unchanged until the result is passed to loadProto.
     */
    @Override
    public Track$TrackProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Track$TrackProto.parseFrom(bytes);
    }

    @Override
    public void loadProto(Track$TrackProto proto)
    {

        // Clears the three lists first so loading twice does not append duplicate backgrounds,
        // zones or surfaces.
        this.reset();

        baseId = proto.getBaseId();
        distance = proto.getDistance();
        brakeDistance = proto.getBrakeDistance();
        ground = proto.getGround();
        frontGround = proto.getFrontGround();
        groundWidth = proto.getGroundWidth();
        groundHeight = proto.getGroundHeight();
        groundOffset = proto.getGroundOffset();
        groundFriction = proto.getGroundFriction();
        groundStep = proto.getGroundStep();
        // Maps the proto enum back by constant name, the reverse of the mapping in toProto.
        groundType = SurfaceType.valueOf(proto.getType().toString());

        for (Track$TrackProto.BackgroundProto backgroundProto : proto
                .getBackgroundsList())
        {
            backgrounds.add(BackgroundTrack.fromProto(backgroundProto));
        }

        frequency = proto.getFrequency();
        octaveCount = proto.getOctaveCount();
        lacunarity = proto.getLacunarity();
        persistence = proto.getPersistence();
        finishLineY1Default = proto.getFinishLineY1();
        finishLineY2Default = proto.getFinishLineY2();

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
        weatherFrequency = proto.getWeatherfrequency();

        if (proto.getSurfacesCount() > 0)
        {
            for (Track$GroundSurfaceConfigurationProto surface : proto
                    .getSurfacesList())
            {
                surfaces.add(GroundSurfaceConfiguration.valueOf(surface));
            }
        }

        for (Base$BaseZenvoVexProto zenvoVex : proto.getLimitZonesList())
        {
            // Each zone message becomes a zone object through ZenvoVexFactory, in message order.
            limitZones.add(ZenvoVexFactory.create(zenvoVex));
        }

        this.billboards = proto.getBillboards();
        this.billboardGap = proto.getBillboardGap();
        this.billboardX = proto.getBillboardX();
        this.billboardHeight = proto.getBillboardHeight();

        this.adsId = proto.getAdsID();

        this.flipped = proto.getFlipped() > 0;

        // The base track is looked up by the id just read. For custom-built tracks the stored
        // distance is recomputed as full length minus start offset. base itself stays null, so
        // getDistance returns this stored value.
        BaseTrack bt = TrackDatabase.getTrack(getBaseId());

        if(bt.isCustomBuilt())
        {
            distance = bt.getTrackPolyline().getFullLength() - bt.getTrackPolyline().getStartOffset();
        }

    }

    public float getGroundWidth() {
        return groundWidth;
    }

    /**
     * One background layer: texture name, offset factor, size, offset and a flag for drawing in
     * front, converted to and from BackgroundProto.
     */
    public static class BackgroundTrack implements ProtoParam<Track$TrackProto.BackgroundProto>
    {

        // ======================================================================================= //
        // Fields
        // ======================================================================================= //

        public float offsetFactor = 0.0f;
        public float width = 0.0f;
        public float height = 0.0f;
        public float offset = 0.0f;
        public boolean onFront = false;
        public String name = null;

        // ======================================================================================= //
        // Constructor
        // ======================================================================================= //

        public static BackgroundTrack fromProto(Track$TrackProto.BackgroundProto proto)
        {
            BackgroundTrack track = new BackgroundTrack();
            track.loadProto(proto);
            return track;
        }

        // ======================================================================================= //
        // Public Methods
        // ======================================================================================= //

        public void setWidth(float width)
        {
            this.width = width;
        }

        @Override
        public void loadProto(Track$TrackProto.BackgroundProto proto)
        {
            this.reset();

            this.name = proto.getName();
            this.offsetFactor = proto.getOffsetFactor();
            this.width = proto.getWidth();
            this.height = proto.getHeight();
            this.offset = proto.getOffset();
            // A message without the onFront field loads as false.
            this.onFront = proto.hasOnFront() ? proto.getOnFront() : false;
        }

        public String getName()
        {
            return name;
        }

        public float getOffset()
        {
            return offset;
        }

        public float getOffsetFactor()
        {
            return offsetFactor;
        }

        public boolean getOnFront()
        {
            return onFront;
        }

        public float getHeight()
        {
            return height;
        }

        public float getWidth()
        {
            return width;
        }

        @Override
        public Track$TrackProto.BackgroundProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
            return Track$TrackProto.BackgroundProto.parseFrom(bytes);
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setOffset(float offset)
        {
            this.offset = offset;
        }

        public void setOffsetFactor(float offsetFactor)
        {
            this.offsetFactor = offsetFactor;
        }

        public void setOnFront(boolean onFront)
        {
            this.onFront = onFront;
        }

        @Override
        public Track$TrackProto.BackgroundProto toProto()
        {
            // name must be non-null here, because protobuf setters reject null; addBackground and
            // loadProto both set it.
            return Track$TrackProto.BackgroundProto.newBuilder()
                    .setName(this.name)
                    .setOffsetFactor(this.offsetFactor)
                    .setWidth(this.width)
                    .setHeight(this.height)
                    .setOffset(this.offset)
                    .setOnFront(this.onFront)
                    .build();
        }

        public void setHeight(float height)
        {
            this.height = height;
        }

        @Override
        public void reset()
        {
            // Only name and offsetFactor are cleared; loadProto then overwrites all six fields
            // from the message.
            this.name = null;
            this.offsetFactor = 0.0f;
        }
    }

}
