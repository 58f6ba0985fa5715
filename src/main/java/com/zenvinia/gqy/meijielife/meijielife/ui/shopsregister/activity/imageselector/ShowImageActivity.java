/*
 * Lets the user pick local JPEG and PNG images from a grid, up to a limit, starting from a
 * previously chosen list passed in the launching Intent. A background thread reads MediaStore and
 * fills data (the grid rows) plus a folder-name map, then posts SCAN_OK so the main-thread Handler
 * marks already-chosen rows and attaches ChildAdapter. Checkbox callbacks keep imglist and
 * selectImgList in step, and getSelectImg merges both into the current selection. The album button
 * passes the folder map as JSON to AlbumActivity, whose returned folder replaces the grid rows.
 * Confirming here, or from the preview screen, returns the selection under "imglist" with
 * RESULT_OK.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShowImageActivity extends Activity implements View.OnClickListener {
	/** 相册参数 */
	private static final int requestCode = 0x0001;
	/**
	 * Request code for the ImageDetailActivity preview; a RESULT_OK from it is treated like
	 * pressing confirm here.
	 */
	private static final int requestCode_look = 0x0002;
	/** 扫描完成 */
	private static final int SCAN_OK = 1;
	/** 按文件夹分组的图片 */
	private HashMap<String, List<String>> mGruopMap = new HashMap<>();
	private List<ImageBean> list = new ArrayList<ImageBean>();
	/** 所有图片 */
	private List<String> allList = new ArrayList<>();
	/** 最多可选多少张图片 */
	private int maxSelect;
	/**
	 * Starts as the selection handed in by the caller, then is overwritten with the grid's list on
	 * every checkbox change; getSelectImg reads its isSelect flags.
	 */
	private List<ImageSelectBean> imglist;
	/**
	 * Selected items remembered across album switches, so choices made in a folder no longer shown
	 * still count; getSelectImg rebuilds it.
	 */
	private List<ImageSelectBean> selectImgList;
	/**
	 * Rows currently shown in the grid: the full scan at first, then the chosen album's paths
	 * after onActivityResult.
	 */
	private List<ImageSelectBean> data = new ArrayList<>();
	/** 进来的方式 */
	private int type;
	/** 分组图片的JSON, 传给相册页 */
	private String dataJson;
	// UI
	private GridView mGridView;
	private View layoutback;
	private View layoutAlbum;
	private View layoutMenu;
	private TextView tvLook;
	private TextView tvConfirm;
	private ChildAdapter adapter;

	/**
	 * Created on the main thread without a Looper argument, so handleMessage runs on the UI thread
	 * and may touch views once the scan thread posts SCAN_OK.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case SCAN_OK:
				layoutAlbum.setVisibility(View.VISIBLE);
				dataJson = new Gson().toJson(mGruopMap);
				// Copies the caller's isSelect onto scanned rows with the same path, so a picture
				// chosen earlier shows as checked; caller paths not found in the scan are ignored.
				if (imglist.size() > 0 && data.size() > 0) {
					for (int i = 0; i < imglist.size(); i++) {
						if (!TextUtils.isEmpty(imglist.get(i).path)) {
							for (int j = 0; j < data.size(); j++) {
								if (imglist.get(i).path.equals(data.get(j).path)) {
									data.get(j).isSelect = imglist.get(i).isSelect;
								}
							}
						}
					}
				}
				adapter = new ChildAdapter(ShowImageActivity.this, data, mGridView,
						onImgStatusChangeListener, maxSelect);
				mGridView.setAdapter(adapter);
				break;
			}
		}
	};

	ChildAdapter.OnImgStatusChangeListener onImgStatusChangeListener = new ChildAdapter.OnImgStatusChangeListener() {
		@Override
		public void onImgStatusChange(List<ImageSelectBean> list, int position,
				CheckBox mCheckBox, boolean isCheck) {
			if (isCheck) {
				// type comes from the "type" extra, which intoImage never sets, so it defaults to
				// 0 and the maxSelect limit applies; with type 1 no limit is checked.
				if (type == 1) {
					list.get(position).isSelect = isCheck;
					addAnimation(mCheckBox);
				} else {
					// Counts the selection before this item is marked, so with maxSelect 3 and
					// three already chosen the fourth check is undone with a toast; with maxSelect
					// 0 every check is undone.
					if (getSelectImg().size() < maxSelect) {
						list.get(position).isSelect = isCheck;
						addAnimation(mCheckBox);
					} else {
						list.get(position).isSelect = false;
						mCheckBox.setChecked(false);
						Toast.makeText(ShowImageActivity.this, "最多选择" + maxSelect + "张图片", Toast.LENGTH_LONG).show();
					}
				}
			} else {
				list.get(position).isSelect = isCheck;
			}
			// imglist is overwritten by the adapter's list, so from here on it mirrors the grid
			// rows rather than the caller's original list.
			imglist.clear();
			imglist.addAll(list);
			// Updates the remembered entry with the same path, so unchecking a picture also drops
			// it when getSelectImg merges selectImgList.
			for (int i = 0; i < selectImgList.size(); i++) {
				if (selectImgList.get(i).path.equals(list.get(position).path)) {
					selectImgList.get(i).isSelect = list.get(position).isSelect;
				}
			}
			selectImgList = getSelectImg();
			if (selectImgList.size() > 0) {
				layoutMenu.setVisibility(View.VISIBLE);
				tvConfirm.setText("确定(" + selectImgList.size() + ")");
				layoutMenu.postInvalidate();
			} else {
				layoutMenu.setVisibility(View.GONE);
				layoutMenu.postInvalidate();
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_image);

		selectImgList = new ArrayList<>();

		// 获取上层参数
		maxSelect = getIntent().getIntExtra("maxSelect", 0);
		imglist = (List<ImageSelectBean>) getIntent().getSerializableExtra("imglist");
		type = getIntent().getIntExtra("type", 0);

		if (imglist == null) {
			imglist = new ArrayList<ImageSelectBean>();
		} else if (imglist.size() > 0 && imglist.get(imglist.size() - 1).isDefault) {
			imglist.remove(imglist.size() - 1);
		}

		// 初始化UI
		mGridView = (GridView) findViewById(R.id.child_grid);
		layoutAlbum = findViewById(R.id.layout_album);
		layoutAlbum.setOnClickListener(this);
		layoutback = findViewById(R.id.layout_back);
		layoutback.setOnClickListener(this);
		layoutMenu = findViewById(R.id.layout_menu);
		tvConfirm = (TextView) findViewById(R.id.tv_confirm);
		tvLook = (TextView) findViewById(R.id.tv_look);
		tvConfirm.setOnClickListener(this);
		tvLook.setOnClickListener(this);

		// Shows the confirm bar at once when the caller already had pictures; two items give
		// 确定(2).
		if (imglist.size() > 0) {
			layoutMenu.setVisibility(View.VISIBLE);
			tvConfirm.setText("确定(" + imglist.size() + ")");
		}
		// 获取图片
		getImages();
	}

	/**
	 * Launches the picker for a result; the selection comes back in the "imglist" extra of the
	 * returned Intent.
	 */
	public static void intoImage(Activity context, int requestCode,
			List<ImageSelectBean> imglist, int maxSelect) {
		Intent intent = new Intent(context, ShowImageActivity.class);
		intent.putExtra("imglist", (Serializable) imglist);
		intent.putExtra("maxSelect", maxSelect);
		context.startActivityForResult(intent, requestCode);
	}

	private void getImages() {

		// 判断sd卡是否存在
		if (!Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED)) {
			// Without mounted external storage no scan starts and no SCAN_OK is posted, so no
			// adapter is attached to the grid.
			Toast.makeText(this, "请安装DK卡", Toast.LENGTH_SHORT).show();
			return;
		}
		// The MediaStore query runs off the main thread; results are only written into fields here
		// and published to the UI through mHandler.
		new Thread(new Runnable() {

			@Override
			public void run() {
				// 从外存中获取
				Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				ContentResolver mContentResolver = ShowImageActivity.this
						.getContentResolver();

				// 只获取jpeg & png图片
				boolean isKitKatO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
				// KitKat and later use ContentResolver.query, and older versions use managedQuery;
				// both filter to JPEG or PNG MIME types and sort by most recently modified first.
				Cursor mCursor = isKitKatO ? mContentResolver.query(mImageUri,
						null, MediaStore.Images.Media.MIME_TYPE + "=? or "
								+ MediaStore.Images.Media.MIME_TYPE + "=?",
						new String[] { "image/jpeg", "image/png" },
						MediaStore.Images.Media.DATE_MODIFIED + " DESC")
						: managedQuery(mImageUri, null,
								MediaStore.Images.Media.MIME_TYPE + "=? or "
										+ MediaStore.Images.Media.MIME_TYPE
										+ "=?", new String[] { "image/jpeg",
										"image/png" },
								MediaStore.Images.Media.DATE_MODIFIED + " DESC");
				while (mCursor.moveToNext()) {
					String path = mCursor.getString(mCursor
							.getColumnIndex(MediaStore.Images.Media.DATA));
					File parentFile = new File(path).getParentFile();
					// Groups by the folder's bare name, so two folders with the same name in
					// different places share one map entry.
					String parentName = parentFile.getName();
					allList.add(path);
					ImageSelectBean imgBean = new ImageSelectBean();
					imgBean.path = path;
					data.add(imgBean);
					// 将分目录设置在Map中
					if (!mGruopMap.containsKey(parentName)) {
						List<String> chileList = new ArrayList<String>();
						chileList.add(path);
						mGruopMap.put(parentName, chileList);
					} else {
						mGruopMap.get(parentName).add(path);
					}
				}
				mCursor.close();
				// 通知Handler扫描图片完成
				mHandler.sendEmptyMessage(SCAN_OK);

			}
		}).start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_back: // 返回
			onBackPressed();
			break;

		case R.id.layout_album: // 相册
			// dataJson stays null until the scan finishes; AlbumActivity answers through
			// onActivityResult under requestCode.
			AlbumActivity.intoAlbum(this, dataJson, requestCode);
			break;
		case R.id.tv_look: // 查看
			// Only still-selected paths are sent, duplicates are skipped, and the preview opens at
			// index 0 with its confirm button shown.
			List<ImageSelectBean> selList = getSelectImg();
			ArrayList<String> imgUrls = new ArrayList<>();
			for (int i = 0; i < selList.size(); i++) {
				if (selList.get(i).isSelect
						&& !imgUrls.contains(selList.get(i).path)) {
					imgUrls.add(selList.get(i).path);
				}
			}
			ImageDetailActivity.intoImageDetailForResult(this, 0, imgUrls,
					requestCode_look);
			break;
		case R.id.tv_confirm: // 确定
			// Reuses the launching Intent as the result, so its original extras travel back
			// alongside the new "imglist".
			Intent intent = getIntent();
			intent.putExtra("imglist", (Serializable) getSelectImg());
			setResult(RESULT_OK, intent);
			finish();
			break;

		default:
			break;
		}
	}

	private void addAnimation(View view) {
		// Scales from half size up to 1.3 and settles back at 1.0 within 150 ms, giving the
		// checked box a short bounce.
		float[] vaules = new float[] { 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f,
				1.1f, 1.2f, 1.3f, 1.25f, 1.2f, 1.15f, 1.1f, 1.0f };
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", vaules),
				ObjectAnimator.ofFloat(view, "scaleY", vaules));
		set.setDuration(150);
		set.start();
	}

	/**
	 * 获得选中的图片
	 */
	private List<ImageSelectBean> getSelectImg() {
		// Takes selected items from imglist first, then adds selected items from selectImgList
		// whose path is not already present; imglist with a and b selected plus selectImgList
		// holding selected b and c yields a, b, c.
		List<ImageSelectBean> mList = new ArrayList<>();
		for (int i = 0; i < imglist.size(); i++) {
			if (imglist.get(i).isSelect) {
				mList.add(imglist.get(i));
			}
		}
		List<ImageSelectBean> tempList = new ArrayList<>();
		for (int i = 0; i < selectImgList.size(); i++) {
			boolean isContain = false;
			for (int j = 0; j < mList.size(); j++) {
				if (selectImgList.get(i).path.equals(mList.get(j).path)) {
					isContain = true;
					break;
				}
			}
			if (!isContain && selectImgList.get(i).isSelect) {
				tempList.add(selectImgList.get(i));
			}
		}
		mList.addAll(tempList);
		return mList;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) { // 成功
			// Qualified with the class name because the requestCode parameter hides the static
			// field of the same name.
			if (requestCode == ShowImageActivity.requestCode) { // 相册切换
				List<String> childList = (List<String>) data.getSerializableExtra("childList");
				// Snapshots the selection before the rows are replaced, so choices made in the old
				// folder survive.
				selectImgList = getSelectImg();
				this.data.clear();
				for (int i = 0; i < childList.size(); i++) {
					boolean flag = false;
					for (int j = 0; j < selectImgList.size(); j++) {
						if (childList.get(i).equals(selectImgList.get(j).path)) {
							flag = true;
							break;
						}
					}
					ImageSelectBean imageSelectBean = new ImageSelectBean();
					imageSelectBean.path = childList.get(i);
					// A new row is checked only when its path appears in that snapshot.
					imageSelectBean.isSelect = flag;
					this.data.add(imageSelectBean);
				}
				adapter.notifyDataSetChanged();
			} else if (requestCode == requestCode_look) { // 查看大图
				// Confirming in the preview returns the current selection straight to the caller,
				// as tv_confirm does.
				Intent intent = getIntent();
				intent.putExtra("imglist", (Serializable) getSelectImg());
				setResult(RESULT_OK, intent);
				finish();
			}
		} else if (resultCode != RESULT_CANCELED) { // 失败
			finish();
		}
	}
}
