/*
 * Shows a bottom menu that starts a photo pick, either from the gallery through AlbumListFragment
 * or from the camera, and hands the resulting file paths to its SelectListener. The static show
 * creates the output folder, packs the arguments and adds the fragment over the activity content.
 * Gallery and camera taps only publish a permission name through PermissionObserable. The outcome
 * comes back as EventBus events, handled on the main thread while the fragment is registered
 * between onStart and onStop. Back, cancel and background taps run the exit animation with
 * mAnimationListener attached.
 */
package com.meltelix.agent.business.multiplex.picture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.common.eventbus.PermissionEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.permission.PermissionObserable;
import com.meltelix.agent.common.utils.ThreadPoolManager;
import com.meltelix.framework.util.BitmapUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.SelectPhotoMenuSelectListener;
import unnamed.SelectPhotoMenuListSelectListener;
import unnamed.SelectPhotoMenuAnimationListener;

/**
 *      选择照片，选择照片的菜单
 */
public class SelectPhotoMenuFragment extends LFFragment {
	private final static String TAG = SelectPhotoMenuFragment.class.getCanonicalName();
	@BindView(R.id.bottom_layout)
	public LinearLayout mBottomLayout;

	private Dialog mDialog;
	private  ProgressBar mProgressBar;
	/**
	 * Paths of the current updatePhotoList run, handed to notifySelect after the progress dialog
	 * closes.
	 */
	private final ArrayList<String> notifyList = new ArrayList<>();
	int cropType;
	public boolean isChooseList;

	public int photoType;//图片类型，为1时只能选择一张

	public String parentPath;
	//退出动画的监听事件
	private final Animation.AnimationListener mAnimationListener = new SelectPhotoMenuAnimationListener(
			this);
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		init();
	}
	@Override
	public void onStart() {
		super.onStart();
		// Registration lasts only from onStart to onStop, so a permission result posted while the
		// fragment is stopped never reaches it.
		EventBus.getDefault().register(this);
	}
	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}
	@Override
	protected void initArgs(Bundle bundle) {
		super.initArgs(bundle);
		if(bundle.containsKey("parentPath")){
			parentPath = bundle.getString("parentPath");
		}
		if(bundle.containsKey("isChooseList")){
			isChooseList = bundle.getBoolean("isChooseList");
		}
		if(bundle.containsKey("cropType")){
			cropType = bundle.getInt("cropType");
		}
		if(bundle.containsKey("photoType")){
			photoType = bundle.getInt("photoType");
		}
	}

	/**
	 * Single-pick shortcut: isChooseList is false and photoType is 0.
	 */
	public static void show(FragmentActivity mActivity,String parentPath,int cropType,SelectListener listener){
			show(mActivity,parentPath,cropType,false,0,listener);
	}

	public static void show(FragmentActivity mActivity,String parentPath,int cropType,boolean isChooseList,int photoType,SelectListener listener){
		// The folder is made before the fragment exists, so later writes such as updatePhotoView's
		// find it in place.
		final File storagePath = new File(parentPath);
		if (!storagePath.exists()) {
			storagePath.mkdirs();
		}
		Bundle bundle = new Bundle();
		bundle.putString("parentPath",parentPath);
		bundle.putInt("cropType",cropType);
		bundle.putBoolean("isChooseList",isChooseList);
		bundle.putInt("photoType",photoType);
		SelectPhotoMenuFragment fragment = GeneratedClassUtil.getInstance(SelectPhotoMenuFragment.class);
		fragment.setArguments(bundle);
		fragment.setSelectListener(listener);
		LFFragmentManager.showFragment(mActivity.getSupportFragmentManager(), fragment, android.R.id.content, fragment.getClass().getCanonicalName(),true);
	}


	public void init() {
		//底部菜单添加动画效果

		enterAnimation();
	}


	/**
	 * 返回时退出
	 */
	@Override
	public boolean onBackPressed() {
		if(DoubleClickChecker.isFastDoubleClick()){
			return true;
		}
		// Back is always consumed; leaving the menu is left to the exit animation and its
		// listener.
		exitAnimation();
		return true;
	}



	/**
	 * 直接从本地上传
	 */
	@OnClick
	public void selectPhotoFromGallery() {
		if (DoubleClickChecker.isFastDoubleClick()) {
			return;
		}
		PermissionObserable.getInstance().notifyObservers(Manifest.permission.READ_EXTERNAL_STORAGE);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(PermissionEvent.StorageEvent event) {
		// Only resultType 0 goes on to the album; 1, 2 and 3 close the menu, 2 also showing a long
		// toast, and any other value is ignored.
		switch (event.resultType){
			case 1:
				removeSelf();
				break;
			case 2:
				TT.showToast(R.string.miui_need_to_setting_open_permission_read_storage,Toast.LENGTH_LONG);
				removeSelf();
				break;
			case 3:
				removeSelf();
				break;
			case 0:
				toAlbumFragment();
				break;
		}
	}

	private void toAlbumFragment() {
		Bundle bundle = new Bundle();
		bundle.putString("parentPath",parentPath);
		bundle.putInt("cropType",cropType);
		bundle.putBoolean("isChooseList",isChooseList);
		bundle.putInt("photoType",photoType);
		AlbumListFragment fragment = GeneratedClassUtil.getInstance(AlbumListFragment.class);
		fragment.setArguments(bundle);
		// The arguments are forwarded unchanged, so the album screen works in the same mode.
		fragment.setSelectListener(new SelectPhotoMenuSelectListener(this));
		addFragment(fragment);
	}


	@OnClick
	public void takePhoto() {
		if (DoubleClickChecker.isFastDoubleClick()) {
			return;
		}
		PermissionObserable.getInstance().notifyObservers(Manifest.permission.CAMERA);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(PermissionEvent.CameraEvent event) {
		// The same rule as for storage: 0 goes on to the camera, 1 to 3 close the menu, and 2 also
		// shows a toast.
		switch (event.resultType){
			case 3:
				removeSelf();
				break;
			case 1:
				removeSelf();
				break;
			case 2:
				TT.showToast(R.string.miui_need_to_setting_open_permission_camera,Toast.LENGTH_LONG);
				removeSelf();
				break;
			case 0:
				toCameraFragment();
				break;
		}
	}

	private void toCameraFragment() {
		// Needs mounted external storage; otherwise a toast is shown and the menu stays open.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Bundle bundle = new Bundle();
			bundle.putString("parentPath",parentPath);
			LFFragment fragment;
			// Crop type 2 selects the cropping camera screen, and either screen is shown in this
			// fragment's own container.
			if(cropType==2){
				fragment = GeneratedClassUtil.getInstance(TakeCropPhotoFragment.class);
			}else {
				fragment = GeneratedClassUtil.getInstance(TakePhotoFragment.class);
			}
			fragment.setArguments(bundle);
			fragment.setSelectListener(new SelectPhotoMenuListSelectListener(this));
			LFFragmentManager.showFragment(getFragmentManager(), fragment, getId(),fragment.getClass().getCanonicalName(),true);
		} else {
			TT.showToast("请确认已经插入SD卡");
		}
	}

	@OnClick
	public void clickCancel() {
		if (DoubleClickChecker.isFastDoubleClick()) {
			return;
		}
		exitAnimation();
	}

	@OnClick
	public void clickBackground() {
		if (DoubleClickChecker.isFastDoubleClick()) {
			return;
		}
		exitAnimation();
	}

	/**
	 * 生成提交用的图片并回传其路径
	 * @param file 图片
	 */
	public final void updatePhotoView(final String file) {
		// Runs on the caller's thread; on any exception the stack trace is printed and nothing
		// reaches the listener.
		try {
			final String outPutFile = parentPath + System.currentTimeMillis() + ".jpg";

			BitmapUtil.getSubmitString(file, outPutFile);

			notifySelect(outPutFile);
		}catch (Exception e){
			e.printStackTrace();
		}
	}


	public void updatePhotoList(final ArrayList<String> showList){
		ThreadPoolManager.getInstance().execute(()->{
			realUpdate(showList);
		});

	}

	private void realUpdate(final ArrayList<String> list){
		try {
			// With photoType 1, two or more paths bring up the dialog and nothing is sent; a
			// single path goes through.
			if(photoType ==1&&list.size()>1){
				showFirstPhotoDialog();
				return;
			}

			showProgressDialog();
			notifyList.clear();
			int current = 0;
			for (String show : list) {
				current++;
				// Paths are passed through unchanged; notifyList holds only this call's paths.
				notifyList.add(show);
				updateProgress((int)((float)current/list.size()*100));
			}
			dismissDialog();
			return;
		}catch (Exception e){
			e.printStackTrace();
		}
	}


	/**
	 * 进入动画
	 */
	private void enterAnimation() {
		// Skips the animation when the fragment is detached or the panel is not bound yet.
		if(getActivity() ==null||mBottomLayout ==null){
			return;
		}
		Animation enterAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_enter_from_bottom);
		mBottomLayout.startAnimation(enterAnimation);
	}

	/**
	 * 退出动画
	 */
	private void exitAnimation() {
		if(getActivity() ==null||mBottomLayout ==null){
			return;
		}
		Animation exitAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_exit_from_bottom);
		// Only the exit animation gets the listener; the enter animation has no follow-up.
		exitAnimation.setAnimationListener(mAnimationListener);
		mBottomLayout.startAnimation(exitAnimation);
	}



	public void showFirstPhotoDialog(){
		runOnUiThreadSafely(()->
			showDialog("首图只能为一张", "确定", null, null)
		);

	}

	@Override
	public void showProgressDialog() {
		runOnUiThreadSafely(()-> {
			if (mDialog == null) {
				mDialog = new Dialog(getActivity(), R.style.MyDialog);
				mDialog.setCancelable(false);
				mDialog.setCanceledOnTouchOutside(false);
			}
			// Inflated again on each show so that mProgressBar matches the visible bar;
			// updateProgress depends on this having run first.
			View view = LayoutInflater.from(getActivity()).inflate(R.layout.deal_photo_layout, null);
			mProgressBar = (ProgressBar) view.findViewById(R.id.photo_deal_progress);
			mDialog.setContentView(view);
			mDialog.show();
		});
	}

	public void updateProgress(final int count){
		runOnUiThreadSafely(()->
			mProgressBar.setProgress(count)
		);

	}
	public void dismissDialog() {
		runOnUiThreadSafely(()->
			new Handler().postDelayed(()->{
				if (mDialog != null && mDialog.isShowing()) {
						mDialog.dismiss();
					}
				notifySelect(notifyList);
			},300)
		);

	}
	@Override
	protected int getLayout() {
		return R.layout.fragment_select_photo_layout;
	}
}
