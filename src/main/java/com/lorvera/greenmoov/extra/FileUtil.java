package com.lorvera.greenmoov.extra;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked or captured image Uri into a file that can be compressed and uploaded.
 */
public class FileUtil {

    /**
     * Copies the Uri's content to a file of the same name with a "copy_" prefix in the cache directory,
     * so that a camera picture, which lies there under its own name, is never opened for writing.
     */
    public static File from(Context context, Uri uri) throws IOException {
        File file = new File(context.getCacheDir(), "copy_" + Utility.getFileName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
