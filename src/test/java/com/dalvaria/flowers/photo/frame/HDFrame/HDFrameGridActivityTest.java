/*
 * Robolectric checks of HDFrameGridActivity started through the package's launch intent, after
 * temporary PNG files fill NormalMainActivity's static lists. One test checks the window and
 * action bar flags, the first four grid cells and their spacing; the other checks an empty grid
 * and which menu item finishes.
 */
package com.dalvaria.flowers.photo.frame.HDFrame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalvaria.flowers.photo.frame.Activity.NormalMainActivity;
import com.dalvaria.flowers.photo.frame.R;
import java.io.*;
import model.FrameItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HDFrameGridActivityTest {
    // Image i is i + 1 pixels wide; the launcher's activity starts.
    private HDFrameGridActivity launch(int count) throws Exception {
        // The static lists outlive a single test, so clearing them keeps the frame count exact.
        NormalMainActivity.framePaths.clear();
        NormalMainActivity.frameImages.clear();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("frame", ".png");
            // Because the widths run 1, 2, 3 and so on, a cell's bitmap width shows which file it
            // displays.
            Bitmap.createBitmap(i + 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
            NormalMainActivity.framePaths.add("x/Rose_Red_" + i + ".png");
            NormalMainActivity.frameImages.add(file.getPath());
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dalvaria.flowers.photo.frame");
        assertEquals(HDFrameGridActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HDFrameGridActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheGridInThreeSpacedColumns() throws Exception {
        HDFrameGridActivity activity = launch(5);
        // Masking with a value and comparing to that same value requires every one of its bits to
        // be set.
        assertEquals(1024, activity.getWindow().getAttributes().flags & 1024);
        assertEquals(6, activity.getSupportActionBar().getDisplayOptions() & 6);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(4, grid.getChildCount());
        String offsets = "";
        for (int k = 0; k < 4; k++) {
            FrameItem item = (FrameItem) activity.items.get(k);
            // Cell k holds frame k + 1, so five frames give four cells: path Rose_Red_1 becomes
            // name rosered1.png, index 1, width 2.
            assertEquals("rosered" + (k + 1) + ".png " + (k + 1), item.name + " " + item.index);
            ImageView cell = (ImageView) grid.getChildAt(k);
            assertEquals(k + 2, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());
            // There are three columns, so the fourth cell wraps to a new row at the first cell's
            // left.
            assertEquals(new int[] {10, 114, 217, 10}[k], cell.getLeft());
            // Offsets with includeEdge and without.
            Rect edge = new Rect(), flush = new Rect();
            grid.getItemDecorationAt(0).getItemOffsets(edge, cell, grid, null);
            activity.new GridSpacingItemDecoration(3, 10, false).getItemOffsets(flush, cell, grid, null);
            offsets += edge.toShortString() + flush.toShortString() + " ";
        }
        // Each cell adds [left,top][right,bottom] with the edge, then without it; cell 0 gets top
        // 10 only with the edge, while cell 3 gets top 0 with it and 10 without.
        assertEquals("[10,10][3,10][0,0][7,0] [7,10][6,10][3,0][4,0] [4,10][10,10][6,0][0,0] [10,0][3,10][0,10][7,0] ", offsets);
    }

    @Test
    public void upArrowAloneClosesAnEmptyGrid() throws Exception {
        HDFrameGridActivity activity = launch(1);
        // A single frame yields no items, matching the grid leaving out the first frame.
        assertEquals(0, activity.adapter.getItemCount());
        shadowOf(activity).clickMenuItem(android.R.id.copy);
        // Another menu item must leave the activity running.
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
