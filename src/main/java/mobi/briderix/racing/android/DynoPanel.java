/*
 * A dialog screen that shows a dyno gauge, a settings panel and a row of controls, and saves dyno
 * results and lamp values through the game session. bindDyno must be given a car and two test
 * results first, because onUpdate saves nothing while dyno is null. Lamp events arrive through an
 * event-bus handler and are buffered in readings. onUpdate merges those readings with the car's
 * configured probe values, saves them and clears the buffer. Game errors are shown by casting the
 * stage to BaseScreen2.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Objects;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.common.exception.GameException;

public class DynoPanel extends DialogScreen
{

    /**
     * Bottom row; created with the gauge's lamp state so both work on the same state object.
     */
    public DynoTestPanel2 controls;

    /**
     * Right-hand panel that receives the two test results in bindDyno.
     */
    public DynoTestPanel3 settings;

    // ======================================================================================= //
    // Fields
    // ======================================================================================= //

    public DynoListener listener;
    /**
     * Left-hand gauge that draws the bound car's lamp values and limits; disposed together with
     * this panel.
     */
    public LampsOverlay gauge;
    /**
     * Car set by bindDyno; while null, onUpdate does nothing.
     */
    public UserCar dyno;
    /**
     * Lamp values collected from events; valueOrDefault treats any negative side as unset and uses
     * the car's probe value instead.
     */
    public Padding readings = new Padding();
    /**
     * A field initializer, so the info dialog is built before the constructor body runs.
     */
    public StageListener2 lamp = createLamp();
    public Table layout;


    // ======================================================================================= //
    // Constructor
    // ======================================================================================= //

    public DynoPanel()
    {
        layout = new Table();
        layout.setFillParent(true);
        addActor(layout);

        // The gauge must exist before controls, which takes its lamp state.
        gauge = new LampsOverlay();
        settings = new DynoTestPanel3();
        controls = new DynoTestPanel2(gauge.getLampsState());

        Table topTable = new Table();
        topTable.defaults().space(20);
        topTable.add(gauge).grow();
        topTable.add(settings).width(500).growY();

        // True when the garage's current car has any timing gear; it only adds a 30-unit empty
        // spacer row above the main content.
        boolean race = !GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getTimingGear().isEmpty();
        if (race)
        {
            layout.add().height(30).row();
        }

        layout.add(topTable).padBottom(70).grow().row();
        layout.add(controls).growX().row();
        layout.pad(30);

        bindControls();
    }

    private void bindControls()
    {
        // Control callbacks: a finished test either saves the result or shows the launch-control
        // dialog, and a start notifies the optional listener.
        controls.setListener(new DynoTestPanel2.DynoTestListener()
        {
            @Override
            public void onResult(boolean toBase, boolean toLimitted)
            {
                try
                {
                    // A non-limited result is saved for the garage's current car, not for the car
                    // passed to bindDyno, with toBase passed through.
                    if(!toLimitted)
                    {
                        EngineBase engine = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
                        GameApp.getInstance().getGameSession().saveDynoResult(engine.getId(), toBase);
                    }
                    else
                    {
                        // A limited result does not save; it only shows the info dialog created by
                        // createLamp on this stage.
                        DynoPanel.this.lamp.onStageReady(getStage());
                    }
                }
                catch (GameException e)
                {
                    ((BaseScreen2) getStage()).showResult(e);
                }
            }

            @Override
            public void onStart()
            {
                // The listener is optional, so a start with no listener set is silently ignored.
                if (DynoPanel.this.listener != null)
                {
                    DynoPanel.this.listener.onChanged();
                }
            }


        });
    }

    // ======================================================================================= //
    // Overrides
    // ======================================================================================= //

    @Override
    public boolean canClose()
    {
        // The dialog cannot be closed by the user through this check.
        return false;
    }

    @Override
    public void onOpen()
    {
        // Opening flushes any buffered readings first and then clears the result flag.
        onUpdate();
        this.setResult(false);
    }

    @Override
    public ItemData2 createHeader()
    {
        return ItemData2.DYNO;
    }

    @Override
    public boolean isReady()
    {
        return true;
    }

    @Override
    public void buildContent() {

    }

    @Override
    public void onUpdate()
    {
        try
        {
            // Cleared before saving, so the flag stays false even when the save throws.
            this.setResult(false);
            if(dyno != null)
            {
                // Each side falls back to its probe: a reading of -1 with probeA 1200 gives 1200,
                // while 950.7 gives 950.7, which the int cast below turns into 950.
                float lx = valueOrDefault(readings.getLeft(), dyno.getConfig().probeA.get());
                float ly = valueOrDefault(readings.getTop(), dyno.getConfig().probeB.get());
                float rx = valueOrDefault(readings.getRight(), dyno.getConfig().probeC.get());
                float ry = valueOrDefault(readings.getBottom(), dyno.getConfig().probeD.get());
                GameApp.getInstance().getGameSession()
                        .saveDynoLamps(dyno.getId(), (int)lx, (int)ly, (int)rx, (int)ry);

                // Cleared only after a successful save; if the save throws GameException, the
                // buffered values stay for the next onUpdate.
                readings.reset();
            }
        }
        catch (GameException e)
        {
            ((BaseScreen2) getStage()).showResult(e);
        }
    }

    @Override
    public void dispose()
    {
        super.dispose();
        gauge.dispose();
    }

    /**
     * Builds an untitled info dialog whose accept action hides it again; it is returned as the
     * StageListener2 that onResult triggers.
     */
    public final StageListener2 createLamp() {
        InfoDialog2 dlg = InfoDialog2.createWithoutTitle("L_LAUNCH_CONTROL_ECU_NEEDED", false);
        Objects.requireNonNull(dlg);
        dlg.setAcceptListener(new HideActionListener(dlg));
        return dlg;
    }

    /** Отрицательное значение считается незаданным */
    public final float valueOrDefault(float value, float defaultValue)
    {
        // Only negative values count as unset: 0 is kept, and -0.5 is replaced by the default.
        return value < 0 ? defaultValue : value;
    }

    public void setListener(DynoListener listener)
    {
        this.listener = listener;
    }

    /** Ожидает машину и два результата теста: базовый и с ограничением */
    public void bindDyno(Object... objects)
    {
        // The arguments are read by position: car, then base test, then limit test. Fewer than
        // three, or a wrong type, ends in handleError on the stage.
        try
        {

            if (objects.length < 3)
            {
                throw new RuntimeException("Too few arguments!");
            }

            this.dyno = (UserCar) objects[0];
            final DynoTestResult baseTest = (DynoTestResult) objects[1];
            final DynoTestResult limitTest  = (DynoTestResult) objects[2];

            // Seeds the reading buffer from the car before the gauge is drawn.
            this.readings.setFromCar(this.dyno);

            this.gauge.setVehicle(this.dyno);
            this.gauge.setLampValue(baseTest);
            this.gauge.setLampLimit(limitTest);
            this.gauge.update();

            // The limit test goes into the settings panel's base slot and the base test into its
            // compare slot, the reverse of the gauge assignment above.
            settings.setBaseDyno(limitTest);
            settings.setCompareDyno(baseTest);

            controls.updateState(dyno);
        }
        catch (Exception e)
        {

            ((BaseScreen2) this.getStage()).handleError(e);

        }
    }

    // ======================================================================================= //
    // Listeners
    // ======================================================================================= //

    @Handler
    public void onDynoLampEvent(Insets2 e)
    {
        // Only sides with a value above zero are buffered and raise the result flag. An event of
        // (0, 5, -1, 0) stores just the top value and leaves the other buffered sides unchanged.
        float lx = e.getLeft();
        float ly = e.getTop();
        float rx = e.getRight();
        float ry = e.getBottom();

        if (lx > 0)
        {
            this.setResult(true);
            this.readings.setLeft(lx);
        }
        if (ly > 0)
        {
            this.setResult(true);
            this.readings.setTop(ly);
        }
        if (rx > 0)
        {
            this.setResult(true);
            this.readings.setRight(rx);
        }
        if (ry > 0)
        {
            this.setResult(true);
            this.readings.setBottom(ry);
        }
    }

    public interface DynoListener
    {
        void onChanged();
    }

}
