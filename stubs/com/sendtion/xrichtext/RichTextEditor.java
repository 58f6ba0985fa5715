// Stand-in for com.sendtion.xrichtext.RichTextEditor (XRichText library): an editor of paragraphs and pictures
// (see RichEditorBase); buildEditData() lists them in order as EditData.
package com.sendtion.xrichtext;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class RichTextEditor extends RichEditorBase {

    /** One paragraph (inputStr) or one picture (imagePath). */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    public RichTextEditor(Context context) {
        super(context);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 1 = editable, 0 = shown only; applies to the paragraphs and pictures added afterwards. */
    public void setType(int type) {
        this.type = type;
    }

    public void addEditTextAtIndex(int index, CharSequence editStr, int type) {
        addText(index, editStr, type, null);
    }

    public void addNetImageViewAtIndex(int index, String url, int type) {
        addNetImage(index, url, type, null);
    }

    /** Inserts the local picture at imagePath, shown width pixels wide, where the user is typing. */
    public void insertImage(String imagePath, int width, int type, int unused) {
        insertLocalImage(imagePath, width, type, null);
    }

    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (String[] item : contents()) {
            EditData data = new EditData();
            data.inputStr = item[0];
            data.imagePath = item[1];
            list.add(data);
        }
        return list;
    }
}
