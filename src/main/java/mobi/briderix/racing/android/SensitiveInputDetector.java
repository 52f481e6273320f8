/*
 * Decides whether an Android view holds sensitive input: a TextView counts when any of six checks
 * flags it, based on its input type, its password transformation, an email pattern or a card
 * checksum on its text. Every check returns false when CrashShield ignores the class, and reports
 * any Throwable to CrashShield and returns false. A failing check therefore reads as not
 * sensitive.
 */
package mobi.briderix.racing.android;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public final class SensitiveInputDetector {

    public static final SensitiveInputDetector INSTANCE = new SensitiveInputDetector();

    public static final boolean isSensitiveInput(View view){

        if(CrashShield.isIgnored(SensitiveInputDetector.class)) { return false; }else {
            try {

                if (view instanceof TextView) {
                    // Stops at the first true check, so a password field never has its text
                    // scanned by the card check.
                    return INSTANCE.isPasswordInput((TextView) view)
                            || INSTANCE.isCardNumber((TextView) view)
                            || INSTANCE.isNumberPassword((TextView) view)
                            || INSTANCE.isTextPassword((TextView) view)
                            || INSTANCE.isPhoneInput((TextView) view)
                            || INSTANCE.isEmailAddress((TextView) view);
                }

                // Views that are not TextViews are never treated as sensitive.
                return false;
            } catch (Throwable ex) {
                CrashShield.report(ex, SensitiveInputDetector.class); return false;
            }
        }
    }

    public final boolean isCardNumber(TextView textView){

        if(CrashShield.isIgnored(this)) { return false; }else {
            try {

                String clearText = ViewUtils.getText(textView);
                // Whitespace is stripped first, so "1234 5678 9012 3456" counts as 16 characters.
                final String excluded = new RegexRule("\\s").replace(clearText, "");
                final int count = excluded.length();

                // Only 12 to 19 characters go on to the checksum.
                if(count < 12 || count > 19) { return false; }

                int summ = 0;
                int factor = 0;

                // Luhn checksum, walking from the last digit
                for(int i = count - 1; i > -1; i--){
                    char current = excluded.charAt(i);

                    // Any non-digit left after stripping, such as a dash, rejects the text.
                    if(!Character.isDigit(current)) { return false; }

                    int num = CharUtils.digitToInt(current);

                    // factor alternates 0, 1, 0, ... so every second digit from the right is
                    // doubled; a doubled 7 gives 14, reduced to 14 % 10 + 1 = 5, the same as
                    // adding its digits.
                    if(factor != 0){
                        num *= 2;

                        if(num > 9){
                            num = num % 10 + 1;
                        }
                    }

                    summ += num;
                    factor ^= 1;
                }

                // Passes when the total is a multiple of 10, e.g. 60 passes and 61 fails.
                return summ % 10 == 0;
            } catch (Throwable ex) {
                CrashShield.report(ex, this); return false;
            }
        }
    }

    public final boolean isEmailAddress(TextView textView){

        if(CrashShield.isIgnored(this)) { return false; }else {
            try {

                final int inputType = textView.getInputType();

                // Matches only an input type exactly equal to the email variation; any other value
                // falls through to the pattern test on the text.
                if(inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) { return true; }

                final CharSequence clearText = ViewUtils.getText(textView);

                if(clearText == null || clearText.length() == 0) { return false; }

                // The whole text must match the platform email pattern, not just contain an
                // address.
                return Patterns.EMAIL_ADDRESS.matcher(clearText).matches();
            } catch (Throwable ex) {
                CrashShield.report(ex, this); return false;
            }
        }
    }

    public final boolean isPasswordInput(TextView textView) {

        if(CrashShield.isIgnored(this)) { return false; }else {
            try {

                int inputType = textView.getInputType();

                if(inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) { return true; }

                // Catches fields masked by a password transformation without a password input
                // type.
                return textView.getTransformationMethod() instanceof PasswordTransformationMethod;
            } catch (Throwable ex) {
                CrashShield.report(ex, this); return false;
            }
        }
    }

    public final boolean isNumberPassword(TextView textView) {

        if(CrashShield.isIgnored(this)) { return false; }else {
            try {
                return textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
            } catch (Throwable ex) {
                CrashShield.report(ex, this); return false;
            }
        }
    }

    public final boolean isPhoneInput(TextView textView) {

        if(CrashShield.isIgnored(this)) { return false; }else {
            try {
                return textView.getInputType() == InputType.TYPE_CLASS_PHONE;
            } catch (Throwable ex) {
                CrashShield.report(ex, this); return false;
            }
        }
    }

    public final boolean isTextPassword(TextView textView) {

        if(CrashShield.isIgnored(this)) { return false; }else {
            try {
                return textView.getInputType() == 112;
            } catch (Throwable ex) {
                CrashShield.report(ex, this); return false;
            }
        }
    }
}
