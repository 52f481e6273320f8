package mobi.briderix.racing.android;

/**
 * Component holding a dialog class and a ParamsBuilder action. Both are set through chained
 * setters that return this and stay null until set. The EventBus is passed only to the
 * BaseComponent constructor.
 */
public class ClassBoundConfig extends BaseComponent {
    public Class<? extends BaseDialog2> configClass;
    public ParamsBuilder action;

    public ClassBoundConfig(EventBus eventBus) {
        super(eventBus);
    }

    public ParamsBuilder getAction() {
        return action;
    }

    public Class<? extends BaseDialog2> getConfigClass() {
        return configClass;
    }

    public ClassBoundConfig setAction(final ParamsBuilder action) {
        this.action = action;
        return this;
    }

    public ClassBoundConfig setConfigClass(Class<? extends BaseDialog2> configClass) {
        this.configClass = configClass;
        return this;
    }
}
