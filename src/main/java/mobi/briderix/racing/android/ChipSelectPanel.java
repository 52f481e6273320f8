/*
 * Shows six chip upgrade slots for the current car, which slide in from above and below to form a
 * three-by-two grid and slide back out when the dialog hides. Each slot is bound to its chip slot
 * of the active user's garage car by refreshChips, which runs on stage registration, on each show
 * and on a dispatched User update while visible. A click on a slot plays a sound and, when the
 * stored listener passes isBackEventValid and no background is shown, calls that slot's listener
 * method. Call setChipListener before clicks are expected, since the click handlers read the
 * listener field.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ChipSelectPanel extends BaseDialog2 implements Dispatcher5{

    /**
     * One callback per chip slot, in the same order as the chip1 to chip6 widgets.
     */
    public interface ChipPanelListener extends DialogCallback{
        void onChip1Selected();
        void onChip2Selected();
        void onChip3Selected();
        void onChip4Selected();
        void onChip5Selected();
        void onChip6Selected();
    }

    /**
     * May be null, so each click handler checks it before playing.
     */
    public Sound clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");

    /**
     * Each widget starts with a fresh UpgradeSlot and shows the car's upgrade only after
     * refreshChips binds it.
     */
    public UpgradeSlotWidget2 chip1 = new UpgradeSlotWidget2(CarSlot.CHIP_1_SLOT, UpgradeSlot.create());
    public UpgradeSlotWidget2 chip2 = new UpgradeSlotWidget2(CarSlot.CHIP_2_SLOT, UpgradeSlot.create());
    public UpgradeSlotWidget2 chip3 = new UpgradeSlotWidget2(CarSlot.CHIP_3_SLOT, UpgradeSlot.create());
    public UpgradeSlotWidget2 chip4 = new UpgradeSlotWidget2(CarSlot.CHIP_4_SLOT, UpgradeSlot.create());
    public UpgradeSlotWidget2 chip5 = new UpgradeSlotWidget2(CarSlot.CHIP_5_SLOT, UpgradeSlot.create());
    public UpgradeSlotWidget2 chip6 = new UpgradeSlotWidget2(CarSlot.CHIP_6_SLOT, UpgradeSlot.create());

    public ChipPanelListener listener;

    public ChipSelectPanel(BaseScreen2 screen) {
        super(screen, false);

        // The sizes are set here because the show and hide animations compute positions from
        // getWidth and getHeight.
        chip1.setSize(208f,208f);
        chip2.setSize(208f,208f);
        chip3.setSize(208f,208f);
        chip4.setSize(208f,208f);
        chip5.setSize(208f,208f);
        chip6.setSize(208f,208f);

        // Added as plain actors rather than table cells, so their positions come only from
        // setPosition and the move actions.
        addActor(chip1);
        addActor(chip2);
        addActor(chip3);
        addActor(chip4);
        addActor(chip5);
        addActor(chip6);

        addSlotListeners();
    }

    private void addSlotListeners() {
        chip1.addListener(new HoldClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if(clickSound != null){
                    clickSound.play();
                }

                // The sound plays on every click, but the callback fires only when the listener is
                // accepted and no background is shown.
                if(isBackEventValid(listener) && !isBackgroundShown()){
                    listener.onChip1Selected();
                }
            }
        });

        chip2.addListener(new HoldClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if(clickSound != null){
                    clickSound.play();
                }

                if(isBackEventValid(listener) && !isBackgroundShown()){
                    listener.onChip2Selected();
                }
            }
        });

        chip3.addListener(new HoldClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if(clickSound != null){
                    clickSound.play();
                }

                if(isBackEventValid(listener) && !isBackgroundShown()){
                    listener.onChip3Selected();
                }
            }
        });

        chip4.addListener(new HoldClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if(clickSound != null){
                    clickSound.play();
                }

                if(isBackEventValid(listener) && !isBackgroundShown()){
                    listener.onChip4Selected();
                }
            }
        });

        chip5.addListener(new HoldClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if(clickSound != null){
                    clickSound.play();
                }

                if(isBackEventValid(listener) && !isBackgroundShown()){
                    listener.onChip5Selected();
                }
            }
        });

        chip6.addListener(new HoldClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if(clickSound != null){
                    clickSound.play();
                }

                if(isBackEventValid(listener) && !isBackgroundShown()){
                    listener.onChip6Selected();
                }
            }
        });
    }

    @Override
    public void onAttached() {
        super.onAttached();

        sendEvent(this);
    }

    /**
     * Stored twice: the base class receives it as its callback, and the click handlers read the
     * field.
     */
    public void setChipListener(ChipPanelListener listener){
        super.setCallback(listener);
        this.listener = listener;
    }

    public void refreshChips(User user){
        // Each widget is bound to its own slot of the car currently in the user's garage.
        UserCar userCar = user.getGarage().getCar();
        chip1.bindUpgrade(userCar, CarSlot.CHIP_1_SLOT);
        chip2.bindUpgrade(userCar, CarSlot.CHIP_2_SLOT);
        chip3.bindUpgrade(userCar, CarSlot.CHIP_3_SLOT);
        chip4.bindUpgrade(userCar, CarSlot.CHIP_4_SLOT);
        chip5.bindUpgrade(userCar, CarSlot.CHIP_5_SLOT);
        chip6.bindUpgrade(userCar, CarSlot.CHIP_6_SLOT);
    }

    @Override
    public void dispatch(Object model, int dispatchArgs) {
        // Updates are ignored while hidden; showAnimated refreshes from the active user anyway, so
        // the panel catches up when shown again.
        if(isVisible()){
            if(model instanceof User){
                refreshChips((User)model);
            }
        }
    }

    @Override
    public void hideAnimated(Task additionalAction) {
        super.hideAnimated(additionalAction);

        // The off-screen targets below match the start positions used in showAnimated, so the
        // chips leave the way they came.
        float w = getWidth();
        float h = getHeight();

        // Stops any unfinished show movement so it cannot fight the exit movement.
        chip1.clearActions();
        chip2.clearActions();
        chip3.clearActions();
        chip4.clearActions();
        chip5.clearActions();
        chip6.clearActions();

        // top row slides out above the panel, bottom row below it
        chip1.addAction(Actions.moveTo(w *0.5f -chip1.getWidth()*2f,h,0.35f, Interpolation.sine));
        chip2.addAction(Actions.moveTo(w *0.5f -chip2.getWidth()*0.5f,h,0.35f, Interpolation.sine));
        chip3.addAction(Actions.moveTo(w *0.5f+chip3.getWidth()*1f,h,0.35f, Interpolation.sine));
        chip4.addAction(Actions.moveTo(w *0.5f -chip4.getWidth()*2f,-chip4.getHeight(),0.35f, Interpolation.sine));
        chip5.addAction(Actions.moveTo(w *0.5f -chip5.getWidth()*0.5f,-chip5.getHeight(),0.35f, Interpolation.sine));
        chip6.addAction(Actions.moveTo(w *0.5f+chip6.getWidth()*1f,-chip6.getHeight(),0.35f, Interpolation.sine));

    }

    @Override
    public void onAttach() {
        super.onAttach();
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();

        User activeUser = GameApp.getInstance().getActiveUser();
        refreshChips(activeUser);
    }

    @Override
    public void showAnimated(Task additionalAction) {
        // Refreshes before the base show so the chips already hold current data when they appear.
        User activeUser = GameApp.getInstance().getActiveUser();
        refreshChips(activeUser);

        super.showAnimated(additionalAction);
        float w = getWidth();
        float h = getHeight();

        // Starting points just off the panel: the top row begins at y equal to the height, the
        // bottom row at minus one chip height.
        chip1.setPosition(w *0.5f -chip1.getWidth()*2f,h);
        chip2.setPosition(w *0.5f -chip2.getWidth()*0.5f,h);
        chip3.setPosition(w *0.5f+chip3.getWidth()*1f,h);
        chip4.setPosition(w *0.5f -chip4.getWidth()*2f,-chip4.getHeight());
        chip5.setPosition(w *0.5f -chip5.getWidth()*0.5f,-chip5.getHeight());
        chip6.setPosition(w *0.5f+chip6.getWidth()*1f,-chip6.getHeight());

        // Drops leftover hide movements so they do not carry on after the chips are repositioned.
        chip1.clearActions();
        chip2.clearActions();
        chip3.clearActions();
        chip4.clearActions();
        chip5.clearActions();
        chip6.clearActions();

        // With w 1920, h 1080 and 208 chips, the columns land at x 544, 856 and 1168, leaving 104
        // between chips, and the rows land at y 748 and 124.
        chip1.addAction(Actions.moveTo(w *0.5f -chip1.getWidth()*2f,h*0.5f+chip1.getHeight(),0.35f, Interpolation.sine));
        chip2.addAction(Actions.moveTo(w*0.5f -chip2.getWidth()*0.5f,h*0.5f+ chip2.getHeight(),0.35f, Interpolation.sine));
        chip3.addAction(Actions.moveTo(w*0.5f+chip3.getWidth()*1f,h*0.5f+chip3.getHeight(),0.35f, Interpolation.sine));
        chip4.addAction(Actions.moveTo(w*0.5f -chip4.getWidth()*2f,h*0.5f-chip4.getHeight()*2f,0.35f, Interpolation.sine));
        chip5.addAction(Actions.moveTo(w *0.5f -chip5.getWidth()*0.5f,h*0.5f-chip5.getHeight()*2f,0.35f, Interpolation.sine));
        chip6.addAction(Actions.moveTo(w *0.5f+chip6.getWidth()*1f,h*0.5f-chip6.getHeight()*2f,0.35f, Interpolation.sine));
    }
}
