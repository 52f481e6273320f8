/*
 * Base for poolable game effects that are advanced through update(delta) and drawn with a polygon
 * sprite batch. release marks the entity as released and drops its owner. reset, which libGDX
 * pools call when an object is freed, clears the owner and the released flag, while handler and
 * body keep their values.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.utils.Pool;

public abstract class PooledEntity implements Pool.Poolable {

    public boolean released;

    public CarEffectSource owner = null;
    public PoolRegistry handler = null;
    public PlayerSetup body = null;

    public CarEffectSource getOwner() {
        return owner;
    }

    public PoolRegistry getHandler() {
        return handler;
    }

    public PlayerSetup getBody() {
        return body;
    }

    /**
     * Subclasses override this to react to world events; the base version ignores every event.
     */
    public void handleEvent(CarWorldEvent event) {
        // By default nothing here
    }

    public abstract boolean update(float delta);

    public boolean isReleased() {
        return released;
    }

    public void release() {
        this.released = true;
        setOwner(null);
    }

    public void setOwner(CarEffectSource owner) {
        this.owner = owner;
    }

    public void setBody(PlayerSetup body) {
        this.body = body;
    }

    @Override
    public void reset() {
        this.owner = null;
        this.released = false;
    }

    public abstract void draw3(SRPolygonSpriteBatch batch);
}
