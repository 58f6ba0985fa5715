/*
 * Lets the user post a new goods listing, or edit or delete an existing one when started with type
 * 1 and an id in wid. Photos come from the camera or a gallery picker chosen in a popup, and their
 * paths are kept in imgUrls with a trailing empty entry for the grid's add tile. On submit,
 * entries that contain "http" are downloaded on a background thread through Glide and returned to
 * the main thread through the handler. upLoad then compresses each image into the album directory
 * and posts the images as repeated "files" fields together with the name, price, location and
 * description. A successful reply posts a LvZhiUpdateEvent and closes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerGoodsSelectBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UpLoadGoogsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.PostTradeAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.PostTradeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent.DaggerPostTradeActivityCommponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.event.LvZhiUpdateEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.PostTradeActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.PostTradeActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.ImageSelectBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.ShowImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.util.PictureUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class PostTradeActivity extends BaseActivity {

    /**
     * Request codes 1 and 2 let onActivityResult tell a camera result apart from a gallery result.
     */
    private static final int REQUEST_CODE_CAMERA = (1 << 0);
    private static final int REQUEST_CODE_XIANGCE = (2 << 0);
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_goodsname)
    EditText etGoodsName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.llayoutWeiZhi)
    LinearLayout llayoutWeiZhi;
    @BindView(R.id.et_function)
    EditText etFinction;
    @BindView(R.id.textFunction)
    TextView textFunction;
    @BindView(R.id.gv_goodsimg)
    GridView gvGoodsImg;
    @BindView(R.id.bt_sub)
    Button btSub;
    @BindView(R.id.bt_del)
    Button bt_del;
    @BindView(R.id.viewspace)
    View viewspace;
    @Inject
    PostTradeActivityPresenter presenter;
    @Inject
    PostTradeInteractor interactor;

    private int type;
    private int wid;
    private int flowertype;
    private List<ImageSelectBean> list;
    /**
     * Grid data: real image paths or URLs followed by one empty string, so every reader of real
     * images drops the last element first.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    private PostTradeAdapter adapter;
    PopupWindow popupWindow;
    /**
     * Name of the file the camera writes to; it is saved in onSaveInstanceState and restored in
     * onCreate, so a camera result that arrives after the activity is recreated still finds the
     * photo.
     */
    private String tempPhotoName = "temp.jpg";
    private Gson gson = new Gson();
    private ArrayList<File> fileList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            tempPhotoName = savedInstanceState.getString("tempPhotoName", tempPhotoName);
        }
        // Extras are read before setUpView, because type and flowertype decide which widgets are
        // shown.
        getIntentData();
        setContentView(R.layout.avtivity_posttrade);
        getHeadParentView().setVisibility(View.GONE);
        // Views must be bound before setUpView runs, since it touches them right away.
        ButterKnife.bind(this);
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tempPhotoName", tempPhotoName);
    }

    @Override
    public void getIntentData() {
        // type 1 means editing an existing item, and the default 0 means a new post; wid 0 means
        // there is no existing item, which also blocks deletion.
        type = getIntent().getIntExtra("type", 0);
        wid = getIntent().getIntExtra("wid", 0);
        // flowertype defaults to 1; only the value 2 hides the location row and relabels the
        // description field.
        flowertype = getIntent().getIntExtra("flowertype", 1);//花卉园林货物类型
    }

    @Override
    public void setUpView() {
        if (flowertype == 2) {//园林苗木花卉
            llayoutWeiZhi.setVisibility(View.GONE);
            textFunction.setText("特色介绍");
        }
        //添加默认按钮
        list = new ArrayList<>();
        ImageSelectBean imageSelectBean = new ImageSelectBean();
        imageSelectBean.isDefault = true;
        list.add(imageSelectBean);
        // The empty string keeps imgUrls one longer than the real images, so with no photos the
        // list is [""] and the grid shows only the add tile.
        imgUrls.add("");
        //设置适配器
        adapter = new PostTradeAdapter(this, imgUrls);
        gvGoodsImg.setAdapter(adapter);
        //判断是否是修改
        if (type == 1) {
            viewspace.setVisibility(View.VISIBLE);
            bt_del.setVisibility(View.VISIBLE);
        } else {
            viewspace.setVisibility(View.GONE);
            bt_del.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpData() {
        if (type == 1) {
            tvTitle.setText("商品修改");
            // The presenter loads the existing goods for wid; updateView is the method that fills
            // the form from such a record.
            presenter.selectGoods(this, interactor, wid);
        }
    }

    /**
     * Rebuilds imgUrls from the loaded picture URLs and appends the empty placeholder again, so
     * the add tile stays last.
     */
    public void updateView(FlowerGoodsSelectBean.DataBean dataBean) {
        etGoodsName.setText(dataBean.getFname());
        etPrice.setText(dataBean.getFprice());
        etLocation.setText(dataBean.getArrays());
        etFinction.setText(dataBean.getFunction());
        imgUrls.clear();
        imgUrls.addAll(dataBean.getPicurls());
        imgUrls.add("");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUpEvent() {
        adapter.setmOnItemClickLitener(new PostTradeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickForView(View view, int position, int parent) {
                //选择判断
                if (parent == position) {
                    //弹出界面添加封面
                    //打开相册
                    showPopup();
                } else {
                    //到显示图片界面
                    ArrayList<String> imgs = new ArrayList<String>();
                    // The copy drops the placeholder, so the viewer gets only real images, and the
                    // source code 3 marks the viewer as opened from this screen.
                    imgs.addAll(imgUrls);
                    imgs.remove(imgs.size() - 1);
                    PhotoVo photoVo = new PhotoVo(position, imgs, 3);
                    //显示大图
                    NavigationManager.startPhoto(getBaseContext(), photoVo);
                }
            }
        });

        // Deletions reported by the viewer with source 3 remove the same index here; the indexes
        // match because the viewer list was imgUrls minus its last entry.
        PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
            @Override
            public void onImageDeleted(int position, int from) {
                if (from == 3) {
                    imgUrls.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.bt_sub, R.id.bt_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_del:
                // Delete runs only for an existing item, and the button stays unclickable until
                // either callback re-enables it, so a request cannot be sent twice.
                if (wid != 0) {
                    bt_del.setClickable(false);
                    showLoad("操作中...");
                    RequestUtil.dealLvzhiGoogs(wid, new HttpResponseHandler() {
                        @Override
                        public void onSuccess(String content) {
                            super.onSuccess(content);
                            bt_del.setClickable(true);
                            dismiss();
                            Gson gson = new Gson();
                            UpLoadGoogsBean upLoadGoogsBean = gson.fromJson(content, UpLoadGoogsBean.class);
                            // Only a reply with success set notifies listeners through EventBus
                            // and closes the screen; any other reply leaves the form open with a
                            // failure toast.
                            if (upLoadGoogsBean.success) {
                                //执行更新操作
                                EventBus.getDefault().post(new LvZhiUpdateEvent(true));
                                finish();
                            } else {
                                showToast("操作失败");
                            }
                        }

                        @Override
                        public void onFailure(Request request, IOException e) {
                            super.onFailure(request, e);
                            dismiss();
                            bt_del.setClickable(true);
                            showToast("网速慢,请检查网络");
                        }
                    });
                }
                break;
            case R.id.bt_sub:
                // Name and price must be non-blank after trimming, while location and description
                // may be left empty.
                if ("".equals(etGoodsName.getText().toString().trim()) || etGoodsName.getText().toString().trim() == null) {
                    showToast("名称不能为空");
                } else if ("".equals(etPrice.getText().toString().trim()) || etPrice.getText().toString().trim() == null) {
                    showToast("价格不能为空");
                } else {
                    //拿到文件
                    List<String> list = new ArrayList<>();
                    list.addAll(imgUrls);
                    // Removes the placeholder; if nothing is left, for example imgUrls is [""],
                    // the user is asked to add a picture and nothing is sent.
                    list.remove(list.size() - 1);
                    if (list.size() == 0) {
                        showToast("请上传图片");
                        return;
                    }
                    // The download and upload continue asynchronously, and submit is disabled only
                    // later, inside upLoad.
                    getCacheUrls(list);
                }
                break;
        }
    }


    /**
     * 展示PopupWindow
     */
    private void showPopup() {
        //加载弹出框的布局
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_image, null);
        //找到供PopPupWindow显示的View提供一个ID
        View rootview = getWindow().getDecorView().findViewById(android.R.id.content);
        //设置弹出框的宽度和高度
        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        //设置点击事件
        ClickListener clickListener = new ClickListener(popView);
        // Listeners are attached to the popup's views before it is shown, so every tap inside it
        // reaches ClickListener.
        clickListener.clickListener();

        popupWindow.setAnimationStyle(R.style.AnimationFadeBottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出位置
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnedData) {
        // Only successful results are handled, so a cancelled camera or picker leaves imgUrls and
        // the open popup unchanged.
        if (resultCode == RESULT_OK) {
            // popupWindow is dismissed here on any successful result when it is still present;
            // after the screen is recreated it may already be gone.
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            if (requestCode == REQUEST_CODE_XIANGCE) {
                list.clear();
                // The placeholder is removed before appending and added back afterwards, so new
                // images land before it.
                imgUrls.remove(imgUrls.size() - 1);
                list = (List<ImageSelectBean>) returnedData.getSerializableExtra("imglist");
                for (int i = 0; i < list.size(); i++) {
                    // Only selected paths not already in imgUrls are appended, so re-selected
                    // images are not duplicated; images left unselected in the picker are not
                    // removed from imgUrls.
                    if (list.get(i).isSelect && !imgUrls.contains(list.get(i).path)) {
                        imgUrls.add(list.get(i).path);
                    }
                }
                imgUrls.add("");
                adapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                //SD卡是否存在
                String status = Environment.getExternalStorageState();
                if (status.equals(Environment.MEDIA_MOUNTED)) {
                    // The path is rebuilt from tempPhotoName, the same name the capture intent was
                    // given, so it points at the file the camera wrote.
                    File tempFile = new File(Environment.getExternalStorageDirectory(), tempPhotoName);
                    imgUrls.remove(imgUrls.size() - 1);
                    imgUrls.add(tempFile.getPath());
                    imgUrls.add("");
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The superclass receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, returnedData);
    }

    /**
     * Handles the popup's backdrop, cancel, camera and gallery views; it reads and clears the
     * activity's popupWindow field.
     */
    class ClickListener implements View.OnClickListener {
        public View popView;

        ClickListener(View popView) {
            this.popView = popView;
        }

        public void clickListener() {
            View layoutPopup = (View) popView.findViewById(R.id.layout_popup);
            Button paizhao = (Button) popView.findViewById(R.id.btn_paizhao);
            Button xiangce = (Button) popView.findViewById(R.id.btn_xiangce);
            Button cancle = (Button) popView.findViewById(R.id.btn_cancle);
            layoutPopup.setOnClickListener(this);
            paizhao.setOnClickListener(this);
            xiangce.setOnClickListener(this);
            cancle.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                //点击屏幕消失
                case R.id.layout_popup:
                    // Clearing the reference matters, because onBackPressed and onActivityResult
                    // use a null popupWindow to mean no popup is open.
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                //关闭消失
                case R.id.btn_cancle:
                    popupWindow.dismiss();
                    popupWindow = null;
                    break;
                //拍照
                case R.id.btn_paizhao:
                    //用户点击了从照相机获取
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    //"android.media.action.IMAGE_CAPTURE"
                    tempPhotoName = (System.currentTimeMillis()) + ".jpg";
                    //SD卡是否存在
                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        File takeImageFile = new File(Environment.getExternalStorageDirectory(), tempPhotoName);
                        // Up to API 23 a plain file Uri is passed; newer versions get a
                        // FileProvider content Uri with a read grant added to the intent.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(), tempPhotoName)));
                        } else {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri authority = FileProvider.getUriForFile(PostTradeActivity.this, "com.zenvinia.gqy.meijielife.meijielife.fileProvider", takeImageFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, authority);
                        }
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    } else {
                        UIHelper.ToastMessage(PostTradeActivity.this, "未安装SD卡");
                    }
                    break;

                //相册选择照片
                case R.id.btn_xiangce:
                    List<ImageSelectBean> listselect = new ArrayList<>();
                    // The loop stops one short of the end to skip the placeholder, so the picker
                    // is seeded with the current images, all marked selected.
                    for (int i = 0; i < imgUrls.size() - 1; i++) {
                        ImageSelectBean select = new ImageSelectBean();
                        select.isSelect = true;
                        select.path = imgUrls.get(i);
                        listselect.add(select);
                    }
                    //多张照片选择的时候
                    ShowImageActivity.intoImage(PostTradeActivity.this, 2, listselect, 4);
                    break;
            }
        }
    }

    /**
     * 缓存文件
     *
     * @param fileList
     */
    public void getCacheUrls(final List<String> fileList) {
        // Glide's get() blocks until the download finishes, so the work runs on a new thread and
        // the result returns through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> filePathList = new ArrayList<String>();
                try {
                    for (String url : fileList) {
                        //如果为网络地址则先去本地缓存文件
                        if (url.contains("http")) {
                            File file = Glide.with(PostTradeActivity.this)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            if (file != null) {
                                filePathList.add(file.getAbsolutePath());
                            } else {
                                filePathList.add(url);
                            }
                        } else {
                            filePathList.add(url);
                        }
                    }

                    // The message is sent only after every entry is processed; if a download
                    // throws, it is only logged, nothing is uploaded and submit stays enabled.
                    Message message = handler.obtainMessage();
                    message.what = UPLOADPICS;
                    message.obj = filePathList;
                    handler.sendMessage(message);
                    //将集合传递回去
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private final int UPLOADPICS = 100;

    /**
     * The handler is created while the activity is constructed on the main thread, so upLoad runs
     * there and may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPLOADPICS:
                    List<String> filePathList = (List<String>) msg.obj;
                    upLoad(filePathList);
                    break;
            }
        }
    };

    /**
     * 执行上传操作
     *
     * @param list
     */
    public void upLoad(List<String> list) {
        if (list == null) {
            return;
        }
        HttpParams params = new HttpParams();
        // fileList is replaced on each upload.
        fileList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            File f = new File(list.get(i));
            //压缩图片
            Bitmap bitmapSC = PictureUtil.getSmallBitmap(list.get(i));
            if (bitmapSC == null) {
                continue;
            }
            FileOutputStream fos = null;
            long tiemName = System.currentTimeMillis();
            int dot = f.getName().lastIndexOf('.');
            // The extension is taken after the last dot, so "a.png" gives "png" and a name without
            // a dot gives "jpg"; the data is written as JPEG either way.
            String ext = dot < 0 ? "jpg" : f.getName().substring(dot + 1);
            try {
                //将选择的照片变成File，在存入SD卡。
                fos = new FileOutputStream(new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext));
                bitmapSC.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.close();
                bitmapSC.recycle();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bitmapSC.recycle();
            }
            // The same name is built again, so the file attached under the repeated "files" key is
            // the compressed copy written above.
            File file = new File(PictureUtil.getAlbumDir(), tiemName + "-" + i + "." + ext);
            params.put("files", file);
        }

        String url;
        // Editing sends wid to the update endpoint, and a new post sends the current user's id to
        // the insert endpoint.
        if (type == 1) {
            url = "http://api.shop.example/flowerAction/updateFGoodsAndPic.htm";
            params.put("wid", wid);
        } else {
            url = "http://api.shop.example/flowerAction/insertFGoods.htm";
            int uid = AppApplication.getInstance().getUserbean(this).getId();
            params.put("uid", uid);
        }
        params.put("fname", etGoodsName.getText().toString().trim());
        params.put("fprice", etPrice.getText().toString().trim());
        params.put("arrays", etLocation.getText().toString().trim());
        params.put("function", etFinction.getText().toString().trim());

        showLoad("操作中...");

        HttpConfig httpconfig = new HttpConfig();
        httpconfig.cacheTime = 0;
        // Submit stays unclickable until the success or failure callback re-enables it.
        btSub.setClickable(false);
        KJHttp kjHttp = new KJHttp(httpconfig);
        kjHttp.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT", t);
                btSub.setClickable(true);
                UpLoadGoogsBean headBean = gson.fromJson(t, UpLoadGoogsBean.class);
                // A successful reply notifies listeners through EventBus and finishes the screen;
                // otherwise the form stays open with a failure toast.
                if (headBean.success) {
                    dismiss();
                    EventBus.getDefault().post(new LvZhiUpdateEvent(true));
                    showToast("操作成功");
                    finish();
                } else {
                    dismiss();
                    showToast("操作失败");
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                btSub.setClickable(true);
                dismiss();
                showToast("网速慢,请检查网络");
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity's module, then
        // injects the presenter and interactor fields.
        DaggerPostTradeActivityCommponent
                .builder()
                .appComponent(appComponent)
                .postTradeActivityModule(new PostTradeActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * 捕获Back事件
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open popup, and only a back press with no popup finishes the
        // activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            // 返回上一個Activity
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The album directory, where upLoad writes its compressed copies, is deleted each time the
        // activity is destroyed, including when it is recreated.
        super.onDestroy();
        //删除自定义文件夹
        AppApplication.deleteFile(PictureUtil.getAlbumDir());
        //将图库中图片清空
        AppApplication.updateFileFromDatabase(this, PictureUtil.getPicturesDir());
    }
}
