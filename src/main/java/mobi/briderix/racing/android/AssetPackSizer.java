/*
 * Measures the total bytes used by the "assetpacks" folder in the app's internal files directory.
 * It walks the folder recursively and sums the lengths of the files in it.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import java.io.File;

public final class AssetPackSizer
{
    public final Context context;

    public AssetPackSizer(Context context)
    {
        this.context = context;
    }

    public static long computeSize(File file)
    {
        // A path that does not exist is not a directory, and File.length gives 0 for it, so a
        // missing folder yields 0.
        if (!file.isDirectory())
        {
            return file.length();
        }
        else
        {
            File[] files = file.listFiles();
            long size = 0;
            // listFiles returns null when a directory can't be listed, so such a directory counts
            // as zero bytes instead of throwing.
            if (files != null)
            {
                for (int i = 0; i < files.length; ++i)
                {
                    size += computeSize(files[i]);
                }
            }

            return size;
        }
    }

    public final long getAssetPackSize()
    {
        Context context = this.context;
        File filepath = new File(context.getFilesDir(), "assetpacks");
        return computeSize(filepath);
    }
}
