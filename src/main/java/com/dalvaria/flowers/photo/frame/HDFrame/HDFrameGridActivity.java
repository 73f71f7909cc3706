/*
 * Shows a full-screen, three-column grid of frame thumbnails built from the image and path lists
 * that NormalMainActivity holds statically. onCreate pairs entry i of each list into a FrameItem
 * and hands the list to FrameAdapter. It then attaches a GridLayoutManager and the inner spacing
 * decoration with a 10 dp gap. Both static lists must be filled before this activity starts, and
 * they must share the same indexing.
 */
package com.dalvaria.flowers.photo.frame.HDFrame;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvaria.flowers.photo.frame.Activity.NormalMainActivity;
import com.dalvaria.flowers.photo.frame.R;

import adapter.FrameAdapter;
import model.FrameItem;

import java.util.ArrayList;
import java.util.List;

public class HDFrameGridActivity extends AppCompatActivity {
    /**
     * Cleared and refilled on each onCreate, then passed as is to FrameAdapter.
     */
    public List items = new ArrayList();
    public FrameAdapter adapter;
    private RecyclerView recyclerView;

    static {
        // Runs once at class load so AppCompat can inflate vector drawables referenced from
        // resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public HDFrameGridActivity() {
    }

    private int dpToPx(int dp) {
        // Scales by screen density and rounds, e.g. 10 dp at density 3.0 gives 30 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_frame_grid);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);

        // The count comes from frameImages but framePaths is read at the same indexes, so it must
        // be at least as long.
        int count = NormalMainActivity.frameImages.size();
        this.items.clear();

        // The first entry is skipped; each item gets a lowercase name taken from the last path segment.
        for (int i = 1; i < count; ++i) {
            // For example a last segment "Rose_Frame.png" becomes "roseframe.png".
            String name = NormalMainActivity.framePaths.get(i).substring(NormalMainActivity.framePaths.get(i).lastIndexOf('/') + 1).replaceAll("_", "").trim().toLowerCase();
            // i is the index into the static lists, one more than the item's grid position.
            FrameItem item = new FrameItem(NormalMainActivity.framePaths.get(i), NormalMainActivity.frameImages.get(i), i, name);
            this.items.add(item);
        }

        this.adapter = new FrameAdapter(this, this.items);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerview = this.recyclerView;
        // The span count here must match the 3 given to the layout manager, or columns are
        // computed wrongly.
        RecyclerView.ItemDecoration decoration = new GridSpacingItemDecoration(3, this.dpToPx(10), true);
        recyclerview.addItemDecoration(decoration);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    // Spaces grid cells evenly; with includeEdge the outer edges get spacing too.
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        private boolean includeEdge;
        private int spanCount;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // For a view being removed this can be NO_POSITION (-1), and Java's % then yields
            // column -1.
            int position = parent.getChildAdapterPosition(view);
            int spans = this.spanCount;
            int column = position % spans;
            int space;
            if (this.includeEdge) {
                space = this.spacing;
                // With spacing 30 and 3 spans, the columns get left/right 30/10, 20/20 and 10/30,
                // so every gap, edges included, is 30.
                outRect.left = space - column * space / spans;
                outRect.right = (column + 1) * space / spans;
                // Only the first row gets top spacing; every row gets bottom spacing, so vertical
                // gaps also equal spacing.
                if (position < spans) {
                    outRect.top = space;
                }

                outRect.bottom = space;
            } else {
                space = this.spacing;
                // With spacing 30, the columns get 0/20, 10/10 and 20/0, so inner gaps are 30 and
                // outer edges 0.
                outRect.left = column * space / spans;
                outRect.right = space - (column + 1) * space / spans;
                if (position >= spans) {
                    outRect.top = space;
                }
            }

        }
    }
}
