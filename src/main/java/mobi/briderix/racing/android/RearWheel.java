/*
 * Drives a vehicle's rear wheel. initialize builds the joint with its motor off, activate derives
 * three torque tiers, and update picks one each frame from the parent's distance value.
 * updateDrive breaks the tyre and posts events when the wheel moves without nitro.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.bus.MBassador;

public class RearWheel extends Wheel
{
	public float lastSpeed = 0;
	public float activeTorque = 0;
	public float highSpeedTorque = 0;
	public float midSpeedTorque = 0;
	public float lowSpeedTorque = 0;
	public float appliedTorque = 0;
	public float lastFriction = 0;

	public RearWheel(ScreenServices simulation, GameUnit parent, MBassador<WorldEvent> eventBus)
	{
		super(simulation, parent, eventBus, EngineControl.Side.REAR);
	}

	@Override
	public void activate()
	{
		// The tiers scale one base by 1.0, 1.2 and 1.6; with delay 100 and weapon speed 2 they are
		// 200, 240 and 320.
		highSpeedTorque = getParent().getDelay() * 1.00f * getParent().getWeapon().getSpeed();
		midSpeedTorque = getParent().getDelay() * 1.20f * getParent().getWeapon().getSpeed();
		lowSpeedTorque = getParent().getDelay() * 1.60f * getParent().getWeapon().getSpeed();

		if (joint != null)
		{
			joint.setMaxMotorTorque(highSpeedTorque);
			// appliedTorque records what the joint holds, so update calls setMaxMotorTorque only
			// when the tier changes.
			appliedTorque = highSpeedTorque;
		}
	}

	@Override
	public void setThrottle(float value)
	{
		// Input is dropped only when the motor is on and the parent is dead; with the motor off it
		// still passes through.
		if (motorEnabled)
		{
			if (!getParent().isAlive())
			{
				return;
			}
		}

		super.setThrottle(value);
	}

	@Override
	public void setSteering(float value)
	{
		if (motorEnabled)
		{
			if (!getParent().isAlive())
			{
				return;
			}
		}

		super.setSteering(value);
	}

	@Override
	public void updateDrive()
	{
		// The isDeflated check makes this fire once per tyre; each of the ten handleFling calls
		// passes a factor of 1.
		if (getSpeed() >= 1.00f && !nitro && !isDeflated())
		{
			for (int i = 0; i < 10; i++)
			{
				getParent().getStatus().handleFling(this, 1.00f);
			}

			deflateTire();
			getEventBus().post(new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.REAR_WHEEL_BROKE, getParent().getTimestamp())).asynchronously();
			getEventBus().post(new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.BROKEN, getParent().getTimestamp(), DamageType.REAR_TYRES.getCode())).asynchronously();
		}
	}

	@Override
	public boolean isControlLocked()
	{
		return getParent().getWeapon().isActive();
	}

	@Override
	public boolean isEnabled()
	{
		return true;
	}

	@Override
	public void preSolve(Contact contact, Fixture fixture, Manifold oldManifold)
	{
		// Friction changed since the last contact: let Box2D recompute it
		if (lastFriction != getFullFriction())
		{
			lastFriction = getFullFriction();
			contact.resetFriction();
		}
	}

	@Override
	public void initialize(BlastModel blast)
	{
		super.initialize(blast);
		// The rear anchor is copied into a new Vector2, so the joint does not share the
		// inventory's vector.
		super.createJoint(new Vector2(getParent().getInventory().getRearAnchor()), blast.pulseB.getValue(), blast.pulseC.getValue());

		if (joint != null)
		{
			// The motor starts off at zero speed, with max torque equal to the delay; activate
			// later replaces it with the high-speed tier.
			joint.enableMotor(false);
			motorEnabled = false;
			joint.setMotorSpeed(0);
			joint.setMaxMotorTorque(getParent().getDelay());
		}
	}

	@Override
	public void update(float delta)
	{
		super.update(delta);

		// Hidden wheels still run the base update but skip torque selection.
		if (!isVisible())
		{
			return;
		}

		if (joint != null && motorEnabled)
		{
			// The parent's distance value serves as speed: above 200 picks the high tier, above 90
			// the middle one, else the low one, so 150 selects midSpeedTorque.
			float speed = (float)getParent().getDistance();
			lastSpeed = speed;

			// Lower speed gets more motor torque
			if (lastSpeed > 200f)
			{
				activeTorque = highSpeedTorque;
			}
			else if (lastSpeed > 90)
			{
				activeTorque = midSpeedTorque;
			}
			else
			{
				activeTorque = lowSpeedTorque;
			}

			if (activeTorque != appliedTorque)
			{
				joint.setMaxMotorTorque(activeTorque);
				appliedTorque = activeTorque;
				// Zeroing lastFriction makes the next preSolve reset contact friction, unless full
				// friction is itself zero.
				lastFriction = 0;
			}
		}
	}
}
