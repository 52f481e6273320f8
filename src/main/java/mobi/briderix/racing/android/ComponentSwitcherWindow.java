/*
 * Dialog that shows one view controller at a time from a registry keyed by id, where only id 1 is
 * registered. Registering with the stage resets the top bar and, the first time, shows component
 * 1. Change events carrying a component_id hand their arguments to that controller and then switch
 * to it. Back calls the screen's goBack, and hiding re-attaches component 1 after any completion
 * task.
 */
package mobi.briderix.racing.android;

public class ComponentSwitcherWindow extends BaseDialog2 implements ChangeListener3
{
    /**
     * Starts at -1, an id under which nothing is registered here.
     */
    public int currentComponentId = -1;
    public final ControllerRegistry components;

    public ComponentSwitcherWindow(BaseScreen2 screen, MatchController controller)
    {
        super(screen);

        components = new ControllerRegistry()
                .register(1, new NewsViewController(screen, controller));

        setCallback(new DialogCallback() {
            @Override
            public void onBackPressed() {
                screen.goBack();
            }
        });
    }

    private void resetMenus()
    {
        stageRef.getTopBar().resetAll();
        stageRef.getTopBar().showPanel(ButtonId.BACK);
        stageRef.getTopBar().showPanel(ButtonId.CURRENCY);
        stageRef.getTopBar().showPanel(ButtonId.BANK);
    }

    private void init()
    {
        // Guards so component 1 is shown once, though registerWithStage calls init on every
        // registration.
        if (isInitialized())
        {
            return;
        }

        showComponent(1);

        markInitialized();
    }

    public final void showComponent(int componentId)
    {
        if (currentComponentId == componentId)
        {
            return;
        }

        // Detaches the previous controller's actor before adding the new one, so only one is on
        // screen.
        ViewController previous = components.acquire(currentComponentId);
        if (previous != null)
        {
            previous.getActor().remove();
        }

        currentComponentId = componentId;
        addActor(components.acquire(componentId).getActor());
        components.acquire(componentId).init();
    }

    @Override
    public void hideAnimated(final Task onComplete)
    {
        super.hideAnimated(() -> {
            if (onComplete != null)
            {
                onComplete.run();
            }

            components.acquire(1).onAttach();
        });
    }

    @Override
    public void dispose()
    {
        super.dispose();

        components.dispose();
    }

    @Override
    public void onAttach()
    {
        super.onAttach();
    }

    @Override
    public void registerWithStage()
    {
        resetMenus();
        init();
        super.registerWithStage();
    }

    @Override
    public void onChanged(DataBundle args)
    {
        // A missing key yields -1, which is treated as a malformed bundle.
        int componentId = args.getIntOrDefault("component_id", -1);

        if (componentId == -1)
        {
            throw new IllegalArgumentException("Not found componentId for args");
        }

        ViewController controller = components.acquire(componentId);

        if (controller == null)
        {
            throw new IllegalStateException("Component by componentId " + componentId + " not found");
        }

        // Arguments go in before showComponent, which calls init only when the id actually
        // changes.
        controller.applyOrDefer(args);

        showComponent(componentId);
    }

    @Override
    public void sizeChanged()
    {
        super.sizeChanged();

        components.find(1)
                .setSize(getWidth(), getHeight())
                .setPosition(0, 0);
    }
}
