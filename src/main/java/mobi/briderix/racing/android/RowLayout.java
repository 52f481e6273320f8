/*
 * Fixed SymbolInfo layout with ten columns. getTileFrame returns 156 for rows up to 8 and 155 for
 * later rows.
 */
package mobi.briderix.racing.android;

public final class RowLayout extends SymbolInfo {
  public RowLayout() {
    super(false, 1558, 620, 22, 22, 36, -1, 62);
  }

  @Override
  public int getColumns() {
    return 10;
  }

  @Override
  public int getTileFrame(int row) {
    return row <= 8 ? 156 : 155;
  }
}
