/*
 * Shows one family-education course, passed in the launching Intent, and fetches its full record
 * from the server on start and on each pull-to-refresh. It fills the labels and builds a rich-text
 * body. The body HTML is split at image tags on an IO thread, and each tag is replaced by the next
 * picture URL from the course record. The pieces come back on the main thread and are appended as
 * images or text. `newImgUrls` and `index` link `injectData` to `showEditData`, so both must be
 * refilled and reset before each parse. The join button opens order creation, and a successful
 * order closes this screen with `RESULT_OK`.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.sendtion.xrichtext.RichTextEditor;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.tools.IsBase64;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.RequestHelper;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.ResponseListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Course;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseBean;
import com.zenvinia.gqy.meijielife.meijielife.util.noteadd.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseActivity extends BaseActivity {
    private Course course;
    private SpringView refresh;
    private TextView name,duration,count,limit,hint,join;
    @BindView(R.id.xrichtext)
    RichTextEditor xrichtext;
    private  View service;
    private  String serviceTel;
    private ProgressDialog loadingDialog;
    /**
     * Full picture URLs in record order. They are matched one by one to image tags, and `onNext`
     * uses them to tell image pieces from text.
     */
    private List<String> newImgUrls;
    /**
     * Next position in `newImgUrls` to hand out. It is advanced on the IO thread by `showEditData`
     * and reset to 0 by `injectData`.
     */
    private int index = 0;
    private ArrayList<String> mUploadList=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        ButterKnife.bind(this);

        // `getParam` must run first. Without a `Course` under "key" the activity closes before
        // views are set up or a request is made, because `request` reads `course.id`.
        getParam(getIntent());
        if (course == null) {
            finish();
            return;
        }
        initViews();
        bindListeners();
        request();
    }
    @Override
    protected void getParam(Intent intent) {
        course = (Course) intent.getSerializableExtra("key");
        serviceTel= intent.getStringExtra("service");
    }
    @Override
    protected void initViews() {
        setAppTitle("课程介绍");

        refresh = (SpringView) findViewById(R.id.refresh);
        refresh.setType(SpringView.Type.FOLLOW);
        refresh.setHeader(new DefaultHeader(mContext));

        name = (TextView) findViewById(R.id.course_name);
        duration = (TextView) findViewById(R.id.duration);
        count = (TextView) findViewById(R.id.course_count);
        limit = (TextView) findViewById(R.id.limit);
        hint = (TextView) findViewById(R.id.hint);
        service=findViewById(R.id.service);
        join = (TextView) findViewById(R.id.join);
        newImgUrls=new ArrayList<>();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("图片解析中...");
        loadingDialog.setCanceledOnTouchOutside(false);
    }
    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Pulling down refetches the whole record. Load-more does nothing.
        refresh.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                request();
            }

            @Override
            public void onLoadmore() {

            }
        });

        service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(serviceTel)){
                    toast("商家未提供热线电话");
                }else {
                    // `ACTION_DIAL` only opens the dialer with the number filled in. It does not
                    // place the call.
                    Intent intentTel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serviceTel));
                    intentTel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentTel);
                }
            }
        });

        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,OrderMakeActivity.class);
                intent.putExtra("key",course);
                intent.putExtra("service",serviceTel);
                // Request code 200 is matched in `onActivityResult` to close this screen after an
                // order.
                startActivityForResult(intent,200);
            }
        });
    }
    //切割获取截取最后一段url名称
    private static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }
    //传入秒数返回日期
    public static String  timestampToDate(long time){
        // A new formatter is made on each call and uses the device's default time zone.
        SimpleDateFormat simpleDateFormat =   new SimpleDateFormat( "yyyy-MM-dd");
        // Input is in seconds and Date takes milliseconds. For example, 86400 becomes 86400000 ms,
        // one day after the epoch.
        return simpleDateFormat.format( new  Date(time * 1000));
    }
    private void injectData(final Course courseData) {
        name.setText(Utils.checkString(courseData.name));
        duration.setText(String.format(Locale.CHINA, "%d分钟", courseData.duration));
        count.setText(String.format(Locale.CHINA, "%d次", courseData.number));

        // `starttime` and `endtime` must be non-null strings of seconds. "0" means no limit on
        // that side and shows as "-".
        if (courseData.starttime.equals("0")&&courseData.endtime.equals("0")){
            limit.setText("-到-");
        }else if(courseData.starttime.equals("0")&&!courseData.endtime.equals("0")){
            limit.setText("-到"+timestampToDate(Long.parseLong(courseData.endtime)));
        }else{
            // Any nonzero start lands here and shows only the start date; `endtime` is not shown
            // in this branch.
            limit.setText(timestampToDate(Long.parseLong(courseData.starttime))+"到-");
        }
        String msg;
        // Notice text may arrive Base64-encoded. Decoded bytes become a String in the platform
        // default charset.
        if (IsBase64.isBase64(courseData.notice)){
            byte[] bytes = Base64.decode(courseData.notice, Base64.NO_WRAP);
            msg=new String(bytes);
        }else{
            msg=courseData.notice;
        }
        hint.setText(Utils.checkString(msg));
        // `dis_type` 0 selects the pay-and-register label; any other value selects join-now.
        join.setText(courseData.dis_type==0?"缴费报名":"立即参与");

        // Clearing first stops a refresh from appending a second copy of the URLs. Resetting
        // `index` makes the next parse start from the first picture.
        newImgUrls.clear();
        index = 0;
        for (int i = 0; i <courseData.pics.size() ; i++) {
            newImgUrls.add(courseData.pics.get(i).fullurl);
        }

        // Posting defers work until the editor is laid out, and it runs on the main thread.
        // `clearAllLayout` drops the old body so a refresh replaces it instead of adding to it.
        xrichtext.post(new Runnable() {
            @Override
            public void run() {
                xrichtext.clearAllLayout();
                String msg;
                if (IsBase64.isBase64(courseData.appraise)){
                    byte[] bytes = Base64.decode(courseData.appraise, Base64.NO_WRAP);
                    msg=new String(bytes);
                }else{
                    msg=courseData.appraise;
                }
                showDataSync(msg);
            }
        });

    }
    private void showDataSync(final String html){
        // The dialog is shown before subscribing and is dismissed in either `onCompleted` or
        // `onError`.
        loadingDialog.show();
        // Splitting runs on an IO thread. Each emitted piece is delivered on the main thread, in
        // order, so the editor is only touched there.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                showEditData(subscriber, html);
            }
        })
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        toast("解析错误：图片不存在或已损坏");
                    }

                    @Override
                    public void onNext(String text) {
                        // Pieces taken from newImgUrls are added as network images. All others are
                        // added as text, Base64-decoded when they test as Base64.
                        if (newImgUrls.contains(text)){
                            // Inserting at `getLastIndex` appends, so pieces appear in the order
                            // `showEditData` emits them.
                            xrichtext.addNetImageViewAtIndex(xrichtext.getLastIndex(),text,0);

                        }else {
                            String msg;
                            if (IsBase64.isBase64(text)){
                                byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
                                msg=new String(bytes);
                            }else{
                                msg=text;
                            }
                            xrichtext.addEditTextAtIndex(xrichtext.getLastIndex(), msg,0);
                        }
                    }
                });
    }
    protected void showEditData(Subscriber<? super String> subscriber,String html){
        try {
            List<String> textList = StringUtils.cutStringByImgTag(html);//按<img/>标签切割文本
            Log.e("textList",""+textList.size());
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                Log.e("text",""+text);
                // Any piece containing the tag counts as an image slot, and its own text is
                // discarded.
                if (text.contains("<img/>")) {//如果是图片标签
                    // Tags consume URLs strictly in order. For example, two tags with one URL make
                    // the second `get` throw IndexOutOfBounds, which is caught below and reported
                    // through `onError`.
                    String imagePath = newImgUrls.get(index++);
                    if (!TextUtils.isEmpty(imagePath)) {
                        subscriber.onNext(imagePath);
                    } else {
                        // An empty URL skips that image. `i` is the piece position, not the image
                        // number.
                        toast("图片" + i + "已丢失，请重新插入！");
                    }

                } else {
                    subscriber.onNext(text);
                }
            }
            // Reached only after every piece has been emitted. It closes the loading dialog.
            subscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while splitting or emitting ends the stream. The observer then dismisses
            // the dialog and shows the parse-error toast.
            subscriber.onError(e);
        }
    }
    private void request() {
        // Looks up the course by the current user's id and the course id from the Intent.
        RequestHelper.request("lifeFamilyEducation/detialFamilyEducationCourse.htm",
                new RequestHelper.Params()
                        .add("uid", String.valueOf(getUser_2().getId()))
                        .add("id", String.valueOf(course.id)),
                new ResponseListener<CourseBean>(CourseBean.class) {

                    @Override
                    public void onSuccess(CourseBean courseBean) {
                        // A successful reply with null data leaves the screen as it was but still
                        // stops the refresh spinner.
                        if (courseBean.success){
                            if (courseBean.data != null){
                                injectData(courseBean.data);
                            }
                            refresh.onFinishFreshAndLoad();
                        }else {
                            // A server-side failure reuses `onFailure`, which shows the server's
                            // message and also stops the spinner.
                            onFailure(courseBean.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        toast(message);
                        refresh.onFinishFreshAndLoad();
                    }
                });
    }
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a `RESULT_OK` reply to request 200 is passed on. This screen then closes so its
        // caller sees the order as done.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }

    }

}
