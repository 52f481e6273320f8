/*
 * Holds the per-frame state of a trailer in the physics world and converts it to and from protobuf
 * messages. That state is one rear wheel (position and angle), a carcass box (position, size,
 * angle), and fixed wheel dimensions used for drawing. Values arrive through the setters or
 * through fromProto, which reads only the rear wheel, and toProto likewise writes only the rear
 * wheel. reset puts id back to -1 and zeroes the wheel and carcass, but leaves the wheel static
 * data as the constructor set it. The nested Wheel and Carcass each convert their own message
 * type.
 */
package mobi.sr.game.objects.trailer.physics;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.TrailerDataContainer$TrailerCarcass;
import mobi.sr.common.proto.compiled.TrailerDataContainer$TrailerDataProto;
import mobi.sr.common.proto.compiled.TrailerDataContainer$Wheel;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.car.physics.CarStaticData;
import mobi.sr.game.car.physics.data.WorldDataObject;

/**
 * Every x, y and carcass accessor goes to the single Carcass instance, so getX and getY describe
 * the carcass, not the wheel.
 */
public class TrailerData implements ITrailerData {
    /**
     * -1 marks no id; parseProto sets it and reset puts it back.
     */
    private long id = -1;
    private Wheel rearWheel = new Wheel();
    private Carcass carcass = new Carcass();
    /**
     * Fixed wheel dimensions, filled once in the constructor and handed to renderers through
     * getWheelStaticData; reset never touches them.
     */
    private CarStaticData.WheelStaticData staticData = new CarStaticData.WheelStaticData();
        
    /**
     * Protected, so code outside the package obtains instances through newInstance.
     */
    protected TrailerData()
    {
        staticData.diskSize = 0.1709f;
        staticData.diskRadius = 14;
        staticData.tiresHeight = 0.07525f;
        staticData.rimSize = 0.0f;
        staticData.razval = 0.0f;
        // Derived rather than independent: 0.1709 + 0.07525 = 0.24615, so changing either term
        // changes this too.
        staticData.totalWheelRadius = staticData.diskSize + staticData.tiresHeight;
        staticData.isTires = true;
        reset();
    }
    
    public static TrailerData newInstance()
    {
        return new TrailerData();
    }
    
    /**
     * Builds a reset instance and then overlays only the message's rear wheel, so the carcass
     * stays at zeros and id at -1.
     */
    public static TrailerData newInstance(TrailerDataContainer$TrailerDataProto protoObject)
    {
    	TrailerData trailerData = new TrailerData();
    	trailerData.fromProto(protoObject);
    	return trailerData;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#getId()
     */
    @Override
    public long getId() {
        return id;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#getType()
     */
    @Override
    public TrackObjectType getType() {
        return TrackObjectType.TRAILER;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#parseProto(long, byte[])
     */
    @Override
    public TrailerDataContainer$TrailerDataProto parseProto(long id, byte[] bytes)
            throws InvalidProtocolBufferException {
        // The id is stored before parsing, so it has already changed if parseFrom throws.
        this.id = id;
        return TrailerDataContainer$TrailerDataProto.parseFrom(bytes);
    }
    
    @Override
    public CarStaticData.WheelStaticData getWheelStaticData()
    {
    	// Returns the shared object itself, so a caller that edits it changes this trailer's wheel
    	// data.
    	return staticData;
    }
    
    @Override
    public void copy(WorldDataObject<? extends MessageLite> src)
    {
    	// The cast requires src to be a TrailerData, otherwise ClassCastException. The wheel gets
    	// its own new vector; the carcass copy takes width, height and angle, while its x and y
    	// start at zero. id and static data are not copied.
    	TrailerData trailerDataSrc =(TrailerData)src; 
    	rearWheel = trailerDataSrc.rearWheel.copy();
    	carcass = new Carcass(trailerDataSrc.carcass.width, trailerDataSrc.carcass.height, trailerDataSrc.carcass.angle);
    }
    
    /**
     * Copies the components into the wheel's own vector rather than keeping the caller's Vector2,
     * so later edits to the argument have no effect here.
     */
    public void setRearWheelPosition(Vector2 position)
    {
    	rearWheel.wheelPosition.x = position.x;
    	rearWheel.wheelPosition.y = position.y;
    }
    
    @Override
    public void fromProto(TrailerDataContainer$TrailerDataProto protoObject)
    {
    	// Only the rear wheel is read from the message.
    	rearWheel.fromProto(protoObject.getRearWheel());
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#toProto()
     */
    @Override
    public TrailerDataContainer$TrailerDataProto toProto() {
        // Writes just the rear wheel, so a toProto/fromProto round trip restores only the wheel.
        TrailerDataContainer$TrailerDataProto.TrailerDataProtoBuilder builder = TrailerDataContainer$TrailerDataProto.newBuilder();
        builder.setRearWheel(rearWheel.toProto());
        return builder.build();
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#reset()
     */
    @Override
    public void reset() {
        this.id = -1;
        rearWheel.reset();
        carcass.reset();
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#parse(byte[])
     */
    @Override
    public TrailerDataContainer$TrailerDataProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        // Unlike parseProto, this leaves id unchanged.
        return TrailerDataContainer$TrailerDataProto.parseFrom(bytes);
    }
    
    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#getRearWheelPosition()
     */
    @Override
    public Vector2 getRearWheelPosition()
    {
    	// Returns the wheel's live vector, not a copy, so writing through it moves the wheel.
    	return this.rearWheel.getWheelPosition();
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#setRearWheelAngle(float)
     */
    @Override
    public void setRearWheelAngle(float angle) {
        this.rearWheel.angle = angle;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#getRearWheelAngle()
     */
    @Override
    public float getRearWheelAngle() {
        return this.rearWheel.angle;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#getCarcassWidth()
     */
    @Override
    public float getCarcassWidth() {
        return this.carcass.width;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#getCarcassHeight()
     */
    @Override
    public float getCarcassHeight() {
        return this.carcass.height;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#getCarcassAngle()
     */
    @Override
    public float getCarcassAngle() {
        return this.carcass.angle;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#setCarcassWidth(float)
     */
    @Override
    public void setCarcassWidth(float width) {
        this.carcass.width = width;        
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#setCarcassHeight(float)
     */
    @Override
    public void setCarcassHeight(float height) {
        this.carcass.height = height;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#setCarcassAngle(float)
     */
    @Override
    public void setCarcassAngle(float rad) {
        this.carcass.angle = rad;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#setX(float)
     */
    @Override
    public void setX(float x) {
        this.carcass.x = x;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#setY(float)
     */
    @Override
    public void setY(float y) {
        this.carcass.y = y;
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#getX()
     */
    @Override
    public float getX() {
        // Position comes from the carcass, not the wheel.
        return this.carcass.getX();
    }

    /* (non-Javadoc)
     * @see mobi.sr.game.objects.trailer.physics.ITrailerData#getY()
     */
    @Override
    public float getY() {
        return this.carcass.getY();
    }
    
    /**
     * Plain value holder whose proto methods convert all five fields in both directions.
     */
    private static class Carcass implements ProtoConvertor<TrailerDataContainer$TrailerCarcass> {
        private float x = 0.0f;
        private float y = 0.0f;
        private float width = 0.0f;
        private float height = 0.0f;
        private float angle = 0.0f;
        
        /**
         * x and y are not parameters and stay at 0.
         */
        public Carcass(float width, float height, float angle)
        {
            this.width = width;
            this.height = height;
            this.angle = angle;
        }
        
        public Carcass()
        {
            this(0.0f, 0.0f, 0.0f);
        }

        public float getX() {
            return this.x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return this.y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public float getWidth() {
            return this.width;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public float getHeight() {
            return this.height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public float getAngle() {
            return this.angle;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        @Override
        public void fromProto(TrailerDataContainer$TrailerCarcass protoObject) {
            this.width = protoObject.getWidth();
            this.height = protoObject.getHeight();
            this.angle = protoObject.getAngle();
            this.x = protoObject.getX();
            this.y = protoObject.getY();
        }

        @Override
        public TrailerDataContainer$TrailerCarcass toProto() {
            TrailerDataContainer$TrailerCarcass.TrailerCarcassBuilder builder = TrailerDataContainer$TrailerCarcass.newBuilder();
            builder.setAngle(this.angle);
            builder.setHeight(this.height);
            builder.setWidth(this.width);
            builder.setX(this.x);
            builder.setY(this.y);
            return builder.build();
        }

        @Override
        public void reset() {
            this.x = 0.0f;
            this.y = 0.0f;
            this.width = 0.0f;
            this.height = 0.0f;
            this.angle = 0.0f;
        }

        @Override
        public TrailerDataContainer$TrailerCarcass parse(byte[] bytes) throws InvalidProtocolBufferException {
            return TrailerDataContainer$TrailerCarcass.parseFrom(bytes);
        }        
    }
        
    /**
     * Each constructor allocates its own Vector2, so two Wheel instances never share a position.
     */
    private static class Wheel implements ProtoConvertor<TrailerDataContainer$Wheel> {                
        private Vector2 wheelPosition;
        private float angle;
        
        public Wheel()
        {
        	wheelPosition = new Vector2(0.0f, 0.0f);
            this.angle = 0.0f;
        }
        
        public Wheel(Vector2 position, float angle)
        {
        	wheelPosition = new Vector2(position.x, position.y);
        	this.angle = angle;
        }

        @Override
        public void fromProto(TrailerDataContainer$Wheel protoObject) {
        	// Writes into the existing vector, so references already returned by getWheelPosition
        	// stay valid and see the new values.
        	float positionX = protoObject.getX();
        	float positionY = protoObject.getY();
            this.angle = protoObject.getAngle();
            
            wheelPosition.x = positionX;
            wheelPosition.y = positionY;
        }

        @Override
        public TrailerDataContainer$Wheel toProto() {
            TrailerDataContainer$Wheel.WheelBuilder builder = TrailerDataContainer$Wheel.newBuilder();
            builder.setX(wheelPosition.x);
            builder.setY(wheelPosition.y);
            builder.setAngle(this.angle);
            return builder.build();
        }

        @Override
        public void reset() {
        	wheelPosition.x = 0;
        	wheelPosition.y = 0;
            this.angle = 0.0f;
        }

        @Override
        public TrailerDataContainer$Wheel parse(byte[] bytes) throws InvalidProtocolBufferException {
            return TrailerDataContainer$Wheel.parseFrom(bytes);
        }
        
        public Vector2 getWheelPosition()
        {
        	return this.wheelPosition;
        }
        
        public Wheel copy()
        {
        	// Goes through the copying constructor, so the result owns a separate vector.
        	return new Wheel(this.getWheelPosition(), this.angle);
        }
    }
}
