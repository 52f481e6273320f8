/*
 * Gathers short lowercased strings from Android views and compares them with key lists or
 * RegexRule patterns. collectChildTexts walks each sibling of a view through collectTexts, which
 * recurses into child views and keeps TextView text. collectViewKeywords takes a view's name, tag,
 * content description and resource entry name. anyIndicatorMatches and matchesAnyKey test such
 * strings against keys. Every method first asks CrashShield whether this class or instance is
 * ignored and reports any Throwable to it, returning null or false in both cases.
 */
package mobi.briderix.racing.android;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ViewTextScanner {
    /**
     * Shared instance through which the static methods reach collectTexts and matchesAnyKey.
     */
    public static final ViewTextScanner instance;

    static {
        instance = new ViewTextScanner();
    }

    public static final List<String> collectChildTexts(View view) {
        if (CrashShield.isIgnored(ViewTextScanner.class))
            return null;
        try {
            Checks2.checkParameter(view, "view");
            List<String> texts = new ArrayList<>();
            // A view with no parent group yields an empty list. Siblings are compared by identity,
            // so only the view itself is skipped.
            ViewGroup parent = ViewUtils.getParentGroup(view);
            if (parent != null) {
                for (View sibling : ViewUtils.getChildViews(parent)) {
                    if (view != sibling)
                        texts.addAll(instance.collectTexts(sibling));
                }
            }
            return texts;
        }
        catch (Throwable x) {
            CrashShield.report(x, ViewTextScanner.class);
            return null;
        }
    }

    public static final List<String> collectViewKeywords(View view) {
        if (CrashShield.isIgnored(ViewTextScanner.class))
            return null;
        try {
            Checks2.checkParameter(view, "view");
            ArrayList<String> candidates = new ArrayList<>();
            // Candidates are gathered in this order: view name, tag, content description, then
            // resource entry name. Empty ones and ones over 100 characters are dropped below.
            candidates.add(ViewUtils.getViewName(view));
            Object tag = view.getTag();
            if (tag != null)
                candidates.add(tag.toString());
            CharSequence description = view.getContentDescription();
            if (description != null)
                candidates.add(description.toString());
            try {
                // -1 is View.NO_ID, which has no resource name. getResourceName returns
                // package:type/entry, so "app:id/send_button" splits into two parts and adds
                // "send_button"; any other part count adds nothing.
                if (view.getId() != -1) {
                    String resourceName = view.getResources().getResourceName(view.getId());
                    Checks2.checkExpression(resourceName, "resourceName");
                    String[] parts = (String[])((Collection)new RegexRule("/").split(resourceName, 0)).toArray(new String[0]);
                    if (parts.length == 2)
                        candidates.add(parts[1]);
                }
            }
            catch (Resources.NotFoundException e) {
                // the id has no resource name
            }

            ArrayList<String> keywords = new ArrayList<>();
            for (String candidate : candidates) {
                // Keeps lengths 1 to 100 inclusive, while collectTexts keeps 1 to 99.
                if ((candidate.length() > 0) && (candidate.length() <= 100)) {
                    String lowerCase = candidate.toLowerCase();
                    Checks2.checkExpression(lowerCase, "this as java.lang.String).toLowerCase()");
                    keywords.add(lowerCase);
                }
            }
            return keywords;
        }
        catch (Throwable x) {
            CrashShield.report(x, ViewTextScanner.class);
            return null;
        }
    }

    public static final boolean anyIndicatorMatches(List<String> indicators, List<String> keys) {
        if (CrashShield.isIgnored(ViewTextScanner.class))
            return false;
        try {
            Checks2.checkParameter(indicators, "indicators");
            Checks2.checkParameter(keys, "keys");
            // Returns true at the first indicator for which matchesAnyKey finds a key; an empty
            // indicators list gives false.
            Iterator iterator = indicators.iterator();
            boolean match;
            do {
                if (!iterator.hasNext())
                    return false;
            } while (!instance.matchesAnyKey((String)iterator.next(), keys));
            match = true;
            return match;
        }
        catch (Throwable x) {
            CrashShield.report(x, ViewTextScanner.class);
            return false;
        }
    }

    public static final boolean matchesRule(String text, String rule) {
        if (CrashShield.isIgnored(ViewTextScanner.class))
            return false;
        try{
            Checks2.checkParameter(text, "text");
            Checks2.checkParameter(rule, "rule");
            // A new RegexRule is built from rule on every call.
            return new RegexRule(rule).matches(text);
        }
        catch (Throwable x) {
            CrashShield.report(x, ViewTextScanner.class);
            return false;
        }
    }

    public final List<String> collectTexts(View view) {
        if (CrashShield.isIgnored(this))
            return null;
        try {
            ArrayList<String> texts = new ArrayList<>();
            // input fields are skipped
            if (!(view instanceof EditText)) {
                // EditText extends TextView, so it has to be excluded before this check. Other
                // TextViews, such as buttons, contribute their text and are not searched any
                // deeper.
                if (view instanceof TextView) {
                    String text = ((TextView)view).getText().toString();
                    // Only text of 1 to 99 characters is kept, lowercased with the default locale.
                    if (text.length() > 0 && text.length() < 100) {
                        String lowerCase = text.toLowerCase();
                        Checks2.checkExpression(lowerCase, "this as java.lang.String).toLowerCase()");
                        texts.add(lowerCase);
                    }
                } else {
                    // Any other view is searched through ViewUtils.getChildViews, depth first and
                    // in child order.
                    for (View child : ViewUtils.getChildViews(view)) {
                        texts.addAll(collectTexts(child));
                    }
                }
            }
            return texts;
        }
        catch (Throwable x) {
            CrashShield.report(x, this);
            return null;
        }
    }

    public final boolean matchesAnyKey(String text, List<String> keys)
    {
        if (CrashShield.isIgnored(this))
            return false;
        try {
            // True at the first key that StringUtils2.contains accepts for text; an empty keys
            // list gives false.
            for (String key : keys) {
                if (StringUtils2.contains(text, key, false, 2, null))
                    return true;
            }
            return false;
        }
        catch (Throwable x) {
            CrashShield.report(x, this);
            return false;
        }
    }

}
