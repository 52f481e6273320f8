/*
 * Dialog that shows the current car's thirteen upgrade slots as widgets spread over three tables:
 * the unprefixed disk and tires slots with the rear parts on the left, the front parts on the
 * right, and the pneumo slot centred at the bottom. init builds the widgets and tables once, and
 * only after that do act and layout do anything. showAnimated and hideAnimated slide the tables in
 * from the edges and back out. Each widget reports clicks to the SlotSelectListener with its slot,
 * and update rebinds every widget to the garage's current car, which registerWithStage calls after
 * its base step.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class TuningSlotsPanel2 extends BaseDialog2 implements Lifecycle {
   /**
    * Read at click time, not when listeners are attached, so it can be set or replaced after init.
    */
   public TuningSlotsPanel2.SlotSelectListener listener;
   /**
    * Holds all thirteen widgets in the order that click listeners are attached and widgets are
    * rebound; it stays null until init.
    */
   public Array<UpgradeWidget> slots;
   public UpgradeWidget diskSlot;
   public UpgradeWidget tiresSlot;
   public UpgradeWidget rearBrakePadSlot;
   public UpgradeWidget rearSpringSlot;
   public UpgradeWidget rearBrakeSlot;
   public UpgradeWidget rearSuspensionSlot;
   public UpgradeWidget frontDiskSlot;
   public UpgradeWidget frontTiresSlot;
   public UpgradeWidget frontBrakePadSlot;
   public UpgradeWidget frontSpringSlot;
   public UpgradeWidget frontBrakeSlot;
   public UpgradeWidget frontSuspensionSlot;
   public UpgradeWidget pneumoSlot;
   public Table leftTable;
   public Table rightTable;
   public Table pneumoTable;

   public TuningSlotsPanel2(BaseScreen2 screen) {
      super(screen, false);
   }

   /**
    * Static accessor that the anonymous click listeners use to read the current listener field.
    */
   public static TuningSlotsPanel2.SlotSelectListener getListener(TuningSlotsPanel2 panel) {
      return panel.listener;
   }

   /**
    * Needs slots to be filled first. A click with no listener set is ignored rather than failing.
    */
   private void addSlotListeners() {
      Iterator iterator = this.slots.iterator();

      while(iterator.hasNext()) {
         final UpgradeWidget widget = (UpgradeWidget)iterator.next();
         widget.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
               if(TuningSlotsPanel2.getListener(TuningSlotsPanel2.this) != null) {
                  TuningSlotsPanel2.getListener(TuningSlotsPanel2.this).onSlotSelected(widget.getOwner());
               }

            }
         });
      }

   }

   /**
    * The listener is registered both as the base dialog callback and as the slot listener, so one
    * object receives both kinds of event.
    */
   public void setListener(TuningSlotsPanel2.SlotSelectListener listener) {
      super.setCallback(listener);
      this.listener = listener;
   }

   @Override
   public float getMinX() {
      // Half the left table's width, so the usable area starts at the middle of that table.
      return this.leftTable.getWidth() * 0.5F;
   }

   @Override
   public float getMinWidth() {
      // Full width minus half the right table, mirroring getMinX on the other side.
      return this.getWidth() - this.rightTable.getWidth() * 0.5F;
   }

   @Override
   public void act(float delta) {
      // Skipped until init has run, because the tables and widgets are still null before then.
      if(this.isInitialized()) {
         super.act(delta);
      }
   }

   @Override
   public void hideAnimated(Task task) {
      // Clears only the panel's own pending actions before the base hide starts. The side tables
      // then slide in 0.2 s to just past the left and right edges at y=20, and the pneumo table
      // drops below the bottom edge while staying centred.
      this.clearActions();
      super.hideAnimated(task);
      float width = this.getWidth();
      this.leftTable.addAction(Actions.moveTo(-this.leftTable.getWidth(), 20.0F, 0.2F, smoothInterpolation));
      this.rightTable.addAction(Actions.moveTo(width, 20.0F, 0.2F, smoothInterpolation));
      Actor pneumo = this.pneumoTable;
      pneumo.addAction(moveToAction((width - this.pneumoTable.getWidth()) * 0.5F, -this.pneumoTable.getHeight()));
   }

   @Override
   public void init() {
      // Guarded so repeated calls do not build a second set of tables and widgets.
      if(!this.isInitialized()) {
         this.leftTable = new Table();
         this.addActor(this.leftTable);
         this.rightTable = new Table();
         this.addActor(this.rightTable);
         this.diskSlot = new UpgradeWidget(CarSlot.DISK_SLOT, UpgradeSlot.create());
         this.tiresSlot = new UpgradeWidget(CarSlot.TIRES_SLOT, UpgradeSlot.create());
         this.rearBrakePadSlot = new UpgradeWidget(CarSlot.REAR_BRAKE_PAD_SLOT, UpgradeSlot.create());
         this.rearSpringSlot = new UpgradeWidget(CarSlot.REAR_SPRING_SLOT, UpgradeSlot.create());
         this.rearBrakeSlot = new UpgradeWidget(CarSlot.REAR_BRAKE_SLOT, UpgradeSlot.create());
         this.rearSuspensionSlot = new UpgradeWidget(CarSlot.REAR_SUSPENSION_SLOT, UpgradeSlot.create());
         this.frontDiskSlot = new UpgradeWidget(CarSlot.FRONT_DISK_SLOT, UpgradeSlot.create());
         this.frontTiresSlot = new UpgradeWidget(CarSlot.FRONT_TIRES_SLOT, UpgradeSlot.create());
         this.frontBrakePadSlot = new UpgradeWidget(CarSlot.FRONT_BRAKE_PAD_SLOT, UpgradeSlot.create());
         this.frontSpringSlot = new UpgradeWidget(CarSlot.FRONT_SPRING_SLOT, UpgradeSlot.create());
         this.frontBrakeSlot = new UpgradeWidget(CarSlot.FRONT_BRAKE_SLOT, UpgradeSlot.create());
         this.frontSuspensionSlot = new UpgradeWidget(CarSlot.FRONT_SUSPENSION_SLOT, UpgradeSlot.create());
         this.pneumoSlot = new UpgradeWidget(CarSlot.PNEUMO_SLOT, UpgradeSlot.create());
         // Contents start disabled for every slot; update later binds each widget to the car.
         this.diskSlot.setContentEnabled(false);
         this.tiresSlot.setContentEnabled(false);
         this.rearBrakePadSlot.setContentEnabled(false);
         this.rearSpringSlot.setContentEnabled(false);
         this.rearBrakeSlot.setContentEnabled(false);
         this.rearSuspensionSlot.setContentEnabled(false);
         this.pneumoSlot.setContentEnabled(false);
         this.frontDiskSlot.setContentEnabled(false);
         this.frontTiresSlot.setContentEnabled(false);
         this.frontBrakePadSlot.setContentEnabled(false);
         this.frontSpringSlot.setContentEnabled(false);
         this.frontBrakeSlot.setContentEnabled(false);
         this.frontSuspensionSlot.setContentEnabled(false);
         this.slots = new Array<>();
         this.slots.add(this.diskSlot);
         this.slots.add(this.tiresSlot);
         this.slots.add(this.rearBrakePadSlot);
         this.slots.add(this.rearSpringSlot);
         this.slots.add(this.rearBrakeSlot);
         this.slots.add(this.rearSuspensionSlot);
         // Pneumo is placed between the rear and front slots, which fixes the order in which
         // update binds them.
         this.slots.add(this.pneumoSlot);
         this.slots.add(this.frontDiskSlot);
         this.slots.add(this.frontTiresSlot);
         this.slots.add(this.frontBrakePadSlot);
         this.slots.add(this.frontSpringSlot);
         this.slots.add(this.frontBrakeSlot);
         this.slots.add(this.frontSuspensionSlot);
         Table table = this.rightTable;
         // Every cell gets 10 padding and a fixed 242 size. The three-column grid puts spring,
         // tires and disk on the bottom-aligned first row, suspension alone in the third column of
         // a row that takes the spare height, and brake pad and brake in the last two columns.
         table.defaults().pad(10.0F).size(242.0F);
         table.bottom();
         table.add(this.frontSpringSlot);
         table.add(this.frontTiresSlot);
         table.add(this.frontDiskSlot).row();
         // Empty cells hold column positions so that suspension lands in the third column.
         table.add();
         table.add();
         table.add(this.frontSuspensionSlot).expandY().center().row();
         table.add();
         table.add(this.frontBrakePadSlot);
         table.add(this.frontBrakeSlot).row();
         // Packing now gives the table its preferred size, which showAnimated uses for its start
         // positions.
         table.pack();
         table = this.leftTable;
         // Mirror layout for the left table: rear suspension takes the first column of the
         // expanding row, and the last row ends with an empty cell.
         table.defaults().pad(10.0F).size(242.0F);
         table.bottom();
         table.add(this.diskSlot);
         table.add(this.tiresSlot);
         table.add(this.rearSpringSlot).row();
         table.add(this.rearSuspensionSlot).expandY().center();
         table.add();
         table.add().row();
         table.add(this.rearBrakeSlot);
         table.add(this.rearBrakePadSlot);
         table.add().row();
         table.pack();
         this.pneumoTable = new Table();
         table = this.pneumoTable;
         // A single cell with the same padding and size as the side tables.
         table.defaults().pad(10.0F).size(242.0F);
         table.add(this.pneumoSlot);
         table.pack();
         this.addActor(this.pneumoTable);
         // Listeners are attached only after slots is complete, and markInitialized comes last so
         // act and layout do not run on a half-built panel.
         this.addSlotListeners();
         this.markInitialized();
      }
   }

   @Override
   public void layout() {
      // Side tables keep their preferred width and take the panel height minus 50; for a 720 high
      // panel that gives 670.
      if(this.isInitialized()) {
         super.layout();
         float height = this.getHeight();
         Table table = this.leftTable;
         float prefWidth = table.getPrefWidth();
         table.setSize(prefWidth, height - 30.0F - 20.0F);
         table = this.rightTable;
         table.setSize(table.getPrefWidth(), height - 30.0F - 20.0F);
      }
   }

   @Override
   public void registerWithStage() {
      super.registerWithStage();
      // Rebinding on each registration keeps the widgets in step with whichever car is current at
      // that moment.
      this.update();
   }

   public void update() {
      // Fetched from the active user's garage on every call, so no car is cached between updates.
      UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
      Iterator iterator = this.slots.iterator();

      while(iterator.hasNext()) {
         UpgradeWidget widget = (UpgradeWidget)iterator.next();
         widget.bind(car, widget.getOwner());
      }

   }

   @Override
   public void showAnimated(Task task) {
      // Start positions are set before the tweens so the tables slide in from off screen: the left
      // table moves from just past the left edge to x=20, and the right table from x=width to
      // width-rightWidth-20, so with width 1280 and rightWidth 780 it ends at 480.
      this.clearActions();
      super.showAnimated(task);
      float width = this.getWidth();
      this.leftTable.setPosition(-this.leftTable.getWidth(), 20.0F);
      this.rightTable.setPosition(width, 20.0F);
      this.leftTable.addAction(Actions.moveTo(20.0F, 20.0F, 0.2F, smoothInterpolation));
      Actor right = this.rightTable;
      float rightWidth = this.rightTable.getWidth();
      right.addAction(Actions.moveTo(width - rightWidth - 20.0F, 20.0F, 0.2F, smoothInterpolation));
      Actor pneumo = this.pneumoTable;
      // The pneumo table starts fully below the bottom edge at the centred x and rises to y=20.
      pneumo.setPosition((width - this.pneumoTable.getWidth()) * 0.5F, -this.pneumoTable.getHeight());
      pneumo = this.pneumoTable;
      pneumo.addAction(moveToAction((width - this.pneumoTable.getWidth()) * 0.5F, 20.0F));
   }

   /**
    * Receives the slot of the clicked widget in addition to the base dialog callbacks.
    */
   public interface SlotSelectListener extends BaseDialog2.DialogCallback {
      void onSlotSelected(CarSlot slot);
   }
}
