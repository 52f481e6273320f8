/*
 * Models one car wheel as a Box2D dynamic body with two circular fixtures, joined to the chassis
 * by a WheelJoint, and implements the car control interface on top of it. initialize() tears down
 * earlier physics, derives sizes and grip parameters from a BlastModel through WheelLoader, and
 * builds the body. createJoint() must follow, because isReady() stays true and blocks most
 * controls while joint is null. Contact callbacks keep per-kind counters; update() turns them into
 * flags and recomputes temperature, grip, forces and slip every 30 steps, while applying the
 * stored forces on every step. Position, velocity, rotation and angular velocity are read from the
 * body at most once per update() cycle.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WheelJoint;
import com.badlogic.gdx.physics.box2d.joints.WheelJointDef;

import net.engio.mbassy.bus.MBassador;
import mobi.sr.logic.settings.BaseSetting;

public abstract class Wheel extends GameObject implements EngineControl, BodyListener
{
	/** Позиция кэшируется до следующего вызова update(). */
	@Override
	public Vector2 getPosition()
	{
		// The flag is cleared at the start of update(). Until then every caller gets the same
		// Vector2 instance, so changing it changes what later readers see.
		if (!positionCached)
		{
			positionCached = true;
			cachedPosition.set(body.getPosition());
		}
		
		return cachedPosition;
	}
	
	public float getRotation()
	{
		if (!rotationCached)
		{
			rotationCached = true;
			cachedRotation = body.getTransform().getRotation();
		}
		return cachedRotation;
	}
	
    public TraceTreadTracker getEffects() 
    {
        return effects;
    }
    
    @Override
    public boolean isRemoved() {
        return true;
    }
    
    public int getTireIndex() 
    {
        return tireIndex;
    }
    
    @Override
    public boolean isRunning() 
    {
        // Reflects chassis contact only as of the last 30-step pass in update(), not the live
        // counter.
        return hasChassisContact;
    }
    
    @Override
    public boolean isClutchEngaged() 
    {
        // getTemperature() returns the rounded angular velocity. A spin of 1.4 rounds to 1 and
        // does not pass the check; 1.6 rounds to 2 and does.
        return this.isVisible() && !this.isReady() && Math.abs(this.getTemperature()) > 1.0F;
    }
    
    public float getSlip() 
    {
        return this.slipAmount;
    }
    
    @Override
    public void setNitro(boolean nitro)
    {
    	this.nitro = nitro;
    }
    
    @Override
    public void setHeadlights(boolean enabled)
    {
    	// Only acts on a visible wheel that has a joint and is not deflated. The fixedRotation
    	// field keeps repeated calls from touching the body. Enabling clears motorEnabled without
    	// calling the joint, and disabling copies the joint's real motor state back into the flag.
    	if (isVisible() && !isReady() )
    	{
    		if (enabled)
    		{
    			if( !fixedRotation )
    			{
    				body.setFixedRotation(true);
    				fixedRotation = true;
    				motorEnabled = false;
    			}
    		} 
    		else 
    		{
    			if( fixedRotation )
    			{
    				body.setFixedRotation(false);
    				fixedRotation = false;
    				motorEnabled = joint.isMotorEnabled();
    			}
    		}
    	}
    }
	
    @Override
    public void setAutomatic(boolean enabled)
    {
    	// While set, updateTemperature() leaves the temperature unchanged.
    	suppressed = enabled;
    }
    
    @Override
    public void setBoost(float value)
    {
        // Zeroing lastTemperature makes the next updateGrip() call recompute grip, unless the new
        // value rounds to 0.0. updateGrip() writes to frictionFixture, so the body must already be
        // built.
        temperature.setValue( value );
        lastTemperature.setValue( 0.f );
        updateGrip();
    }
    
    @Override
    public void setBrake(float depth) {
        if (isVisible() && !this.isControlLocked()) {
        	// throttle is stored even when joint is null, so setWipers() can reapply it later.
        	throttle = depth;
            if (joint != null) {
                // The motor is switched only when its state changes. A depth of zero or less turns
                // it off and a positive depth turns it on, and motorEnabled mirrors the joint.
                // Motor speed and torque are not set here.
                if (depth <= 0.0F) {
                    if (this.motorEnabled) {
                        joint.enableMotor(false);
                        this.motorEnabled = false;
                    }
                } else if (!this.motorEnabled) {
                    joint.enableMotor(true);
                    this.motorEnabled = true;
                }
            }
        }
    }
    
    @Override
    public void setHorn(boolean enabled) {
        // While locked is set, setSteering() and setThrottle() both return without acting.
        this.locked = enabled;
    }
    
    @Override
    public void setSteering(float value) 
    {
        if (this.isFlipped()) {
            value *= -1.0F;
        }
        
        if (!this.isVisible() || this.isReady() || this.isControlLocked() || this.locked) {
            return;
        }
        // The value also goes into angularVelocity. If getTemperature() has already cached a value
        // this cycle, it returns this unrounded number until the next update().
        body.setAngularVelocity(value);
        angularVelocity = value;
    }
    
    @Override
    public void setWipers(boolean enabled) {
        // Nothing happens on a deflated, jointless or fallback-built wheel. The nested if is the
        // whole body of "if (enabled)". Turning braking on with a joint switches the motor off and
        // returns. Turning it off, or turning it on without a joint, falls through to
        // setBrake(throttle), which re-enables the motor if the last depth was positive.
        if (!this.isReady() && !this.isBuilt()) {
            this.braking = enabled;
            if (enabled)              
            	if (joint != null) 
            	{
                    if (this.motorEnabled) 
                    {
                        joint.enableMotor(false);
                        this.motorEnabled = false;
                    }
                    return;
                }
            
            setBrake(this.throttle);
        }
    }
    
    @Override
    public void stop() 
    {
        // Only linear velocity is zeroed; spin is left as it is.
        body.setLinearVelocity(Vector2.Zero);
    }
    
    @Override
    public void setThrottle(float value) 
    {
        boolean unused = false;
        
        if (this.isVisible() && !this.isReady() && !this.isControlLocked() && !this.locked) 
        {
            if (value == 0.0F) 
            {
                this.torqueApplied = unused;
            } 
            else 
            {
                // Worked example: value 10 becomes 8.5. With pendingTorque 6, one third (2) is
                // subtracted in the command's direction, giving 6.5, and torqueApplied is set
                // because 6.5 ≥ 5. With pendingTorque 30 the result is −1.5, whose sign differs
                // from the command, so zero torque is applied. A negative pendingTorque increases
                // the magnitude instead.
                float multiplier = (float) (value * 0.85D);
                if (this.isFlipped()) {
                    multiplier *= -1.0F;
                }
                
                float forwardSign = Math.signum(multiplier);
                float dampedTorque = multiplier;
                dampedTorque = dampedTorque - Math.signum(multiplier) * pendingTorque / 3.0F;
                float cappedTorque = 0.0F;
                if (forwardSign == Math.signum(dampedTorque)) {
                    cappedTorque = dampedTorque;
                }
                
                body.applyTorque(cappedTorque, true);
                // torqueApplied feeds updateTemperature() and updateSlip(), and update() clears it
                // on every step.
                this.torqueApplied = Math.abs(cappedTorque) >= 5.0F ? true : unused;
            }
        } else {
            this.torqueApplied = unused;
        }
    }
    
    /**
     * isLocked() reports the slipping flag set by updateSlip(), and isReversing() reports
     * steerable.
     */
    @Override
    public boolean isLocked() 
    {   return slipping;    }
    @Override
    public boolean isReversing() 
    {   return steerable;    }
    @Override
    public boolean isBraking() 
    {   return braking;    }
    public boolean hasRollerContact() 
    {   return hasRollerContact;    }
    public boolean isDeflated() 
    {   return deflated;    }
    public boolean isBuilt() 
    {   return built;    }
    @Override
    public int getGear() 
	{    return gripLevel;    }
    public float getFriction() 
	{    return friction.getValue();    }
    public float getMass() 
	{    return mass;    }
	@Override
	public float getRpm() 
	{    return outerRadius;    }
	public float getRadius() 
	{    return radius;    }
	/**
	 * Returns the tire temperature, or 0 when the wheel is deflated or has no joint.
	 */
	@Override
	public float getSpeed() 
    {    return isReady() ? 0.0F : temperature.getValue();    }
	/**
	 * A wheel that is not ready reports neutral factors: lateral 0 and longitudinal 1.
	 */
	public float getLateralFactor() 
	{    return isReady() ? 0.0F : this.lateralFactor;    }
	public float getLongitudinalFactor() {
        return this.isReady() ? 1.0F : this.longitudinalFactor;    }
	public float getBrakeTorque() 
	{    return brakeTorque;    }
	public float getSpringTravel() 
	{    return springTravel;    }
	public float getSuspensionDamping() {    return suspensionDamping;    }
	public float getSpringDamping() {    return springDamping;    }
	@Override
	public float getTemperature() 
    { 
    	// MathUtils.round rounds to the nearest integer, so −2.6 becomes −3. The result is cached
    	// until update() clears the flag.
    	if( !angularVelocityCached )
    	{
    		angularVelocityCached = true;    	
    		angularVelocity = MathUtils.round( body.getAngularVelocity() );
    	}
    	
    	return angularVelocity;
    }
	@Override
	public SurfaceType getMode() 
	{    return surfaceType;    }
    /**
     * Most control methods, and update(), check this first. A true value also guarantees update()
     * never reaches the joint access below.
     */
    @Override
    public boolean isReady() {    return deflated || joint == null;    }
    @Override
    public boolean isOverheated() 
    {    return unstable && !isReady();    }

    @Override
    public CarComponent getType() 
	{    return CarComponent.WHEEL;    }   

    @Override
    public void reset() 
    {      
    	// Only the step counter restarts, which delays the next heavy pass in update() by a full
    	// 30 steps; all other state stays as it was.
    	stepCounter = 0;
    }
    
    public void accumulateTorque(float torque) 
    {
        // Torque adds up until updateForces() zeroes it on the next 30-step pass; setThrottle()
        // reads the running total in between.
        pendingTorque += torque;
    }
    
    public void rebuildFallbackFixture() {
        
    	// Runs once per build. Setting built at the end blocks a repeat and also makes update()
    	// return early and setWipers() do nothing, until destroyPhysics() clears it.
    	if ( this.built )
        {             return;         }
        
        this.body.destroyFixture(this.wheelFixture);
        this.body.destroyFixture(this.frictionFixture);
        CircleShape collisionShape = new CircleShape();
        collisionShape.setRadius(this.fallbackRadius);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = 1.0F;
        fixtureDef.friction = 0.1F;
        fixtureDef.restitution = 0.0F;
        fixtureDef.shape = collisionShape;
        fixtureDef.filter.categoryBits = this.collisionCategory;
        // Box2D never lets two fixtures in the same negative group collide, so fixtures in group
        // −3 ignore each other.
        fixtureDef.filter.groupIndex = -3;
        this.frictionFixture = this.body.createFixture(fixtureDef);
        this.frictionFixture.setUserData(CollisionFilter.FilterData.withCategory(this.collisionCategory));
        this.body.setAngularDamping(1.0F);
        // Box2D copies the shape into the fixture, so the shape can be disposed once the fixture
        // exists.
        collisionShape.dispose();
        this.built = true;
    }
    
    public void createJoint(Vector2 position, float frequencyHz, float dampingRatio) 
    {
        WheelJointDef jointDefinition = new WheelJointDef();
        // The suspension axis is the chassis's local Y axis. collideConnected lets the wheel
        // collide with the chassis itself. The parent's body must be a Car, or the cast throws.
        jointDefinition.localAxisA.set(Vector2.Y);
        jointDefinition.collideConnected = true;
        jointDefinition.bodyA = ( (Car) this.getParent().getBody() ).getChassisBody();
        jointDefinition.bodyB = body;
        jointDefinition.localAnchorA.set(position);
        jointDefinition.frequencyHz = frequencyHz;
        jointDefinition.dampingRatio = dampingRatio;
        this.joint = (WheelJoint) this.getWorld().createJoint(jointDefinition);
        // The joint anchors bodyB at the wheel centre, because localAnchorB is left at its default
        // of zero.
        this.setEnabled(true);
    }

    public void initialize(BlastModel blast) 
    {
        // The check runs before destroyPhysics(), so a null config leaves the existing body and
        // joint in place.
        if ( blast == null) 
        {
            throw new IllegalArgumentException("config не должен быть null");
        }

        // This clears joint, body, callback and built, so a re-initialized wheel needs
        // createJoint() again before it responds to controls.
        destroyPhysics( this.getWorld() );
        
        applyConfig(blast);

        // getRpm() returns the outerRadius field and getRadius() returns radius. Density is mass
        // over the area π·radius², so the outer fixture carries the configured mass. For example,
        // mass 10 and radius 0.3 give an area of 0.283 and a density of about 35.4.
        float innerRadiusM = getRpm();
        float outerRadiusM = getRadius();
        float rimVolume = (float) ( 3.141592653589793D * Math.pow((double) outerRadiusM, 2.0D));
        float rimDensity = getMass() / rimVolume;
        CircleShape collisionShape = new CircleShape();
        collisionShape.setRadius(outerRadiusM);
        FixtureDef wheelFixtureDef = new FixtureDef();
        wheelFixtureDef.density = rimDensity;
        wheelFixtureDef.friction = getFriction();
        wheelFixtureDef.restitution = 0.0F;
        wheelFixtureDef.shape = collisionShape;
        wheelFixtureDef.filter.categoryBits = blast.mode;
        wheelFixtureDef.filter.groupIndex = -3;
        BodyDef bodyDefinition = new BodyDef();
        bodyDefinition.type = BodyDef.BodyType.DynamicBody;
        // The bullet flag turns on Box2D continuous collision detection for this fast-moving body.
        bodyDefinition.bullet = true;
        this.body = this.getWorld().createBody(bodyDefinition);
        // The user data lets contact callbacks on other bodies identify this wheel.
        this.body.setUserData(this);
        this.wheelFixture = this.body.createFixture(wheelFixtureDef);
        this.wheelFixture.setUserData(CollisionFilter.FilterData.withCategory(blast.mode));
        // The same shape and definition are reused for the second fixture. It gets radius
        // outerRadius, near-zero density and slight restitution, and updateGrip() later sets its
        // friction.
        collisionShape.setRadius(innerRadiusM);
        wheelFixtureDef.density = 0.005F;
        wheelFixtureDef.friction = getFriction();
        wheelFixtureDef.restitution = 0.1F;
        wheelFixtureDef.shape = collisionShape;
        wheelFixtureDef.filter.categoryBits = blast.mode;
        wheelFixtureDef.filter.groupIndex = -3;
        this.frictionFixture = this.body.createFixture(wheelFixtureDef);
        this.frictionFixture.setUserData(CollisionFilter.FilterData.withCategory(blast.mode));
        collisionShape.dispose();
    }

    public float getFullFriction() {   return fullFriction.getValue();    }
    
    public void translate(Vector2 deltaPosition) {
        if (this.body != null) {
            Vector2 newPosition = new Vector2(this.body.getPosition());
            newPosition.add(deltaPosition);
            this.body.setTransform(newPosition, this.body.getAngle());
            // setTransform keeps the current angle; re-reading fixedRotation keeps the field in
            // step with the body.
            this.fixedRotation = this.body.isFixedRotation();
        }
    }
    
    @Override
    public void applySetting(Updatable4 callback) 
    {  this.callback = callback; }

    /**
     * Only the friction fixture is replaced, with a circle of the inner radius at 90% of mass /
     * (π·outerRadius²). For example, mass 10 and outerRadius 0.35 give an area of 0.385, a density
     * of 26.0, and a fixture density of 23.4. Setting deflated makes isReady() true, which stops
     * update() and most controls.
     */
    public void deflateTire() {
        if (this.body == null) {
            return;
        }
        this.body.destroyFixture(this.frictionFixture);
        float rimDensityKgPerM2 = (float) (3.141592653589793D * Math.pow((double) this.getRpm(), 2.0D));
        float density = this.getMass() / rimDensityKgPerM2;
        CircleShape collisionShape = new CircleShape();
        collisionShape.setRadius(this.radius);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = density * 0.9F;
        fixtureDef.friction = 0.1F;
        fixtureDef.restitution = 0.0F;
        fixtureDef.shape = collisionShape;
        fixtureDef.filter.categoryBits = this.collisionCategory;
        fixtureDef.filter.groupIndex = -3;
        this.frictionFixture = this.body.createFixture(fixtureDef);
        this.frictionFixture.setUserData(CollisionFilter.FilterData.withCategory(this.collisionCategory));
        collisionShape.dispose();
        this.deflated = true;
    }
    
    @Override
    public boolean isActive() 
	{    return inContact;    }
    @Override
    public boolean isSensor() 
    {    return true;    }
    
    @Override
    public void beginContact(Contact contact, Fixture targetFixture) {
        // Only bodies whose user data is a BodyListener are counted. endContact decrements the
        // same counters for the same kinds, so a flag stays on while any contact of that kind is
        // open.
        Object targetUserData = targetFixture.getBody().getUserData();
        if (targetUserData instanceof BodyListener) {
            BodyListener body = (BodyListener) targetUserData;
            switch (body.getType()) {
                case GROUND:
                    // The surface type is taken only from the first RoadTrack ground contact;
                    // later contacts do not change it.
                    if (this.surfaceType.equals(SurfaceType.NONE) && targetUserData instanceof RoadTrack) {
                        this.surfaceType = ((RoadTrack) targetUserData).getTrackInfo();
                    }
                    
                    this.groundContacts++;
                    break;
                    
                case DYNO_ROLLER:
                    this.rollerContacts++;
                    break;
                    
                case CHASSIS:
                    this.chassisContacts++;
                    break;
                    
                case GROUND_SURFACE:
                    this.groundContacts++;
                    break;
                    
                default:
                    break;
            }
        }
    }
    
    @Override
    public void endContact(Contact contact, Fixture targetFixture) {
        Object targetUserData = targetFixture.getBody().getUserData();
        if (targetUserData instanceof BodyListener) {
            BodyListener body = (BodyListener) targetUserData;
            switch (body.getType()) {
                case GROUND:
                    --this.groundContacts;
                    break;
                    
                case DYNO_ROLLER:
                    --this.rollerContacts;
                    break;
                    
                case CHASSIS:
                    --this.chassisContacts;
                    break;
                    
                case GROUND_SURFACE:
                    --this.groundContacts;
                    break;
                    
                default:
                    break;
            }
        }
    }
    
    public void update(float delta) 
    {
    	// Caches are cleared before the early return, so even an idle wheel reads fresh body
    	// values.
    	positionCached = false;
		velocityCached = false;
		rotationCached = false;
		angularVelocityCached = false;

    	if ( !this.isVisible() || this.isReady() || this.isBuilt()) 
        {      return;     }

        // elapsed collects the time of all 30 steps, so the timed updates below use the real span
        // instead of one step's delta.
        elapsed += delta;
        // Тяжёлые пересчёты выполняются раз в 30 шагов
        if (++stepCounter >= 30) 
        {
            // Order matters. Contact flags feed the next calls. updateUnstable() refreshes
            // cachedVelocity through getPosition3(), and updateForces() reads that value.
            // Temperature must settle before grip is recomputed.
            updateContactFlags();
            updateUnstable();
            updateTemperature(elapsed);
            updateGrip();
            updateFactors();
            updateDrive();
            updateForces();
            updateSlip(elapsed);
            stepCounter = 0;
            elapsed = 0.f;
            // Posts a bump for the selected car when it is braking, or when it is both overheated
            // and invincible.
            if ( getParent().isSelected() && (( isOverheated() && getParent().isInvincible() ) || isBraking() ))
            {
            	 getEventBus().post(new WheelBumpEvent(getParent().getTimestamp())).asynchronously();
            }
        }
        
        if(inContact && getParent().isSelected())
        {
        	// The joint cannot be null here, because isReady() returned false above. With
        	// threshold 63 and delta 1/60, any vertical reaction above 1.05 posts a bump.
        	float friction = Math.abs( joint.getReactionForce(delta).y );
        	if( friction > vibrationThreshold * delta )
        	{
                getEventBus().post(new WheelBumpEvent(getParent().getTimestamp())).asynchronously();     
        	}
        }

        // Drive and brake forces set on the last heavy pass are applied again on every step until
        // the next pass.
        applyForces();
     
        // Clearing this each step means torqueApplied only reflects setThrottle() calls made since
        // the previous step.
        this.torqueApplied = false;
    }
   
    public void applyTransform()
    {
        if(body != null)
	        body.setTransform(localPosition, localAngle);
    }
    
    public void cacheTransform()
    {
        if (body != null)
        {
	        // A copy is stored, so later body motion does not change the saved position.
	        // applyTransform() restores it, and before any cache it puts the body at the origin
	        // with angle 0.
	        localPosition = new Vector2(body.getPosition());
	        localAngle = body.getAngle();
        }
    }
    
    @Override
    public Vector2 getPosition3() 
    {
    	// Filled lazily like getPosition(); updateForces() reads cachedVelocity directly, not
    	// through this method.
    	if( !velocityCached )
    	{
    		velocityCached = true;
    		cachedVelocity.set( body.getLinearVelocity() );
    	}
    	
    	return cachedVelocity;    
    }   
    
    public abstract boolean isControlLocked();
    /**
     * Called on the heavy pass after updateFactors() and before updateForces().
     */
    public abstract void updateDrive();
    
    public Body getBody()
    {
        return body;
    }
    
    // MEMBERS
    
	/** Момент силы, приложенный к оси. */
	public float pendingTorque;
	
	/**
	 * Counts steps up to 30 before the heavy recalculation in update().
	 */
	public int stepCounter = 0;
	
    /** Joint связывающий колесо с chassis. */
	public WheelJoint joint = null;
	
	public boolean nitro = false;
	
	public Vector2 localPosition = new Vector2();
	public float localAngle = 0.0F;
	
	public float radius = 0.0F;
	public float mass = 0.0F;
	
	/**
	 * Holds the loader's springLength. It becomes the initial fixture friction and the base term
	 * of the grip formula.
	 */
	public GuardedFloat friction = new GuardedFloat("friction", 0.0F);
	/**
	 * Scales how far temperature raises grip in updateGrip().
	 */
	public GuardedFloat frictionCoefficient = new GuardedFloat("frictionCoefficient", 0.0F);
	/**
	 * Heating rate per second, taken from the loader's reciprocal value.
	 */
	public GuardedFloat temperatureCoefficient = new GuardedFloat("temperatureCoefficient", 0.0F);
	
	public float brakeTorque = 0.0F;
	public float suspensionDamping = 0.0F;
	public float springTravel = 0.0F;
	public float springDamping = 0.0F;
	/**
	 * Radius of the friction fixture, returned by getRpm(). It is also the divisor that turns
	 * pendingTorque into force.
	 */
	public float outerRadius = 0.0F;

    public boolean steerable = true;
    /**
     * Set when ground speed and surface speed disagree by more than 1; see updateUnstable().
     */
    public boolean unstable = false;
    
    /** Есть ли контакт с землёй. */
    public boolean inContact = false;
    public boolean hasRollerContact = false;
    public boolean slipping = false;
    public boolean hasChassisContact = false;
	
    /** Температура резины. */
	public GuardedFloat temperature = new GuardedFloat("temperature", 0.0F);
	
	public Body body = null;
	public Fixture frictionFixture = null;
	public Fixture wheelFixture = null;
	
    public Updatable4 callback = null;
	
	/**
	 * Open contact counts per kind; updateContactFlags() turns them into the boolean flags.
	 */
	public int groundContacts = 0;
	public int rollerContacts = 0;
	public int chassisContacts = 0;
	
	public TraceTreadTracker effects = null;
	
	public float throttle = 0.0F;
	public float elapsed = 0.0F;
    public float longitudinalFactor = 1.0F;
    public float lateralFactor = 0.0F;
    
    public boolean torqueApplied = false;
    public float slipAmount = 0.0F;
    
    public boolean braking = false;
    public boolean locked = false;
    public boolean deflated = false;
    public boolean suppressed = false;
    public boolean built = false;
    
    public int gripLevel = 0;
    public int tireIndex = 0;
    
    public short collisionCategory = 1;
    
    /** Запасной радиус. */
    public float fallbackRadius = 0.0F;
    
    /**
     * Loader massValue, kept between 0.2 and 4; it divides the load force in updateForces().
     */
    public GuardedFloat pressure = new GuardedFloat("pressure", 1.0F);
	public double loadForce = 0.0;
	
	public Vector2 driveForce = new Vector2();
	public Vector2 brakeForce = new Vector2();
	public Vector2 totalForce = new Vector2();
    /**
     * The last rounded temperature used for grip, so updateGrip() can skip unchanged values.
     */
    public GuardedFloat lastTemperature = new GuardedFloat(0.0F);
	public GuardedFloat smoothedTemperature = new GuardedFloat(0.0F);
	public GuardedFloat gripMultiplier = new GuardedFloat(0.0F);
	/**
	 * Added to friction before the grip multiplier is applied; it can be negative.
	 */
	public GuardedFloat wear = new GuardedFloat(1.0F);
    
	public SurfaceType surfaceType = SurfaceType.NONE;
	public GuardedFloat fullFriction = new GuardedFloat("fullfriction", 0.0F);
	/**
	 * Mirrors the joint's motor state, so enableMotor is called only on real changes.
	 */
	public boolean motorEnabled = false;
	
	public Vector2 cachedPosition = new Vector2();
	public Vector2 cachedVelocity = new Vector2();
	public float cachedRotation = 0.0F;
	public float angularVelocity = 0.0F;
	public boolean fixedRotation = false;
	public boolean positionCached = false, velocityCached = false, rotationCached = false, angularVelocityCached = false;
	
    /** Переднее или заднее колесо. */
    public EngineControl.Side side;
	
	public float vibrationThreshold;
	
	// METHODS
	
    /**
     * Создает колесо для заданной стороны (передняя/задняя).
     */
    public Wheel(ScreenServices services, GameUnit car, MBassador<WorldEvent> bus, Side side){
        super(services, car, bus);
        
        this.effects = new TraceTreadTracker(this, car.getStatus());
    	
        this.side = side;
        
        // The default of 63 is used when the setting lookup throws for any reason.
        float value = 63.f;
        try
        {
        	BaseSetting trackedValue = SettingsCache.get("vibrationsTreshold");
        	value = trackedValue.getFloatValue();
        } catch( Exception e ){}
        
        vibrationThreshold = value;
    }
    
    public static class WheelLoader{
    	
        public float radius;
        public float width;
        public float springLength;
        public float damping;
        public float stiffness;
        public float inverseMass;
        public float frictionOffset;
        public boolean hasSuspension;
        public float steerTravel;
        public float steerDamping;
        public float outerRadius;
        public int tireIndex;
        public int tireType;
        public float massValue;
        public short collisionCategory;
        public float wearValue;
        public float tractionValue;

        public WheelLoader load(BlastModel blast, EngineControl.Side side) {
            
        	// The rear wheel uses pressureBias and the front uses soilDepth. The value is treated
        	// as inches (×0.0254 m), 0.01 m is added, and the sum is halved. For example, 16 gives
        	// 0.4064 + 0.01 = 0.4164, so the radius is 0.2082.
        	this.radius = ((side == EngineControl.Side.REAR ? blast.pressureBias 
                    : blast.soilDepth).getValue() * 0.0254F + 0.01F) * 0.5F;
            
        	this.width = blast.peakOverpressure.getValue() * 0.048F;
            // Sealed blasts add 0.6 below the front wheel and 0.35 below the rear; unsealed ones
            // add nothing.
            float spaceBelow = blast.isSealed ? (side == EngineControl.Side.FRONT ? 0.6F : 0.35F) : 0.0F;
            this.springLength = (blast.windPressure.getValue() + blast.soilA.getValue()) * 0.1F + spaceBelow;
            this.damping = (side == EngineControl.Side.REAR 
                    ? blast.altitude : blast.soilHeight).getValue();
            
            this.stiffness = (side == EngineControl.Side.REAR 
                    ? blast.windSpeed : blast.soilB).getValue();
            
            // Float division means a zero input gives Infinity rather than an exception.
            this.inverseMass = 1.0F / (side == EngineControl.Side.REAR ? blast.windDirection : blast.soilC).getValue();
            // Example: damping 100, temperature 50 and density 1 give 100·0.001·0.5 − 0.01 = 0.04,
            // plus 0.004 = 0.044.
            this.frictionOffset = this.damping * 0.001F * ((side == EngineControl.Side.REAR
            		? blast.temperature : blast.soilDensity).getValue() * 0.01F) - 0.01F;
            this.frictionOffset += (side == EngineControl.Side.REAR ? blast.density : blast.soilFactor).getValue() * 0.004F;
            this.hasSuspension = true;
            // A side without its ground or surface flag loses its offset, gets a fixed spring
            // length of 0.1 and no suspension.
            if (side == EngineControl.Side.REAR ? !blast.isGround : !blast.isSurface)
            {
                this.frictionOffset = 0.0F;
                this.springLength = 0.1F;
                this.hasSuspension = false;
            }
            this.steerTravel = 0.0F;
            this.steerDamping = 0.0F;
            if (side == EngineControl.Side.REAR ? blast.hasCrater : blast.hasVent) {
                this.steerTravel = (side == EngineControl.Side.REAR
                        ? blast.craterRadius : blast.ventPressure).getValue();
                
                this.steerDamping = (side == EngineControl.Side.REAR
                        ? blast.craterDepth : blast.ventDuration).getValue();
            }
            
            // The outer radius is the base radius plus the larger of offset and steer travel. For
            // example, 0.2082 + max(0.044, 0) = 0.2522.
            this.outerRadius = this.radius + Math.max(this.frictionOffset, this.steerTravel);
            this.tireIndex = side == EngineControl.Side.REAR ? blast.peakStepIndex : blast.peakSampleIndex;
            this.tireType = (int) (side == EngineControl.Side.REAR
            		? blast.pressureBias : blast.soilDepth).getValue();
            
            this.massValue = (side == EngineControl.Side.REAR
            		? blast.density : blast.soilFactor).getValue();
            
            this.massValue = MathUtils.clamp(this.massValue, 0.2F, 4.0F);
            this.collisionCategory = blast.mode;
            // massValue is already clamped, so wearValue runs from 0.36 at 0.2 down to −0.4 at 4.
            this.wearValue = 0.2F * (2.0F - this.massValue);
            
            // This test checks FRONT, unlike the REAR tests above. Front uses gasYield and rear
            // uses surfaceB, scaled by 0.001 and then halved.
            this.tractionValue = (side == EngineControl.Side.FRONT ? 
            		blast.gasYield : blast.surfaceB).getValue() * 0.001F;            
            this.tractionValue = this.tractionValue * 0.5F;

            return this;
        }
    }
    
    private void applyConfig(BlastModel blast) {
        
    	// The loader reads this wheel's side, so the side must be set before initialize(). Several
    	// loader fields land in wheel fields with different names, such as width in mass and
    	// massValue in pressure.
    	WheelLoader config = new WheelLoader().load(blast, side);
        
    	this.radius = config.radius;
        this.mass = config.width;
        this.friction.setValue(config.springLength);
        this.suspensionDamping = config.damping;
        this.frictionCoefficient.setValue( config.stiffness );
        this.temperatureCoefficient.setValue( config.inverseMass );
        
        this.brakeTorque = config.frictionOffset;
        this.steerable = config.hasSuspension;
        this.springTravel = config.steerTravel;
        this.springDamping = config.steerDamping;
        this.outerRadius = config.outerRadius;
        this.gripLevel = config.tireIndex;
        this.tireIndex = config.tireType;
        this.pressure.setValue(config.massValue);
        this.collisionCategory = config.collisionCategory;
        this.wear.setValue(config.wearValue);
        this.fallbackRadius = config.tractionValue;
    }
    
    public void destroyPhysics( World world )
    {
    	setEnabled(false);
    	// The joint is destroyed and cleared before the body, because Box2D removes a body's
    	// joints together with the body.
    	if (joint != null) 
        {
            world.destroyJoint(joint);
            joint = null;
        }
        
        if (body != null) 
        {
            world.destroyBody(body);
            body = null;
        }
        
        applySetting(null);
        // Clearing built lets rebuildFallbackFixture() run again on the next body.
        built = false;
    }
    
    public final void updateContactFlags() 
    {
        inContact = groundContacts > 0;
        hasRollerContact = rollerContacts > 0;
        hasChassisContact = chassisContacts > 0;
    }
    
    public final void updateUnstable() 
    {
        // Box2D treats counter-clockwise as positive. A wheel rolling right without slip has
        // negative spin, so vx + r·ω stays near 0. For example, vx 2, r 0.25 and ω −16 give −2,
        // which marks the wheel unstable; ω −8 gives 0, which does not.
        float accUnstable = getPosition3().x + getRpm() * getTemperature();
        unstable = accUnstable < -1.f || accUnstable > 1.f;
    }
    
    public final void updateTemperature(float delta) 
    {
        // Nothing changes once the parent's distance exceeds 200, or when the wheel has no
        // suspension or is suppressed.
        if ( !(getParent().getDistance() > 200.0D) && steerable && !suppressed) 
        {
            // Heating needs all of these together: instability, ground contact, and torque or
            // braking. Otherwise the tire cools by 0.01 per second. With coefficient 0.5 over a
            // 0.5 s pass, it rises by 0.25.
            if (!unstable || !inContact || !torqueApplied && !braking) 
            {
                temperature.setValue( temperature.getValue() - delta * 0.01f );
            } 
            else 
            {
                temperature.setValue( temperature.getValue()
                        + temperatureCoefficient.getValue() * delta );
            }
            
            temperature.setValue( MathUtils.clamp(temperature.getValue(), 
            		GameConfig.startBoostFactor, 1.f ) );
        }
    }
    
    public final void updateGrip() 
    {
        // Rounding to one decimal means grip is recomputed only when the temperature crosses a 0.1
        // step.
        smoothedTemperature.setValue( Math.round(temperature.getValue() * 10.f) / 10.f );
        
        if (smoothedTemperature.getValue() == lastTemperature.getValue()) 
        {
            return;
        }
        
        lastTemperature.setValue( smoothedTemperature.getValue() );
        
        // Below 0.6 grip follows an exp5 curve from 0 to 1; above it, grip falls linearly from 1
        // to 0.75 at 1.0. With coefficient 0.5, a temperature of 0.3 gives 1.25, 0.6 gives 1.5,
        // and 1.0 gives 1.375.
        if (smoothedTemperature.getValue() < 0.6f) 
        {
            gripMultiplier.setValue( frictionCoefficient.getValue()
                    * Interpolation.exp5.apply(0.f, 1.f,
                    		smoothedTemperature.getValue() / 0.6f) + 1.f );
        } 
        else 
        {
            gripMultiplier.setValue( frictionCoefficient.getValue()
                    * Interpolation.linear.apply(1.f, 0.75f,
                    		(smoothedTemperature.getValue() - 0.6f) / 0.4f) + 1.f);
        }
        
        // Example: friction 1.0 plus wear 0.2, times 1.5, gives 1.8. The result is rounded to two
        // decimals and never set below 0.4.
        float rawGrip = Math.round((friction.getValue() + wear.getValue())
                * gripMultiplier.getValue() * 100.f) / 100.f;
        
        if (rawGrip < 0.4D) 
        {
            rawGrip = 0.4f;
        } 
        
        fullFriction.setValue( rawGrip );
        frictionFixture.setFriction( fullFriction.getValue() );
    }
    
    public final void updateFactors() 
    {
        float absValue = Math.abs( getTemperature() );
        
        // Lateral rises from 0 to 1 as the rounded spin goes from 0 to 25. Longitudinal is 3 −
        // 0.06·spin, clamped to 1, so it stays 1 up to about 33, reaches 0.6 at 40, and 0 at 50.
        lateralFactor = Interpolation.linear.apply(0.f, 1.f, absValue * (1.f / 25.f));
        lateralFactor = MathUtils.clamp(lateralFactor, 0.f, 1.f);
        longitudinalFactor = Interpolation.linear.apply(3.f, 0.f, absValue * 0.02f);
        longitudinalFactor = MathUtils.clamp(longitudinalFactor, 0.f, 1.f);
    }
    
    public final void updateSlip(float delta) 
    {
        if ((torqueApplied || braking) && inContact && unstable) 
        {
            slipping = true;
            slipAmount += delta;
        } 
        else 
        {
            slipping = false;
            slipAmount -= delta;
        }
        
        // Slip grows or shrinks by the pass's elapsed time and is kept within 0 to 0.4.
        slipAmount = MathUtils.clamp(slipAmount, 0.f, 0.4f);
    }
    
    public final void applyForces() {
        if (inContact && body != null) {
            
        	totalForce.add(driveForce).add(brakeForce);
            // The false argument means a sleeping body is not woken. totalForce is zeroed
            // afterwards so forces do not add up across steps.
            body.applyForceToCenter(totalForce, false);
            totalForce.setZero();
        }
    }
    
    public final void updateForces() {
        
    	float wheelTorque = 0.0F;
        if (pendingTorque != 0.0F) {
            // Example: pendingTorque 50 over outerRadius 0.25 gives 200.
            wheelTorque = Math.abs(this.pendingTorque / outerRadius);
        }
        
        if (inContact && this.body != null) {
            // With delay 100, distance 1000 and pressure 1, the load is 100·9.8·0.1·2 = 196. It is
            // applied against vx once |vx| exceeds 0.5.
            double loadMove = getParent().getDelay()
                    * 9.8D
                    * (getParent().getDistance() * 0.0001D)
                    * 2.0D / pressure.getValue();
            
            loadForce = loadMove;
            if(cachedVelocity.x > 0.5f)
            {
                driveForce.set((float) -loadMove, 0.f);
            }
            else if(cachedVelocity.x < -0.5f)
            {
                driveForce.set((float) loadMove, 0.f);
            }
            else
            {
                driveForce.set(Vector2.Zero);
            }
            
            if (Math.abs(cachedVelocity.x) > 0.1D) 
            {
                // The brake force is opposed to vx and capped at delay·|vx|. With delay 100 and vx
                // 1.5, the cap is 150, so a force of 200 becomes −150.
                float brakeForceBounds = getParent().getDelay() * Math.abs(cachedVelocity.x);
                float reverseTorque = -1.f * Math.signum(cachedVelocity.x);
                
                float limitedBrakeCommand = MathUtils.clamp(wheelTorque * reverseTorque, -brakeForceBounds,
                		brakeForceBounds);
                
                brakeForce.set(limitedBrakeCommand, 0.f);
            } 
            else 
            {
                brakeForce.setZero();
            }
                        
        } 
        else 
        {
            brakeForce.setZero();
            driveForce.set(Vector2.Zero);
        }
        
        // Torque is cleared even without contact, so torque from one pass never carries into the
        // next.
        this.pendingTorque = 0.0F;
    }
}
