package mobi.briderix.racing.android;

import java.nio.ByteBuffer;

/**
 * One table of the vector in field slot 6 of a FlatTableReader; it is reused by re-pointing it at
 * another table position.
 */
public final class FlatTableRef extends FlatTableReader2 {

  public FlatTableRef initAt(int position, ByteBuffer buffer) {
    this.init(position, buffer);
    return this;
  }
}
