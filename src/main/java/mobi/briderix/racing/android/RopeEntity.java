/*
 * An entity component that draws a rope on the ROPE render layer. attach creates the RopeRenderer
 * and makes the entity visible. The entity counts as initialized only while that renderer exists.
 * bind takes the collider from the bound component, and update passes each frame delta to the
 * renderer. dispose resets and drops the renderer; after that, attach may run again, while a
 * second dispose throws.
 */
package mobi.briderix.racing.android;

public class RopeEntity extends BoundComponent<RopeBody> {

    public RopeRenderer ropeModel;
    public PlayerSetup body;
    public boolean visible;
    public boolean disposed;
    public AbstractRopeObject collider;

    public AbstractRopeObject getCollider() {
        return collider;
    }

    @Override
    public RenderLayer[] getStates() {
        return new RenderLayer[]{ RenderLayer.ROPE };
    }

    @Override
    public void onRender(RenderContext ctx, RenderLayer layer) {
        if (RenderLayer.ROPE.equals(layer))
            ropeModel.draw(ctx.getSpriteBatch());
    }

    @Override
    public void dispose() {
        super.dispose();
        // super.dispose runs before this check, so a second dispose still reaches the parent
        // before the exception is thrown.
        if (disposed)
            throw new IllegalStateException("entity was disposed!");

        if (ropeModel != null)
            ropeModel.reset();

        ropeModel = null;
        disposed = true;
    }

    @Override
    public boolean isInitialized() {
        return ropeModel != null;
    }

    @Override
    public boolean isVisible() {
        // Visibility also needs isReady, so setting the flag alone is not enough to draw.
        return visible && isReady();
    }

    @Override
    public void bind(long id, WorldParamsSource params) {
        super.bind(id, params);

        this.collider = component.getCollider();
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        if (ropeModel != null)
            ropeModel.isDirty(delta);
    }

    @Override
    public void attach(PlayerSetup source) {
        // Attaching while a renderer exists throws; once dispose has cleared it, attaching is
        // allowed again.
        if (isInitialized())
            throw new RuntimeException("Double initializing");

        this.body = source;
        this.ropeModel = new RopeRenderer(this);
        this.visible = true;
        this.disposed = false;
    }
}
