/*
 * Shows the picker's albums as a list and returns the chosen album's pictures to its caller.
 * intoAlbum starts it for a result and passes the folder map as JSON. onCreate parses that JSON
 * into mGruopMap, builds one ImageBean per folder into list, and binds list to the ListView
 * through AlbumAdapter. A tap maps the row back to its folder by name, copies that folder's paths
 * into the result intent and finishes. The back control ends the screen without setting a result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册列表: the picker's albums (pictures grouped by folder, handed over as JSON of folder name to
 * paths); tapping an album returns its pictures under "childList" (RESULT_OK).
 */
public class AlbumActivity extends Activity implements View.OnClickListener {

    /**
     * Maps each folder name to its picture paths. It is kept after the rows are built so that a
     * tapped row can look up its full list by name.
     */
    private HashMap<String, List<String>> mGruopMap;
    private List<ImageBean> list = new ArrayList<>();

    /**
     * The caller gets the answer in its onActivityResult under requestCode; resultCode is
     * RESULT_OK only when an album was tapped.
     */
    public static void intoAlbum(Activity context, String dataJson, int requestCode) {
        Intent intent = new Intent(context, AlbumActivity.class);
        intent.putExtra("dataJson", dataJson);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);

        String dataJson = getIntent().getStringExtra("dataJson");
        if (!TextUtils.isEmpty(dataJson)) {
            mGruopMap = new Gson().fromJson(dataJson, new TypeToken<HashMap<String, List<String>>>() {
            }.getType());
        }
        // JSON that is missing, empty or JSON null leaves the map null, so an empty map then shows
        // an empty list instead of failing in the loop.
        if (mGruopMap == null) {
            mGruopMap = new HashMap<>();
        }
        // HashMap order is unspecified, so the albums appear in no fixed order; rows are matched
        // back by folder name, never by map position.
        for (Map.Entry<String, List<String>> entry : mGruopMap.entrySet()) {
            ImageBean imageBean = new ImageBean();
            imageBean.setFolderName(entry.getKey());
            imageBean.setImageCounts(entry.getValue().size());
            // Every folder list must hold at least one path, because its first path is read as the
            // cover.
            imageBean.setTopImagePath(entry.getValue().get(0));
            list.add(imageBean);
        }

        findViewById(R.id.layout_back).setOnClickListener(this);
        ListView mListView = (ListView) findViewById(R.id.album_list);
        mListView.setAdapter(new AlbumAdapter(this, list));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<String> childList = mGruopMap.get(list.get(position).getFolderName());
                // Reuses the starting intent, so the result still carries dataJson; the ArrayList
                // copy makes the extra Serializable.
                Intent intent = getIntent();
                intent.putExtra("childList", (Serializable) new ArrayList<>(childList));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_back) {
            onBackPressed();
        }
    }

    static class AlbumAdapter extends ListRowAdapter<ImageBean> {

        AlbumAdapter(Context context, List<ImageBean> list) {
            super(context, R.layout.item_album, list);
        }

        @Override
        protected void bind(View row, int position, ImageBean bean) {
            ImageView ivCover = (ImageView) row.findViewById(R.id.iv_album_cover);
            TextView tvName = (TextView) row.findViewById(R.id.tv_album_name);
            TextView tvCount = (TextView) row.findViewById(R.id.tv_album_count);
            tvName.setText(bean.getFolderName());
            tvCount.setText(bean.getImageCounts() + "张");
            Glide.with(mContext).load(new File(bean.getTopImagePath())).centerCrop().into(ivCover);
        }
    }
}
