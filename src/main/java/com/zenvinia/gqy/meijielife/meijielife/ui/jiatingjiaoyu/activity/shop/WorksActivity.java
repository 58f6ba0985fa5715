/*
 * Lists the current user's works for one mtype in a two-column grid and lets the user reorder them
 * by dragging, delete them and upload new pictures. request() fetches the list and refills mList,
 * which the WorkAdapter shares, so each server reply redraws the grid. A drag reorders through the
 * adapter and turns the submit button orange; attemptSubmitSort then posts the ids in list order
 * and reloads. Uploading runs in stages: the selector result (code 300) fills imageList,
 * getCacheUrls turns remote URLs into cached files on a worker thread, the handler hands them back
 * to the main thread, and upLoad compresses and posts them before reloading.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.WorkAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Bean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Work;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.WorksBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class WorksActivity extends BaseActivity {
    /**
     * The same instance is passed to WorkAdapter, so changing it here and calling
     * notifyDataSetChanged updates the grid. Its order is the order sent by attemptSubmitSort.
     */
    private List<Work> mList = new ArrayList<>();
    private WorkAdapter mAdapter;

    private TextView hint;
    private TextView actionSubmit;
    /**
     * Paths picked in the image selector. It is handed to the selector config and is cleared after
     * every successful reload.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    /**
     * Read from the launching intent and sent with every request. It is null if the extra is
     * absent.
     */
    private String mtype;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_show);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // Must run before request(), which sends mtype.
        getParam(getIntent());
        // initViews must come before bindListeners, because bindListeners uses uploadParent,
        // actionSubmit and mAdapter, which are only assigned here.
        initViews();
        bindListeners();
        request();
    }

    @Override
    protected void getParam(Intent intent) {
        mtype = intent.getStringExtra("mtype");
    }

    private View uploadParent;

    @Override
    protected void initViews() {
        setAppTitle("优秀作品");
        uploadParent = findViewById(R.id.upload_parent);
        TextView label = (TextView) findViewById(R.id.label);
        hint = (TextView) findViewById(R.id.hint);
        actionSubmit = (TextView) findViewById(R.id.action_submit);
        RecyclerView listView = (RecyclerView) findViewById(R.id.videos);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new GridLayoutManager(mContext, 2));
        listView.setItemAnimator(new DefaultItemAnimator());
        // Allows dragging in all four directions. Swipe flags are 0, so swiping is disabled and
        // onSwiped does nothing.
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Passes both adapter positions to the adapter, then colors the submit button
                // orange to show an unsaved order. Returning true tells ItemTouchHelper the move
                // happened, so the drag keeps following the finger.
                mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                actionSubmit.setBackgroundResource(R.drawable.shape_bg_rect_orange);
                actionSubmit.setTextColor(getResources().getColor(R.color.orange));
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        itemTouchHelper.attachToRecyclerView(listView);
        // The adapter is created after the touch callback, but the callback only reads mAdapter
        // when a drag occurs, and by then it is set.
        mAdapter = new WorkAdapter(mContext, mList);
        listView.setAdapter(mAdapter);
        findViewById(R.id.bottom).setVisibility(View.GONE);
        label.setText("上传优秀作品");
        hint.setText("已上传作品可长按并拖动排序");
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // The selector allows up to 9 pictures and offers the camera. Its result comes back to
        // onActivityResult with request code 300.
        ImageConfig imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.photo_mask))
                .titleBgColor(getResources().getColor(R.color.photo_mask))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(9) // 最大选择图片数量
                .pathList(imageList) // 多选图片的路径 List
                .filePath("/ImageSelector/Pictures") // 图片存放路径
                .showCamera()
                .requestCode(300)
                .build();
        uploadParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageSelector.open(WorksActivity.this, imageConfig);   // 开启图片选择器
            }
        });
        actionSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptSubmitSort();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<Work>() {
            @Override
            public void onClick(View view, int position, Work work) {
                // Built from mList in its current order, so position indexes the same picture in
                // the viewer. This local list hides the imageList field.
                List<String> imageList = new ArrayList<>();
                for(Work ww : mList){
                    imageList.add(ww.url);
                }
                NavigationManager.startPhoto(getBaseContext(),new PhotoVo(position,imageList,1));
            }
        });
        mAdapter.setOnItemDeleteListener(new OnItemClickListener<Work>() {
            @Override
            public void onClick(View view, int position, final Work work) {
                // The delete request is sent only after the user confirms the dialog.
                DialogManager.createOrderDialog(mContext, "确定要删除此优秀作品", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        requestDelete(work);
                    }
                }).show();
            }
        });
    }

    private void attemptSubmitSort() {
        // Joins the ids with commas in the current grid order. For example, ids 5, 3 and 8 after a
        // drag become "5,3,8". An empty list produces an empty string, and nothing is sent.
        StringBuilder builder = new StringBuilder();
        if (!mList.isEmpty()) {
            for (Work work : mList) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(work.id);
            }
        }
        if (builder.length() > 0) {
            requestSubmitSort(builder.toString());
        }
    }

    private void requestSubmitSort(String sort) {
        // The button turns gray while the request is pending. onFailure sets it back to orange so
        // the user can submit again.
        actionSubmit.setBackgroundResource(R.drawable.shape_bg_rect_gray);
        actionSubmit.setTextColor(getResources().getColor(R.color.color666666));
        showLoad("");
        RequestHelper.request("lifeFamilyEducation/sortWorks.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("wids", sort)
                .add("mtype", mtype), new ResponseListener<Bean>(Bean.class) {
            @Override
            public void onSuccess(Bean bean) {
                dismiss();
                if (bean.success) {
                    toast("提交排序成功");
                    // Reloads so the grid reflects the order the server stored.
                    request();
                } else {
                    // A reply with success false goes through the same path as a transport
                    // failure: it closes the loader, restores the button and shows the message.
                    onFailure(bean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                dismiss();
                actionSubmit.setBackgroundResource(R.drawable.shape_bg_rect_orange);
                actionSubmit.setTextColor(getResources().getColor(R.color.orange));
                toast(message);
            }
        });
    }

    private void requestDelete(final Work work) {
        // A null work or an id of 0 or below is ignored without a request.
        if (work != null && work.id > 0) {
            RequestHelper.request("lifeFamilyEducation/deleteWorks.htm", new RequestHelper.Params()
                    .add("uid", String.valueOf(getUser_2().getId()))
                    .add("id", String.valueOf(work.id))
                    .add("mtype", mtype), new ResponseListener<Bean>(Bean.class) {
                @Override
                public void onSuccess(Bean bean) {
                    if (bean.success) {
                        toast(bean.msg);
                        // Removes the item locally instead of reloading. When the last item goes,
                        // the hint and submit button are hidden. No loader is shown here, so
                        // neither branch calls dismiss.
                        mList.remove(work);
                        mAdapter.notifyDataSetChanged();
                        boolean hasData = !mList.isEmpty();
                        hint.setVisibility(hasData ? View.VISIBLE : View.GONE);
                        actionSubmit.setVisibility(hasData ? View.VISIBLE : View.GONE);
                    } else {
                        onFailure(bean.msg);
                    }
                }

                @Override
                public void onFailure(String message) {
                    toast(message);
                }
            });
        }
    }

    /**
     * Replaces mList completely with the server list. Null or empty data leaves the grid empty and
     * hides the hint and submit button. Each branch calls dismiss for the loader shown here.
     */
    private void request() {
        showLoad("");
        RequestHelper.request("lifeFamilyEducation/selectWorks.htm", new RequestHelper.Params()
                .add("uid", String.valueOf(getUser_2().getId()))
                .add("mtype", mtype), new ResponseListener<WorksBean>(WorksBean.class) {
            @Override
            public void onSuccess(WorksBean worksBean) {
                dismiss();
                if (worksBean.success) {
                    mList.clear();
                    if (worksBean.data != null && !worksBean.data.isEmpty()) {
                        mList.addAll(worksBean.data);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Clears imageList after each successful load, so earlier picks are not kept
                    // into the next selection.
                    imageList.clear();
                    boolean hasData = !mList.isEmpty();
                    hint.setVisibility(hasData ? View.VISIBLE : View.GONE);
                    actionSubmit.setVisibility(hasData ? View.VISIBLE : View.GONE);
                } else {
                    onFailure(worksBean.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                dismiss();
                toast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Code 200 reloads the list, and code 300 carries the
        // selector's picked paths.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    request();
                    break;
                case 300:
                    if (data != null) {
                        // 获取返回的图片列表
                        List<String> pathList = data.getStringArrayListExtra("select_result");
                        for (String item : pathList) {
                            Log.i("ImagePathList1", item);
                        }
                        imageList.clear();
                        // Replaces the previous selection instead of adding to it.
                        imageList.addAll(pathList);

                        if (!imageList.isEmpty()) {
                            getCacheUrls(imageList);  //获取缓存地址
                        }
                    }
                    break;

            }
        }
    }

    // 获取缓存地址
    public void getCacheUrls(final List<String> data) {
        // Runs on a new thread because FutureTarget.get blocks until Glide finishes downloading. A
        // path containing "http" is replaced by the absolute path of Glide's cached file at
        // original size, and any other path is kept as it is. A download that fails or is
        // interrupted is left out, so the result can be shorter than the input.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("getCacheUrls", "" + data.size());
                List<String> listheadimgPath = new ArrayList<String>();
                for (String s : data) {
                    if (s.contains("http")) {
                        FutureTarget<File> target = Glide.with(WorksActivity.this)
                                .load(s)
                                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        try {
                            final File imageFile = target.get();
                            if (imageFile != null) {
                                listheadimgPath.add(imageFile.getAbsolutePath());
                            }
                        } catch (InterruptedException | ExecutionException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listheadimgPath.add(s);
                    }
                }
                // The paths are posted to the handler so that upLoad, which shows a loader and
                // shows toasts, runs on the main thread.
                Message message = handler.obtainMessage();
                message.what = UPLOADPICS;
                Bundle bundle = new Bundle();
                bundle.putSerializable("head", (Serializable) listheadimgPath);
                message.obj = bundle;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * The message code that the handler uses to recognise the path list sent by getCacheUrls.
     */
    private final int UPLOADPICS = 100;

    /**
     * Created without a Looper argument, so it binds to the thread that builds the activity, which
     * is the main thread. It only acts on UPLOADPICS messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:  //上传照片
                    Bundle bundle = (Bundle) msg.obj;
                    // The unchecked cast holds because getCacheUrls always stores an ArrayList of
                    // String under "head".
                    List<String> headList = (List<String>) bundle.getSerializable("head");
                    upLoad(headList);
                    break;
            }
        }
    };

    /**
     * Uploads only the last path in imageList, through RequestHelper.uploadPost, and reloads on
     * success.
     */
    private void requestUpload() {
        RequestHelper.uploadPost("lifeFamilyEducation/uploadPic.htm", new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("file", new File(imageList.get(imageList.size() - 1)))
                        .add("mtype", mtype),
                new ResponseListener<Bean>(Bean.class) {
                    @Override
                    public void onSuccess(Bean bean) {
                        if (bean.success) {
                            toast(bean.msg);
                            request();
                        } else {
                            onFailure(bean.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                    }
                });
    }

    /**
     * A null list does nothing. Each path is shrunk by PictureUtil.getSmallBitmap, and a path
     * whose bitmap comes back null is skipped. The bitmap is written as JPEG at quality 90 into
     * the album directory under the timestamp followed by the loop index, for example time 1000
     * and i 2 give "10002.png". The index keeps names apart when several files share the same
     * millisecond. Each file is added under the repeated key "file", and all of them go in one
     * multipart post.
     */
    public void upLoad(List<String> headimgPath) {
        if (headimgPath != null) {
            showLoad("操作中...");
            HttpParams httpParams = new HttpParams();
            for (int i = 0; i < headimgPath.size(); i++) {
                File f = new File(headimgPath.get(i));
                Bitmap bm = null;
                bm = PictureUtil.getSmallBitmap(headimgPath.get(i));
                if (bm == null) {
                    continue;
                }
                FileOutputStream fos = null;
                long tiemName = System.currentTimeMillis();
                String name = f.getName();
                String[] split = name.split("\\.");
                try {
                    fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png"));
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                File f1 = new File(PictureUtil.getAlbumDir(), tiemName + "" + i + ".png");
                httpParams.put("file", f1);
            }
            httpParams.put("uid", String.valueOf(getUser_2().getId()));
            httpParams.put("mtype", mtype);
            // The stored authorization value is sent as the header, or an empty string if none is
            // saved.
            httpParams.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
            String url = "https://www.service.example/lifeFamilyEducation/uploadPic.htm";
            HttpConfig httpconfig = new HttpConfig();
            // A cacheTime of 0 means the reply to this post is not served from the KJHttp cache.
            httpconfig.cacheTime = 0;
            KJHttp kjh = new KJHttp(httpconfig);
            kjh.post(url, httpParams, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    Log.e("TTTT----TTTTT", t);
                    try {
                        Gson gson = new Gson();
                        Bean bean = gson.fromJson(t, Bean.class);
                        // On failure this callback calls dismiss itself. On success, request() shows
                        // and then dismisses the loader, which also closes the one opened in
                        // upLoad.
                        if (!bean.success) {
                            dismiss();
                            toast(bean.msg);
                        } else {
                            toast(bean.msg);
                            request();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    dismiss();
                    toast("网速慢,请检查网络");
                }
            });
        }
    }
}
