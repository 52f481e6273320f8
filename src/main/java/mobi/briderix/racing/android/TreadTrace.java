/*
 * Draws one tread track that a vehicle leaves on the ground. A middle strip stretches from a fixed
 * start x to the wheel's current x, and end pieces are kept flush with its ends. A second copy of
 * each piece is shifted by small offsets, and dirt strips are added on loose ground. While state
 * is 1, the track grows on every update. A TRACE_TREAD_END event for the matching side and vehicle
 * sets state 2, which freezes the track until the camera's offset x passes its right end; update
 * then returns false. setBody must run before update or drawing, because it builds the middle
 * strips and supplies the body whose camera and ground are read.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.graphics.GameTexture;

public class TreadTrace extends PooledEntity implements PolygonBatchRenderer, Disposable {

    /**
     * Accumulates update deltas only while the trace is growing; nothing in this class reads it.
     */
    public float elapsed = 0;
    /**
     * Static, so every TreadTrace shares it. Each constructor overwrites it from its own
     * Track.hasBase, and it gates all dirt pieces.
     */
    public static boolean showTracks;

    @Override
    public void handleEvent(CarWorldEvent carWorldEvent) {
        // Events are ignored once the trace has stopped, when there is no vehicle, or while the
        // vehicle is not ready. The sign of the event value picks the side: a positive value
        // matches a left trace, zero or negative a right one.
        if (this.state == 2 || this.tank == null || this.tank.isReady() == false) {
            return;
        }

        if (carWorldEvent.getEventType() == WorldDataContainer$WorldEventProto.EventType.TRACE_TREAD_END &&
                carWorldEvent.getValue() > 0 == this.left &&
                carWorldEvent.getId() == this.tank.getId()) {
            this.state = 2;
        }
    }

    // control variables
    public int state;

    /**
     * True follows the front wheel and false the rear wheel; it also sets the sign of
     * secondOffsetY.
     */
    public final boolean left;
    public Vehicle tank;
    public Track tankState;

    /**
     * Set through setNeighbors; update compares dirt bounds against them to choose nearestTrace.
     */
    public TreadTrace prevTrace;
    public TreadTrace nextTrace;
    public TreadTrace nearestTrace;

    /**
     * Fixed start of the track: the wheel x at construction time.
     */
    public float baseX;
    // rolling/moving border of the tread
    public float currentX;

    /**
     * secondOffset is added to the y argument of the copy strips, and secondOffsetY to their x
     * positions; both are scaled by 1 / tank scale.
     */
    public float secondOffset, secondOffsetY;

    public TextureAtlas atlas;

    public GameTexture middleTexture;
    public GameTexture leftTexture;
    public GameTexture rightTexture;
    public GameTexture middleDirtTexture;
    public GameTexture leftDirtTexture;
    public GameTexture rightDirtTexture;

    public TrailDrawable middleTrace;
    public TrailDrawable middleTraceOffset;
    public TrailDrawable leftTrace;
    public TrailDrawable leftTraceOffset;
    public TrailDrawable rightTrace;
    public TrailDrawable rightTraceOffset;
    public TrailDrawable middleDirt;
    public TrailDrawable leftDirt;
    public TrailDrawable rightDirt;

    public TreadTrace(Vehicle tank, boolean left, Track tankState) {
        this.left = left;
        this.tank = tank;
        this.tankState = tankState;
        this.state = 1;
        this.baseX = computeStartX();
        this.currentX = this.baseX;
        showTracks = this.tankState.hasBase();
        this.atlas = GameApp.getInstance().getEffectsAtlas();

        TextureRegion leftRegion = getTraceLeftRegion();
        TextureRegion middle = getTraceMiddleRegion();
        TextureRegion right = getTraceRightRegion();
        TextureRegion frontMiddle = getMiddleDirtRegion();
        TextureRegion frontLeft = getLeftDirtRegion();
        TextureRegion frontRight = getRightDirtRegion();

        // Tread textures are sized at 350 pixels per world unit, so a region 70 pixels wide
        // becomes 0.2 wide.
        float lTX = ((float) leftRegion.getRegionWidth()) / 350.0f;
        float lTY = ((float) leftRegion.getRegionHeight()) / 350.0f;
        float mTY = ((float) middle.getRegionHeight()) / 350.0f;
        float mTX = ((float) middle.getRegionWidth()) / 350.0f;
        float rTX = ((float) right.getRegionWidth()) / 350.0f;
        float rTY = ((float) right.getRegionHeight()) / 350.0f;
        // Dirt pieces are 0.3 high and keep the region's aspect ratio: a 100 by 50 region becomes
        // 0.6 wide.
        float fdHeight = 0.3f;
        float frontDirtMiddleX = frontMiddle.getRegionWidth() * (fdHeight / frontMiddle.getRegionHeight());
        float frontDirtLeftX = frontLeft.getRegionWidth() * (fdHeight / frontLeft.getRegionHeight());
        float frontDirtRightX = frontRight.getRegionWidth() * (fdHeight / frontRight.getRegionHeight());

        this.middleTexture = new GameTexture(middle, mTX, mTY);
        this.leftTexture = new GameTexture(leftRegion, lTX, lTY);
        this.rightTexture = new GameTexture(right, rTX, rTY);
        this.middleDirtTexture = new GameTexture(frontMiddle, frontDirtMiddleX, fdHeight);
        this.leftDirtTexture = new GameTexture(frontLeft, frontDirtLeftX, fdHeight);
        this.rightDirtTexture = new GameTexture(frontRight, frontDirtRightX, fdHeight);

        // With a tank scale of 2, secondOffset is 0.075 and secondOffsetY is -0.05 for a left
        // trace or 0.09 for a right one.
        final float IPP = 1f / this.tank.getScale();
        this.secondOffset = 0.15f * IPP;
        this.secondOffsetY = (this.left ? -0.1f : 0.18f) * IPP;
    }

    // distance between this trace's dirt and the previous trace's dirt
    public float gapToPrevious(TreadTrace previous) {
        // Returns 0 when this trace has no middle dirt. Otherwise previous must carry middle dirt.
        if (this.middleDirt == null) {
            return 0;
        }
        return (this.middleDirt.getLowerBound() - previous.middleDirt.getUpperBound());
    }

    /**
     * Positive when next's dirt starts after this trace's dirt ends. Otherwise next must carry
     * middle dirt.
     */
    public float gapToNext(TreadTrace next) {
        if (this.middleDirt == null) {
            return 0;
        }
        return (next.middleDirt.getLowerBound() - this.middleDirt.getUpperBound());
    }

    public float getCurrentX() {
        return this.currentX;
    }

    public Vehicle getTank() {
        return this.tank;
    }

    public float getBaseX() {
        return this.baseX;
    }

    public final TextureRegion getLeftDirtRegion() {
        return atlas.findRegion("front_ground_left_dirt");
    }

    public final TextureRegion getMiddleDirtRegion() {
        return atlas.findRegion("front_ground_middle_dirt");
    }

    public final TextureRegion getRightDirtRegion() {
        return atlas.findRegion("front_ground_right_dirt");
    }

    public final TextureRegion getTraceLeftRegion() {
        // Dirt or dust ground selects the "_dirt" regions. With no Track, the plain regions are
        // used.
        return (this.tankState != null && (this.tankState.getGroundType().equals(SurfaceType.DIRT)
                || this.tankState.getGroundType().equals(SurfaceType.DUST)))
                ? atlas.findRegion("trace_tread_left_dirt")
                : atlas.findRegion("trace_tread_left");
    }

    public final TextureRegion getTraceMiddleRegion() {
        return (this.tankState != null && (this.tankState.getGroundType().equals(SurfaceType.DIRT)
                || this.tankState.getGroundType().equals(SurfaceType.DUST)))
                ? atlas.findRegion("trace_tread_middle_dirt")
                : atlas.findRegion("trace_tread_middle");
    }

    public final TextureRegion getTraceRightRegion() {
        return (this.tankState != null && (this.tankState.getGroundType().equals(SurfaceType.DIRT)
                || this.tankState.getGroundType().equals(SurfaceType.DUST)))
                ? atlas.findRegion("trace_tread_right_dirt")
                : atlas.findRegion("trace_tread_right");
    }

    public TreadTrace getNearestTrace() {
        return this.nearestTrace;
    }

    public boolean isLeft() {
        return this.left;
    }

    @Override
    public void draw3(SRPolygonSpriteBatch spriteBatch) {
        // Nothing is drawn until the trace extends past its start. Each piece is null-checked
        // because the end pieces only appear on the first alignTreads.
        if (this.baseX != this.currentX) {
            if (this.middleTrace != null) {
                this.middleTrace.drawRange(spriteBatch, this.body.getCamera());
            }
            if (this.middleTraceOffset != null) {
                this.middleTraceOffset.drawRange(spriteBatch, this.body.getCamera());
            }
            if (this.leftTrace != null) {
                this.leftTrace.drawRange(spriteBatch, this.body.getCamera());
            }
            if (this.rightTrace != null) {
                this.rightTrace.drawRange(spriteBatch, this.body.getCamera());
            }
            if (this.leftTraceOffset != null) {
                this.leftTraceOffset.drawRange(spriteBatch, this.body.getCamera());
            }
            if (this.rightTraceOffset != null) {
                this.rightTraceOffset.drawRange(spriteBatch, this.body.getCamera());
            }
        }
    }

    @Override
    public void draw(SRPolygonSpriteBatch spriteBatch) {
        // Dirt pieces are drawn only on loose ground with showTracks set, and only after the trace
        // has grown; tankState must be non-null here.
        if (this.baseX != this.currentX && this.tankState.getGroundType().isLoose() && showTracks) {
            if (this.middleDirt != null) {
                this.middleDirt.drawRange(spriteBatch, this.body.getCamera());
            }
            if (this.leftDirt != null) {
                this.leftDirt.drawRange(spriteBatch, this.body.getCamera());
            }
            if (this.rightDirt != null) {
                this.rightDirt.drawRange(spriteBatch, this.body.getCamera());
            }
        }
    }

    /**
     * baseX is unchanged, so the next update stretches the track from its original start to the
     * wheel again.
     */
    public TreadTrace resumeGrowing() {
        this.state = 1;
        return this;
    }

    /**
     * Sets the relationships between traces.
     *
     * @param prev previous trace.
     * @param next next trace.
     * @return this trace
     */
    public TreadTrace setNeighbors(TreadTrace prev, TreadTrace next) {
        this.prevTrace = prev;
        this.nextTrace = next;
        return this;
    }

    @Override
    public void dispose() {
        // Only the neighbour links are dropped; the drawables are kept.
        this.prevTrace = null;
        this.nextTrace = null;
    }

    @Override
    public void setBody(PlayerSetup worldView) {
        super.setBody(worldView);
        GroundController groundController = worldView.getGround();

        // Both middle strips start at the tank's centre y and at baseX. The copy adds secondOffset
        // to that y and secondOffsetY to that x. Middle dirt sits at y -0.15.
        float tankCenter = this.tank.getCenterY();

        // two sequences, the second one shifted by the offsets
        this.middleTrace = new TrailDrawable(this.middleTexture, groundController
                .getFirstChildDef(), 1, tankCenter, true, this.baseX);
        this.middleTraceOffset = new TrailDrawable(this.middleTexture, groundController
                .getFirstChildDef(), 1, tankCenter + this.secondOffset, true, this.baseX + this.secondOffsetY);

        if (this.tankState.getGroundType().isLoose() && showTracks) {
            this.middleDirt = new TrailDrawable(this.middleDirtTexture, groundController
                    .getFirstChildDef(), 1, -0.15f, true, this.baseX);
        }
    }

    public final float computeStartX() {
        float x = this.left ? this.tank.getChassis().getFrontWheelTarget().x : this.tank.getChassis().getRearWheelTarget().x;
        Vector2 zero = this.tank.getPosition();
        final float IPP = 1f / this.tank.getScale();
        // The wheel target x is scaled about the tank's position x by 1 / scale: position 10,
        // wheel at 12 and scale 2 give 10 + 2 * 0.5 = 11.
        return zero.x + (x - zero.x) * IPP;
    }

    @Override
    public boolean update(float delta) {
        // While growing, currentX follows the wheel. Once stopped, a track ending at 40 returns
        // false as soon as the camera offset x reaches 40.
        if (state == 1) {
            this.currentX = computeStartX();
            this.elapsed += delta;
        } else if (Math.max(this.baseX, this.currentX) <= getBody().getCamera().getOffsetX()) {
            return false;
        }

        // Both middle strips are stretched to currentX, the copy shifted by secondOffsetY.
        if (this.middleTrace != null && this.middleTraceOffset != null) {
            this.middleTrace.setBounds(this.currentX);
            this.middleTraceOffset.setBounds(this.currentX + this.secondOffsetY);
        }

        if (this.middleDirt != null && this.tankState.getGroundType().isLoose() && showTracks) {
            this.middleDirt.setBounds(this.currentX);
        }

        // Runs after the new bounds are set, so the end pieces snap to the updated middle edges.
        alignTreads();

        // Picks the neighbouring trace whose dirt overlaps this one's
        if (this.middleDirt != null && this.tankState.getGroundType().isLoose() && showTracks) {
            // nextTrace is checked last, so it wins when both neighbours overlap. nearestTrace is
            // never cleared here, so the previous choice stays when neither overlaps. Neighbours
            // must carry middle dirt.
            if (this.prevTrace != null && this.middleDirt.getLowerBound() <= prevTrace.middleDirt.getUpperBound()) {
                this.nearestTrace = this.prevTrace;
            }
            if (this.nextTrace != null && nextTrace.middleDirt.getLowerBound() <= this.middleDirt.getUpperBound()) {
                this.nearestTrace = this.nextTrace;
            }
        }

        return true;
    }

    public final void alignTreads() {
        float altitudeDiff;
        // Side dirt pieces require SurfaceType.DIRT, whereas setBody creates middle dirt on any
        // loose ground.
        boolean dirt = (this.tankState != null && this.tankState.getGroundType().equals(SurfaceType.DIRT)
                && this.tankState.getGroundType().isLoose() && showTracks);

        // Without ground, release is called and nothing is aligned.
        if (this.body.getGround() == null) {
            release();
            return;
        }
        // create the edge pieces once the ground is available
        FloatPairArray groundFirstChild = this.body.getGround().getFirstChildDef();
        // Each pair of end pieces is built once, on the first call that has ground. The left
        // pieces end at baseX, with their lower bound set one texture width below it. The right
        // pieces start at currentX, with their upper bound set one texture width beyond it.
        if (this.leftTrace == null && this.leftTraceOffset == null) {
            this.leftTrace = new TrailDrawable(this.leftTexture, groundFirstChild, 1, this.tank.getCenterY(), true, this.baseX);
            this.leftTrace.setLowerBound(this.baseX - this.leftTexture.getWorldWidth());

            this.leftTraceOffset = new TrailDrawable(this.leftTexture, groundFirstChild, 1, this.tank.getCenterY() + this.secondOffset, true, this.baseX + this.secondOffsetY);
            this.leftTraceOffset.setLowerBound(this.baseX + this.secondOffsetY - this.leftTexture.getWorldWidth());

            if (dirt) {
                this.leftDirt = new TrailDrawable(this.leftDirtTexture, groundFirstChild, 1, -0.15f, true, this.baseX);
                // The 0.05 inset pulls each dirt end piece slightly in toward the middle.
                this.leftDirt.setLowerBound(this.baseX - this.leftDirtTexture.getWorldWidth() + 0.05f);
            }
        }
        if (this.rightTrace == null && this.rightTraceOffset == null) {
            this.rightTrace = new TrailDrawable(this.rightTexture, groundFirstChild, 1, this.tank.getCenterY(), true, this.currentX);
            this.rightTrace.setUpperBound(this.currentX + this.rightTexture.getWorldWidth());

            this.rightTraceOffset = new TrailDrawable(this.rightTexture, groundFirstChild, 1, this.tank.getCenterY() + this.secondOffset, true, this.currentX + this.secondOffsetY);
            this.rightTraceOffset.setUpperBound(this.currentX + this.secondOffsetY + this.rightTexture.getWorldWidth());

            if (dirt) {
                this.rightDirt = new TrailDrawable(this.rightDirtTexture, groundFirstChild, 1, -0.15f, true, this.currentX);
                this.rightDirt.setUpperBound(this.currentX + this.rightDirtTexture.getWorldWidth() - 0.05f);
            }
        }

        // While growing, each end piece shifts by the gap between its inner edge and the matching
        // edge of the middle strip. For example, a middle upper bound of 12.0 and a right lower
        // bound of 11.8 shift the right piece by 0.2.
        if (this.state == 1) {
            altitudeDiff = this.middleTrace.getLowerBound() - this.leftTrace.getUpperBound();
            if (altitudeDiff != 0) {
                this.leftTrace.shift(altitudeDiff);
            }
            altitudeDiff = this.middleTraceOffset.getLowerBound() - this.leftTraceOffset.getUpperBound();
            if (altitudeDiff != 0) {
                this.leftTraceOffset.shift(altitudeDiff);
            }
            altitudeDiff = this.middleTrace.getUpperBound() - this.rightTrace.getLowerBound();
            if (altitudeDiff != 0) {
                this.rightTrace.shift(altitudeDiff);
            }
            altitudeDiff = this.middleTraceOffset.getUpperBound() - this.rightTraceOffset.getLowerBound();
            if (altitudeDiff != 0) {
                this.rightTraceOffset.shift(altitudeDiff);
            }

            // Side dirt pieces are moved against the middle dirt edges in the same way.
            if (this.middleDirt != null && this.tankState.getGroundType().isLoose()) {
                altitudeDiff = this.middleDirt.getLowerBound() - this.leftDirt.getUpperBound();
                if (altitudeDiff != 0) {
                    this.leftDirt.shift(altitudeDiff);
                }
                altitudeDiff = this.middleDirt.getUpperBound() - this.rightDirt.getLowerBound();
                if (altitudeDiff != 0) {
                    this.rightDirt.shift(altitudeDiff);
                }
            }

        }
    }
}
