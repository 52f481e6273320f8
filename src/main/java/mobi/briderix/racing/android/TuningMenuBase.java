/*
 * Option table with numbered selector buttons followed by a save button. Four concrete menus
 * differ only in the value objects they produce. Each numbered button stores its zero-based index
 * as user object and shares one click adapter built from this menu and the listener.
 * fireSelectedValue turns a clicked button into createValue of its index, and fireInitialValue
 * sends createInitialValue. EcuResetMenu appends one more button that sends a fixed holder object.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.IntMap;

public abstract class TuningMenuBase extends OptionTable {

    public final ChatHeaderButton saveButton;
    public final IntMap<SoundButtonContainer> buttons;

    public TuningMenuBase(int btnCnt, Callbacks.ValueCallback<Object> listener) {
        buttons = new IntMap<>();
        clearListeners();
        invalidateHierarchy();

        OwnerCallbackAdapter buttonListener = new OwnerCallbackAdapter(this, listener);

        // A btnCnt of zero or less adds no numbered buttons.
        for (int i = 0; i < btnCnt; i++) {
            // Labels are one-based while the user object and map key are zero-based: the button
            // labelled 1 has index 0.
            ChatHeaderButton button = ChatHeaderButton.create(String.valueOf(i + 1));
            button.setUserObject(i);
            button.setPrefWidth(120.0f);
            button.pack();
            button.addClickHandler(buttonListener);
            addOption(button);

            buttons.put(i, button);
        }

        this.saveButton = ChatHeaderButton.create(GameApp.getInstance().getString("L_TUNING_MENU_SAVE"));
        this.saveButton.setPrefWidth(285.0F);
        // With no checked drawable, the save button never shows a checked look.
        this.saveButton.getStyle().checked = null;
        this.saveButton.pack();
        this.saveButton.addClickHandler(new ForwardingListener25(this, listener));

        addCell(this.saveButton);
    }

    /**
     * Each factory returns a different subclass, and every one passes five buttons.
     */
    public static TuningMenuBase create(Callbacks.ValueCallback<Object> listener) {
        return new PrimaryMenu(listener);
    }

    public static TuningMenuBase createSecondary(Callbacks.ValueCallback<Object> listener) {
        return new SecondaryMenu(listener);
    }

    public static TuningMenuBase createTertiary(Callbacks.ValueCallback<Object> listener) {
        return new TertiaryMenu(listener);
    }

    public static TuningMenuBase createQuaternary(Callbacks.ValueCallback<Object> listener) {
        return new EcuResetMenu(listener);
    }

    public static void fireInitialValue(TuningMenuBase receiver, Callbacks.ValueCallback listener, Object value) {
        // value is ignored; each call creates a fresh initial value.
        listener.invoke(receiver.createInitialValue());
    }

    public static void fireSelectedValue(TuningMenuBase receiver, Callbacks.ValueCallback listener, Object value) {
        // value must be a SoundButtonContainer whose user object is an Integer: another type
        // throws ClassCastException, and a null user object throws NullPointerException on
        // unboxing.
        int index = (Integer) ((SoundButtonContainer) value).getUserObject();
        listener.invoke(receiver.createValue(index));
    }

    public abstract Object createInitialValue();
    public abstract Object createValue(int index);

    public void selectButton(int index) {
        // Indexes with no button are ignored, since IntMap.get returns null; other buttons are not
        // unchecked here.
        Button button = buttons.get(index);
        if (button != null) {
            button.setChecked(true);
        }
    }

    public void setSaveDisabled(boolean disabled) {
        saveButton.setDisabled(disabled);
    }

    public static class EcuResetMenu extends TuningMenuBase {

        public EcuResetMenu(Callbacks.ValueCallback<Object> listener) {
            // The five numbered buttons and save are added by super first, so the reset button
            // comes last.
            super(5, listener);

            ChatHeaderButton ecuResetBtn =
                    ChatHeaderButton.createWithColor(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_ECU_RESET_HEADER_BUTTON"),
                            Colors.colorFD876B);
            ecuResetBtn.getStyle().checked = null;
            ecuResetBtn.setPrefWidth(285.0F);
            ecuResetBtn.pack();

            // One holder is created per menu and given to the reset click adapter.
            EmptyHolder37 ecuReset = new EmptyHolder37();
            ecuResetBtn.addClickHandler(new ForwardingListener27(listener, ecuReset));

            addCell(ecuResetBtn);
        }

        public static void notifyEcuReset(Callbacks.ValueCallback listener, EmptyHolder37 ecuReset, Object value) {
            // Sends the given holder unchanged and ignores value.
            listener.invoke(ecuReset);
        }

        @Override
        public Object createInitialValue() {
            return new ReservedTypeB();
        }

        @Override
        public Object createValue(int index) {
            // Each call makes a new IntValue2 holding the zero-based index.
            return new IntValue2(index);
        }
    }

    public static class PrimaryMenu extends TuningMenuBase {

        public PrimaryMenu(Callbacks.ValueCallback<Object> listener) {
            super(5, listener);
        }

        @Override
        public Object createInitialValue() {
            return new SpareHolderB();
        }

        @Override
        public Object createValue(int index) {
            // Each call makes a new IntBox holding the zero-based index.
            return new IntBox(index);
        }
    }

    public static class SecondaryMenu extends TuningMenuBase {

        public SecondaryMenu(Callbacks.ValueCallback<Object> listener) {
            super(5, listener);
        }

        @Override
        public Object createInitialValue() {
            return new SpareHolderA();
        }

        @Override
        public Object createValue(int index) {
            // Each call makes a new IntHolder7 holding the zero-based index.
            return new IntHolder7(index);
        }
    }

    public static class TertiaryMenu extends TuningMenuBase {

        public TertiaryMenu(Callbacks.ValueCallback<Object> listener) {
            super(5, listener);
        }

        @Override
        public Object createInitialValue() {
            return new EmptyHolderA3();
        }

        @Override
        public Object createValue(int index) {
            // Each call makes a new IndexHolder holding the zero-based index.
            return new IndexHolder(index);
        }
    }

}
