/*
 * Shows up to five recommended-order QR codes at once, each with a title and its own close button,
 * and returns to the caller when the user dismisses them. onCreate reads the serialized list from
 * the "list" extra and binds the views. setUpData then fills one card per entry, and setUpEvent
 * installs the close handlers. integerList holds one flag per card slot: it is set to 1 for each
 * shown card and back to 0 as that card is closed. When all five flags are 0, or when close-all is
 * tapped, the activity finishes with result code 10031 and the same list under "item".
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.AllNewOrderData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 同时展示多张推荐二维码
 * */
public class NewOtherQrcodeActivity extends Activity {


    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.iv_qrcode4)
    ImageView ivQrcode4;
    @BindView(R.id.ll_item4)
    LinearLayout llItem4;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.iv_qrcode3)
    ImageView ivQrcode3;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.iv_qrcode2)
    ImageView ivQrcode2;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.iv_qrcode1)
    ImageView ivQrcode1;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_close1)
    ImageView ivClose1;
    @BindView(R.id.iv_close2)
    ImageView ivClose2;
    @BindView(R.id.iv_close3)
    ImageView ivClose3;
    @BindView(R.id.iv_close4)
    ImageView ivClose4;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_close_all)
    TextView tvCloseAll;
    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;
    /**
     * Used as the Glide context when loading the QR images.
     */
    private Context mContext;
    /**
     * Replaced in getIntentData by the list passed in the "list" extra; card slot i shows entry i.
     */
    List<AllNewOrderData> newlist = new ArrayList<>();
    /**
     * Filled with five zeros in setUpData, one per card slot, so every index from 0 to 4 can then
     * be set.
     */
    private List<Integer> integerList = new ArrayList<>(); //值为1表示对应二维码仍在显示，全部为0时退出
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, otherwise Android rejects
        // the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;

        setContentView(R.layout.activity_much_qrcode);
        // Binding must follow setContentView, because the lookups search the inflated layout;
        // setUpData and setUpEvent then rely on these fields.
        ButterKnife.bind(this);

        // Order matters: newlist must be loaded before setUpData reads its size and entries.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }


    public void getIntentData() {
        // A missing "list" extra leaves newlist null, and setUpData then fails on size(), so
        // callers must supply it.
        newlist = (List<AllNewOrderData>) getIntent().getSerializableExtra("list");
    }

    public void setUpView() {

    }

    //拼接名字字符串(通过mtype来比较)
    public String name(String mtype, String s_name) {
        // Maps the service type code to a bracketed label around s_name. For example, mtype "203"
        // with s_name "A" gives "【空调维修·A】", and 307 and 308 yield the same label. mtype must not
        // be null, because equals is called on it.
        String name = "";
        if (mtype.equals("101")) {
            name = "【保姆服务·" + s_name + "】";
        } else if (mtype.equals("103")) {
            name = "【钟点工·" + s_name + "】";
        } else if (mtype.equals("104")) {
            name = "【保洁服务·" + s_name + "】";
        } else if (mtype.equals("106")) {
            name = "【皮具保养·" + s_name + "】";
        } else if (mtype.equals("107")) {
            name = "【缝补服务·" + s_name + "】";
        } else if (mtype.equals("108")) {
            name = "【开锁服务·" + s_name + "】";
        } else if (mtype.equals("109")) {
            name = "【家电清洗·" + s_name + "】";
        } else if (mtype.equals("110")) {
            name = "【搬运服务·" + s_name + "】";
        } else if (mtype.equals("201")) {
            name = "【电视维修·" + s_name + "】";
        } else if (mtype.equals("202")) {
            name = "【洗衣机维修·" + s_name + "】";

        } else if (mtype.equals("203")) {
            name = "【空调维修·" + s_name + "】";
        } else if (mtype.equals("204")) {
            name = "【冰箱维修·" + s_name + "】";
        } else if (mtype.equals("205")) {
            name = "【热水器维修·" + s_name + "】";
        } else if (mtype.equals("206")) {
            name = "【油烟机维系·" + s_name + "】";
        } else if (mtype.equals("207")) {
            name = "【微波炉维修·" + s_name + "】";
        } else if (mtype.equals("208")) {
            name = "【电脑维修·" + s_name + "】";
        } else if (mtype.equals("209")) {
            name = "【手机维修·" + s_name + "】";
        } else if (mtype.equals("210")) {
            name = "【小家电维修·" + s_name + "】";
        } else if (mtype.equals("211")) {
            name = "【电动车维修·" + s_name + "】";
        } else if (mtype.equals("212")) {
            name = "【太阳能维修·" + s_name + "】";
        } else if (mtype.equals("213")) {
            name = "【燃气灶维修·" + s_name + "】";
        } else if (mtype.equals("214")) {
            name = "【橱柜家具维修·" + s_name + "】";
        } else if (mtype.equals("215")) {
            name = "【水电工维修·" + s_name + "】";
        } else if (mtype.equals("301")) {
            name = "【房屋防水·" + s_name + "】";
        } else if (mtype.equals("302")) {
            name = "【疏通·" + s_name + "】";
        } else if (mtype.equals("303")) {
            name = "【瓷砖美缝·" + s_name + "】";
        } else if (mtype.equals("304")) {
            name = "【门窗制作·" + s_name + "】";
        } else if (mtype.equals("305")) {
            name = "【晾衣架·" + s_name + "】";
        } else if (mtype.equals("306")) {
            name = "【雨棚·" + s_name + "】";
        } else if (mtype.equals("307")) {
            name = "【打孔·" + s_name + "】";
        } else if (mtype.equals("308")) {
            name = "【打孔·" + s_name + "】";
        } else if (mtype.equals("309")) {
            name = "【马桶维修·" + s_name + "】";

        } else if (mtype.equals("502")) {
            name = "【窗帘布艺·" + s_name + "】";
        } else if (mtype.equals("503")) {
            name = "【玻璃贴膜·" + s_name + "】";
        } else {
            // Any code not listed above lands here, and s_name is not shown.
            name = "推荐订单";
        }
        return name;
    }

    public void setUpData() {

        // Five flags, one per slot. set(i, 1) below is out of range for i of 5 or more, so the
        // list may hold at most five entries.
        for (int i = 0; i < 5; i++) {
            integerList.add(0);
        }
        // With a single card, the close-all button and its divider are hidden, because that card's
        // own close already finishes the activity. An empty list takes the else branch and shows
        // them.
        if (newlist.size() == 1) {
            vLine.setVisibility(View.GONE);
            tvCloseAll.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
            tvCloseAll.setVisibility(View.VISIBLE);
        }

        // Each entry marks its slot as shown and fills the matching card: entry 0 goes to the
        // unnumbered views, entry 1 to the views ending in 1, and so on up to 4. For a list of
        // three, the flags become [1,1,1,0,0], and cards 3 and 4 keep their layout visibility.
        for (int i = 0; i < newlist.size(); i++) {
            integerList.set(i, 1);
            if (i == 0) {
                llItem.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                tvName.setText(name(newlist.get(i).mtype, newlist.get(i).s_name));
                // Glide loads the pic value into the image view asynchronously, while the title is
                // set at once.
                Glide.with(mContext).load(newlist.get(i).pic)
                        .into(ivQrcode);
            } else if (i == 1) {
                llItem1.setVisibility(View.VISIBLE);
                ivClose1.setVisibility(View.VISIBLE);
                tvName1.setText(name(newlist.get(i).mtype, newlist.get(i).s_name));
                Glide.with(mContext).load(newlist.get(i).pic)
                        .into(ivQrcode1);
            } else if (i == 2) {
                llItem2.setVisibility(View.VISIBLE);
                ivClose2.setVisibility(View.VISIBLE);
                tvName2.setText(name(newlist.get(i).mtype, newlist.get(i).s_name));
                Glide.with(mContext).load(newlist.get(i).pic)
                        .into(ivQrcode2);
            } else if (i == 3) {
                llItem3.setVisibility(View.VISIBLE);
                ivClose3.setVisibility(View.VISIBLE);
                tvName3.setText(name(newlist.get(i).mtype, newlist.get(i).s_name));
                Glide.with(mContext).load(newlist.get(i).pic)
                        .into(ivQrcode3);
            } else if (i == 4) {
                llItem4.setVisibility(View.VISIBLE);
                ivClose4.setVisibility(View.VISIBLE);
                tvName4.setText(name(newlist.get(i).mtype, newlist.get(i).s_name));
                Glide.with(mContext).load(newlist.get(i).pic)
                        .into(ivQrcode4);
            }
        }

    }

    public void setUpEvent() {
        // Each close handler clears its slot's flag and then checks all five. If none is left at
        // 1, it finishes with the result; otherwise it only hides that card and its close button.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                integerList.set(0, 0);
                // Example: with three cards, closing cards 1 and 2 first leaves [1,0,0,0,0];
                // closing card 0 then finds all zeros and finishes.
                if (integerList.get(0)==0&&integerList.get(1)==0&&integerList.get(2)==0&&integerList.get(3)==0&&integerList.get(4)==0) {
                    Intent intent = new Intent();
                    // The returned list is newlist unchanged, including cards closed earlier; the
                    // cast holds because newlist came from a Serializable extra.
                    intent.putExtra("item", (Serializable) newlist);
                    setResult(10031, intent);
                    finish();
                } else {
                    // Closing the first card while others remain also hides the close-all button
                    // and divider; the other four handlers leave those two views alone.
                    llItem.setVisibility(View.GONE);
                    ivClose.setVisibility(View.GONE);
                    tvCloseAll.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                }
            }
        });


        ivClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                integerList.set(1, 0);
                if (integerList.get(0)==0&&integerList.get(1)==0&&integerList.get(2)==0&&integerList.get(3)==0&&integerList.get(4)==0) {
                    Intent intent = new Intent();
                    intent.putExtra("item", (Serializable) newlist);
                    setResult(10031, intent);
                    finish();
                } else {
                    llItem1.setVisibility(View.GONE);
                    ivClose1.setVisibility(View.GONE);
                }
            }
        });


        ivClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                integerList.set(2, 0);
                if (integerList.get(0)==0&&integerList.get(1)==0&&integerList.get(2)==0&&integerList.get(3)==0&&integerList.get(4)==0) {
                    Intent intent = new Intent();
                    intent.putExtra("item", (Serializable) newlist);
                    setResult(10031, intent);
                    finish();
                } else {
                    llItem2.setVisibility(View.GONE);
                    ivClose2.setVisibility(View.GONE);
                }
            }
        });


        ivClose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                integerList.set(3, 0);
                if (integerList.get(0)==0&&integerList.get(1)==0&&integerList.get(2)==0&&integerList.get(3)==0&&integerList.get(4)==0) {
                    Intent intent = new Intent();
                    intent.putExtra("item", (Serializable) newlist);
                    setResult(10031, intent);
                    finish();
                } else {
                    llItem3.setVisibility(View.GONE);
                    ivClose3.setVisibility(View.GONE);
                }
            }
        });


        ivClose4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                integerList.set(4, 0);
                if (integerList.get(0)==0&&integerList.get(1)==0&&integerList.get(2)==0&&integerList.get(3)==0&&integerList.get(4)==0) {
                    Intent intent = new Intent();
                    intent.putExtra("item", (Serializable) newlist);
                    setResult(10031, intent);
                    finish();
                } else {
                    llItem4.setVisibility(View.GONE);
                    ivClose4.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Bound to the close-all text view through the ButterKnife binder. It finishes at once with
     * the same result as the last close button, whatever flags remain.
     */
    @OnClick({R.id.tv_close_all})
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("item", (Serializable) newlist);
        setResult(10031, intent);
        finish();

    }
}
