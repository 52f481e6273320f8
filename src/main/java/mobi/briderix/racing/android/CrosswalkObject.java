/*
 * Zone object for a crosswalk that carries its own traffic light, lit at creation and advanced on
 * every onChanged tick after the base update. Its value and bounds are fixed at zero. Its sign
 * info and widget describe a half-scale crosswalk label and a traffic-light target at the origin.
 * Light state is read and set straight through the controller.
 */
package mobi.briderix.racing.android;

public class CrosswalkObject extends AbstractZenvoVex {
   public TrafficLight controller;

   public CrosswalkObject(BaseZenvoVex zone) {
      super(zone);
      this.controller = new TrafficLight();
      this.controller.setLit(true);
   }

   @Override
   public int computeValue(WorldObject object) {
      return 0;
   }

   @Override
   public float getUpperBound() {
      return 0.0F;
   }

   @Override
   public float getLowerBound() {
      return 0.0F;
   }

   @Override
   public float getInitialValue() {
      return 0.0F;
   }

   @Override
   public SignSource getLimitInfo() {
      return SignSource.builder().withScale(0.5F).withLabel("crosswalk");
   }

   @Override
   public PoolableTransform createWidget(boolean flipped) {
      PoolableTransform instance = new PoolableTransform();
      instance.setEnabled(flipped);
      instance.setY(0.0F);
      instance.setX(0.0F);
      instance.setTarget(SignType.TRAFFIC_LIGHT);
      return instance;
   }

   @Override
   public void onChanged(float dt) {
      super.onChanged(dt);
      this.controller.update(dt);
   }

   @Override
   public CrosswalkObject copy() {
      return new CrosswalkObject(this.getZone());
   }

   public TrafficLightState getLightState() {
      return this.controller.getState();
   }

   public boolean isActive() {
      return this.controller.consumeChanged();
   }

   public void setLightState(TrafficLightState state) {
      this.controller.setState(state);
   }
}
