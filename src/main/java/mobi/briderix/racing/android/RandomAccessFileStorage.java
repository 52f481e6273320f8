/*
 * StorageHandle backed by a RandomAccessFile that reads and writes at absolute positions. Each
 * method is synchronized because a seek and the read or write that follows share one file pointer.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessFileStorage extends StorageHandle {
  public final RandomAccessFile file;

  public RandomAccessFileStorage(boolean readOnly, RandomAccessFile randomAccessFile) {
    super(readOnly);
    Checks2.requireNonNullArg(randomAccessFile, "randomAccessFile");
    file = randomAccessFile;
  }

  @Override
  public synchronized void close() throws IOException {
    file.close();
  }

  @Override
  public synchronized void sync2() throws IOException {
    // Forces the file's written contents to the storage device through its descriptor.
    file.getFD().sync();
  }

  @Override
  public synchronized int read(long position, byte[] array, int offset, int length)
      throws IOException {
    int i = 0;
    Checks2.requireNonNullArg(array, "array");
    file.seek(position);
    // A single read may return fewer bytes than asked for, so the loop repeats. It returns -1 only
    // when the end of file comes before any byte is read; otherwise it returns the count so far,
    // e.g. asking for 100 with 40 bytes left returns 40.
    while (i < length) {
      int read = file.read(array, offset + i, length - i);
      if (read != -1) {
        i += read;
      } else if (i == 0) {
        return -1;
      } else {
        return i;
      }
    }
    return i;
  }

  @Override
  public synchronized long size() throws IOException {
    return file.length();
  }

  @Override
  public synchronized void write(long position, byte[] array, int offset, int length)
      throws IOException {
    Checks2.requireNonNullArg(array, "array");
    file.seek(position);
    file.write(array, offset, length);
  }
}
