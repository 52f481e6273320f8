/*
 * Static helpers for fragment shared-element transitions. They pass the matched shared element
 * names and views to the right fragment's enter-transition callback, remove name overrides with no
 * matching view, search a name map by value and set visibility on lists of views. supportImpl is
 * created once by reflection when the class loads and is null if androidx.transition is not
 * present, so callers must check it. noOpImpl is always available.
 */
package mobi.briderix.racing.android;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class FragmentTransitionHelper {

    public static final TransitionHelper noOpImpl = new NoOpTransitionHelper();
    public static final TransitionHelper supportImpl = loadSupportImpl();

    public static void callSharedElementStartEnd(Fragment inFragment, Fragment outFragment, boolean isPop,
                                                 Dd<String, View> sharedElements, boolean inEnd) {
        final vG1 sharedElementCallback;
        // On a pop the outgoing fragment's callback is used, otherwise the incoming fragment's.
        if (isPop) {
            sharedElementCallback = outFragment.getEnterTransitionCallback();
        } else {
            sharedElementCallback = inFragment.getEnterTransitionCallback();
        }
        if (sharedElementCallback != null) {
            ArrayList<View> views = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            // A null map gives empty lists, and the callback is still called with them.
            int count = sharedElements == null ? 0 : sharedElements.size();
            for(int i = 0; i < count; i++) {
                String name = sharedElements.n(i);
                names.add(name);
                View view = sharedElements.r(i);
                views.add(view);
            }
            // inEnd chooses which callback method receives the lists; both get null as the third
            // argument.
            if (inEnd) {
                sharedElementCallback.c(names, views, null);
            } else {
                sharedElementCallback.b(names, views, null);
            }
        }
    }

    public static String findKeyByValue(Dd<String, String> arrayMap, String value) {
        final int numElements = arrayMap.size();
        for (int i = 0; i < numElements; i++) {
            // Returns the key of the first matching entry, or null if none match; value must not
            // be null.
            if (value.equals(arrayMap.r(i))) {
                return arrayMap.n(i);
            }
        }
        return null;
    }

    public static TransitionHelper loadSupportImpl() {
        try {
            // Any failure, such as ClassNotFoundException when the library is missing, ends in
            // null.
            Class<?> clazz = Class.forName("androidx.transition.FragmentTransitionSupport");
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            return (TransitionHelper) constructor.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static void removeUnmatchedNames(Dd<String, String> nameOverrides,
                                            Dd<String, View> namedViews) {
        // Walks backwards so that removing index i does not shift entries that are still to be
        // visited.
        for (int i = nameOverrides.size() - 1; i >= 0; i--) {
            String name = nameOverrides.r(i);
            if (!namedViews.containsKey(name)) {
                nameOverrides.p(i);
            }
        }
    }

    public static void setViewVisibility(ArrayList<View> views, int visibility) {
        // A null list is ignored.
        if (views != null) {
            for (int i = views.size() - 1; i >= 0; i--) {
                View view = views.get(i);
                view.setVisibility(visibility);
            }
        }
    }
}
