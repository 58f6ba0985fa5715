/*
 * Lists the device's videos and returns the one tapped. It queries the media store, newest first,
 * and fills three parallel lists in one pass: path, duration and label. A plain list shows the
 * labels, and a tap reads the same position from paths and durations to build the result. onCreate
 * runs getParam, initViews and bindListeners in that order, so the lists are filled inside
 * initViews before the adapter and the click listener exist. A missing read permission ends in a
 * toast and an empty list, which shows the empty view.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Lists the videos on the device (newest first); a tap returns RESULT_OK with "path" (the file)
 * and "duration" (milliseconds).
 */
public class SelectVideoActivity extends BaseActivity {

    /**
     * Parallel lists: each cursor row appends to paths, durations and labels in the same step, so
     * one index names the same video in all three, and the click handler relies on that.
     */
    private final List<String> paths = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_video);
        getParam(getIntent());
        initViews();
        bindListeners();
    }

    /**
     * No extras are read; the screen needs none.
     */
    @Override
    protected void getParam(Intent intent) {
    }

    @Override
    protected void initViews() {
        setAppTitle("选择视频");
        listView = (ListView) findViewById(R.id.list_view);
        listView.setEmptyView(findViewById(R.id.empty));
        loadVideos();
        // The adapter wraps labels, which loadVideos has already filled, so the rows appear
        // without a later notify.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
    }

    private void loadVideos() {
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DISPLAY_NAME};
        Cursor cursor = null;
        try {
            // A null selection asks for every video, and the DESC sort on the added date puts the
            // newest first. Without storage read permission the query throws SecurityException,
            // which is caught below.
            cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            // The query may return null; the loop then adds nothing and the empty view shows.
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection order: 0 is the path, 1 the duration, 2 the
                // display name.
                long duration = cursor.getLong(1);
                paths.add(cursor.getString(0));
                durations.add(duration);
                // For example, 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, so "02:05".
                // Minutes do not wrap into hours: 3725000 ms shows as "62:05".
                labels.add(cursor.getString(2) + "  " + String.format(Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) % 60));
            }
        } catch (SecurityException e) {
            toast("没有读取视频的权限");
        } finally {
            // Runs after a full read and after a permission failure, so the cursor is closed
            // either way.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("path", paths.get(position));
                // longValue unboxes the Long, so the extra is stored as a long and the receiver
                // must read it with getLongExtra.
                data.putExtra("duration", durations.get(position).longValue());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

}
