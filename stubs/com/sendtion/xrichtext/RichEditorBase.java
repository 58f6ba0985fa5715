// Part of the com.sendtion.xrichtext stand-ins (XRichText library): the shared body of RichTextEditor and
// ExpressionRichTextEditor. A scrolling column of paragraphs (EditText) and pictures (ImageView, holding the file
// path or URL they show). type 1 = editable (pictures get a delete button), 0 = shown only. Network pictures are
// downloaded into SDCardUtil.getNetPictureDir() and shown from there. When a "changed" TextView is given, an
// edit of the content relabels it "确定修改", the way the caller marks its other edited fields.
package com.sendtion.xrichtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds every paragraph and picture as a child of one vertical LinearLayout inside the scroll
 * view, so a child's index is the position that getLastIndex, the add methods and contents() use,
 * and an index past the end is clamped so the item is appended. Pictures sit in a FrameLayout
 * tagged with their path or URL, and contents() reads that tag back, so a picture is listed even
 * before its bitmap arrives. Network pictures are fetched on a new thread and set on the main
 * thread through the handler, and a failed download leaves the picture blank. decode() doubles the
 * sample size while the source is at least twice the target width, so a 4000-pixel file shown 1000
 * wide decodes at a quarter of its size. The constructor starts the column with one empty
 * paragraph.
 */
public abstract class RichEditorBase extends ScrollView {

    protected final LinearLayout column;
    protected int type = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RichEditorBase(Context context) {
        this(context, null);
    }

    public RichEditorBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addText(0, "", type, null);
    }

    /** The position after the last paragraph or picture. */
    public int getLastIndex() {
        return column.getChildCount();
    }

    /** Removes every paragraph and picture. */
    public void clearAllLayout() {
        column.removeAllViews();
    }

    protected void addText(int index, CharSequence text, int itemType, final TextView changed) {
        EditText edit = new EditText(getContext());
        edit.setBackgroundColor(Color.TRANSPARENT);
        edit.setGravity(Gravity.TOP | Gravity.LEFT);
        edit.setText(text);
        if (itemType == 0) {
            edit.setKeyListener(null);
            edit.setFocusable(false);
        } else {
            edit.setHint(index == 0 && column.getChildCount() == 0 ? "请输入内容" : "");
        }
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                markChanged(changed);
            }
        });
        column.addView(edit, Math.min(index, column.getChildCount()),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Adds a picture showing the file or URL at path; returns its ImageView. */
    protected ImageView addImage(int index, String path, int itemType, final TextView changed) {
        final FrameLayout holder = new FrameLayout(getContext());
        holder.setTag(path);
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        holder.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (itemType == 1) {
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setTextSize(18);
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(0x99000000);
            delete.setGravity(Gravity.CENTER);
            int size = (int) (28 * getResources().getDisplayMetrics().density);
            holder.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    column.removeView(holder);
                    markChanged(changed);
                }
            });
        }
        column.addView(holder, Math.min(index, column.getChildCount()),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return image;
    }

    protected void addNetImage(int index, final String url, int itemType, TextView changed) {
        final ImageView image = addImage(index, url, itemType, changed);
        final int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(SDCardUtil.getNetPictureDir() + url.substring(url.lastIndexOf("/")));
                if (!file.exists()) {
                    download(url, file);
                }
                final Bitmap bitmap = decode(file.getAbsolutePath(), width);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            image.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    /** Puts a local picture after the paragraph being typed in (splitting it at the cursor), or at the end. */
    protected void insertLocalImage(String path, int width, int itemType, TextView changed) {
        int index = column.getChildCount();
        View focused = column.getFocusedChild();
        if (focused instanceof EditText) {
            EditText edit = (EditText) focused;
            int cursor = Math.max(0, edit.getSelectionStart());
            String text = edit.getText().toString();
            index = column.indexOfChild(edit) + 1;
            if (cursor < text.length()) {
                edit.setText(text.substring(0, cursor));
                addText(index, text.substring(cursor), itemType, changed);
            }
        }
        ImageView image = addImage(index, path, itemType, changed);
        Bitmap bitmap = decode(path, width > 0 ? width : getResources().getDisplayMetrics().widthPixels);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        }
        if (index + 1 >= column.getChildCount() || !(column.getChildAt(index + 1) instanceof EditText)) {
            addText(index + 1, "", itemType, changed);
        }
        markChanged(changed);
    }

    /** The paragraphs' texts and the pictures' paths, in order (empty paragraphs left out). */
    protected List<String[]> contents() {
        List<String[]> list = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++) {
            View child = column.getChildAt(i);
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (text.length() > 0) {
                    list.add(new String[]{text, null});
                }
            } else if (child.getTag() instanceof String) {
                list.add(new String[]{null, (String) child.getTag()});
            }
        }
        return list;
    }

    private void markChanged(TextView changed) {
        if (changed != null) {
            changed.setText("确定修改");
            changed.setTextColor(Color.parseColor("#ff6633"));
        }
    }

    private static void download(String url, File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
    }

    private static Bitmap decode(String path, int width) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        while (width > 0 && opts.outWidth / (sample * 2) >= width) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }
}
