// Stand-in for com.sendtion.xrichtext.ExpressionRichTextEditor (the app's variant of XRichText's RichTextEditor):
// the same editor of paragraphs and pictures (see RichEditorBase), each add taking the caller's "edited" label,
// which an edit of that content relabels "确定修改".
package com.sendtion.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ExpressionRichTextEditor extends RichEditorBase {

    /** One paragraph (inputStr) or one picture (imagePath). */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    public ExpressionRichTextEditor(Context context) {
        super(context);
    }

    public ExpressionRichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addEditTextAtIndex(int index, CharSequence editStr, int type, TextView changed) {
        addText(index, editStr, type, changed);
    }

    public void addNetImageViewAtIndex(int index, String url, int type, TextView changed) {
        addNetImage(index, url, type, changed);
    }

    /** Inserts the local picture at imagePath, shown width pixels wide, where the user is typing. */
    public void insertImage(String imagePath, int width, int type, int unused, TextView changed) {
        insertLocalImage(imagePath, width, type, changed);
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
