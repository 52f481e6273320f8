/*
 * Builds an addition captcha from a question label, a row of OPTION_COUNT checkbox options and a
 * hidden error label. regenerate picks a sum, splits it into two addends for the question, and
 * fills the options with the sum plus distinct nearby wrong values in random order. Clicking an
 * option unchecks all the others first, so a click leaves one option selected. isInputValid reads
 * the selection and shows or hides the error label. optionButtons and optionValues must keep the
 * same index order, because option i shows optionValues[i] and is checked against it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

public class CaptchaWidget extends Table {
    public static int OPTION_COUNT = 4;

    /**
     * Both lists are sized from OPTION_COUNT at construction, and every loop below reads
     * OPTION_COUNT again, so the value must not change once a widget exists.
     */
    public final Array<LabeledCheckBox> optionButtons = new Array<>(OPTION_COUNT);
    public final IntArray optionValues = new IntArray(OPTION_COUNT);

    public final TextFormatter captchaText;
    public final AdaptiveLabel questionLabel;
    public final AdaptiveLabel errorLabel;

    /**
     * The correct sum for the current question, set by regenerate.
     */
    public int answer;

    public CaptchaWidget() {
        super();

        final AdaptiveLabel.AdaptiveLabelStyle descriptionStyle =
                new AdaptiveLabel.AdaptiveLabelStyle(
                        GameApp.getInstance().getUbuntuRegularFont(),
                        Colors.colorRefD7EFFCAlt2,
                        30.0f
                );

        final AdaptiveLabel.AdaptiveLabelStyle descriptionStyleError =
                new AdaptiveLabel.AdaptiveLabelStyle(
                        GameApp.getInstance().getUbuntuRegularFont(),
                        Color.valueOf("E55B52"),
                        30.0f
                );
        this.captchaText = new TextFormatter(GameApp.getInstance().getString("S_CAPTCHA_SOLVE") + " {0} + {1}");
        this.questionLabel = AdaptiveLabel.createWithStyle("", descriptionStyle);
        this.errorLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("S_CAPTCHA_BAD_SOLVE"), descriptionStyleError);
        // The error label stays hidden until isInputValid finds a wrong answer; regenerate does
        // not change its visibility.
        errorLabel.setVisible(false);

        final Table captchaTable = new Table();

        // colspan lets the question span all option columns in the row below.
        captchaTable.add(questionLabel).padBottom(40.0f).center().expandX().colspan(OPTION_COUNT).row();

        final AdaptiveLabel.AdaptiveLabelStyle optionStyle = createOptionStyle();

        for (int i = 0; i < OPTION_COUNT; i++) {
            final LabeledCheckBox checkButton = new LabeledCheckBox(optionStyle);
            checkButton.addListener(new HoldClickListener() {
                @Override
                public void clicked(final InputEvent event, final float x, final float y) {
                    resetSelection(CaptchaWidget.this);
                    checkButton.setChecked(true);
                }
            });

            optionButtons.add(checkButton);
            // Adds a placeholder slot for each option, because shuffleOptions only overwrites
            // existing indices with set().
            optionValues.add(0);

            captchaTable.add(checkButton).padRight(90.0f);
        }

        add(captchaTable).growX().padBottom(20.0f).top().row();
        add(errorLabel);
        add().grow();

        // This must run after the loop above, since it needs OPTION_COUNT filled slots in
        // optionValues.
        regenerate();
    }

    public static void resetSelection(final CaptchaWidget widget) {
        widget.uncheckAll();
    }

    public final void uncheckAll() {
        for (LabeledCheckBox button : optionButtons) {
            button.setChecked(false);
        }
    }

    public void regenerate() {
        answer = RandomUtils.randomInRange(10, 99);
        // For example, an answer of 57 with left = 20 gives right = 37 and the question "... 20 +
        // 37".
        final int left = RandomUtils.randomInRange(1, answer - 1);
        final int right = answer - left;

        captchaText.setIntArgument(0, left);
        captchaText.setIntArgument(1, right);
        questionLabel.setText(captchaText.buildResult());
        // The options must be filled before showOptions copies them onto the labels.
        shuffleOptions(answer);

        uncheckAll();
        showOptions();
    }

    public final AdaptiveLabel.AdaptiveLabelStyle createOptionStyle() {
        return new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorRefD7EFFCAlt2,
                30.0f);
    }

    public final boolean isAnswerCorrect() {
        try {
            // Starts at -answer, which can never equal a sum of 10 or more, so the check fails
            // when no option is checked.
            int checked = -1 * answer;
            for (int i = 0; i < OPTION_COUNT; i++) {
                LabeledCheckBox button = optionButtons.get(i);
                if (button.isChecked()) {
                    // The first checked option, in index order, decides the result.
                    checked = optionValues.get(i);
                    break;
                }
            }
            if (checked != answer) {
                // A mismatch is signalled by this exception, which the catch below turns into
                // false.
                throw new java.lang.NumberFormatException();
            }
            return true;
        } catch (final java.lang.NumberFormatException e) {
            return false;
        }
    }

    /**
     * Checks all OPTION_COUNT slots, including slots not yet refilled this round, which still hold
     * the last round's values (zeros on the first call).
     */
    public final boolean isNewValue(final int num) {
        for (int i = 0; i < OPTION_COUNT; i++) {
            if (num == optionValues.get(i)) {
                return false;
            }
        }
        return true;
    }

    public final void shuffleOptions(final int answer) {
        // Slot 0 holds the answer, so any offset of 0 is rejected below and each wrong value
        // differs from the answer.
        optionValues.set(0, answer);
        for (int i = 1; i < OPTION_COUNT; i++) {
            // MathUtils.random(-10, 10) is inclusive, so a wrong value lies within 10 of the
            // answer. For an answer of 57, it lies between 47 and 67.
            int newValue = answer + MathUtils.random(-10, 10);
            while (!isNewValue(newValue)) {
                newValue = answer + MathUtils.random(-10, 10);
            }
            optionValues.set(i, newValue);
        }
        // The shuffle moves the correct value away from slot 0.
        optionValues.shuffle();
    }

    public boolean isInputValid() {
        final boolean answerCorrect = isAnswerCorrect();

        errorLabel.setVisible(!answerCorrect);
        return answerCorrect;
    }

    public final void showOptions() {
        for (int i = 0; i < OPTION_COUNT; i++) {
            optionButtons.get(i).setLabelText(String.valueOf(optionValues.get(i)));
        }
    }
}
