/*
 * Puts a BrickActor scene into a GameWorld's step loop as a task. update moves the scene forward,
 * afterStep copies the scene's state into the BrickData that getData returns, and the task stays
 * active until the scene is destroyed. beforeStep and onStep do nothing.
 */
package mobi.briderix.racing.android;

public class PhysicsActor extends BaseTask implements AbstractUpdatableNode.Steppable {
   public GameWorld owner;
   public BrickActor scene;
   public BrickDataView controller;
   public UnusedStub context;

   public PhysicsActor(long id, GameWorld owner) {
      this.owner = owner;
      this.id = id;
   }

   /**
    * Must run before update, afterStep, isStepActive or dispose, which all read scene.
    */
   public void attach(BrickActor fire) {
      this.scene = fire;
      this.controller = new BrickData();
      this.context = new UnusedStub() {
      };
      // Filling the data right away gives getData real contents before the first step has run.
      this.scene.fillRenderState(this.controller);
   }

   @Override
   public UnusedStub getContext() {
      return this.context;
   }

   @Override
   public BrickDataView getData() {
      return this.controller;
   }

   @Override
   public void beforeStep(float deltaTime) {
   }

   @Override
   public void onStep(float deltaTime) {
   }

   @Override
   public void dispose() {
      super.dispose();
      // Destroying the scene here also makes isStepActive return false from now on.
      this.scene.destroy();
   }

   @Override
   public void afterStep(float deltaTime) {
      this.scene.fillRenderState(this.controller);
   }

   @Override
   public boolean isStepActive() {
      return !this.scene.isDestroyed();
   }

   @Override
   public void update(float dt) {
      // The task's own update runs first, and only then does the scene advance.
      super.update(dt);
      this.scene.update(dt);
   }
}
