/*
 * Draws a tyre tread trail on the ground for one axle of a car, running from the wheel's X when
 * the trail was made to the wheel's current X. The constructor sizes the textures from atlas
 * regions, using dirt variants on DIRT or DUST tracks. setViewer must run before update or draw,
 * because it creates the two middle strips. update then stretches those strips to the wheel and
 * builds the left and right end caps the first time, pushing them against the middle strips on
 * every frame while the trail is active. A matching TRACE_TREAD_END event freezes the trail. After
 * that, update returns false once the trail falls a full camera width behind. The front-ground
 * strips and neighbour switching run only while FRONT_GROUND_TRACE_ENABLED is true.
 */
package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.common.enums.TrackType;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.SRGame;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.graphics.GameTexture;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.entity.GroundEntity;
import mobi.sr.game.ui.utils.TexturePolylineDrawable;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.logic.race.track.Track;

/**
 * Рендер следа протектора шины.
 */
public class TraceTreadEffect extends EffectRenderBase implements Disposable, EffectFrontGroundRender {

    /** Кол-во кадров анимации трансформации */
    private static final int ANIMCATION_FRAMES = 5;

    /** Длительность одного кадра анимации транфсформации */
    private static final float ANIMATION_FRAME_DURATION = 1f;

    /** Пикселей в метре */
    private static final float PPM = 350f;

    /** Текстура средней части протектора */
    private GameTexture middleTexture;

    /** Текстура левой части протектора */
    private GameTexture leftTexture;

    /** Текстура правой части протектора */
    private GameTexture rightTexture;

    /** Текстура правой части протектора переднего грунта */
    private GameTexture rightFrontTexture;

    /** Текстура левой части протектора переднего грунта */
    private GameTexture leftFrontTexture;

    /** Текстура средней части протектора переднего грунта */
    private GameTexture middleFrontTexture;

    /** Флаг (след от передних колес?) */
    private final boolean front;

    /** Таймер анимации трансформации */
    private float animatationTime = 0;

    /** Состояние следа */
    private int state;

    /** Левая часть следа переднего грунта */
    private TexturePolylineDrawable leftFrontDrawable;

    /** Одельная часть протектора левое */
    private TexturePolylineDrawable leftFirstDrawable;

    /** Одельная часть протектора левое задее */
    private TexturePolylineDrawable leftSecondDrawable;

    /** Средняя часть следа переднего грунта */
    private TexturePolylineDrawable middleFrontDrawable;

    /** Одельная часть протектора центр */
    private TexturePolylineDrawable middleFirstDrawable;

    /** Одельная часть протектора центр заднее */
    private TexturePolylineDrawable middleSecondDrawable;

    /** Правая часть следа переднего грунта */
    private TexturePolylineDrawable rightFrontDrawable;

    /** Одельная часть протектора право */
    private TexturePolylineDrawable rightFirstDrawable;

    /** Одельная часть протектора право заднее */
    private TexturePolylineDrawable rightSecondDrawable;

    /** Текстуры протекторов */
    private TextureAtlas effectsAtlas;

    /** Стартовая позиция X */
    private float startX;

    /** Текущая позиция X */
    private float endX;

    /** Смещение по Y для второго слоя рисования */
    private float offsetY;

    /** Смещение по X для второго слоя рисования */
    private float offsetX;

    /** Машина */
    private CarEntity entity;

    /** Трек */
    private Track track;

    /** Left TraceTread*/
    private TraceTreadEffect leftEffect;

    /** Right TraceTread*/
    private TraceTreadEffect rightEffect;

    /**
     * Neighbour picked in update when the front-ground strips meet; read through getSwitchTarget.
     */
    private TraceTreadEffect targetEffect;

    /**
     * World distance by which the front-ground end caps overlap the middle strip: it is added at
     * the left cap and subtracted at the right cap.
     */
    private static final float OVERLAP_FRONT_TRACE_ENDS = 0.05f;

    /**
     * Second-layer X shift for each axle, divided by the car scale in the constructor.
     */
    private static final float REAR_OFFSET_X = 0.18f;
    private static final float FRONT_OFFSET_X = -0.1f;
    /**
     * Passed where the other strips take the car's Z, so front-ground strips ignore the car's
     * depth.
     */
    private static final float FRONT_TRACE_OFFSET = -0.15f;

    /**
     * World height of the front-ground textures; their widths are scaled to keep each region's
     * aspect ratio.
     */
    private static final float FRONT_TRACE_HEIGHT = 0.3f;

    /**
     * Static and not final; every front-ground step checks it.
     */
    private static boolean FRONT_GROUND_TRACE_ENABLED = false;

    /** Обычное состояние */
    private static final int STATE_IN_PROC = 1;

    /** Состояние выкл */
    private static final int STATE_END = 2;

    /**
     * Конструктор
     * 
     * @param entity машинка
     * @param front следы от передних колес?
     * @param track трек
     */
    public TraceTreadEffect(CarEntity entity, boolean front, Track track) {
        super();
        this.front = front;
        this.entity = entity;
        this.track = track;
        this.state = STATE_IN_PROC;
        // startX equals endX here, so draw and drawFront do nothing until the wheel moves.
        this.startX = computeWheelX();
        this.endX = this.startX;
        this.effectsAtlas = SRGame.getInstance().getAtlasEffects();

        TextureRegion leftRegion = findLeftRegion();
        TextureRegion middleRegion = findMiddleRegion();
        TextureRegion rightRegion = findRightRegion();
        
        TextureRegion middleFrontRegion = findMiddleFrontRegion();
        TextureRegion leftFrontRegion = findLeftFrontRegion();
        TextureRegion rightFrontRegion = findRightFrontRegion();

        // Pixel sizes divided by 350 give world units, e.g. a 70 px region becomes 0.2 wide.
        float leftWidth = leftRegion.getRegionWidth() / PPM;
        float leftHeight = leftRegion.getRegionHeight() / PPM;

        float middleHeight = middleRegion.getRegionHeight() / PPM;
        float middleWidth = middleRegion.getRegionWidth() / PPM;

        float rightWidth = rightRegion.getRegionWidth() / PPM;
        float rightHeight = rightRegion.getRegionHeight() / PPM;
        
        // The width keeps the aspect ratio at a height of 0.3, e.g. a 200x100 px region gives 200
        // * 0.3 / 100 = 0.6.
        float middleFrontWidth = middleFrontRegion.getRegionWidth() * (FRONT_TRACE_HEIGHT / middleFrontRegion.getRegionHeight());
        float leftFrontWidth = leftFrontRegion.getRegionWidth() * (FRONT_TRACE_HEIGHT / leftFrontRegion.getRegionHeight());
        float rightFrontWidth = rightFrontRegion.getRegionWidth() * (FRONT_TRACE_HEIGHT / rightFrontRegion.getRegionHeight());

        this.middleTexture = new GameTexture(middleRegion, middleWidth, middleHeight);
        this.leftTexture = new GameTexture(leftRegion, leftWidth, leftHeight);
        this.rightTexture = new GameTexture(rightRegion, rightWidth, rightHeight);
        
        this.middleFrontTexture = new GameTexture(middleFrontRegion, middleFrontWidth, FRONT_TRACE_HEIGHT);
        this.leftFrontTexture = new GameTexture(leftFrontRegion, leftFrontWidth, FRONT_TRACE_HEIGHT);
        this.rightFrontTexture = new GameTexture(rightFrontRegion, rightFrontWidth, FRONT_TRACE_HEIGHT);

        // Offsets grow as the car is scaled down, e.g. scale 0.5 gives offsetY 0.3 and a rear
        // offsetX of 0.36.
        float invertScale = 1f / this.entity.getScale();
        this.offsetY = 0.15f * invertScale;
        this.offsetX = (front ? FRONT_OFFSET_X :  REAR_OFFSET_X) * invertScale;
    }
    
    /**
     * With a null track, or any type other than DIRT or DUST, the plain region is used.
     */
    private TextureRegion findLeftRegion() {
    	if (track != null && (track.getType().equals(TrackType.DIRT) || track.getType().equals(TrackType.DUST)))
    		return effectsAtlas.findRegion("trace_tread_left_dirt");
    	else
    		return effectsAtlas.findRegion("trace_tread_left");
    }
    
    private TextureRegion findMiddleRegion() {
    	if (track != null && (track.getType().equals(TrackType.DIRT) || track.getType().equals(TrackType.DUST)))
    		return effectsAtlas.findRegion("trace_tread_middle_dirt");
    	else
    		return effectsAtlas.findRegion("trace_tread_middle");
    }

    private TextureRegion findRightRegion() {
    	if (track != null && (track.getType().equals(TrackType.DIRT) || track.getType().equals(TrackType.DUST)))
    		return effectsAtlas.findRegion("trace_tread_right_dirt");
    	else
    		return effectsAtlas.findRegion("trace_tread_right");
    }
    
    /**
     * The front-ground regions always use the dirt artwork, whatever the track type.
     */
    private TextureRegion findMiddleFrontRegion() {
    	return effectsAtlas.findRegion("front_ground_middle_dirt");
    }
    
    private TextureRegion findLeftFrontRegion() {
    	return effectsAtlas.findRegion("front_ground_left_dirt");
    }
    
    private TextureRegion findRightFrontRegion() {
    	return effectsAtlas.findRegion("front_ground_right_dirt");
    }

    /**
     * Старт X след
     * 
     * @return X
     */
    public float getStartX() {
        return startX;
    }

    /**
     * Текущий X след
     * 
     * @return X
     */
    public float getEndX() {
        return endX;
    }

    /**
     * Флаг следа передних колес?
     * 
     * @return boolean
     */
    public boolean isFront() {
        return front;
    }

    /**
     * Трек
     * 
     * @return Track
     */
    public Track getTrack() {
        return track;
    }

    /**
     * Перезапуск следа
     * 
     * @return this
     */
    public TraceTreadEffect restart() {
        // Only the state is reset; startX and the drawables already built stay, so the trail keeps
        // growing from its old start.
        this.state = STATE_IN_PROC;
        return this;
    }

    @Override
    public boolean update(float delta) {
        // While active, endX follows the wheel every frame.
        if (this.state == STATE_IN_PROC) {
            this.endX = this.computeWheelX();
            this.animatationTime += delta;
        } else {
            // After the end event the trail is kept until its furthest X is at or behind the
            // camera X minus one camera width. E.g. camera X 100 and width 20 give 80, so an endX
            // of 85 is kept and 80 is removed.
            float worldX = Math.max(this.startX, this.endX);
            float validX = viewer.getWorldCamera().getWorldX()
                    - viewer.getWorldCamera().getWorldWidth();

            if (worldX <= validX) {
                return false;
            }
        }
        
        // These strips exist only after setViewer; the second layer's end is shifted by offsetX,
        // like its start.
        if (middleFirstDrawable != null && middleSecondDrawable != null) {
	        this.middleFirstDrawable.updateX(this.endX);
	        this.middleSecondDrawable.updateX(this.endX + this.offsetX);
        }
        
        if (this.middleFrontDrawable != null && this.track.getType().isLoose()
        		&& FRONT_GROUND_TRACE_ENABLED) {
        	this.middleFrontDrawable.updateX(this.endX);        	
	    }
        
        // Creates the end caps on the first call and, while active, moves them to touch the
        // stretched middle strips.
        buildTraceEndParts();
        
        if (this.middleFrontDrawable != null && this.track.getType().isLoose()
        		&& FRONT_GROUND_TRACE_ENABLED) {
        	// Targets the left neighbour when this strip's left border is at or left of that
        	// neighbour's right border. The right check runs second, so it wins when both hold.
        	// Each neighbour must already have its own front strip.
        	if (leftEffect != null && (middleFrontDrawable.getLeftBorderX() <= leftEffect.middleFrontDrawable.getRightBorderX())) {
	        	targetEffect = leftEffect;
	        } 
	        
	        if (rightEffect != null && (middleFrontDrawable.getRightBorderX() <= rightEffect.middleFrontDrawable.getLeftBorderX())) {
	        	targetEffect = rightEffect;
	        }
	    }

        return true;
    }
    
    public TraceTreadEffect getSwitchTarget() {
    	return targetEffect;
    }

    /**
     * Stores the neighbours read by update and the distance methods; returns this for chaining.
     */
    public TraceTreadEffect setPotentialBoundaries(TraceTreadEffect left, TraceTreadEffect right) {

        leftEffect = left;
        rightEffect = right;

        return this;
    }

   /**
    * A positive result is the gap to the left neighbour's front strip; the result is 0 when this
    * trail has no front strip.
    */
   public float getDistanceFromLeft(TraceTreadEffect left) {
   		if (middleFrontDrawable == null) return 0;
        return middleFrontDrawable.getLeftBorderX() - left.middleFrontDrawable.getRightBorderX();
    }

    public float getDistanceFromRight(TraceTreadEffect right) {
    	if (middleFrontDrawable == null) return 0;
        return right.middleFrontDrawable.getLeftBorderX() - middleFrontDrawable.getRightBorderX();
    }

    @Override
    public void draw(PolygonBatch batch) {
        // A zero-length trail is not drawn.
        if (this.startX == this.endX) {
            return;
        }

        // Middle strips are drawn before the end caps, so the caps overlay them.
        if (middleFirstDrawable != null) {
        	middleFirstDrawable.draw(batch, this.viewer.getWorldCamera());
        }
        
        if (middleSecondDrawable != null) {
        	middleSecondDrawable.draw(batch, this.viewer.getWorldCamera());
        }

        if (leftFirstDrawable != null) {
        	this.leftFirstDrawable.draw(batch, this.viewer.getWorldCamera());
        }

        if (rightFirstDrawable != null) {
        	this.rightFirstDrawable.draw(batch, this.viewer.getWorldCamera());
        }

        if (leftSecondDrawable != null) {
        	this.leftSecondDrawable.draw(batch, this.viewer.getWorldCamera());
        }

        if (rightSecondDrawable != null) {
        	this.rightSecondDrawable.draw(batch, this.viewer.getWorldCamera());
        }
    }
    
    @Override
    public void drawFront(PolygonBatch batch) {
    	// Front-ground strips draw only on loose tracks with the flag on, in the separate front
    	// pass.
    	if (this.startX == this.endX || this.track == null || !this.track.getType().isLoose()
    			|| !FRONT_GROUND_TRACE_ENABLED) {
    		return;
    	}
    	
    	if (this.middleFrontDrawable != null) {
    		this.middleFrontDrawable.draw(batch, this.viewer.getWorldCamera());
    	}
    	
    	if (this.leftFrontDrawable != null) {
    		this.leftFrontDrawable.draw(batch, this.viewer.getWorldCamera());
    	}
    	
    	if (this.rightFrontDrawable != null) {
    		this.rightFrontDrawable.draw(batch, this.viewer.getWorldCamera());
    	}
    }

    /**
     * Строит левые и правые концы следа
     */
    private void buildTraceEndParts() {
    	// Front-ground end caps need DIRT specifically; DUST gets none even if it counts as loose.
    	boolean frontGroundTrace = this.track != null && this.track.getType().equals(TrackType.DIRT) &&
    			this.track.getType().isLoose() && FRONT_GROUND_TRACE_ENABLED;
    	
    	// Without ground there is no surface to follow, so the effect is ended.
    	if (this.viewer.getGround() == null) {
    		this.setOver();
    		return;
    	}
    	
        PointFloatArray surfacePoints = this.viewer.getGround().getSurface();
    	
    	//Левая часть
        if (leftFirstDrawable == null && leftSecondDrawable == null) {
	        // The left cap ends exactly at startX: leftX places its left edge one texture width
	        // earlier.
	        this.leftFirstDrawable = new TexturePolylineDrawable(leftTexture, surfacePoints, 1, this.entity.getZ(), true, this.startX);
	        leftFirstDrawable.leftX(startX - this.leftTexture.getWorldWidth());
	        
	        this.leftSecondDrawable = new TexturePolylineDrawable(leftTexture, surfacePoints, 1, this.entity.getZ() + this.offsetY, true, this.startX + this.offsetX);
	        leftSecondDrawable.leftX(startX + offsetX - leftTexture.getWorldWidth());
	        
	        if (frontGroundTrace) {
	        	this.leftFrontDrawable = new TexturePolylineDrawable(leftFrontTexture, surfacePoints, 1, FRONT_TRACE_OFFSET, true, this.startX);
	        	// Shifting by the overlap makes the front cap reach 0.05 into the middle strip.
	        	leftFrontDrawable.leftX(startX - this.leftFrontTexture.getWorldWidth() + OVERLAP_FRONT_TRACE_ENDS);
        	}
        }
        
        //Правая часть
        if (rightFirstDrawable == null && rightSecondDrawable == null) {
	        // Built at the endX of the first update, then carried along by the push step below.
	        this.rightFirstDrawable = new TexturePolylineDrawable(rightTexture, surfacePoints, 1, this.entity.getZ(), true, this.endX);
	        rightFirstDrawable.rightX(endX + rightTexture.getWorldWidth());
	        
	        this.rightSecondDrawable = new TexturePolylineDrawable(rightTexture, surfacePoints, 1, this.entity.getZ() + this.offsetY, true, this.endX + this.offsetX);
	        rightSecondDrawable.rightX(endX + offsetX + rightTexture.getWorldWidth());
	        
	        if (frontGroundTrace) {
	        	this.rightFrontDrawable = new TexturePolylineDrawable(rightFrontTexture, surfacePoints, 1, FRONT_TRACE_OFFSET, true, this.endX);
	        	rightFrontDrawable.rightX(endX + this.rightFrontTexture.getWorldWidth() - OVERLAP_FRONT_TRACE_ENDS);
        	}
        }

        // Each push closes the gap between a middle-strip border and its cap. E.g. a middle left
        // border of 10.0 and a cap right border of 9.8 give a push of 0.2. Pushing stops once the
        // trail ends.
        if (this.state == STATE_IN_PROC) {
            float push = 0f;

            push = this.middleFirstDrawable.getLeftBorderX() - this.leftFirstDrawable.getRightBorderX();

            if (push != 0) {
                this.leftFirstDrawable.push(push);
            }

            push = this.middleSecondDrawable.getLeftBorderX() - this.leftSecondDrawable.getRightBorderX();

            if (push != 0) {
                this.leftSecondDrawable.push(push);
            }

            push = this.middleFirstDrawable.getRightBorderX() - this.rightFirstDrawable.getLeftBorderX();

            if (push != 0) {
                this.rightFirstDrawable.push(push);
            }

            push = this.middleSecondDrawable.getRightBorderX() - this.rightSecondDrawable.getLeftBorderX();

            if (push != 0) {
                this.rightSecondDrawable.push(push);
            }
            
            // Assumes the front caps exist whenever the middle front strip does.
            if (this.middleFrontDrawable != null && this.track.getType().isLoose()) {
            	push = this.middleFrontDrawable.getLeftBorderX() - this.leftFrontDrawable.getRightBorderX();
            	
            	if (push != 0) {
            		this.leftFrontDrawable.push(push);
            	}
            	
            	push = this.middleFrontDrawable.getRightBorderX() - this.rightFrontDrawable.getLeftBorderX();
            	
            	if (push != 0) {
            		this.rightFrontDrawable.push(push);
            	}
            }
        }
    }

    /**
     * Получить позицию колеса с учетом масштаба машины
     * 
     * @return float
     */
    private float computeWheelX() {
        // Scales the body-local wheel X about the car's scale origin by 1/scale. E.g. origin 2,
        // wheel 3 and scale 0.5 give 2 + (3 - 2) * 2 = 4.
        boolean frontWheel = isFront();
        float localWheelX = (frontWheel ? this.entity.getCarData().getFrontWheelBodyPosition()
                : this.entity.getCarData().getRearWheelBodyPosition()).x;
        Vector2 scaleOrigin = this.entity.getScaleOrigin();
        float invertScale = 1 / this.entity.getScale();
        return scaleOrigin.x + (localWheelX - scaleOrigin.x) * invertScale;
    }

    @Override
    public void handleCarEvent(WorldCarEvent event) {
        // Once ended, events are ignored until restart.
        if (state == STATE_END) {
            return;
        }

        if (event.getEventType() == WorldDataContainer$WorldEventProto.EventType.TRACE_TREAD_END) {
            // A positive value marks the front axle, so only the trail of the matching axle ends.
            boolean front = event.getValue() > 0;

            if (front == isFront()) {
                this.state = STATE_END;
            }
        }
    }

    @Override
    public void setViewer(WorldViewer viewer) {
        // This must run before update and draw, which use the viewer and the middle strips made
        // here.
        super.setViewer(viewer);

        final GroundEntity ground = viewer.getGround();
        final float z = this.entity.getZ();

        this.middleFirstDrawable = new TexturePolylineDrawable(middleTexture, ground.getSurface(), 1, z, true, startX);
        // The second layer sits offsetY deeper and starts offsetX further along.
        this.middleSecondDrawable = new TexturePolylineDrawable(middleTexture, ground.getSurface(), 1, z + offsetY, true, startX + offsetX);
        
        if (this.track != null && this.track.getType().isLoose() && FRONT_GROUND_TRACE_ENABLED) {
        	this.middleFrontDrawable = new TexturePolylineDrawable(middleFrontTexture, ground.getSurface(),
        			1, FRONT_TRACE_OFFSET, true, this.startX);
        }
    }

    @Override
    public void dispose() {
        // Only the neighbour links are dropped; textures and drawables are left as they are.
        this.leftEffect = null;
        this.rightEffect = null;
    }
}
