/*
 * Builds a race track's ground. loadTerrain lays out a height profile from seeded Perlin noise, or
 * copies a custom base polyline, and mirrors it for flipped tracks. init then carves potholes and
 * bumps into a copy of that profile, creates one TrackSurface per surface configuration, and turns
 * the result into a static Box2D chain body. loadTerrain also sets the x markers trackStart,
 * tolerance, trackEnd and trackLimit, which createObstacle and the race-state checks read; the
 * checks test a car's front-wheel x with isBeyond. On a flipped track the course runs toward
 * smaller x, so isBeyond reverses its comparison.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.a.PerlinNoise;

import mobi.sr.game.ground.physics.GroundSurfaceConfiguration;
import mobi.sr.logic.race.track.jsontrack.surface.TrackSurfaceEntity;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.Comparator;

/**
 * Represent Track in game.
 * 
 */
public class RoadTrack extends AbstractPhysicsObject<Track> implements SpeedSign, Builder
{
	/** Friction rate for a Track **/
	public float friction;
	/**
	 * Ready-line x: 9.0 on generated tracks, or the base polyline's ready point on custom ones. It
	 * is returned by getDelay and tested by isHidden and isBlocked.
	 */
	public float tolerance;
	/** Finish point of a Track **/
	public float trackEnd;
	/** Starting point of a Track **/
	public float trackStart;
	/** End of the braking zone **/
	public float trackLimit;

	/**
	 * field represent surface profile
	 */
	public FloatPairArray terrain;
	/**
	 * copy of the surface profile
	 */
	public FloatPairArray renderedTerrain;
	/**
	 * static Box2D body of the ground
	 */
	public Body body;
	/**
	 * Updated each step only when it is non-null.
	 */
	public BuoyancyHandler effects;
	/** type of surface **/
	public SurfaceType trackInfo;
	public Array<TrackSurface> obstacles;
	/**
	 * Centres (x, y) of the features placed by the latest generateFeatures call, which clears it
	 * first, so after init it holds only the bumps. Returned by getFrontWheel.
	 */
	public FloatPairArray features = new FloatPairArray();
	/**
	 * Limit zones, stored already mirrored when the track is flipped.
	 */
	public Array<AbstractZenvoVex> segments = new Array<AbstractZenvoVex>();

	/**
	 * @param world
	 *            Box2D world object which all objects create in
	 */
	public RoadTrack(final World world, Track trackData)
	{
		super(world, trackData);

		setSegments(trackData.getLimitZones());
	}

	@Override
	public RoadTrack with(FloatPairArray terrainProfile)
	{
		this.terrain = terrainProfile;
		return this;
	}

	@Override
	public FloatPairArray getFrontWheel()
	{
		return features;
	}

	/**
	 * Builds the surface profile, the surfaces and the static ground body.
	 */
	@Override
	public void init(Track trackData)
	{
		this.features = new FloatPairArray();
		obstacles = new Array<TrackSurface>();

		trackInfo = trackData.getGroundType();
		// Must run first, because it sets the x markers that generateFeatures and createObstacle
		// read and fills the base profile read through super.getRearWheel().
		loadTerrain(trackData);
		this.terrain = generateFeatures(super.getRearWheel(), RoadType.POTHOLES,
				trackData.getPotholeMinDensity(), trackData.getPotholeMaxDensity(), trackData.getPotholeMinRadius(),
				trackData.getPotholeMaxRadius(), trackData.getPotholeMinDeep(), trackData.getPotholeMaxDeep(),
				trackData.getDistance(), false);
		// Bumps are carved into the profile that already has the potholes, so findSegment works on
		// the shorter segments the potholes left behind.
		this.terrain = generateFeatures(this.terrain, RoadType.BUMPS, trackData.getBumpMinDensity(),
				trackData.getBumpMaxDensity(), trackData.getBumpMinRadius(), trackData.getBumpMaxRadius(),
				trackData.getPotholeMinDeep(), trackData.getPotholeMaxDeep(), trackData.getDistance(), false);

		// Copy of the finished featured profile, returned by getRenderedTerrain.
		renderedTerrain = new FloatPairArray();
		renderedTerrain.addAll(terrain);

		// For custom base tracks, loadTerrain has already appended the polyline's sections to this
		// list, so they are created here as well.
		for (GroundSurfaceConfiguration puddle : trackData.getSurfaces())
		{
			obstacles.add(createObstacle(puddle));
		}

		ChainShape groundShape = new ChainShape();
		FixtureDef fd = new FixtureDef();
		fd.density = 1f;
		fd.friction = trackData.getGroundFriction();
		fd.restitution = 0f;
		fd.shape = groundShape;

		// createChain takes the profile as one flat x, y array.
		groundShape.createChain(terrain.toArray());

		BodyDef def = new BodyDef();
		def.type = BodyDef.BodyType.StaticBody;

		body = getWorld().createBody(def);
		body.createFixture(fd).setUserData(CollisionFilter.FilterData.empty());
		// Box2D copies the shape into the fixture, so the ChainShape can be disposed right after
		// createFixture.
		groundShape.dispose();
		body.setUserData(this);
		friction = trackData.getGroundFriction();
	}

	/**
	 * Updates the buoyancy handler and all track surfaces.
	 */
	@Override
	public void update(float deltaTime)
	{
		if (effects != null)
		{
			effects.update();
		}

		if (obstacles != null)
		{
			for (TrackSurface area : obstacles)
			{
				try
				{
					area.update(deltaTime);
				}
				catch (Exception e)
				{
					ErrorReporter.report(e);
				}
			}
		}
	}

	public TrackSurface createObstacle(GroundSurfaceConfiguration surfaceEffectData)
	{
		// -1 covers the track from start to finish, -2 covers everything up to the finish
		if (-1 == surfaceEffectData.getWidth())
		{
			// Example: trackStart 8.7 and trackEnd 408.7 give width 400 starting at x 8.7. On a
			// flipped track trackEnd is 0, so the area starts at the negative trackStart.
			surfaceEffectData.setWidth(Math.abs(trackEnd - trackStart)).setStartX(
					Math.min(trackStart, trackEnd));
		}
		else if (-2 == surfaceEffectData.getWidth())
		{
			// Width equal to trackEnd, starting at 0, spans x from 0 to the finish; flipped, it spans
			// the finish (x 0) to the back start line.
			surfaceEffectData.setWidth(isFlipped() ? getProgress() - trackEnd : trackEnd).setStartX(isFlipped() ? trackEnd : 0);
		}

		// The passed configuration is changed in place before the surface is built from it.
		return TrackSurface.create(getWorld(), surfaceEffectData, 1).attachTo(this).createBodies();
	}

	@Override
	public float getTorque()
	{
		return 7.0f;
	}

	/**
	 * Generates the ground profile from noise or loads it from a custom base
	 * track, then mirrors it for flipped tracks.
	 */
	public final void loadTerrain(Track data)
	{
		PerlinNoise noiseGen = new PerlinNoise();

		// With a fixed seed, the same noise settings always give the same profile.
		noiseGen.setSeed(0);
		noiseGen.setFrequency(data.getFrequency());
		noiseGen.setPersistence(data.getPersistence());
		noiseGen.setLacunarity(data.getLacunarity());
		noiseGen.setOctaveCount(
				data.getOctaveCount());
		float step = data.getGroundStep(); // dx
		float trackByDistance = data.getDistance();
		float trackByType = data.getBrakeDistance();

		trackStart = 8.7f;
		tolerance = 9.0f;
		// Example: a distance of 400 and a brake distance of 50 give trackEnd 408.7 and trackLimit
		// 458.7.
		trackEnd = trackStart + trackByDistance;
		trackLimit = trackEnd + trackByType;

		BaseTrack base = TrackDatabase.getTrack(data.getBaseId());
		data.getBaseId();
		if (!base.isCustomBuilt())
		{
			// Initial capacity comes from the number of noise samples plus fixed extra room.
			// Example: step 0.5 gives 818 + 22 + 32 = 872.
			setCurve(new FloatPairArray(MathUtils.ceil((trackStart + trackByDistance) / step) + 22
					+ (int) trackStart * 4));

			// perimeter
			super.getRearWheel().add(-2, 8);
			// These points form a wall at x -2 and a flat start strip ending just past the ready
			// line.
			super.getRearWheel().add(-2, 0); // origin
			super.getRearWheel().add(tolerance + 0.1f, 0);
			// Noise terrain along the track
			float isFlat = MathUtils.ceil(30 / step) * step;
			for (float x = trackStart + isFlat; x <= trackStart + trackByDistance - isFlat; x += step)
			{
				super.getRearWheel().add(x, (float) noiseGen.getValue(x, 0, 0));
			}

			// Fade the terrain out towards the finish
			for (float x = trackStart + trackByDistance - isFlat + step; x < trackStart + trackByDistance; x += step)
			{
				float y = (float) noiseGen.getValue(x, 0, 0);
				// Scales the noise by a factor falling linearly from about 1 to 0 over the last
				// isFlat units, so the profile meets y 0 at the finish.
				super.getRearWheel().add(x, y * (1 - (x - trackStart - trackByDistance + isFlat) / isFlat));
			}

			super.getRearWheel().add(trackStart + trackByDistance, 0);
			super.getRearWheel().add(trackStart + trackByDistance + trackByType, 0);
			super.getRearWheel().add(trackStart + trackByDistance + trackByType + 10, 0);
			// The ground stays flat through the brake zone and 10 units beyond, then rises into a
			// closing wall.
			super.getRearWheel().add(trackStart + trackByDistance + trackByType + 10, 8);
		}
		else
		{
			trackStart = base.getTrackPolyline().getStartLinePoint().x;
			tolerance = base.getTrackPolyline().getReadyLinePoint().x;
			trackEnd = base.getTrackPolyline().getFinishLinePoint().x;
			trackLimit = base.getTrackPolyline().getStopLinePoint().x;

			FloatPairArray curve = new FloatPairArray();
			curve.addAll(base.getTrackPolyline().toVertexArray());
			setCurve(curve);
			for (TrackSurfaceEntity section : base.getTrackPolyline().getSurfaces())
			{
				GroundSurfaceConfiguration customPuddle = new GroundSurfaceConfiguration().setStartX(section.getStartX())
						.setColumn(section.getColumnWidth()).setDepth(section.getDepth())
						.setFriction(section.getFriction()).setHardness(section.getHardness())
						.setWidth(section.getWidth());
				// The sections are appended to the caller's Track, so calling loadTerrain again on
				// the same Track adds them a second time.
				data.getSurfaces().add(customPuddle);
			}
		}

		if (isFlipped())
		{
			// Finds the smallest and largest x of the profile.
			float leftX = super.getRearWheel().xAt(0);
			float rightX = super.getRearWheel().xAt(0);
			for (int i = 0; i < super.getRearWheel().pairCount(); i++)
			{
				float x = super.getRearWheel().xAt(i);
				if (x > rightX)
				{
					rightX = x;
				}

				if (x < leftX)
				{
					leftX = x;
				}
			}

			float width = rightX - leftX;

			trackStart = ScheduleUtils.offsetFloat(leftX, rightX, trackStart);
			tolerance = ScheduleUtils.offsetFloat(leftX, rightX, tolerance);
			trackEnd = ScheduleUtils.offsetFloat(leftX, rightX, trackEnd);
			trackLimit = ScheduleUtils.offsetFloat(leftX, rightX, trackLimit);
			// Swaps each point with its counterpart from the other end while reflecting x to
			// rightX + leftX - x - trackByType, so x stays ascending. With an odd count, the
			// middle point is visited once and only reflected. Example: leftX -2, rightX 468.7 and
			// brake 50 map x 8.7 to 408.
			for (int i = 0; i < (super.getRearWheel().pairCount() + 1) / 2; i++)
			{
				float x = super.getRearWheel().xAt(i);
				float y = super.getRearWheel().yAt(i);
				int index = super.getRearWheel().pairCount() - i - 1;

				super.getRearWheel().setX(i, width - (super.getRearWheel().xAt(index) - leftX) + leftX
						- trackByType);
				super.getRearWheel().setY(i, super.getRearWheel().yAt(index));

				super.getRearWheel().setX(index, width - (x - leftX) + leftX
						- trackByType);
				super.getRearWheel().setY(index, y);
			}

			// Shifts every marker and point so that on a flipped track the finish sits at x 0.
			float offset = trackEnd;

			trackStart -= offset;
			tolerance -= offset;
			trackEnd -= offset;
			trackLimit -= offset;

			for (int i = 0; i < super.getRearWheel().pairCount(); i++)
			{
				float x = super.getRearWheel().xAt(i);
				float y = super.getRearWheel().yAt(i);
				int index = super.getRearWheel().pairCount() - i - 1;

				super.getRearWheel().setX(i, x - offset);
			}
		}
	}

	@Override
	public float getDelay()
	{
		return tolerance;
	}

	/**
	 * Track base end pointer
	 * 
	 * @return point number
	 * @see #getStartLine()
	 */
	@Override
	public float getSpeed()
	{
		return trackEnd;
	}

	/**
	 * @return Track base start pointer
	 * @see #getSpeed()
	 */
	@Override
	public float getStartLine()
	{
		return trackStart;
	}

	/**
	 * @return end of the braking zone
	 */
	@Override
	public float getMinSpeed()
	{
		return trackLimit;
	}

	@Override
	public FloatPairArray build()
	{
		return terrain;
	}

	@Override
	public FloatPairArray getRearWheel()
	{
		return terrain;
	}

	@Override
	public GroundType getEngine()
	{
		return GroundType.GROUND_TRACK;
	}

	@Override
	public float getWheelbase()
	{
		// Unflipped, this is -2, the x of the start wall built in loadTerrain; flipped, it is ten
		// units short of trackLimit.
		return isFlipped() ? getMinSpeed() - 10 : -2;
	}

	@Override
	public float getMaxSpeed()
	{
		return 0.0f;
	}

	@Override
	public float getMass()
	{
		return 0.0f;
	}

	public void setSegments(Array<AbstractZenvoVex> segments)
	{
		if (segments == null)
		{
			return;
		}

		if (isFlipped())
		{
			// mirrorX equals the unflipped trackEnd, and a zone [s, e] becomes [mirrorX - e,
			// mirrorX - s]. With distance 400, [100, 150] becomes [258.7, 308.7].
			float mirrorX = getUserData().getDistance() + 8.7f;
			Array<AbstractZenvoVex> socketedSegments = new Array<AbstractZenvoVex>();

			for (AbstractZenvoVex segment : segments)
			{
				float start = segment.getStart();
				float end = segment.getEnd();

				AbstractZenvoVex reversedSegment = segment.copy();

				reversedSegment.setStart(mirrorX - end);
				reversedSegment.setEnd(mirrorX - start);

				socketedSegments.add(reversedSegment);
			}

			this.segments = socketedSegments;
		}
		else
		{
			this.segments = segments;
		}
	}

	@Override
	public boolean isHidden(WorldObject car)
	{
		float position = car.getData().getFrontWheelPosition().x;

		return isBeyond(position, getDelay());
	}

	@Override
	public boolean isOpen(WorldObject car)
	{
		float position = car.getData().getFrontWheelPosition().x;

		return isBeyond(position, getStartLine());
	}

	@Override
	public boolean isReady(WorldObject car)
	{
		float position = car.getData().getFrontWheelPosition().x;
		float range = getMinSpeed();

		return isBeyond(position, range);
	}

	@Override
	public boolean isVisible(WorldObject car)
	{
		float position = car.getData().getFrontWheelPosition().x;

		return isBeyond(position, getSpeed());
	}

	@Override
	public boolean isBlocked(WorldObject car)
	{
		float position = car.getData().getFrontWheelPosition().x;

		// Both shifted positions must pass, so the wheel has to be at least 0.03 past the ready
		// line. Unflipped with delay 9.0, position 9.02 is not blocked and 9.03 is.
		return isBeyond(position - 0.03f, getDelay()) && isBeyond(position + 0.03f,
				getDelay());
	}

	@Override
	public boolean isAllowed(WorldObject car)
	{
		float position = car.getData().getFrontWheelPosition().x;

		return isBeyond(position, getMinSpeed());
	}

	public boolean isFlipped()
	{
		return getUserData().isFlipped();
	}

	public final boolean isBeyond(float position, float placement)
	{
		if (isFlipped())
		{
			return position <= placement;
		}
		else
		{
			return position >= placement;
		}
	}

	@Override
	public float getSteering()
	{
		// Unflipped, this is trackLimit + 10, the x of the closing wall on generated tracks.
		return isFlipped() ? getProgress() : getMinSpeed() + 10f;
	}

	@Override
	public float getProgress()
	{
		// On an unflipped generated track trackStart is 8.7, so this returns 0.
		return isFlipped() ? getStartLine() + 8.7f : getStartLine() - 8.7f;
	}

	@Override
	public Array<AbstractZenvoVex> getWheels()
	{
		return segments;
	}

	public final FloatPairArray generateFeatures(final FloatPairArray featuredArray, final RoadType type,
			final float densityStart,
			final float densityEnd,
			final float radiusStart,
			final float radiusEnd,
			final float innerStart,
			final float innerEnd,
			final float distance,
			final boolean isExtended)
	{
		features.clear();

		// The feature count scales with distance per 100 units. Distance 400, densities 1 to 3 and
		// a random draw of 0.5 give round(1 × 4 + 4 × 1) = 8.
		final double integerNumber = Math.random() * (densityEnd - densityStart);
		final float fractNumber = distance / 100f;
		final int numFeatures = (int) Math.round(integerNumber * fractNumber + fractNumber * densityStart);

		FloatPairArray temp = new FloatPairArray();
		// Works on a copy, so the input array is left unchanged, and later features see the points
		// inserted by earlier ones.
		temp.addAll(featuredArray);

		boolean subHorizontal = type.equals(RoadType.POTHOLES) ? false : true;
		// On a flipped track, features are placed leftward from trackStart.
		float direction = isFlipped() ? -1 : 1;

		for (int k = 0; k < numFeatures; k++)
		{
			float radius = (float) (Math.random() * (radiusEnd - radiusStart) + radiusStart);
			float featureX;
			float featureY;
			int a, b, c;

			do
			{
				featureX = trackStart + (float) (Math.random() * distance) * direction;
				featureY = interpolateHeight(temp, featureX);

				// the feature together with its edges has to lie on a single segment
				a = temp.findSegment(featureX);
				b = temp.findSegment(featureX + radius + 0.2f);
				c = temp.findSegment(featureX - radius - 0.2f);
			}
			while (a != b || a != c);

			// the first endpoint of the segment
			float x0 = temp.xAt(a);
			float y0 = temp.yAt(a);

			a++;

			// the second endpoint of the segment
			float x1 = temp.xAt(a);
			float y1 = temp.yAt(a);

			// the straight line passing through the segment
			float X_ = y0 - y1;
			// With C = y1 * x0 - x1 * y0, the line X_ x + Y_ y + C = 0 passes through both
			// endpoints.
			float Y_ = x1 - x0;

			// Gives the two points one radius from the centre along the ground line, sorted by x
			// into left and right edges.
			Array<Vector2> I1 = intersectCircle(new Vector2(featureX, featureY), radius, X_, Y_, y1 * x0 - x1 * y0);

			I1.sort(new Comparator<Vector2>()
			{
				public int compare(Vector2 a, Vector2 b)
				{
					return Float.compare(a.x, b.x);
				}
			});

			double rN = Math.random();
			// Intersects the line perpendicular to the ground through the centre with a circle of
			// scaled inner radius. Sorting by y puts the lower point at index 0 and the upper one
			// at index 1.
			Array<Vector2> I2 = intersectCircle(new Vector2(featureX, featureY),
					radius * (float) (rN * (innerEnd - innerStart) + innerStart), -Y_, X_,
					Y_ * featureX - X_ * featureY);

			I2.sort(new Comparator<Vector2>()
			{
				public int compare(Vector2 a, Vector2 b)
				{
					return Float.compare(a.y, b.y);
				}
			});

			// If either intersection gives fewer than two points, the feature is skipped and not
			// recorded, so fewer than numFeatures may be placed.
			if (I1.size == 2 && I2.size == 2)
			{
				// add features to the displayed array
				int d = a * 2;
				// Potholes take the lower perpendicular point and bumps the upper one.
				int ind = (subHorizontal) ? 1 : 0;
				// Math.round(random * 2) gives 0 with chance 1/4, 1 with 1/2 and 2 with 1/4. A
				// value of 0 adds the left edge, 1 the right edge and 2 only the apex. isExtended
				// forces 2, while numFeatures == 2 always adds both edges.
				int finalSubHorizontal = isExtended ?
						2 :
						(int) Math.round(Math.random() * 2);

				if (numFeatures == 2 || finalSubHorizontal == 1)
				{
					temp.insert(d, I1.get(1).y);
					temp.insert(d, I1.get(1).x);
				}

				temp.insert(d, I2.get(ind).y);
				temp.insert(d, I2.get(ind).x);

				if (numFeatures == 2 || finalSubHorizontal == 0)
				{
					temp.insert(d, I1.get(0).y);
					temp.insert(d, I1.get(0).x);
				}

				features.add(featureX, featureY);
			}
		}

		return temp;
	}

	// intersection points of a circle with the line X_ * x + Y_ * y + Ln = 0
	public final Array<Vector2> intersectCircle(Vector2 circleCenter, float radius, float X_, float Y_, float Ln)
	{
		Array<Vector2> intersectionPoints = new Array<>();
		Vector2 closestPoint = new Vector2();

		// This is the line's signed value at the centre, equal to the true distance times
		// sqrt(denom). closestPoint is the foot of the perpendicular, relative to the centre.
		var distance = circleCenter.x * X_ + circleCenter.y * Y_ + Ln;
		var denom = X_ * X_ + Y_ * Y_;

		closestPoint.x = (-X_ * distance / (denom));
		closestPoint.y = (-Y_ * distance / (denom));

		double distanceSq = distance * distance;
		double radiusSq = radius * radius * denom;

		// Both squared terms are scaled by denom, and 0.001 is the tolerance that separates miss,
		// tangent and two crossings.
		if (distanceSq > radiusSq + 0.001)
		{
			return intersectionPoints; // empty
		}
		else if (Math.abs(distanceSq - radiusSq) < 0.001)
		{
			intersectionPoints.add(closestPoint.cpy().add(circleCenter)); // 1 point - line is tangent
			return intersectionPoints;
		}
		else
		{
			var d = radius * radius - distance * distance / denom;

			// Offsetting along the line direction (Y_, -X_) gives the two crossings, and adding
			// the centre turns them back into world coordinates.
			var multiplier = Math.sqrt((double) d / denom);
			var intx = closestPoint.x + Y_ * multiplier;
			var inty = closestPoint.y - X_ * multiplier;
			intersectionPoints.add(new Vector2((float)intx, (float)inty).add(circleCenter));
			intx = closestPoint.x - Y_ * multiplier;
			inty = closestPoint.y + X_ * multiplier;
			intersectionPoints.add(new Vector2((float)intx, (float)inty).add(circleCenter));
			return intersectionPoints; // 2 points
		}
	}

	// linear interpolation of the height at x
	private float interpolateHeight(FloatPairArray temp, float x)
	{
		// x must lie inside the profile so that point a + 1 exists. Example: (10, 0) and (12, 1)
		// give height 0.5 at x 11.
		int a = temp.findSegment(x);
		double x0 = temp.xAt(a);
		double x1 = temp.xAt(a + 1);
		double y0 = temp.yAt(a);

		return (float) ((temp.yAt(a + 1) - y0) * (x - x0)
				/ (x1 - x0) + y0);
	}

	@Override
	public byte[] getSnapshot()
	{
		// The rounded values are joined with no separator and encoded with the platform default
		// charset.
		return ("" + ScheduleUtils.roundToCents(trackStart) + ScheduleUtils.roundToCents(trackEnd)
				+ ScheduleUtils.roundToCents(friction)).getBytes();
	}

	public FloatPairArray getRenderedTerrain()
	{
		return renderedTerrain;
	}

	public SurfaceType getTrackInfo()
	{
		return trackInfo;
	}

	public enum RoadType
	{
		POTHOLES, BUMPS, MIXED
	}
}
