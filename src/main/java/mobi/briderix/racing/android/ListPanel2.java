package mobi.briderix.racing.android;

/**
 * Hosts one ProfileScreen controller, registered under key 1, as a full-size panel. Its actor is
 * added once, either when the panel is registered with the stage or when data first arrives,
 * whichever comes first. Incoming data is passed on to the controller, and layout keeps the
 * controller the same size as this panel.
 */
public class ListPanel2 extends BaseDialog2 implements ChangeListener3 {
   public final ControllerRegistry panels = new ControllerRegistry();

   public ListPanel2(BaseScreen2 screen, ResultCallback5<Vehicle> resultCallback5) {
      super(screen);
      this.panels.register(1, new ProfileScreen(new EmptyResultSupplier(), resultCallback5, screen.getEngine()));
      this.setCallback(new DialogCallback() {
         @Override
         public void onBackPressed() {
            // The back key leaves the screen only while the hosted controller is enabled.
            // Otherwise it is ignored.
            if (panels.acquire(1).isEnabled()) {
               screen.goBack();
            }

         }
      });
   }

   public static UserCar getCurrentPlayer() {
      return GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
   }

   private void hideStatButtons() {
      // Clears the top bar and leaves only the back, car class and HP buttons shown.
      ContractHeaderPanel header = stageRef.getTopBar();
      header.resetAll();
      header.showPanel(ButtonId.BACK);
      header.showPanel(ButtonId.CAR_CLASS);
      header.showPanel(ButtonId.HP);
   }

   private void init() {
      // The guard lets both registerWithStage and onChanged call this while still adding the
      // controller's actor only once.
      if (!this.isInitialized()) {
         this.markInitialized();
         this.addActor(this.panels.acquire(1).getActor());
      }

   }

   @Override
   public void dispose() {
      super.dispose();
      this.panels.dispose();
   }

   @Override
   public void layout() {
      super.layout();
      float width = this.getWidth();
      float height = this.getHeight();
      ViewController panel = this.panels.find(1);
      panel.setSize(width, height);
   }

   @Override
   public void registerWithStage() {
      super.registerWithStage();
      this.init();
      this.hideStatButtons();
   }

   @Override
   public void onChanged(DataBundle data) {
      this.init();
      ViewController panel = this.panels.acquire(1);
      panel.applyOrDefer(data);
   }

   public static ControllerRegistry getPanels(ListPanel2 listPanel) {
      return listPanel.panels;
   }
}
