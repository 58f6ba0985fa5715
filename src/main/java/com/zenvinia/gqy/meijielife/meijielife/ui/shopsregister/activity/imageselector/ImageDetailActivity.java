/*
 * Shows a list of image paths full-screen in a swipeable pager, starting at a given index and
 * keeping a "current/total" counter in step with paging. Paths come from the launching Intent. The
 * "urlType" extra picks a file-based adapter for local paths or a URL-based one for network paths,
 * and both adapters report page changes back to update the counter. The two static launchers build
 * that Intent. Only the for-result launcher sets "flag", which reveals a confirm button that
 * finishes with RESULT_OK, while the back button behaves like the system back key.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.GalleryWidget.BasePagerAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.GalleryWidget.FilePagerAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.GalleryWidget.GalleryViewPager;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector.GalleryWidget.UrlPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 放大缩小图片
 * 
 */
public class ImageDetailActivity extends Activity implements View.OnClickListener {
	/** 本地路径 */
	public static final int urlTypeLocal = 1;
	/** 网络路径 */
	public static final int urlTypeNet = 2;
	/** viewpager */
	private GalleryViewPager mViewPager;
	/** 图片列表 */
	private List<String> pathList;
	/** 当前位置 */
	private int currentPosition;
	/** 图片类型 本地/网络 */
	private int urlType;
	/** 返回按钮 */
	private View layoutBack;
	/** 图片张数 */
	private TextView tvCount;
	/** 确认 */
	private View layoutConfirm;
	private PagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_detail);

		// 获取上层参数
		urlType = getIntent().getIntExtra("urlType", urlTypeLocal);
		// A missing list is replaced by an empty one below, so the counter's size() calls always
		// have a list to read.
		pathList = getIntent().getStringArrayListExtra("pathList");
		// Defaults to 1 when absent, though both launchers set it; the counter shows it one-based,
		// so position 0 of 5 paths reads 1/5.
		currentPosition = getIntent().getIntExtra("position", 1);
		// Only intoImageDetailForResult puts true here; intoImageDetail leaves it false, which
		// hides the confirm button.
		boolean flag = getIntent().getBooleanExtra("flag", false);
		if (pathList == null) {
			pathList = new ArrayList<>();
		}
		// 设置viewpager适配器
		if (urlType == urlTypeLocal) {
			FilePagerAdapter pagerAdapter = new FilePagerAdapter(this, pathList);
			pagerAdapter.setOnItemChangeListener(new BasePagerAdapter.OnItemChangeListener() {
				@Override
				public void onItemChange(int currentPosition) {
					// The listener receives the adapter's zero-based page index; because +
					// evaluates left to right, the addition happens before concatenation, giving
					// 2/5 for index 1 of five paths.
					tvCount.setText(currentPosition + 1 + "/" + pathList.size());
				}
			});
			adapter = pagerAdapter;
		} else if (urlType == urlTypeNet) {
			UrlPagerAdapter urlPagerAdapter = new UrlPagerAdapter(this,
					pathList);
			urlPagerAdapter.setOnItemChangeListener(new BasePagerAdapter.OnItemChangeListener() {
				@Override
				public void onItemChange(int currentPosition) {
					tvCount.setText(currentPosition + 1 + "/" + pathList.size());
				}
			});
			adapter = urlPagerAdapter;
		}

		mViewPager = (GalleryViewPager) findViewById(R.id.viewer);
		// Keeps up to three pages on each side of the current one alive, so nearby images stay
		// loaded while swiping.
		mViewPager.setOffscreenPageLimit(3);
		mViewPager.setAdapter(adapter);
		// Moves to the requested page only after the adapter is set, because setCurrentItem relies
		// on the adapter's page count.
		mViewPager.setCurrentItem(currentPosition);

		tvCount = (TextView) findViewById(R.id.tv_count);
		// Sets the counter for the starting page directly rather than waiting for an item-change
		// callback.
		tvCount.setText(currentPosition + 1 + "/" + pathList.size());
		layoutBack = findViewById(R.id.layout_back);
		layoutBack.setOnClickListener(this);
		layoutConfirm = findViewById(R.id.layout_confirm);

		if (flag) {
			layoutConfirm.setVisibility(View.VISIBLE);
			layoutConfirm.setOnClickListener(this);
		} else {
			layoutConfirm.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_back: // 返回
			onBackPressed();
			break;
		case R.id.layout_confirm: // 确认
			// Returns only a result code with no data; ShowImageActivity treats RESULT_OK from its
			// preview request as confirming its own selection.
			setResult(RESULT_OK);
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * 进入放大阅览模式
	 * 
	 * @param context
	 *            上下文
	 * @param position
	 *            当前位置
	 * @param pathList
	 *            图片列表
	 * @param type
	 *            本地 or 网络
	 */
	public static void intoImageDetail(Context context, int position,
			ArrayList<String> pathList, int type) {
		Intent intent = new Intent(context, ImageDetailActivity.class);
		// This launcher sets urlType explicitly but not flag, so the confirm button stays hidden.
		intent.putExtra("position", position);
		intent.putExtra("urlType", type);
		intent.putStringArrayListExtra("pathList", pathList);
		context.startActivity(intent);
	}

	/**
	 * 进入放大阅览模式 for result
	 * 
	 * @param context
	 *            上下文
	 * @param position
	 *            当前位置
	 * @param pathList
	 *            图片列表
	 * @param requestCode
	 *            request code
	 */
	public static void intoImageDetailForResult(Activity context, int position,
			ArrayList<String> pathList, int requestCode) {
		Intent intent = new Intent(context, ImageDetailActivity.class);
		// No urlType is put here, so onCreate falls back to urlTypeLocal and treats the paths as
		// local files.
		intent.putExtra("position", position);
		intent.putExtra("flag", true);
		intent.putStringArrayListExtra("pathList", pathList);
		context.startActivityForResult(intent, requestCode);
	}
}
