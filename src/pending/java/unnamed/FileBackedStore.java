/*
 * A FileStoreBase that adds nothing and passes its two files and string straight to the
 * superclass.
 */
package unnamed;

import java.io.File;

public final class FileBackedStore extends FileStoreBase {
    public FileBackedStore(File file, File file2, String str) {
        super(file, file2, str);
    }
}
