package mobi.briderix.racing.android;

//Iterator over the elements of a ListSource.
public final class IndexedListView extends IndexedListIterator {
  public final ListSource list;

  public IndexedListView(final ListSource list, final int limit) {
    // The list size is read once here and passed to the base class with the limit.
    super(list.size(), limit);

    this.list = list;
  }

  //Returns an object with the index specified.
  @Override
  public final Object elementAt(final int index) {
    return list.get(index);
  }
}
