package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.IntMap;

/**
 * The action buttons of a garage item row, one per action id, each labelled with the action's
 * text. A button is built on first use and kept; a click reports its id to onChange.
 */
public class ButtonList implements ItemWidgetFactory {
    public final Callbacks.ValueCallback<Integer> onChange;
    public final SkinAccess skin;
    /**
     * The label of each action id, already localized.
     */
    public final IntMap<String> provider = new IntMap<>();
    public final IntMap<SoundButtonContainer> buttons = new IntMap<>();

    public ButtonList(Callbacks.ValueCallback<Integer> onChange, SkinAccess skin) {
        this.onChange = onChange;
        this.skin = skin;
        provider.put(1, skin.getString("L_UPGRADE_INSTALL"));
        provider.put(2, skin.getString("L_UPGRADE_LIST_SHOP_PREVIEW_CAR"));
        provider.put(3, skin.getString("L_UPGRADE_LIST_SHOP_BUY"));
        provider.put(4, skin.getString("L_UPGRADE_LIST_SHOP_BUY"));
        provider.put(5, skin.getString("L_OBTAIN"));
    }

    /**
     * A blue button with the action's label; subclasses build other buttons for some ids.
     */
    public SoundButtonContainer createButton(int id) {
        return Buttons.createDefaultBlue(provider.get(id), 26f);
    }

    public SoundButtonContainer getButton(int id) {
        SoundButtonContainer button = buttons.get(id);
        if (button == null) {
            button = createButton(id);
            button.addClickHandler(event -> onChange.invoke(id));
            buttons.put(id, button);
        }
        return button;
    }

    @Override
    public Actor create(int id) {
        return getButton(id);
    }
}
