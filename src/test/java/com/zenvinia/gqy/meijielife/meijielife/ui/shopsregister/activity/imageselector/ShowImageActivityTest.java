/*
 * Tests the multi-picture picker against a fake media store whose rows are the given file paths.
 * The open helper registers that fake provider under MediaStore.AUTHORITY. It then calls
 * ShowImageActivity.intoImage from a blank caller activity, passing the earlier choices and the
 * maximum. Finally it builds the picker from the intent the caller recorded and waits until the
 * grid has an adapter. The tests then tap within the picker and read either its finishing state or
 * the "imglist" list in its result intent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.RegistrationSteps;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

/** The multi-picture picker (as the nurse and trade forms open it): the device's pictures in a grid to tick. */
@RunWith(RobolectricTestRunner.class)
public class ShowImageActivityTest {

    /** The device's media store holding the given pictures; the picker opened with the caller's choices. */
    private static ShowImageActivity open(List<String> pictures, List<ImageSelectBean> chosen, int max) throws Exception {
        // The shadowed external storage is reported as mounted before the picker is started.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Every query returns exactly the given paths, in list order, in the single DATA column.
        // Uri, columns, where, args and order are all ignored, and the other operations change
        // nothing.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
                for (String p : pictures) {
                    cursor.addRow(new Object[] {p});
                }
                return cursor;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String where, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        // A plain Activity is the caller, so intoImage has an activity to start from. Its recorded
        // intent is then replayed into a real ShowImageActivity.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShowImageActivity.intoImage(caller, 1, chosen, max);
        ShowImageActivity picker = Robolectric.buildActivity(ShowImageActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        GridView grid = picker.findViewById(R.id.child_grid);
        // The grid's adapter is set only after the pictures have been loaded, so tests must not
        // touch the grid before this wait ends.
        ServerRule.waitUntil(() -> grid.getAdapter() != null);
        return picker;
    }

    @Test
    public void backFromTheAlbumListKeepsThePickerOpen() throws Exception {
        List<String> pictures = new ArrayList<>();
        pictures.add(RegistrationSteps.png("a.png"));
        ShowImageActivity picker = open(pictures, new ArrayList<>(), 3);
        picker.findViewById(R.id.layout_album).performClick();
        // The album list is answered with RESULT_CANCELED and no data, which is what a back press
        // gives.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertFalse(picker.isFinishing());
    }

    @Test
    public void aFullSelectionTakesNoFurtherPicture() throws Exception {
        List<String> pictures = new ArrayList<>();
        pictures.add(RegistrationSteps.png("a.png"));
        pictures.add(RegistrationSteps.png("b.png"));
        ImageSelectBean had = new ImageSelectBean();
        had.path = pictures.get(0);
        had.isSelect = true;
        List<ImageSelectBean> chosen = new ArrayList<>();
        chosen.add(had);
        // One picture is already chosen and the maximum is 1, so the selection is full before any
        // tap.
        ShowImageActivity picker = open(pictures, chosen, 1);
        GridView grid = picker.findViewById(R.id.child_grid);
        // getView builds the row for position 1, which is b.png, and its checkbox is tapped
        // directly.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.child_checkbox).performClick();
        picker.findViewById(R.id.tv_confirm).performClick();
        List<?> result = (List<?>) shadowOf(picker).getResultIntent().getSerializableExtra("imglist");
        // The result still holds a single picture: b.png was not added to the full selection.
        assertEquals(1, result.size());
    }
}
