/*
 * Helpers for the local external-content folder: listing files into a PatchContainer as
 * root-relative paths, deleting the files a container names, pruning empty directories, making
 * sure directories exist, and placing user decal images under assets_ext/user_decals. Paths held
 * in a container are relative to the root handle it was filled from or is read against.
 */
package mobi.sr.game.utils.content;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobi.briderix.common.net.patch.PatchContainer;
import mobi.briderix.common.net.patch.PatchFile;

public class FileSystemUtils {

    /**
     * Walks dir depth-first and adds one PatchFile per regular file, using the file's length.
     * Recursion keeps the same root, so nested files still get paths relative to it. A missing dir
     * adds nothing.
     */
    public static void fillPatchContainer(FileHandle root, FileHandle dir, PatchContainer container) {
        if (!dir.exists()) {
            return;
        }

        for (FileHandle file : dir.list()) {
            if (file.isDirectory()) {
                fillPatchContainer(root, file, container);
            } else {
                String relPath = file.path();
                String rootPath = root.path();
                // Strips the root prefix and its slash, e.g. root a/b and file a/b/c/d.png gives
                // c/d.png; a path outside that prefix is kept whole.
                if (relPath.startsWith(rootPath + "/")) {
                    relPath = relPath.substring(rootPath.length() + 1);
                }
                PatchFile patchFile = new PatchFile(relPath, 0L, file.length());
                container.addFile(patchFile);
            }
        }
    }

    /**
     * Children are processed before root's own emptiness is checked, so a parent holding only
     * empty folders is removed as well. Nested directories are always eligible for removal; the
     * top one is removed only when removeRoot is true.
     */
    public static void clearEmptyDirectories(FileHandle root, boolean removeRoot) {
        if (!root.exists() || !root.isDirectory()) {
            return;
        }

        FileHandle[] children = root.list();
        for (FileHandle dir : children) {
            if (dir.isDirectory()) {
                clearEmptyDirectories(dir, true);
            }
        }

        if (root.list().length == 0 && removeRoot) {
            root.delete();
        }
    }

    /**
     * Entries whose canonical location is not below root, such as paths climbing out with .., are
     * skipped. Directories left empty stay in place.
     */
    public static void removeFilesFromContainer(FileHandle root, PatchContainer container) {
        for (PatchFile patchFile : container.getFiles()) {
            FileHandle file = root.child(patchFile.getPath());
            if (!isInsideRoot(root, file)) {
                continue;
            }
            file.delete();
        }
    }

    /**
     * Canonical paths resolve .. segments. Requiring the separator after rootPath keeps a sibling
     * like assets_ext2 from matching assets_ext, and root itself does not count as inside. An
     * IOException while resolving counts as outside.
     */
    private static boolean isInsideRoot(FileHandle root, FileHandle file) {
        try {
            String rootPath = root.file().getCanonicalPath();
            String filePath = file.file().getCanonicalPath();
            return filePath.startsWith(rootPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes the local assets_ext.zip if present and makes sure assets_ext exists as a directory,
     * replacing a plain file of that name.
     */
    public static void checkRootDir() {
        // delete zip if exists
        FileHandle zipFile = Gdx.files.local("assets_ext.zip");
        if (zipFile.exists()) {
            zipFile.delete();
        }

        FileHandle rootDir = Gdx.files.local("assets_ext");
        if (rootDir.exists() && !rootDir.isDirectory()) {
            rootDir.delete();
            rootDir.mkdirs();
        } else if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
    }

    public static void checkDir(FileHandle dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        } else if (!dir.isDirectory()) {
            dir.delete();
            dir.mkdirs();
        }
    }

    /**
     * Writes the bytes to a -tmp sibling named from the raw imagename, then renames it onto the
     * resolved target path, which may have .webp added.
     */
    public static void writeUserDecalFile(String imagename, byte[] data) {
        FileHandle targetFile = Gdx.files.local(resolveUserDecal(imagename));
        FileHandle tmpFile = Gdx.files.local("assets_ext/user_decals").child(imagename + "-tmp");
        tmpFile.writeBytes(data, false);
        tmpFile.file().renameTo(targetFile.file());
    }

    /**
     * Adds .webp only when the name has no dot, e.g. car1 becomes
     * assets_ext/user_decals/car1.webp, while car1.png is kept as is.
     */
    public static String resolveUserDecal(String imageName) {
        if (imageName.indexOf(".") == -1) {
            imageName = imageName + ".webp";
        }
        return Gdx.files.local("assets_ext/user_decals").child(imageName).path();
    }

    /**
     * Scans names matching the regex template, takes the largest number captured by the (\d+)
     * group and puts one more in place of the marker. With decal_2.png and decal_7.png present,
     * template decal_(\d+).png yields decal_8.png; with none, it yields decal_1.png.
     */
    public static FileHandle getTargetFileForDecal(final String template) {
        final String idxMask = "(\\d+)";
        if (!template.contains(idxMask)) {
            throw new IllegalArgumentException("Template string must contains the marker likes  " + idxMask + " for detecting an index part");
        }
        final FileHandle root = Gdx.files.local("assets_ext/user_decals");
        if (!root.exists()) {
            root.mkdirs();
        }

        FileHandle[] files = root.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.matches(template);
            }
        });

        int lastId = 0;
        Pattern pattern = Pattern.compile(template);
        for (FileHandle fileHandle : files) {
            Matcher matcher = pattern.matcher(fileHandle.name());
            if (matcher.matches()) {
                lastId = Math.max(lastId, Integer.valueOf(matcher.group(1)));
            }
        }
        lastId = lastId + 1;
        return root.child(template.replace(idxMask, lastId + ""));
    }
}
