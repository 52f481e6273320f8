/*
 * Presents a selectable list of dyno tests. load() rebuilds pooled label items from an optional
 * dyno run and the saved tests of the test session, then passes them to the view. The selection is
 * held as an index into items, and as the selected Metrics region for reselection after a reload.
 * Actions on the selection are forwarded to the EffectCallbacks listener, which has to be set
 * through setListener first. Labels come from a Pool and are returned to it when cleared or
 * removed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Null;
import com.badlogic.gdx.utils.Pool;

public class DynoTestListPresenter {

    public interface DynoTestView {
        void scrollToIndex(int index);
        void setTestEnabled(boolean enabled);
        void setStartEnabled(boolean enabled);
        void setEditEnabled(boolean enabled);
        void setItems(Array<PooledLabel> items);
        void post(Object emp);
        void clearSelectionView();
        void refreshList();
        String getString(String string);
        Localizer getUnitFormat();
        void setSelectedIndex(int index);
    }

    public final TextFormatter titleBuilder;
    /**
     * Labels freed by clearItems or removeItem are handed out again by later obtain() calls in
     * addItems.
     */
    public final Pool<PooledLabel> itemPool = new Pool<PooledLabel>() {
        @Override
        public PooledLabel newObject() {
            return new PooledLabel();
        }

    };
    public final Array<PooledLabel> items = new Array<PooledLabel>();
    public final DynoTestView view;
    public UserCar car;
    public TestSession tuning;
    public EffectCallbacks listener;
    /**
     * Region of the item to show as selected after a refresh, matched by reference in indexOfItem.
     */
    public @Null Metrics selectedItem;
    /**
     * -1 means nothing is selected; refresh() always sets it back to -1.
     */
    public int selectedIndex;

    public DynoTestListPresenter(final DynoTestView view) {
        this.view = view;

        // Built once with the localised prefix. Argument 0 is the 1-based test number and argument
        // 1 is the engine name, so a third test named V8 reads "<prefix> #3 - V8".
        this.titleBuilder = new TextFormatter(
                view.getString("L_UNIT_SAVED_TEST") + " #{0} - {1}"
        );
    }

    public void load(final UserCar car, final TestSession tuning,
                     final DynoTestResult runResult,
                     final EcuTestData startupResult,
                     final @Null Metrics selected) {

        this.car = car;
        this.tuning = tuning;



        // Old labels go back to the pool before the new ones are obtained.
        clearItems();
        addItems(car, runResult, startupResult);
        selectedItem = selected;
        refresh();
    }

    public void onStop() {
    }


    public void selectItem(int index) {
        selectIndex(index);
    }

    public void startSelected() {

          // Acts only when the selected item's index matches the loaded car's base id.
          if (isCurrentCar(selectedIndex)) {
            PooledLabel pooledInfo = items.get(selectedIndex);
            listener.onProgress(pooledInfo.getFontSize(), pooledInfo.getFrame());
            view.post(new BooleanFlag());
          }
      }

    public void runSelected() {
        if (isValidIndex(selectedIndex, items)) {
            listener.onStart(items.get(selectedIndex));
            view.post(new BooleanFlag());
        }
    }

    public void removeSelected() {

        if (isValidIndex(selectedIndex, items)) {

            removeItem(selectedIndex);
            selectedIndex = -1;
            refresh();
        }
    }

    public void setListener(EffectCallbacks listener) {
        this.listener = listener;
    }

    public final void selectIndex(int index) {
        selectedIndex = index;

        view.refreshList();
        view.setSelectedIndex(index);

        view.setTestEnabled(false);
        view.setEditEnabled(!canEdit(index));
        view.setStartEnabled(!isCurrentCar(index));
    }

    public final int indexOfItem(@Null Metrics item) {
        if (item == null) return -1;

        for (int i = 0; i < items.size; i++) {
            if (items.get(i).getRegion() == item) {
                return i;
            }
        }

        return -1;
    }

    public final boolean isCurrentCar(int index) {
        // True when the item's getIndex equals the base id that MarketEngine derives from the
        // loaded car.
        return isValidIndex(index, items)
                && MarketEngine.fromContainer(car).getBaseId() == items.get(index).getIndex();
    }

    public final boolean canEdit(int index) {
        // The dyno run entry, whose region is a DynoTestResult, is not editable; saved tests are.
        return isValidIndex(index, items)
                && !(items.get(index).getRegion() instanceof DynoTestResult);
    }

    /**
     * Checks the index against array.size, and is false for any index when the array is empty.
     */
    public final <T> boolean isValidIndex(int index, Array<T> array) {
        int size = array.size;
        if (size == 0) {
            return false;
        }

        return index >= 0 && index < size;
    }

    public final void refresh() {
        view.setItems(items);
        // The index selection is cleared on every refresh; only selectedItem carries over, and it
        // is scrolled to.
        selectedIndex = -1;
        view.refreshList();
        refreshSelection();
        setControlsEnabled(true);
    }

    public void removeItem(int index) {
        PooledLabel del = items.removeIndex(index);
        tuning.removeTest((EcuTestData)del.getRegion());
        items.removeValue(del, true);
        // Forgets the remembered selection and notifies the listener when the removed item was
        // that selection. The label is freed last, after its region has been read.
        if (selectedItem == del.getRegion()) {
            selectedItem = null;
            listener.onFinish();
        }

        this.itemPool.free(del);
    }

    public final void clearItems() {
        for (int i = 0; i < items.size; i++) {
            itemPool.free(items.get(i));
        }

        items.clear();
    }

    public final void addItems(UserCar car, final DynoTestResult runResult, final EcuTestData startupResult) {

        int i = 0;

        // The dyno entry needs both results, since startupResult supplies its angle and start rpm.
        // It goes first, ahead of the saved tests.
        if (runResult != null) {

            String name = view.getString("L_UNIT_DYNO_TEST") + " - " + MarketEngine.fromContainer(car).describe(view.getUnitFormat());

            final PooledLabel dynoPool = itemPool.obtain().initFromRegion(name, startupResult.getAngle(), startupResult.getRpmStart(), runResult);
            items.add(dynoPool);
        }

        Array<EcuTestData> tunnings = tuning.getTests();

        // i counts saved tests only, so numbering starts at 1 whether or not the dyno entry was
        // added. i is advanced inside the get call on the initFromInfo line.
        while (i < tunnings.size) {
            titleBuilder.setIntArgument(0, i + 1);
            titleBuilder.setStringArgument(1, tunnings.get(i).getEngineName());
            final PooledLabel tuningPool = itemPool.obtain().initFromInfo(titleBuilder.buildResult().toString(), tunnings.get(i++));
            items.add(tuningPool);
        }
    }

    public final void setControlsEnabled(boolean enabled) {

        view.setEditEnabled(enabled);
        view.setStartEnabled(enabled);
        view.setTestEnabled(enabled);


    }

    public final void refreshSelection() {
        // Clears the view's selection, then scrolls to the remembered item if it is still in the
        // list.
        view.clearSelectionView();

        int index = indexOfItem(selectedItem);
        if (isValidIndex(index, items)) {
            view.scrollToIndex(index);
        }
    }
}
