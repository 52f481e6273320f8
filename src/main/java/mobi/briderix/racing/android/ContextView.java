/*
 * UI component that keeps its Checkable3 controller in a public field and hands the EventBus to
 * BaseComponent.
 */
package mobi.briderix.racing.android;

public class ContextView extends BaseComponent {

    public Checkable3 controller;

    public ContextView(Checkable3 controller, EventBus eventBus) {
        super(eventBus);

        this.controller = controller;
    }
}
