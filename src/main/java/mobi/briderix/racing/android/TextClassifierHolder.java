/*
 * Holds a TextView together with an optional TextClassifier chosen for it, and falls back to the
 * view's system classifier whenever none has been set.
 */
package mobi.briderix.racing.android;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {
    public TextClassifier textClassifier;
    public TextView textView;

    public TextClassifierHolder(TextView view) {
        textView = Checks.requireObject(view);
    }

    /** Returns the classifier set here, or the system one when none was set. */
    public TextClassifier getTextClassifier() {
        TextClassifier classifier = this.textClassifier;
        return classifier == null ? SystemClassifier.get(textView) : classifier;
    }

    /**
     * Setting null brings back the fallback to the system classifier.
     */
    public void setTextClassifier(TextClassifier textClassifier) {
        this.textClassifier = textClassifier;
    }

    public static final class SystemClassifier {
        public static TextClassifier get(TextView view) {
            TextClassificationManager manager = view.getContext()
                    .getSystemService(TextClassificationManager.class);
            // When the TextClassificationManager service is missing, the no-op classifier is
            // returned instead of null.
            if (manager != null) {
                return manager.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
    }
}
