/*
 * Lists SMS contact groups in a ListView for UserManagerGroupActivity, in one of two modes chosen
 * by importFlag. In management mode (0), every row except the one named 默认分组 offers edit and
 * delete. Edit starts UserManagerGroupModActivity for a result through the owning activity. Delete
 * asks for confirmation, sends the delete request, and on a success reply asks the activity to
 * reload its list. In pick mode (1), edit and delete are hidden, and tapping a group name returns
 * that group to the caller and closes the activity. Rows reuse their child views through a
 * ViewCache stored as the row's tag.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.UserManagerGroupActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.smsmarketing.UserManagerGroupModActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.SMSGroup;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSGroupListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Every getView call and every click reads the current reference, so replacing the list
     * through add or by direct assignment changes what later taps act on.
     */
    public List<SMSGroup> groupList;
    /**
     * Edits, picks and reloads all go through this activity, so results reach its onActivityResult
     * and it owns the refresh of the list.
     */
    private UserManagerGroupActivity userManagerGroupActivity;
    private int importFlag = 0;// 0-不是导入过来的查看数据 1- 导入过来的查看数据
	/*
	 * 如果不想使用notifyDataSetChanged方法，可以使用接口回调
	 */

    // 声明接口
    public interface OnMyCheckChangedListener {
        // 选中时的回调函数
        void setSelectID(int position);
    }

    ;

    // 获得实例
    public void setOncheckChanged(OnMyCheckChangedListener l) {
        mCheckChange = l;
    }

    // 设置当前被选中的position
    public void setSelectID(int position) {
        selectID = position;
    }

    private OnMyCheckChangedListener mCheckChange;
    private int selectID;

    /**
     * This swaps in the new list reference without calling notifyDataSetChanged. The caller has to
     * notify before the ListView redraws with the new groups.
     */
    public void add(List<SMSGroup> listInfos) {
        this.groupList = listInfos;
    }

    public SMSGroupListAdapter(Context context, List<SMSGroup> infos, int importFlag, UserManagerGroupActivity activity) {
        this.context = context;
        groupList = infos;
        this.importFlag = importFlag;
        this.userManagerGroupActivity = activity;
    }


    @Override
    public int getCount() {
        return groupList.size();
    }

    @Override
    public Object getItem(int position) {
        return groupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a row slot, not a group, and changes when
        // the list changes.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewCache viewCache;
        // A row is inflated only when the ListView has no view to recycle. Otherwise the child
        // views come from the ViewCache in the recycled row's tag.
        if (convertView == null) {
            viewCache = new ViewCache();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_sms_group_list, null);

            viewCache.group_name = (TextView) convertView
                    .findViewById(R.id.group_name);
            viewCache.id = (TextView) convertView.findViewById(R.id.id);
            viewCache.mod = (TextView) convertView.findViewById(R.id.mod);
            viewCache.del = (TextView) convertView.findViewById(R.id.del);
            convertView.setTag(viewCache);
        } else {
            viewCache = (ViewCache) convertView.getTag();
        }
        // importFlag is fixed in the constructor, so every row of one adapter takes the same
        // branch.
        if (importFlag == 1) {
            viewCache.mod.setVisibility(View.GONE);
            viewCache.del.setVisibility(View.GONE);
        } else {
            // The default group's buttons are made INVISIBLE rather than GONE. They keep their
            // space in the row but cannot be seen or tapped.
            if (TextUtils.equals("默认分组", groupList.get(position).getGroup_name())) {
                viewCache.mod.setVisibility(View.INVISIBLE);
                viewCache.del.setVisibility(View.INVISIBLE);
            } else {
                viewCache.mod.setVisibility(View.VISIBLE);
                viewCache.del.setVisibility(View.VISIBLE);
            }
            //修改
            viewCache.mod.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, UserManagerGroupModActivity.class);
                    intent.putExtra("id", groupList.get(position).getId());
                    intent.putExtra("group_name", groupList.get(position).getGroup_name());
                    // The intent is started from the activity with request code 33, so the edit
                    // screen's result goes to UserManagerGroupActivity.
                    userManagerGroupActivity.startActivityForResult(intent, 33);
                }
            });
            //删除
            viewCache.del.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 弹出对话框确认删除
                    DialogManager.createDelGroupDialog(context, String.valueOf(groupList.get(position).getGroup_name()), new DialogManager.OnInputListener() {
                        @Override
                        public void onOk() {
                            //调用删除组的接口
                            RequestUtil.smsGroupDelete(String.valueOf(groupList.get(position).getId()), new HttpResponseHandler() {
                                @Override
                                public void onSuccess(String content) {
                                    super.onSuccess(content);
                                    // An empty reply is ignored. A reply missing error_code,
                                    // success or msg throws JSONException, which is only printed,
                                    // so the list is not refreshed and no toast appears.
                                    if (!TextUtils.isEmpty(content)) {
                                        try {
                                            final JSONObject jsonObject = new JSONObject(content);
                                            final int error_code = jsonObject.getInt("error_code");
                                            final boolean success = jsonObject.getBoolean("success");
                                            final String msg = jsonObject.getString("msg");
                                            // Both checks must pass. For example, error_code 0
                                            // with success false still shows the failure toast
                                            // with the server's msg.
                                            if (error_code == 0 && success) {
                                                //刷新列表视图
                                                userManagerGroupActivity.grefreshList();
                                            } else {
                                                Toast.makeText(context, "返回失败！ " + msg, Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (final JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Request request, IOException e) {
                                    super.onFailure(request, e);
                                    // A transport failure only shows a retry toast. The list is
                                    // left as it was.
                                    Toast.makeText(context, "网络慢，请稍后重试！！", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                }
            });//删除组触发
        }

        //选择组名
        if (importFlag == 1) {
            // In pick mode, a tap on the name returns result code 2 with group_id and group_name
            // extras, and finish then closes the activity so the caller receives them.
            viewCache.group_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //导入进来查看时，点选后返回所选的组
                    Intent intent = new Intent();
                    intent.putExtra("group_id", groupList.get(position).getId());
                    intent.putExtra("group_name", groupList.get(position).getGroup_name());
                    userManagerGroupActivity.setResult(2, intent);

                    userManagerGroupActivity.finish();

                }
            });
        }


        // The name and id are set on every call, so a recycled row never keeps the previous
        // group's text.
        viewCache.group_name.setText(groupList.get(position).getGroup_name());
        viewCache.id.setText(String.valueOf(groupList.get(position).getId()));

        return convertView;
    }

    /**
     * Holds the row's four child views so a recycled row skips the findViewById lookups.
     */
    class ViewCache {
        TextView group_name, id, mod, del;
    }


}
