/*
 * Icon button that sizes to its content and packs at construction, holding an ActorBuilder model
 * behind a plain getter and setter.
 */
package mobi.briderix.racing.android;

public class ModelDialog extends IconButton {
    public ActorBuilder model;

    public ModelDialog(IconButtonStyle style) {
        super(style);
        setUseContentSize(true);
        pack();
    }

    public static ModelDialog create(IconButtonStyle style) {
        return new ModelDialog(style);
    }

    public ActorBuilder getModel() {
        return model;
    }

    public void setModel(ActorBuilder model) {
        this.model = model;
    }
}
