/*
 * Draws dyno roller sprites in two render passes. attach creates the RollerSprites, and until then
 * isInitialized returns false and onRender draws nothing. The front-objects pass draws the near
 * rollers and the bottom-objects pass draws the far ones, both through the context's sprite batch.
 */
package mobi.briderix.racing.android;

public class ObjectRenderLayer extends BoundComponent<BaseContextActor> {

    public RollerSprites objectRenderer;
    public DynoRollersParams rollersParams;


    public ObjectRenderLayer(DynoRollersParams owner) {
        rollersParams = owner;
    }

    public DelegatingTaskAction getPlayerCar() {
        return this.getComponent().getContext();
    }

    public RollersObject getPhysicsWorld() {
        return this.getComponent().getData();
    }

    @Override
    public RenderLayer[] getStates() {
        // Only these two layers are requested, matching the two branches in onRender.
        return new RenderLayer[]{RenderLayer.FRONT_OBJECTS, RenderLayer.BOTTOM_OBJECTS};
    }

    @Override
    public void onRender(RenderContext context, RenderLayer state) {
        if (state == RenderLayer.FRONT_OBJECTS && objectRenderer != null) {
            objectRenderer.drawNearRollers(context.getSpriteBatch());
        }
        if (state == RenderLayer.BOTTOM_OBJECTS && objectRenderer != null) {
            objectRenderer.drawFarRollers(context.getSpriteBatch());
        }
    }

    @Override
    public void dispose() {
        // The base component is disposed first, then the sprites created in attach.
        super.dispose();
        objectRenderer.dispose();
    }

    @Override
    public boolean isInitialized() {
        return objectRenderer != null;
    }

    @Override
    public void attach(PlayerSetup worldView) {
        this.objectRenderer = new RollerSprites(this);
    }
}
