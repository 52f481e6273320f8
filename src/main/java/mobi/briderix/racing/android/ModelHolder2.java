package mobi.briderix.racing.android;

/**
 * Holds one ChatMessage. The model field can be reassigned.
 */
public class ModelHolder2 {

    //region Properties

    public ChatMessage model;

    //endregion Properties

    //region C-tor

    public ModelHolder2(ChatMessage model) {
        this.model = model;
    }

    //endregion C-tor

    //region Public

    public ChatMessage getModel() {
        return model;
    }

    //endregion Public
}
