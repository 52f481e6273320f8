package mobi.briderix.racing.android;

public class IntegerInputField extends PatternValueField<Integer> {

    public IntegerInputField(BaseSetting setting) {
        super(setting);
        pattern = "^-?\\d+$";
        value = setting.getIntValue();
        setText(String.valueOf(value));
    }


    @Override
    public void onInputAccepted() {
        // The pattern allows any number of digits, so out-of-range text makes valueOf throw
        // NumberFormatException.
        value = Integer.valueOf(getText());
    }
}
