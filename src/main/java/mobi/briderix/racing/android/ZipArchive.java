package mobi.briderix.racing.android;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/** Utility class to compute the CRC32 of the central directory of a zip file. */
public final class ZipArchive
{
	public static class CentralDirectoryInfo
	{
		public long offset;
		public long size;
	}

	public static CentralDirectoryInfo findEndOfCentralDirectory( RandomAccessFile raf ) throws IOException, ZipException
	{
		// find EndOfCentralDirectory

		long fileLength = raf.length();

		// 22 bytes is an end-of-central-directory record with an empty comment, so the scan starts
		// where the latest possible record would begin.
		long scanOffset = fileLength - 22 /* this is the smallest possible EOCD length */;

		if (scanOffset < 0)
		{
			throw new ZipException("File too short to be a zip file: " + raf.length());
		}

		// The comment can be up to 0xffff bytes, so no record can start before this offset. Files
		// shorter than that are scanned down to offset 0.
		long stopOffset = fileLength - 22 - 0xffff - 1 /* 0xffff bytes is the maximum comment length */;
		if (stopOffset < 0)
		{
			stopOffset = 0;
		}

		// The signature is stored little-endian, but readInt reads big-endian, so the comparison
		// uses the byte-reversed constant.
		int endSig = Integer.reverseBytes(0x06054b50);

		while (true)
		{
			raf.seek(scanOffset);
			if (raf.readInt() == endSig)
			{
				break;
			}
			scanOffset--;
			if (scanOffset < stopOffset)
			{
				throw new ZipException("End Of Central Directory signature not found");
			}
		}

		// The signature bytes have already been read.

		// Pull out the information we need.
		raf.skipBytes(2); // diskNumber
		// Only the directory size and offset are needed. The disk and entry-count fields are
		// skipped so the position lands on them.
		raf.skipBytes(2); // diskWithCentralDir
		raf.skipBytes(2); // numEntries
		raf.skipBytes(2); // totalNumEntries

		CentralDirectoryInfo dirInfo = new CentralDirectoryInfo();
		// The fields are unsigned little-endian 32-bit values. Masking keeps large values
		// positive, so bytes F0 FF FF FF give 4294967280 rather than -16.
		dirInfo.size = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
		dirInfo.offset = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;

		return dirInfo;
	}

	public static long computeCrc( RandomAccessFile raf, CentralDirectoryInfo dirInfo ) throws IOException
	{
		CRC32 crc = new CRC32();
		long remaining = dirInfo.size;
		raf.seek(dirInfo.offset);
		byte[] buffer = new byte[16384];
		// The int cast cannot overflow because the length never exceeds 16384. If the file ends
		// early, read returns -1 and the CRC covers only the bytes that exist.
		int read = raf.read(buffer, 0, (int) Math.min(buffer.length, remaining));

		while (read != -1)
		{
			crc.update(buffer, 0, read);
			remaining -= read;
			// This stops exactly at the directory end. With size 0, the first read asks for 0
			// bytes and returns 0, and the loop exits here.
			if (remaining == 0) break;

			read = raf.read(buffer, 0, (int) Math.min(buffer.length, remaining));
		}

		return crc.getValue();
	}

	/** @return CRC32 of the central directory of the given filepath or throws an exception. */
	public static long computeZipCrc( File zipFile ) throws IOException
	{
		RandomAccessFile raf = new RandomAccessFile(zipFile, "r");
		try
		{
			CentralDirectoryInfo dirInfo = findEndOfCentralDirectory(raf);

			return computeCrc(raf, dirInfo);
		}
		finally
		{
			raf.close();
		}
	}
}
