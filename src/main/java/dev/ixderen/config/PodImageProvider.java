/*
 * Serves pod image files read-only to other apps through a content provider. openFile accepts a
 * request only when the URI's last segment equals the file name of an image recorded in a saved
 * earphone entry. It then resolves that name inside the pod_images folder of app storage and opens
 * it if it is a regular file. Delete and update report zero rows, and insert, query and getType do
 * no lookup.
 */
package dev.ixderen.config;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

import unnamed.EarphoneCloudStore;
import unnamed.EarphonePref;
import unnamed.ImageKind;

public final class PodImageProvider extends ContentProvider {
    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String str) throws FileNotFoundException {
        try {
            // Any mode other than exactly "r", such as "rw", is refused with a SecurityException,
            // which the catch below rethrows unchanged.
            if (!str.equals("r")) {
                throw new SecurityException("Pod images are read-only");
            }
            Context context = getContext();
            if (context == null) {
                return null;
            }
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment == null) {
                return null;
            }
            // Allowed names come from every saved entry in the ixderen_settings preferences. For
            // each entry every ImageKind slot is checked, and slots with no stored path are
            // skipped.
            SharedPreferences sharedPreferences = context.getSharedPreferences("ixderen_settings", 0);
            ArrayList arrayList = new ArrayList();
            Iterator it = EarphoneCloudStore.loadEntries(sharedPreferences).iterator();
            while (it.hasNext()) {
                EarphonePref entry = (EarphonePref) it.next();
                EnumEntries slots = ImageKind.entries;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = slots.iterator();
                while (it2.hasNext()) {
                    String imagePath = entry.imagePath((ImageKind) it2.next());
                    // Only the last path element is kept, so a stored path ending in /left.png
                    // allows a request whose last segment is left.png.
                    String name = imagePath != null ? new File(imagePath).getName() : null;
                    if (name != null) {
                        arrayList2.add(name);
                    }
                }
                CollectionsKt.addAll(arrayList, arrayList2);
            }
            // Names shared by several entries count once in the set. An unknown name yields null
            // instead of an exception.
            if (!CollectionsKt.toSet(arrayList).contains(lastPathSegment)) {
                return null;
            }
            File file = new File(context.getFilesDir(), "pod_images");
            file.mkdirs();
            File canonicalFile = new File(file, lastPathSegment).getCanonicalFile();
            // Reject paths that resolve outside the image directory.
            if (!canonicalFile.getPath().startsWith(file.getCanonicalPath())) {
                return null;
            }
            // Directories and missing files also yield null.
            if (canonicalFile.isFile()) {
                return ParcelFileDescriptor.open(canonicalFile, 268435456);
            }
            return null;
        } catch (Throwable th) {
            // Checked exceptions such as an IOException from getCanonicalFile pass through
            // unwrapped, even though only FileNotFoundException is declared.
            throw rethrow(th);
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }

    /**
     * The cast to the inferred type parameter lets any Throwable be thrown without wrapping. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
