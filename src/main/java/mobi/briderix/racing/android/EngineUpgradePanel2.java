/*
 * Shows a modal dialog for tuning the current car's engine, built from a power slider, an
 * eight-part grid and a slots panel. init builds the widgets once and wires the listeners.
 * registerWithStage clears the changed flag and reloads the values from the active car. Slider
 * edits go onto the car at once and set changed, and onAttach then saves the power through the
 * game session. Part and slot picks go to the EngineUpgradeListener, and showAnimated and
 * hideAnimated slide the three pieces to and from the screen edges while fading the dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class EngineUpgradePanel2
        extends BaseDialog2
        implements Lifecycle
{
    public EngineUpgradeListener listener;
    public ImageWidget background;
    public ValueSlider powerSlider;
    public EngineSlotsPanel slotsPanel;
    public Table partsTable;
    public Table content;
    /**
     * This vertical shift is added to the slots panel's centred Y both when it slides in and when
     * it slides out.
     */
    public final float headerOffset = 66.112f;
    /**
     * Power kept as a fraction. The slider shows it multiplied by 100.
     */
    public float powerFraction = 1f;
    /**
     * Filled by init in grid order, then used by initListeners to attach listeners and by update
     * to refresh the widgets.
     */
    public final Array<EngineUpgradeWidget> partWidgets = new Array<EngineUpgradeWidget>(8);
    public float initialX = 84;
    public float targetX = 84;
    /**
     * Set by slider edits, cleared in registerWithStage and read by onAttach to decide whether to
     * save.
     */
    public boolean changed = false;

    public EngineUpgradePanel2(BaseScreen2 gameScreen)
    {
        super(gameScreen, false);
    }

    private void initListeners()
    {

        powerSlider.setListener(new ValueSlider.ValueChangeListener()
        {
            @Override
            public void onValueChanged(float value)
            {
                changed = true;
                UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
                // The slider works in percent, so a value of 85 becomes 0.85.
                float newFraction = value / 100f;
                try
                {
                    if (car != null)
                    {
                        car.setPowerOutput(newFraction);
                        car.refreshConfig();
                        getStage().getTopBar().updateValues();
                        // powerFraction changes only after the car has accepted and refreshed the
                        // new value.
                        powerFraction = newFraction;
                    } else
                    {
                        // With no current car, control jumps to the catch block, which skips the
                        // car updates and only shows the error.
                        throw new CarIdException("CAR_NOT_FOUND");
                    }
                } catch (CarIdException e)
                {
                    // Apply the value anyway, then report the error
                    if (car != null)
                    {
                        // Reached if a call above throws CarIdException. The value is applied
                        // again without updating powerFraction.
                        car.setPowerOutput(newFraction);
                        car.refreshConfig();
                        getStage().getTopBar().updateValues();
                    }
                    getStage().showError(e);
                }
            }
        });

        // Requires partWidgets to be filled already, which is why init calls this only after
        // adding all eight widgets.
        for (int i = 0; i < partWidgets.size; i++)
        {
            partWidgets.get(i).setListener(new EngineUpgradeWidget.UpgradeListener()
            {
                @Override
                public void onUpgradeSelected(EngineBase.EngineUpgrade upgrade)
                {
                    // If no listener has been set, the selection is dropped.
                    if (listener != null)
                    {
                        listener.onPartSelected(upgrade);
                    }
                }
            });
        }

        slotsPanel.setSlotListener(new EngineSlotsPanel.SlotListener()
        {
            @Override
            public void onTransmissionSelected()
            {
                if (listener != null)
                {
                    listener.onSlotSelected(CarSlot.TRANSMISSION_SLOT);
                }
            }

            @Override
            public void onDifferentialSelected()
            {
                if (listener != null)
                {
                    listener.onSlotSelected(CarSlot.DIFFERENTIAL_SLOT);
                }
            }

            @Override
            public void onPneumoShifterSelected()
            {
                if (listener != null)
                {
                    listener.onSlotSelected(CarSlot.PNEUMO_SHIFTER_SLOT);
                }
            }
        });
    }

    /**
     * Requires a current car, because car is dereferenced with no null check.
     */
    private void update()
    {
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
        powerFraction = car.getPowerValue();
        // The stored fraction is scaled back to the slider's percent scale.
        powerSlider.setValue(powerFraction * 100f);

        for (int i = 0; i < partWidgets.size; i++)
        {
            partWidgets.get(i).refresh();
        }

        slotsPanel.setCar(car);
    }

    public boolean isChanged()
    {
        return changed;
    }

    public void setListener(EngineUpgradeListener listener)
    {
        // The listener is stored both as the base dialog's callback and as the typed field used
        // for part and slot events.
        super.setCallback(listener);
        this.listener = listener;
    }

    @Override
    public void act(float delta)
    {
        // act does nothing before init, because the child widgets do not yet exist.
        if (!isInitialized())
        {
            return;
        }

        super.act(delta);
    }

    @Override
    public boolean isModal()
    {
        return true;
    }

    @Override
    public void hideAnimated(Task task)
    {
        // Pending actions are cleared so that a show fade still running cannot override the
        // fade-out.
        clearActions();

        super.hideAnimated(task);

        final float width = getWidth();
        final float height = getHeight();

        VisibleAction hide = Actions.hide();
        AlphaAction fadeOut = Actions.alpha(0f, 0.2f, Interpolation.sine);
        // The dialog fades first and becomes hidden only once alpha reaches 0.
        addAction(Actions.sequence(fadeOut, hide));

        slotsPanel.clearActions();
        // The slots panel moves left to minus the parts table's width.
        slotsPanel.addAction(Actions.moveTo(-partsTable.getWidth(), (height - slotsPanel.getHeight()) * 0.5f + headerOffset, 0.2f, Interpolation.sine));

        partsTable.clearActions();
        // The parts table slides past the right edge, vertically centred.
        partsTable.addAction(Actions.moveTo(width, (height - partsTable.getHeight()) * 0.5f, 0.2f, Interpolation.sine));

        powerSlider.clearActions();
        // The slider drops just below the bottom edge.
        powerSlider.addAction(Actions.moveTo((width - powerSlider.getWidth()) * 0.5f, -powerSlider.getHeight(), 0.2f, Interpolation.sine));
    }

    @Override
    public void init()
    {
        // The guard stops repeated calls from adding actors and widgets a second time.
        if (isInitialized())
        {
            return;
        }


        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Engineservice.pack");

        background = new ImageWidget(atlas.findRegion("bg"));
        background.setFillParent(true);
        addActor(background);

        content = new Table();
        content.setFillParent(true);
        addActor(content);
        content.pad(30f);

        // Requires a current car, because its power sets the slider's starting value below.
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();

        final EngineUpgradeWidget gearSet = new EngineUpgradeWidget(EngineBase.PartType.GEARS, false);
        final EngineUpgradeWidget exhaust = new EngineUpgradeWidget(EngineBase.PartType.EXHAUST, true);
        final EngineUpgradeWidget candle = new EngineUpgradeWidget(EngineBase.PartType.CANDLE, true);
        final EngineUpgradeWidget piston = new EngineUpgradeWidget(EngineBase.PartType.PISTON, false);
        final EngineUpgradeWidget rod = new EngineUpgradeWidget(EngineBase.PartType.ROD, true);
        final EngineUpgradeWidget cylHead = new EngineUpgradeWidget(EngineBase.PartType.CYLINDER_HEAD, true);
        final EngineUpgradeWidget camshaft = new EngineUpgradeWidget(EngineBase.PartType.CAMSHAFT, true);
        final EngineUpgradeWidget fuelPump = new EngineUpgradeWidget(EngineBase.PartType.FUEL_PUMP, false);


        slotsPanel = new EngineSlotsPanel();

        final float spaceBetweenCellsV = 100;
        final float spaceBetweenCellsH = 96;
        partsTable = new Table();
        // In libGDX, space takes top, left, bottom and right, so each cell gets 96 below it and
        // 100 to its right.
        partsTable.defaults().space(0, 0, spaceBetweenCellsH, spaceBetweenCellsV).top();
        partWidgets.add(gearSet);
        partWidgets.add(exhaust);
        partWidgets.add(candle);
        partWidgets.add(piston);
        partWidgets.add(rod);
        partWidgets.add(cylHead);
        partWidgets.add(camshaft);
        partWidgets.add(fuelPump);
        partsTable.add(gearSet).expand().top();
        partsTable.add(exhaust).expand().top();
        partsTable.add(candle).expand().top();
        // row() after the fourth widget splits the grid into two rows of four.
        partsTable.add(piston).expand().top().row();
        partsTable.add(rod).expand().top();
        partsTable.add(cylHead).expand().top();
        partsTable.add(camshaft).expand().top();
        partsTable.add(fuelPump).expand().top();


        powerSlider = new ValueSlider(SliderStyles.defaultStyle());
        // Both bounds are scaled by 100 to match the slider's percent scale.
        powerSlider.setMinValue(GameConfig.weakBoostMultiplier.getValue() * 100f);
        powerSlider.setMaxValue(GameConfig.fullBoostMultiplier.getValue() * 100f);
        powerSlider.setPrecision(1);
        powerSlider.setUnit(GameApp.getInstance().getString("L_ENGINE_UPGRADE_POWER_SLIDER"));
        powerSlider.setValue(car.getPowerValue() * 100f);

        addActor(slotsPanel);
        addActor(partsTable);
        addActor(powerSlider);

        // The dialog starts fully transparent until showAnimated fades it in.
        getColor().a = 0f;
        initListeners();
        refresh();
    }

    @Override
    public void onAttach()
    {
        super.onAttach();

        // The power is saved only if the slider was moved since the last registerWithStage. A
        // CarIdException from saving is shown rather than propagated.
        if (isChanged())
        {
            UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
            try
            {
                GameApp.getInstance().getGameSession().saveEnginePower(car.getId(), car.getPowerValue());
            } catch (CarIdException e)
            {
                getStage().showError(e);
            }
        }
    }

    @Override
    public void layout()
    {
        if (!isInitialized())
        {
            return;
        }

        super.layout();

        float width = getWidth();

        float slotsHeight = 676;

        float tableHeight = 750;

        // pack sets natural sizes, then the fixed heights below replace the packed heights and
        // keep the packed widths.
        slotsPanel.pack();
        partsTable.pack();

        slotsPanel.setHeight(slotsHeight);
        partsTable.setHeight(tableHeight);

        float hMargin = 30f;

        float sliderHeight = 80;
        // The slider spans the width minus a 30 margin on each side, so a width of 1920 gives
        // 1860.
        powerSlider.setSize(width - hMargin - hMargin, sliderHeight);
    }

    @Override
    public void registerWithStage()
    {
        super.registerWithStage();
        // Clearing changed here means only edits made during this showing trigger a save.
        changed = false;
        update();
    }

    @Override
    public void showAnimated(Task task)
    {
        clearActions();

        super.showAnimated(task);

        VisibleAction show = Actions.show();
        AlphaAction fadeIn = Actions.alpha(1f, 0.2f, Interpolation.sine);

        addAction(Actions.sequence(show, fadeIn));

        final float width = getWidth();
        final float height = getHeight();

        // The field default of 84 is replaced here. For a width of 1920: 0.04375 × 1920 = 84,
        // (1920 − 84) × 0.5 = 918, and 960 − 918 = 42.
        initialX = width * 0.5f - (1920f - 0.04375f * width) * 0.5f;
        targetX = initialX;

        // Each piece starts off-screen before it animates in: the slots panel to the left, the
        // parts table to the right and the slider below.
        slotsPanel.setPosition(-partsTable.getWidth(), (height - slotsPanel.getHeight()) * 0.5f + headerOffset);
        partsTable.setPosition(width, (height - partsTable.getHeight()) * 0.5f + 35);

        powerSlider.setPosition((width - powerSlider.getWidth()) * 0.5f, -powerSlider.getHeight());

        slotsPanel.clearActions();
        slotsPanel.addAction(Actions.moveTo(initialX, slotsPanel.getY(), 0.2f, Interpolation.sine));

        partsTable.clearActions();
        // The parts table stops 195 to the right of the slots panel's right edge.
        partsTable.addAction(Actions.moveTo(initialX + slotsPanel.getWidth() + 195, partsTable.getY(), 0.2f, Interpolation.sine));

        powerSlider.clearActions();
        // The slider rises to y = 30 and keeps the centred x set above.
        powerSlider.addAction(Actions.moveTo(powerSlider.getX(), 30f, 0.2f, Interpolation.sine));

    }

    /**
     * The callback for the dialog's part and slot selections.
     */
    public interface EngineUpgradeListener
            extends DialogCallback
    {
        void onSlotSelected(CarSlot slot);

        void onPartSelected(EngineBase.EngineUpgrade part);
    }
}
