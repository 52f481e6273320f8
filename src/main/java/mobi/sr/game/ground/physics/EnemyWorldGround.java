/*
 * Builds a static Box2D ground: a floor 128 units long at y 0 from x -64 to 64, walled 3 units
 * high at both ends, with a flat polyline that matches it. destroy removes the body and clears the
 * polyline. Because it also nulls the body, repeat calls skip the world.
 */
package mobi.sr.game.ground.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

import java.util.List;

import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.roadrules.ZenvoVex;

public class EnemyWorldGround extends WorldGround<Void> {
	
	private Body body;
	
	public EnemyWorldGround(World world, Void data) {
		super(world, data);
	}

	@Override
	protected void build(Void data) {
		ChainShape chain = new ChainShape();
		chain.createChain(new Vector2[]{
				new Vector2(-64.0f, 3.0f),
				new Vector2(-64.0f, 0.0f),
				new Vector2(64.0f, 0.0f),
				new Vector2(64.0f, 3.0f)
		});
		// Adding the polyline before the fixture has no effect on the body; both describe the same
		// segment.
		getPolyline().add(-64, 0);
		getPolyline().add(64, 0);
		
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = chain;
		fixtureDef.density = 0;
		// Fifty times the friction of the dyno and garage grounds, so sliding along this floor is
		// strongly resisted.
		fixtureDef.friction = 50;
		fixtureDef.restitution = 0;
		
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.StaticBody;
		
		body = getWorld().createBody(bodyDef);
		body.setUserData(this);
		
		body.createFixture(fixtureDef).setUserData(ObjectContactFilter.FixtureFilter.staticObjectFilter());
		// Freed right after the fixture is created, since Box2D keeps its own copy of the shape.
		chain.dispose();
	}

	@Override
	public byte[] getSig() {
		// Returns null, as getIrregularities and getLimitZones also do, so callers must handle
		// null.
		return null;
	}

	@Override
	public GroundType getGroundType() {
		return GroundType.GROUND_ENEMY;
	}

	@Override
	public void destroy(World world) {
		if(body != null) {
			world.destroyBody(body);
			body = null;
		}
		
		if(getPolyline() != null) {
			getPolyline().clear();
		}
	}

	@Override
	public PointFloatArray getIrregularities() {
		return null;
	}

	@Override
	public List<ZenvoVex> getLimitZones() {
		return null;
	}

}
