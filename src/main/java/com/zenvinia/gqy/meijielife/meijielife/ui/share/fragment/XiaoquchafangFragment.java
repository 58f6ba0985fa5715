/*
 * Shows a chat list seeded with sample messages and an input row that appends new messages to it.
 * The root view is inflated once in onCreate and reused in each onCreateView. The message list is
 * a field that outlives the view, so a new adapter on each view creation still shows every earlier
 * message. Sending by the editor's send action, by Enter or by the send button appends the text,
 * scrolls to the end, clears the input and hides the keyboard. An optional ShowHideListener is
 * told about list touches and input taps, and HomeActivity callbacks move the input row's bottom
 * margin.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseFragment;
import com.zenvinia.gqy.meijielife.meijielife.model.ChatBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HomeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.XiaoquChatAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 * 小区茶坊
 */
@SuppressLint("ValidFragment")
public class XiaoquchafangFragment extends BaseFragment {

    @BindView(R.id.tv_fasong)
    TextView tvFasong;

    @BindView(R.id.et_share_chat)
    EditText etShareChat;

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.rl_fasong)
    RelativeLayout rlFasong;

    @BindView(R.id.lv_share_chat)
    ListView lvShareChat;

    private XiaoquChatAdapter adapter;
    /**
     * Created with the fragment and never replaced, so messages survive view recreation; setUpData
     * relies on this to seed only once.
     */
    private List<ChatBean> list = new ArrayList<>();

    private LayoutInflater inflater;
    private View rootView;
    private Activity activity;
    @BindView(R.id.tv_qiehuan)
    TextView tvQiehuan;
    @BindView(R.id.activityRoot)
    RelativeLayout activityRoot;
    /**
     * Null when the no-argument constructor is used, for example when the system recreates the
     * fragment; then touching the list or the input field does not notify it.
     */
    private ShowHideListener listener;

    public XiaoquchafangFragment() {
    }

    /**
     * The listener is kept only in this field, not in fragment arguments, so it is not restored
     * when the fragment is rebuilt.
     */
    public XiaoquchafangFragment(ShowHideListener listener) {
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating before any view exists lets every onCreateView return the same root.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Detaches the reused root from a container it may still be in, removing any siblings too,
        // so it can be returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
        }
        ButterKnife.bind(this, rootView);
        // setUpData adds its seed messages to a list field that lives as long as the fragment, so
        // it adds them only while that list is empty.
        setUpData();
        setUpEvent();
        return rootView;
    }


    private void initView() {
        activity = getActivity();
        inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(R.layout.fragment_share_xiaoquchafang, null);
    }


    private void setUpData() {
        // A fresh adapter is made on each view creation and handed the retained list.
        adapter = new XiaoquChatAdapter(getActivity());

        if (list.isEmpty()) {
            list.add(new ChatBean("今天哪里有打折啊？", 1));
            list.add(new ChatBean("我好像看到对面苏果在做活动", 1));
            list.add(new ChatBean("优惠多吗？", 1));

            list.add(new ChatBean("有没有人去过啊?优惠情况怎么样啊？多的话大家一起去啊！", 2));

            list.add(new ChatBean("??", 2));


            list.add(new ChatBean("我没去过哎", 1));
            list.add(new ChatBean("我也没去过。。", 2));
        }

        adapter.setList(list);

        lvShareChat.setAdapter(adapter);
    }


    private void setUpEvent() {
        // Returns true only for the send action or an Enter key event, so other editor actions
        // keep their default handling.
        etShareChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    sendMsg();
                    handled = true;
                }
                return handled;
            }
        });
        // Returning false leaves the touch unconsumed, so the list still scrolls and handles
        // clicks after the listener is told.
        lvShareChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (listener != null) {
                    listener.onShow();
                }
                return false;
            }
        });
        // Registered on the HomeActivity singleton each time the view is created. onShow sets the
        // row's bottom margin to 150 pixels and onHide sets it to 5, while left, top and right
        // stay 10, 8 and 10.
        HomeActivity.getSingleton().setOnSoftKeyBoardLitener(new HomeActivity.OnEmptyMarginListener() {
            @Override
            public void onShow() {
                setMargins(rlFasong, 10, 8, 10, 150);
            }

            @Override
            public void onHide() {
                setMargins(rlFasong, 10, 8, 10, 5);
            }
        });
    }

    /**
     * Empty because this fragment has no injected fields to fill.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.tv_fasong, R.id.et_share_chat, R.id.iv_pic, R.id.tv_qiehuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fasong://发送消息
                sendMsg();
                break;
            case R.id.et_share_chat:
                etShareChat.setCursorVisible(true);
                if (listener != null) {
                    listener.onHide();
                }
                break;
            // The picture view is clickable but its click does nothing.
            case R.id.iv_pic:
                break;
            case R.id.tv_qiehuan:
                // The selected flag and the label flip together on each tap; nothing else here
                // reads them.
                if (tvQiehuan.isSelected()) {
                    tvQiehuan.setSelected(false);
                    tvQiehuan.setText("切换至\n5幢聊天");
                } else {
                    tvQiehuan.setSelected(true);
                    tvQiehuan.setText("切换至\n小区聊天");
                }
                break;
            default:
                break;
        }
    }

    public void sendMsg() {
        // The text is taken exactly as typed and appended as a message with the value 2.
        String content = etShareChat.getText().toString();
        list.add(new ChatBean(content, 2));
        adapter.notifyDataSetChanged();
        // After the notify, getCount() includes the new row if the adapter shows one row per
        // entry. For example, the 7 seed messages plus one new message scroll to position 7.
        lvShareChat.smoothScrollToPosition(lvShareChat.getCount() - 1);
        etShareChat.setText("");
        // Needs an attached activity: getActivity() supplies both the input service and the decor
        // view's window token used to hide the keyboard.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * onShow is called when the chat list is touched, and onHide when the input field is tapped.
     */
    public interface ShowHideListener {
        void onShow();

        void onHide();
    }

    /**
     * Changes only views whose layout params support margins; any other view is left unchanged.
     * requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}
