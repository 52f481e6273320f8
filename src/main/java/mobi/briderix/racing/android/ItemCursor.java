/*
 * Walks the items of a data section in an ItemFile one at a time. create returns the shared EMPTY
 * cursor for index 0 and otherwise an ItemCursorImpl opened at that index, whose count comes from
 * the section. next and skip both advance position and stop once it reaches count.
 */
package mobi.briderix.racing.android;

public abstract class ItemCursor {
  public static ItemCursor create(ItemFile file, int index) {
    return index == 0
      ? EMPTY
      : new ItemCursorImpl(file, index);
  }

  public abstract int size();

  public abstract Keyed next();

  public abstract int currentIndex();

  public abstract void skip();

  // Shared cursor over no items, used for index 0.
  public static final ItemCursor EMPTY = new ItemCursor() {
    @Override
    public int size() {
      return 0;
    }

    @Override
    public Keyed next() {
      return null;
    }

    @Override
    public int currentIndex() {
      return 0;
    }

    @Override
    public void skip() {

    }
  };

  public static class ItemCursorImpl extends ItemCursor {
    public final ItemFile host;
    public final DexSection<? extends CodeItemSource> sequence;

    public final int count;
    public int position = 0;

    public ItemCursorImpl(ItemFile file, int index) {
      this.host = file;
      this.sequence = file.getDataView().cursorAt(index);
      this.count = sequence.count();
    }

    @Override
    public int size() {
      return count;
    }

    /**
     * Reads only while fewer than count items are consumed; with count 2, a third call returns
     * null without touching the section.
     */
    @Override
    public Keyed next() {
      if (position < count) {
        ++position;
        return SectionItems.read(host, sequence);
      }
      return null;
    }

    @Override
    public int currentIndex() {
      // Reports the section cursor's own index, not the consumed-item position.
      return sequence.currentIndex();
    }

    @Override
    public void skip() {
      if (position < count) {
        ++position;
        SectionItems.skip(sequence);
      }
    }
  }
}
