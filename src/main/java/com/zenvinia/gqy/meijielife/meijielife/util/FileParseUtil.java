/*
 * Turns Uris returned by the camera and the photo picker into absolute file-system paths, or null
 * when no path can be found. The camera method handles file Uris directly. It also handles content
 * Uris whose first path segment is external, files or cache, rebuilding the file under the
 * matching directory. The album method decodes document Uris by provider authority. Both fall back
 * to getDataColumn, which asks the content resolver for the DATA column of the Uri. Nothing is
 * cached and no file is checked for existence.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

/**
 * 把拍照、相册返回的 Uri 换成本地文件路径
 */
public class FileParseUtil {

    /**
     * 拍照返回的 Uri：file:// 直接取路径；本应用 FileProvider 的 content:// 按 res/xml/file_paths 的
     * 名字（external、files、cache）换回对应目录下的文件
     */
    public static String getFilePathByUriForCamera(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String path = uri.getPath();
            if (path != null && path.length() > 1) {
                String rest = path.substring(1);
                int slash = rest.indexOf('/');
                // slash > 0 needs a non-empty first segment followed by more path; a single
                // segment such as /files goes to the query instead.
                if (slash > 0) {
                    String name = rest.substring(0, slash);
                    String relative = rest.substring(slash + 1);
                    File root = null;
                    if ("external".equals(name)) {
                        root = Environment.getExternalStorageDirectory();
                    } else if ("files".equals(name)) {
                        root = context.getFilesDir();
                    } else if ("cache".equals(name)) {
                        root = context.getCacheDir();
                    }
                    if (root != null) {
                        return new File(root, relative).getAbsolutePath();
                    }
                }
            }
            // Any other content Uri, including one whose first segment is not one of the three
            // names, is resolved by querying its DATA column.
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    /**
     * 相册返回的 Uri：文档 Uri（外部存储、下载、媒体库）、媒体库 content:// 或 file://
     */
    public static String getFilePathWithUriForAlbum(Uri uri, Context context) {
        if (uri == null) return null;
        // The document id encodes type and id, so each known provider authority is decoded
        // separately and unknown authorities end at null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Ids look like primary:DCIM/a.jpg, giving the external storage root plus
                // /DCIM/a.jpg; ids of other volumes fall through to null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A raw: id already carries the file path after the four-character prefix.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // Numeric ids are looked up in the public downloads table; an id that does not
                    // parse as a long throws NumberFormatException, and the original document Uri
                    // is queried instead.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return getDataColumn(context, uri, null, null);
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Ids look like image:42: the type picks the media table and 42 is bound as the
                // _ID selection argument, so only that row is read. Types other than image, video
                // or audio give null.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null && split.length > 1) {
                    return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
                }
            }
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Shared fallback for every lookup. It projects only the DATA column and reads the first
     * matching row. It returns null when there is no cursor or no row, or on any exception,
     * including a missing column from getColumnIndexOrThrow. The cursor is closed in finally on
     * every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }
}
