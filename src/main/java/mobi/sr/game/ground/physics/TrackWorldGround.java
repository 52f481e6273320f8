/*
 * Builds a static Box2D ground body for a straight track from a polyline: a left wall, a flat
 * start, Perlin-noise heights that fade to zero before the finish, a flat braking stretch and a
 * right wall. build() first calls buildTrack to fill the base polyline held by the superclass and
 * to set the start, ready, finish and stop lines. It then runs generateIrregularities twice,
 * potholes and then bumps, each on a copy, and the result becomes bodyLine, which feeds the
 * ChainShape. On a flipped track the points and lines are mirrored and shifted so the finish sits
 * at x = 0, and every crossing check reverses its comparison. Surfaces are built after bodyLine
 * exists and are updated each frame together with any water.
 */
package mobi.sr.game.ground.physics;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.enums.TrackType;
import mobi.briderix.racing.android.GroundType;
import mobi.briderix.racing.android.ScheduleUtils;
import mobi.sr.game.a.PerlinNoise;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.roadrules.ZenvoVex;
import mobi.sr.game.water.Water;
import mobi.sr.game.water.WaterConfiguration;
import mobi.sr.logic.race.track.Track;

/**
 * В качестве поверхности для трека берем ломаную линию. Длина разбивается на
 * равные отрезки. Высота в каждой точке берется по фрактальному алгоритму
 * Перлина, перед финишем шум плавно сводится к нулю.
 */
public class TrackWorldGround extends WorldGround<Track> implements IBodyLineProvider, ITrackGround {

    /** Плотность ямок на отрезке 100 метров */
    public static final float DENSITY_UNIT = 100;

    /** Минимальное расстояние между ямками */
    public static final float MIN_DISTANCE_IRREGULARITIES = 0.2f;
    /** Минимальное расстояние между лужами */
    public static final float MIN_DISTANCE_PUDDLE = 0.2f;
    /** Высота стенки */
    public static final float WALL_HEIGHT = 8;
    /** Расстояние остановки автомобиля после финиша */
    public static final float DISTANCE_STOP = 10;
    /** Позиция для задней осности */
    public static final float BACK_POSITION = 0;

    /**
     * When true, border is fixed at 2, which in generateIrregularities inserts only the middle
     * (vertical) point unless exactly two irregularities are generated.
     */
    public static final boolean USE_ALL_POINTS_FOR_POTHOLES = false;
    public static final boolean USE_ALL_POINTS_FOR_BUMPS = false;

    /**
     * Final line with irregularities. It is the source of the ChainShape, and both getBodyLine and
     * the overridden getPolyline return it, while super.getPolyline() keeps the plain noise line.
     */
    private PointFloatArray bodyLine;
    /**
     * Centre points from the latest generateIrregularities call. Each call clears it first, so
     * after build it holds only the bumps pass.
     */
    private PointFloatArray irregularities = new PointFloatArray();
    private Body body;
    /**
     * The four lines are world x values set in buildTrack. For L = 400 and brake 50 they are 8.7,
     * 9.0, 408.7 and 458.7, and they are remapped when the track is flipped.
     */
    private float startLine;
    private float readyLine;
    private float finishLine;
    private float stopLine;
    /**
     * Copy of the track's ground friction, read by getSig.
     */
    private float friction;
    private TrackType trackType;

    /**
     * Assigned only in generateLiquid. Otherwise it stays null, and update and destroy both check
     * for that.
     */
    private Water water;

    /**
     * Filled in build in the order of the track's surface configurations.
     */
    private List<GroundSurface> surfaces;

    /**
     * Список зон ограничения
     */
    private List<ZenvoVex> limitZones = new ArrayList<>();

    /**
     * Конструктор
     *
     * @param world - физический мир
     * @param track - трек
     */
    public TrackWorldGround(World world, Track track) {
        super(world, track);
        // setLimitZones reads getInfo() through isFlipped, so it runs only after the superclass
        // constructor.
        setLimitZones(track.getLimitZones());
    }

    /** Построить трек */
    @Override
    protected void build(Track track) {
        // create irregularities
        irregularities = new PointFloatArray();
        surfaces = new ArrayList<>();
        // Converts between the two enums by constant name. valueOf throws IllegalArgumentException
        // if TrackType has no constant with that name.
        trackType = TrackType.valueOf(track.getType().name());

        if (track.getType().isLoose()) {
            // The extra test surface is appended to the Track's own list, so it is built with the
            // others below. Every call to build adds one more entry to that list.
            track.getSurfaceConfigurations().add(GroundSurfaceConfiguration.createTest(40f));
        }

        // build track and generate bodyLine
        buildTrack(track);

        // change bodyLine for simple ground
        // 1. create bumps and potholes
        bodyLine = generateIrregularities(super.getPolyline(),
                Irregularities.POTHOLES,
                track.getPotholeMinDensity(),
                track.getPotholeMaxDensity(),
                track.getPotholeMinRadius(),
                track.getPotholeMaxRadius(),
                track.getPotholeMinDeep(),
                track.getPotholeMaxDeep(),
                track.getDistance(),
                USE_ALL_POINTS_FOR_POTHOLES);

        // The bumps pass takes the pothole output as input, so bumps land on a line that already
        // has potholes. Their depth range comes from the pothole min and max deep getters.
        bodyLine = generateIrregularities(bodyLine,
                Irregularities.BUMPS,
                track.getBumpMinDensity(),
                track.getBumpMaxDensity(),
                track.getBumpMinRadius(),
                track.getBumpMaxRadius(),
                track.getPotholeMinDeep(),
                track.getPotholeMaxDeep(),
                track.getDistance(),
                USE_ALL_POINTS_FOR_BUMPS);

        // 2. build surfaces
        for (GroundSurfaceConfiguration configuration : track.getSurfaceConfigurations()) {
            // buildSurface reads startLine and finishLine, so it has to run after buildTrack. It
            // may also rewrite the configuration it is given.
            GroundSurface surface = this.buildSurface(configuration);
            surfaces.add(surface);
        }

        // aply for physics
        ChainShape groundPolygon = new ChainShape();
        FixtureDef groundFixtureDef = new FixtureDef();

        groundFixtureDef.density = 1;
        groundFixtureDef.friction = track.getGroundFriction();   // set friction
        groundFixtureDef.restitution = 0;     // no bounce

        groundFixtureDef.shape = groundPolygon;
        // createChain takes a flat array of x,y pairs and makes an open chain, so the free ends
        // are the tops of the two walls.
        groundPolygon.createChain(bodyLine.toArray());

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.StaticBody;

        this.body = getWorld().createBody(bodyDef);
        Fixture groundFixture = body.createFixture(groundFixtureDef);
        // The contact filter reads this user data to treat the fixture as a static object.
        groundFixture.setUserData(ObjectContactFilter.FixtureFilter.staticObjectFilter());
        // Box2D copies the shape into the fixture, so the native shape can be freed once
        // createFixture returns.
        groundPolygon.dispose();
        // Contact handling can reach this ground object through the body's user data.
        body.setUserData(this);

        // other data
        this.friction = track.getGroundFriction();
    }

    /**
     * A null list is ignored, which keeps the previous list (empty at first). A non-flipped list
     * is stored as given. In the flipped case each zone is copied and mirrored around distance +
     * 8.7: for distance 400, a zone at 100..150 becomes startX 308.7 and endX 258.7.
     */
    public void setLimitZones(List<ZenvoVex> limitZones) {
        if (limitZones == null) {
            return;
        }

        if (this.isFlipped()) {
            float distance = getInfo().getDistance() + 8.7f;
            List<ZenvoVex> zones = new ArrayList<>();
            for (ZenvoVex zone : limitZones) {
                float startX = zone.getStartX();
                float endX = zone.getEndX();

                ZenvoVex clon = zone.copy();
                clon.setEndX(distance - endX);
                clon.setStartX(distance - startX);

                zones.add(clon);
            }
            this.limitZones = zones;
        } else {
            this.limitZones = limitZones;
        }
    }

    /**
     * Returns the stored list itself, so callers share it.
     */
    @Override
    public List<ZenvoVex> getLimitZones() {
        return limitZones;
    }

    @Override
    public boolean isFlipped() {
        return getInfo().isFlipped();
    }

    /**
     * Any width other than −1 or −2 is passed through unchanged. For start 8.7 and finish 408.7,
     * −1 gives width 400 and startX 8.7, and −2 gives width 408.7 and startX 0.
     */
    protected GroundSurface buildSurface(GroundSurfaceConfiguration configuration) {
        // −1 spans start to finish, and −2 spans the back start line (0 unless flipped) to finish.
        // The configuration object itself is changed.
        if (-1 == configuration.getWidth()) {
            configuration.setWidth(Math.abs(finishLine - startLine)).setStartX(Math.min(startLine, finishLine));
        } else if (-2 == configuration.getWidth()) {
            configuration.setWidth(Math.abs(finishLine - getBackStartLinePosition())).setStartX(Math.min(getBackStartLinePosition(), finishLine));
        }

        return GroundSurface.create(getWorld(), configuration, 1)
                .addToTrack(this)
                .build();
    }

    @Override
    public PointFloatArray getBodyLine() {
        return this.bodyLine;
    }

    @Override
    public PointFloatArray getPolyline() {
        return bodyLine;
    }

    /**
     * Replaces only the stored list. The physics chain built in build keeps the points it was
     * created from.
     */
    @Override
    public TrackWorldGround setBodyLine(PointFloatArray bodyLine) {
        this.bodyLine = bodyLine;
        return this;
    }

    /**
     * On a flipped track progress runs toward smaller x, so a line counts as crossed when x ≤ line
     * instead of x ≥ line.
     */
    private boolean isCrossingLine(float x, float line) {
        return isFlipped() ? x <= line : x >= line;
    }

    private float getDeltaCross(float x, float line) {
        return isFlipped() ? line - x : x - line;
    }

    @Override
    public float getStartLine() {
        return this.startLine;
    }

    @Override
    public float getReadyLine() {
        return readyLine;
    }

    @Override
    public boolean isStarted(CarObject car) {
        return isCrossingLine(car.getData().getRealFrontWheelPositionX(), getStartLine());
    }

    @Override
    public boolean isReady(CarObject car) {
        return isCrossingLine(car.getData().getRealFrontWheelPositionX(), getReadyLine());
    }

    @Override
    public float getDeltaStart(CarObject car) {
        // Measures against a point 0.2 beyond the start line, not the start line itself.
        return getDeltaCross(car.getData().getRealFrontWheelPositionX(), getStartLine() + 0.2f);
    }

    @Override
    public boolean isFinished(CarObject car) {
        return isCrossingLine(car.getData().getRealFrontWheelPositionX(), this.getFinishLine());
    }

    @Override
    public boolean isStop(CarObject car) {
        return isCrossingLine(car.getData().getRealFrontWheelPositionX(), this.getStopLine());
    }

    /**
     * Uses the rear wheel body, not the front wheel. When not flipped with start 8.7 the back line
     * is 0, so a rear wheel at x = −0.5 counts as out.
     */
    @Override
    public boolean isOut(CarObject car) {
        return !isCrossingLine(car.getData().getRearWheelBodyPosition().x, this.getBackStartLinePosition());
    }

    @Override
    public float getFinishDistance(CarObject car) {
        // Negative until the finish is reached: a front wheel at 300 with finish 408.7 gives
        // −108.7.
        return getDeltaCross(car.getData().getRealFrontWheelPositionX(), getFinishLine());
    }

    @Override
    public float getBackStartLinePosition() {
        // Lies 8.7 behind the start line in the direction of travel, so the non-flipped value is
        // 8.7 − 8.7 = 0.
        return isFlipped() ? getStartLine() + 8.7f : getStartLine() - 8.7f;
    }

    @Override
    public float getFinishLine() {
        return this.finishLine;
    }

    @Override
    public float getStopLine() {
        return this.stopLine;
    }

    @Override
    public byte[] getSig() {
        // The three rounded values are joined with no separator, and getBytes uses the platform
        // default charset.
        String str = "" + ScheduleUtils.roundToCents(startLine) + ScheduleUtils.roundToCents(finishLine) + ScheduleUtils.roundToCents(friction);
        return str.getBytes();
    }

    @Override
    public GroundType getGroundType() {
        return GroundType.GROUND_TRACK;
    }

    @Override
    public PointFloatArray getIrregularities() {
        return irregularities;
    }

    @Override
    public void destroy(World world) {
        // Nulling body makes a second destroy call skip destroyBody.
        if (body != null) {
            world.destroyBody(body);
            body = null;
        }

        if (getPolyline() != null) {
            getPolyline().clear();
        }

        if (bodyLine != null) {
            bodyLine.clear();
        }

        if (water != null) {
            water.dispose();
            water = null;
        }
    }

    public TrackType getTrackType() {
        return trackType;
    }

    @Override
    public void update(float deltaTime) {
        if (water != null) {
            water.update();
        }

        if (surfaces != null) {
            // Each surface updates inside its own try, so one throwing surface has its stack trace
            // printed and the remaining surfaces still update.
            for (GroundSurface surface : surfaces) {
                try {
                    surface.update(deltaTime);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    @Override
    public float getMinCameraX() {
        // When not flipped, the camera limits match the wall x values: −2 on the left, and
        // stopLine + 10 on the right, which is where buildTrack puts the right wall.
        if (isFlipped()) {
            return getStopLine() - DISTANCE_STOP;
        } else {
            return -2;
        }
    }

    @Override
    public float getMaxCameraX() {
        if (isFlipped()) {
            return getBackStartLinePosition() + BACK_POSITION;
        } else {
            return getStopLine() + DISTANCE_STOP;
        }
    }

    @Override
    public float getMaxCameraY() {
        return 0;
    }

    @Override
    public float getMinCameraY() {
        return 0;
    }

    /**
     * Fixed camera values that do not depend on the track.
     */
    @Override
    public float getPrefCameraHeight() {
        return 7;
    }

    private void buildTrack(Track track) {
        PerlinNoise noise = new PerlinNoise();
        // The seed is fixed at 0 rather than randomised, and the other noise settings come from
        // the track.
        noise.setSeed(0);
        noise.setFrequency(track.getFrequency());
        noise.setPersistence(track.getPersistence());
        noise.setLacunarity(track.getLacunarity());
        noise.setOctaveCount(track.getOctaveCount());

        float step = track.getGroundStep();
        float trackLen = track.getDistance();
        float stopLen = track.getBrakeDistance();
        startLine = 8.7f;
        readyLine = startLine + 0.3f;
        finishLine = startLine + trackLen;
        stopLine = finishLine + stopLen;
        float minYAmplitude = 30;

        final int EXTRA_COUNT = 11 * 2;

        // The size given here is ceil((start + L) / step) + 22 + 4·8. For L = 400 and step 1 that
        // is 409 + 22 + 32 = 463.
        setPolyline(new PointFloatArray(
                MathUtils.ceil((startLine + trackLen) / step) + EXTRA_COUNT + 4 * (int) startLine
        ));

        // wall left
        super.getPolyline().add(-2f, WALL_HEIGHT);
        // The left wall runs from (−2, 8) down to (−2, 0). The next point, at readyLine + 0.1,
        // ends the flat start.
        super.getPolyline().add(-2f, 0);

        // start
        super.getPolyline().add(readyLine + 0.1f, 0);

        // Number of steps that span 30 m. With step 0.5 it is 60, so the noise starts at 38.7 and
        // the fade starts 30 m before the finish.
        int aroundIndexes = MathUtils.ceil(minYAmplitude / step);
        float from, to;

        // track
        for (from = startLine + step * aroundIndexes, to = startLine + trackLen - step * aroundIndexes; from <= to; from += step) {
            // For L = 400 and step 0.5, this loop samples x from 38.7 to 378.7, and the segment
            // from (9.1, 0) joins the flat start to the first sample.
            super.getPolyline().add(from, (float) noise.getValue(from, 0.0, 0.0));
        }

        // noise fades out towards the finish
        for (from = startLine + trackLen - step * aroundIndexes + step, to = startLine + trackLen; from < to; from += step) {
            // k grows from 1/aroundIndexes toward 1. With step 0.5 and 60 steps the first fade
            // point, at 379.2, has k ≈ 0.0167, so y · (1 − k) reaches about zero at the finish.
            float k = (from - startLine - trackLen + step * aroundIndexes) / (step * aroundIndexes);
            float y = (float) noise.getValue(from, 0.0, 0.0);
            super.getPolyline()
                    .add(from, y * (1 - k));
        }

        // The finish and the end of the braking distance sit at height 0, followed by the stop
        // point 10 further on and the right wall.
        super.getPolyline().add(startLine + trackLen, 0);
        super.getPolyline().add(startLine + trackLen + stopLen, 0);

        // stop
        super.getPolyline().add(startLine + trackLen + stopLen + DISTANCE_STOP, 0);

        // wall right
        super.getPolyline().add(startLine + trackLen + stopLen + DISTANCE_STOP, WALL_HEIGHT);

        if (isFlipped()) {
            float from2, to2;

            // Scans every point for the smallest and largest x, which are the two wall positions.
            from2 = super.getPolyline().getX(0);
            to2 = super.getPolyline().getX(0);

            for (int n = 0; n < super.getPolyline().getPointCount(); n++) {
                float x = super.getPolyline().getX(n);
                if (x > to2) {
                    to2 = x;
                }
                if (x < from2) {
                    from2 = x;
                }
            }

            float d = to2 - from2;

            // The lines are remapped over the polyline's x range before the points are mirrored.
            startLine = ScheduleUtils.offsetFloat(from2, to2, startLine);
            readyLine = ScheduleUtils.offsetFloat(from2, to2, readyLine);
            finishLine = ScheduleUtils.offsetFloat(from2, to2, finishLine);
            stopLine = ScheduleUtils.offsetFloat(from2, to2, stopLine);

            // mirror the polyline
            for (int i = 0; i < (super.getPolyline().getPointCount() + 1) / 2; i++) {
                float x1 = super.getPolyline().getX(i);
                float y1 = super.getPolyline().getY(i);
                int j = super.getPolyline().getPointCount() - i - 1;
                float x2 = super.getPolyline().getX(j);

                super.getPolyline().setX(i, d - (x2 - from2) + from2 - stopLen);
                super.getPolyline().setY(i, super.getPolyline().getY(j));

                super.getPolyline().setX(j, d - (x1 - from2) + from2 - stopLen);
                super.getPolyline().setY(j, y1);
            }

            // Shifting by finishLine puts the finish at 0 and moves every line and point by the
            // same amount.
            float shift = finishLine;

            startLine -= shift;
            readyLine -= shift;
            finishLine -= shift;
            stopLine -= shift;

            for (int i = 0; i < super.getPolyline().getPointCount(); i++) {
                float x1 = super.getPolyline().getX(i);
                float y1 = super.getPolyline().getY(i);
                int j = super.getPolyline().getPointCount();

                super.getPolyline().setX(i, super.getPolyline().getX(i) - shift);
            }
        }
    }

    /**
     * Interpolates linearly between point i, taken from findLeftNumber, and point i + 1. For (10,
     * 0) and (12, 1), x = 11 gives 0.5.
     */
    private float findY(PointFloatArray polyline, float x) {
        int i = polyline.findLeftNumber(x);

        double x1 = polyline.getX(i);
        double x2 = polyline.getX(i + 1);
        double y1 = polyline.getY(i);
        double y2 = polyline.getY(i + 1);

        double marked = y1 + (x - x1) * (y2 - y1) / (x2 - x1);
        return (float) marked;
    }

    private PointFloatArray generateIrregularities(PointFloatArray polyline, Irregularities irregularityType, float minDensity, float maxDensity, float minRadius, float maxRadius, float minDeep, float maxDeep, float distance, boolean useAllPoints) {
        irregularities.clear();
        // Count = round(random · (max − min) · distance/100 + min · distance/100). For min 2, max
        // 4, distance 400 and random 0.5 this is 4 + 8 = 12.
        int potholesCount = (int) Math.round(Math.random() * (maxDensity - minDensity) * (distance / DENSITY_UNIT) + minDensity * (distance / DENSITY_UNIT));
        PointFloatArray withPotholes = new PointFloatArray();

        withPotholes.addAll(polyline);

        float direction = this.isFlipped() ? -1 : 1;

        for (int i = 0; i < potholesCount; i++) {
            float diameter = (float) (Math.random() * (maxRadius - minRadius) + minRadius);
            float x, y;
            int left, right, center;

            // Picks x anywhere along the track in the direction of travel. It retries until x ±
            // (diameter + 0.2) fall in the same segment as x, so each irregularity fits inside one
            // segment.
            do {
                x = startLine + direction * (float) (Math.random() * distance);
                y = findY(withPotholes, x);
                center = withPotholes.findLeftNumber(x);
                left = withPotholes.findLeftNumber(x + diameter + MIN_DISTANCE_IRREGULARITIES);
                right = withPotholes.findLeftNumber(x - diameter - MIN_DISTANCE_IRREGULARITIES);
            } while (!(center == left && center == right));

            float x1 = withPotholes.getX(center);
            float y1 = withPotholes.getY(center);
            float x2 = withPotholes.getX(center + 1);
            float y2 = withPotholes.getY(center + 1);
            Vector2 p0 = new Vector2(x1, y1);
            Vector2 p1 = new Vector2(x2, y2);
            Vector2 p2 = new Vector2(x, y);

            // horizontal
            float a = p0.y - p1.y;
            float b = p1.x - p0.x;
            float c = p0.x * p1.y - p1.x * p0.y;

            Array<Vector2> horizontal = intersection(new Vector2(x, y), diameter, a, b, c);
            horizontal.sort((o1, o2) -> Float.compare(o1.x, o2.x));

            // vertical
            double angle = Math.random() * (maxDeep - minDeep) + minDeep;
            // Swapping and negating gives the line perpendicular to the segment through (x, y).
            // Its radius is diameter scaled by a random factor between minDeep and maxDeep.
            a = -b;
            b = p0.y - p1.y;
            c = (p1.x - p0.x) * x - (p0.y - p1.y) * y;

            Array<Vector2> vertical = intersection(new Vector2(x, y), diameter * (float) angle, a, b, c);
            vertical.sort((o1, o2) -> Float.compare(o1.y, o2.y));

            // A tangent or missing intersection skips this irregularity without retrying, so fewer
            // than potholesCount may be made. A zero diameter gives one point and is skipped.
            if (!(horizontal.size == 2 && vertical.size == 2)) {
                // skip build pits
                continue;
            }

            // border
            boolean noneBorder = !irregularityType.equals(Irregularities.POTHOLES);
            int border;

            if (useAllPoints) {
                border = 2;
            } else {
                // Math.round(random · 2) gives 0 about a quarter of the time, 1 about half and 2
                // about a quarter. Border 0 adds only the left side point, 1 only the right, and 2
                // neither.
                border = (int) Math.round(Math.random() * 2);
            }

            if (potholesCount == 2 || border == 1) {
                // Each x,y pair is inserted at the same flat index after point center. Inserting y
                // first and then x keeps each pair in order, and inserting the right point, then
                // the middle, then the left leaves them in ascending x.
                withPotholes.insert((center + 1) * 2, horizontal.get(1).y);
                withPotholes.insert((center + 1) * 2, horizontal.get(1).x);
            }

            withPotholes.insert((center + 1) * 2, vertical.get(noneBorder ? 1 : 0).y);
            withPotholes.insert((center + 1) * 2, vertical.get(noneBorder ? 1 : 0).x);

            if (potholesCount == 2 || border == 0) {
                withPotholes.insert((center + 1) * 2, horizontal.get(0).y);
                withPotholes.insert((center + 1) * 2, horizontal.get(0).x);
            }

            // Records the centre on the line as it was before these points were inserted.
            irregularities.add(x, y);
        }

        return withPotholes;
    }

    private PointFloatArray generateLiquid(PointFloatArray polyline, float step) {
        PointFloatArray withPotholes = new PointFloatArray();
        withPotholes.addAll(polyline);
        // Exactly one puddle is made, with a width from 15 to 18 and a depth of 1.5, centred at x
        // = 50.
        int liquidCount = MathUtils.random(1, 1);
        float width = MathUtils.random(15f, 18f);
        float deep = MathUtils.random(1.5f, 1.5f);

        for (int i = 0; i < liquidCount; i++) {
            float x1 = 50 - width / 2f;
            float y1 = findY(withPotholes, x1);
            float x2 = 50 + width / 2f;
            float y2 = findY(withPotholes, x2);

            int start = withPotholes.findLeftNumber(x1);
            System.out.println("leftNumber = " + start);

            int finish = withPotholes.findLeftNumber(x2);
            System.out.println("rightNumber = " + finish);

            for (int j = start; j <= finish; j++) {
                System.out.print(j + "=" + new Vector2(withPotholes.getX(j), withPotholes.getY(j)));
            }
            System.out.println();

            for (int j = start; j < finish; j++) {
                System.out.println("j = " + j);
                System.out.println("j(removed) = " + new Vector2(withPotholes.removeIndex(start * 2 + 1), withPotholes.removeIndex(start * 2 + 1)));
            }
            System.out.println("idx = " + start);
            System.out.println("idx = " + start);

            for (int j = start; j <= finish; j++) {
                System.out.print(j + "=" + new Vector2(withPotholes.getX(j), withPotholes.getY(j)));
            }
            System.out.println();

            int idx = (start + 1) * 2;
            // Bottom points are spaced 1 apart: a width of 16 gives 16 inner points at x1 + 1
            // through x1 + 16.
            int count = (int) (Math.abs(x1 - x2) / 1f);

            // right corner
            withPotholes.insert(idx, y2);
            withPotholes.insert(idx, x2);
            withPotholes.insert(idx, y2 - deep);
            withPotholes.insert(idx, x2 - MIN_DISTANCE_PUDDLE);

            // other corners
            System.out.println("parts = " + count);
            for (int j = count; j > 0; j--) {
                withPotholes.insert(idx, y1 - deep);
                withPotholes.insert(idx, j + x1);
            }

            // left corner
            withPotholes.insert(idx, y1 - deep);
            withPotholes.insert(idx, MIN_DISTANCE_PUDDLE + x1);
            withPotholes.insert(idx, y1);
            withPotholes.insert(idx, x1);

            WaterConfiguration configuration = WaterConfiguration.createDefault();
            water = new Water(configuration);
            // The water body is centred at (50, −deep/2), with the puddle's width and depth.
            water.createBody(this.getWorld(), 50, -deep / 2f, width, deep);

            System.out.println("puddle");
            System.out.println(new Vector2(x1, y1));
            System.out.println(new Vector2(x1, y1 - deep));
            System.out.println(new Vector2(x2, y2 - deep));
            System.out.println(new Vector2(x2, y2));

            for (int j = start; j <= finish; j++) {
                System.out.print(j + "=" + new Vector2(withPotholes.getX(j), withPotholes.getY(j)));
            }
        }

        return withPotholes;
    }

    private Array<Vector2> intersection(float cX, float cY, float radius, float x1, float y1, float x2, float y2) {
        // Turns two points into line coefficients a = y1 − y2, b = x2 − x1 and c = x1·y2 − x2·y1.
        return intersection(new Vector2(cX, cY), radius, y1 - y2, x2 - x1, x1 * y2 - x2 * y1);
    }

    /** Точки пересечения окружности с прямой a*x + b*y + c = 0 */
    private Array<Vector2> intersection(Vector2 circleCenter, float radius, float a, float b, float c) {
        Array<Vector2> result = new Array<>();
        Vector2 base = new Vector2();

        float x0 = circleCenter.x;
        float y0 = circleCenter.y;
        // d divided by sqrt(kk) is the distance from the centre to the line, and base is the foot
        // of the perpendicular, relative to the centre.
        float d = a * x0 + b * y0 + c;
        float kk = a * a + b * b;

        base.x = -a * d / kk;
        base.y = -b * d / kk;

        double dSqr = d * d;
        double rSqr = radius * radius * kk;

        // Within 0.001 of tangency the code returns one point, and beyond it no points. For the
        // line y = 0 with centre (0, 0) and radius 2, d = 0, the multiplier is 2, and the result
        // is (2, 0) and (−2, 0).
        if (dSqr > rSqr + 0.001) {
            return result;
        }

        if (Math.abs(dSqr - rSqr) < 0.001) {
            result.add(base.cpy().add(circleCenter));
        } else {
            double multiplier = Math.sqrt((radius * radius - d * d / kk) / (double) kk);
            double dx = multiplier * b;
            double dy = multiplier * a;

            result.add(new Vector2((float) (base.x + dx), (float) (base.y - dy)).add(circleCenter));
            result.add(new Vector2((float) (base.x - dx), (float) (base.y + dy)).add(circleCenter));
        }

        return result;
    }

    /**
     * generateIrregularities only tells POTHOLES apart from any other value.
     */
    enum Irregularities {
        POTHOLES, BUMPS, MIXED
    }

}
