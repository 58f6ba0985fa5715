/*
 * Row model for a member or group list. The name, phone and remark are SpannableString so the text
 * can carry spans, and the class also holds group fields and flags for checked, expanded and
 * displayed state. Parcelling keeps only name, phone and group_name: writeToParcel turns the
 * spannables into plain strings, CREATOR wraps them back, and every other field comes back at its
 * default.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

public class MemberGroup implements Parcelable {
    //姓名
    private SpannableString name;
    //电话
    private SpannableString phone;
    //备注
    private SpannableString remark;
    //群组
    private String group_name;
//反显
    public boolean isCheck;
    //id
    private int id = -1;
    /**
     * Reads the public isCheck field. This flag is separate from checkState, so setting one leaves
     * the other unchanged.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
    // 群组id
    private int group_id = -1;

    //是否是群
    private int isGroup;

    //群成员个数
    private int memberCount = 0;

    //是否选中
    private boolean checkState = false;

    //是否显示
    private boolean displayFlag = true;


    public boolean isCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }


    /**
     * Starts false like checkState, while displayFlag starts true, so a new instance is shown,
     * collapsed and unchecked.
     */
    private boolean expandFlag = false;

    public boolean isExpandFlag() {
        return expandFlag;
    }

    public void setExpandFlag(boolean expandFlag) {
        this.expandFlag = expandFlag;
    }

    public SpannableString getName() {
        return name;
    }

    public void setName(SpannableString name) {
        this.name = name;
    }

    public SpannableString getPhone() {
        return phone;
    }

    public void setPhone(SpannableString phone) {
        this.phone = phone;
    }

    public SpannableString getRemark() {
        return remark;
    }

    public void setRemark(SpannableString remark) {
        this.remark = remark;
    }
    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    /**
     * id and group_id default to -1. An instance rebuilt from a Parcel also holds -1 for both,
     * because neither field is parcelled.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(int isGroup) {
        this.isGroup = isGroup;
    }

    public boolean isDisplayFlag() {
        return displayFlag;
    }

    public void setDisplayFlag(boolean displayFlag) {
        this.displayFlag = displayFlag;
    }

    @Override
    public String toString() {
        // Prints the text fields through their toString and leaves out the flags and memberCount.
        return "MemberGroup{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", remark='" + remark + '\'' +
                ", group_name='" + group_name + '\'' +
                ", id=" + id +
                ", group_id=" + group_id +
                ", isGroup=" + isGroup +
                '}';
    }

    public MemberGroup() {
    }

    public static final Creator<MemberGroup> CREATOR = new Creator<MemberGroup>() {
        @Override
        public MemberGroup createFromParcel(Parcel source) {
            // Reads three strings in the order writeToParcel wrote them. remark, isGroup and
            // memberCount keep their defaults, and id and group_id stay -1.
            MemberGroup memberGroup = new MemberGroup();
            memberGroup.name = toSpannable(source.readString());
            memberGroup.phone = toSpannable(source.readString());
            memberGroup.group_name = source.readString();
            return memberGroup;
        }

        @Override
        public MemberGroup[] newArray(int size) {
            return new MemberGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null spannable is written as a null string, which toSpannable turns back into null.
        dest.writeString(this.name == null ? null : this.name.toString());
        dest.writeString(this.phone == null ? null : this.phone.toString());
        dest.writeString(this.group_name);
    }

    /**
     * valueOf wraps the plain text in a new SpannableString that has no spans.
     */
    private static SpannableString toSpannable(String text) {
        return text == null ? null : SpannableString.valueOf(text);
    }
}
