/*
 * Abstract text field tied to a BaseSetting that checks its whole text against a regex after each
 * typed character. On a match it calls onInputAccepted, which subclasses implement. Otherwise it
 * restores the text from the last stored value. Width is fixed at 400 for both layout and actual
 * size.
 */
package mobi.briderix.racing.android;

import java.util.regex.Pattern;
import mobi.sr.logic.settings.BaseSetting;

public abstract class PatternValueField<T> extends HintedTextField {
   public BaseSetting setting;
   public String pattern;
   public T value;

   public PatternValueField(BaseSetting setting) {
      this(setting, TextFieldStyles.chatInputStyleBlack(), TextFieldStyles.chatHintStyle());
   }

   public PatternValueField(BaseSetting setting, HintedTextField.StyledTextFieldStyle textFieldStyle, AdaptiveLabel.AdaptiveLabelStyle hintStyle) {
      super(textFieldStyle, hintStyle);
      this.setting = setting;
      // Reverts the text to the last value when the input no longer matches the pattern
      this.setCharListener((field, c) -> {
         if (this.matchesPattern()) {
            this.onInputAccepted();
         } else {
            // The value is formatted with String.valueOf, so a null value puts the text "null"
            // into the field.
            this.setText(String.valueOf(this.value));
         }
      });
   }

   public boolean matchesPattern() {
      // pattern must be set before the first character arrives, because Pattern.compile throws on
      // null. matches() needs the entire text to match, not just a prefix, and the regex is
      // compiled again on every call.
      return Pattern.compile(this.pattern).matcher(this.getText()).matches();
   }

   public abstract void onInputAccepted();

   @Override
   public float getPrefWidth() {
      return this.getWidth();
   }

   @Override
   public float getWidth() {
      return 400.0F;
   }
}
