package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 精彩回顾：兴趣活动详情页进入，按活动id列出商家发布的精彩点评（主题、时间、内容），
 * 点击有图片的点评以三列网格查看其图片
 */
public class WonderfulReviewActivity extends BaseActivity {

    private ListView listview;
    private TextView textEmpty;
    private int id;//兴趣活动id
    private List<Map<String, Object>> data = new ArrayList<>();
    private List<ArrayList<String>> picLists = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        setContentView(R.layout.activity_wonderfulreview, "精彩回顾");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        // The detail screen puts the id of the activity message; it may arrive as a string or an int.
        Object extra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        id = extra == null ? 0 : Integer.parseInt(String.valueOf(extra));
    }

    @Override
    public void setUpView() {
        listview = (ListView) findViewById(R.id.listview);
        textEmpty = (TextView) findViewById(R.id.textEmpty);
        adapter = new SimpleAdapter(this, data, R.layout.item_wonderfulreview,
                new String[]{"theme", "activitytime", "content"},
                new int[]{R.id.tv_theme, R.id.tv_time, R.id.tv_content});
        listview.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
        showLoad("");
        RequestUtil.wonderfulReviewUesrQuery(id, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                Log.e("wonderfulReviewUesrQuery", "" + content);
                try {
                    JSONObject object = new JSONObject(content);
                    if (object.optBoolean("success")) {
                        updateList(object.optJSONArray("data"));
                    } else {
                        updateList(null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    updateList(null);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
                showToast("网速慢,请检查网络");
            }
        });
    }

    /**
     * Replaces the shown reviews with the given array; each item's pictures are kept for a tap.
     */
    public void updateList(JSONArray items) {
        data.clear();
        picLists.clear();
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                Map<String, Object> row = new HashMap<>();
                row.put("theme", item.optString("theme"));
                row.put("activitytime", item.optString("activitytime"));
                row.put("content", item.optString("content"));
                data.add(row);
                ArrayList<String> pics = new ArrayList<>();
                JSONArray pic = item.optJSONArray("pic");
                if (pic != null) {
                    for (int j = 0; j < pic.length(); j++) {
                        JSONObject p = pic.optJSONObject(j);
                        if (p != null && p.has("r_url")) {
                            pics.add(p.optString("r_url"));
                        }
                    }
                }
                picLists.add(pics);
            }
        }
        adapter.notifyDataSetChanged();
        textEmpty.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUpEvent() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                ArrayList<String> pics = picLists.get(position);
                if (pics.size() > 0) {
                    Intent intent = new Intent(WonderfulReviewActivity.this, InterestImgListActivity.class);
                    intent.putExtra("piclist", pics);
                    startActivity(intent);
                }
            }
        });
    }
}
