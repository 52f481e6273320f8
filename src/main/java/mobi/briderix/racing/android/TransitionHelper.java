/*
 * Abstract base for fragment transition helpers. Subclasses implement the transition operations on
 * transitions passed as Object, while shared helpers collect views that carry transition names,
 * compute a view's bounds on screen for use as an epicenter, and swap transition names between two
 * lists of shared views, then put them back on the next pre-draw. collectTransitionViews and
 * containsViewBefore treat the prefix of the list as entries collected earlier.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("UnknownNullness")
public abstract class TransitionHelper {

    /**
     * Appends root, if it has a transition name, and then its named descendants. Only views added
     * to the list are scanned for children, so an unnamed view cuts off its subtree, and an
     * unnamed root adds nothing at all.
     */
    public static void collectTransitionViews(List<View> list, View root) {
        // Entries before this index came from earlier calls and are checked for duplicates;
        // entries after it are this call's additions.
        final int listSize = list.size();
        if (containsViewBefore(list, root, listSize)) {
            return; // This view was already added to the list
        }

        if (ViewUtils.getTransitionName(root) != null) {
            list.add(root);
        }
        // The bound re-reads list.size() each pass, so children appended during the walk are
        // visited in turn, giving breadth-first order. Example: named root R, named child A, A's
        // named child B: list [R], i=0 adds A, i=1 adds B, i=2 ends the loop.
        for (int i = listSize; i < list.size(); i++) {
            final View view = list.get(i);
            if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) view;
                final int count = viewGroup.getChildCount();
                for (int index = 0; index < count; index++) {
                    final View child = viewGroup.getChildAt(index);
                    // Add children that have a transition name and are not already in the list
                    if (!containsViewBefore(list, child, listSize)
                            && ViewUtils.getTransitionName(child) != null) {
                        list.add(child);
                    }
                }
            }
        }

    }

    /**
     * Checks whether {@code view} is among the first {@code start} entries of {@code list}.
     */
    public static boolean containsViewBefore(List<View> list, View view, int start) {
        // Compares by identity, not equals, with a linear scan of the prefix.
        for (int i = 0; i < start; ++i) {
            if (list.get(i) == view) {
                return true;
            }
        }

        return false;
    }

    public static boolean isNullOrEmpty(List list) {
        // Treats null the same as an empty list.
        return list == null || list.isEmpty();
    }

    abstract public boolean canHandle(Object transition);

    abstract public Object cloneTransition(Object transition);

    abstract public void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    abstract public Object mergeTransitionsInSequence(Object enterTransition,
                                                      Object sharedElementTransition, Object exitTransition);

    abstract public Object wrapTransitionInSet(Object transition);

    abstract public void setEpicenter(Object transition, Rect epicenter);

    abstract public void addTarget(Object transition, View view);

    abstract public void addTargets(Object transition, ArrayList<View> views);

    abstract public void removeTarget(Object transition, View view);

    abstract public void replaceTargets(Object transition, ArrayList<View> oldTargets,
                                        ArrayList<View> newTargets);

    abstract public void setSharedElementTargets(Object transition, final View nonExistentView,
                                                 final ArrayList<View> sharedViews);

    abstract public void scheduleHideTargets(Object transition, View view, ArrayList<View> views);

    abstract public void scheduleRemoveTargets(Object transition, Object first, ArrayList<View> firstViews,
                                               Object second, ArrayList<View> secondViews,
                                               Object third, ArrayList<View> thirdViews);

    public abstract Object mergeTransitionsTogether(Object enterTransition,
                                                    Object sharedElementTransition, Object exitTransition);

    /**
     * Gets the bounds of the view on screen by mapping the rectangle (0, 0, width, height)
     * through the matrices of the view and its parents.
     */
    public void getBoundsOnScreen(View view, Rect epicenter) {
        // A view not yet laid out leaves epicenter unchanged.
        if (!ViewUtils.isLaidOut(view)) {
            return;
        }
        final RectF bounds = new RectF();
        // Starts from the view's own rectangle in its local coordinates.
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        // The view's transform (scale, rotation, translation) is applied before offsetting by its
        // position, because the matrix works in local coordinates.
        view.getMatrix().mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());

        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            view = (View) parent;
            // Each parent's scroll is removed before its matrix, since child positions are
            // measured in the parent's scrolled content.
            bounds.offset(-view.getScrollX(), -view.getScrollY());
            view.getMatrix().mapRect(bounds);
            bounds.offset(view.getLeft(), view.getTop());
            parent = view.getParent();
        }

        int[] loc = new int[2];
        // After the loop, view is the topmost View ancestor; adding the root view's screen
        // location turns window coordinates into screen coordinates.
        View rootView = view.getRootView();
        rootView.getLocationOnScreen(loc);
        bounds.offset(loc[0], loc[1]);
        // Each edge is rounded to the nearest int, with halves going up: 10.4 becomes 10 and 120.5
        // becomes 121.
        epicenter.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right),
                Math.round(bounds.bottom));
    }

    /**
     * Returns names in the order of sharedViews, with null for unnamed views, and clears each
     * view's name; the list holds what is needed to put the names back.
     */
    public ArrayList<String> captureTransitionNames(ArrayList<View> sharedViews) {
        ArrayList<String> names = new ArrayList<>();

        for (View view : sharedViews) {
            names.add(ViewUtils.getTransitionName(view));
            ViewUtils.setTransitionName(view, null);
        }
        return names;
    }

    public void runAfterTransition(Fragment fragment, Object mSharedElementTransition,
                                   CancellationHelper cancellationHelper, Runnable onShareElementEnterRunnable) {
        // Runs the runnable at once on the calling thread and ignores the other arguments.
        onShareElementEnterRunnable.run();
    }

    /**
     * Replace the transition names.
     */
    public void setNamedViews(View root, final ArrayList<View> sharedElementsFirstChanged,
                              final ArrayList<View> sharedElementsLastChanged, final ArrayList<String> sharedElements,
                              final Map<String, String> renamedViews) {
        // Count comes from the last-changed list; sharedElementsFirstChanged and sharedElements
        // must hold at least this many entries.
        final int numSharedElements = sharedElementsLastChanged.size();
        final ArrayList<String> originalNames = new ArrayList<>();
        for (int i = 0; i < numSharedElements; i++) {
            final View view = sharedElementsFirstChanged.get(i);
            final String originalName = ViewUtils.getTransitionName(view);
            originalNames.add(originalName);
            // A named first view gives up its name to the last view whose target name matches.
            // Example: first view named "a", renamedViews maps "a" to "b", sharedElements[1] is
            // "b": the last view at index 1 is named "a".
            if (originalName != null) {
                ViewUtils.setTransitionName(view, null);
                // Every non-null original name needs an entry in renamedViews; a missing entry
                // leaves targetName null and equals throws NullPointerException.
                final String targetName = renamedViews.get(originalName);
                for (int j = 0; j < numSharedElements; j++) {
                    if (targetName.equals(sharedElements.get(j))) {
                        ViewUtils.setTransitionName(sharedElementsLastChanged.get(j),
                                originalName);
                        break;
                    }
                }
            }
        }
        // Restore the original names before the next draw
        PreDrawListeners.add(root, new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < numSharedElements; i++) {
                    // Last views get the names from sharedElements, not the names they had before
                    // this call; first views get their original names back, null included.
                    ViewUtils.setTransitionName(sharedElementsLastChanged.get(i), sharedElements.get(i));
                    ViewUtils.setTransitionName(sharedElementsFirstChanged.get(i),
                            originalNames.get(i));
                }
            }
        });
    }


}
