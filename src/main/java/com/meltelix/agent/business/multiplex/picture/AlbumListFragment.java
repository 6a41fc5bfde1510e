/*
 * Lists the device's JPEG and PNG photos grouped by parent folder name, then opens a photo-picking
 * screen for the folder the user taps. init starts a background job: a MediaStore query, or on SDK
 * versions below 11 a recursive scan of the DCIM directory. Either job fills mGroupMap and ends by
 * calling updateView. updateView turns the map into ImageBean rows for AlbumAdapter, or shows a
 * "no photos" dialog. The arguments read in initArgs are passed through unchanged to
 * PhotoListFragment together with the chosen folder's paths.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.content.ContentResolver;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.picture.model.ImageBean;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.common.utils.ThreadPoolManager;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AlbumListConfirmListener;
import unnamed.AlbumListSelectListener;

//选择相册
public class AlbumListFragment extends LFFragment implements AdapterView.OnItemClickListener {

    /**
     * Bound by AlbumListFragment_ViewBinding; it is null until binding runs and after unbind.
     */
    @BindView(R.id.album_grid)
    GridView mAlbumGridView;

    private AlbumAdapter mAdapter;

    // 按文件夹名分组的图片路径
    private HashMap<String, ArrayList<String>> mGroupMap;
    /**
     * Rebuilt from mGroupMap on every updateView, so a grid position indexes into the latest
     * rebuild.
     */
    private List<ImageBean> mList;
    private ArrayList<String> extens;//对应的扩展名过滤
    /**
     * These four values are only carried from this fragment's arguments into the PhotoListFragment
     * arguments.
     */
    String parentPath;
    boolean isChooseList;
    int cropType;
    int maxChoice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is forced to portrait only when an activity is attached and still
        // running.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_album;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // Each key is optional; a missing key leaves the field at its default of null, false or 0.
        if (args.containsKey("parentPath")) {
            parentPath = args.getString("parentPath");
        }
        if (args.containsKey("isChooseList")) {
            isChooseList = args.getBoolean("isChooseList");
        }
        if (args.containsKey("cropType")) {
            cropType = args.getInt("cropType");
        }
        if (args.containsKey("maxChoice")) {
            maxChoice = args.getInt("maxChoice");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps that follow too quickly after the previous one are ignored, so the photo list is
        // not opened twice.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // The tapped row's folder name is the key back into mGroupMap. Folders that share a name,
        // such as two different "Camera" directories, have been merged into one list.
        ArrayList<String> arrayList = mGroupMap.get(mList.get(position).getFolderName());
        this.runOnUiThreadSafely(() -> gotoSelectFragment(arrayList));

    }

    /**
     * 获取视图数据
     */
    public void init() {
        mGroupMap = new HashMap<>();
        // Both branches run off the UI thread and write into the same fresh map created on the
        // line above.
        if (Build.VERSION.SDK_INT < 11) {
            ThreadPoolManager.getInstance().execute(() -> getFiles(FilePath.SYSTEM_DCIM));
        } else {
            ThreadPoolManager.getInstance().execute(this::getImages);
        }
    }

    /**
     * 从SDCard加载图片
     */
    public void getImages() {
        Cursor mCursor = null;
        try {

            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver mContentResolver = getActivity().getContentResolver();
            // Only rows whose MIME type is image/jpeg or image/png are returned, newest
            // modification first. Each folder's list therefore starts with its most recently
            // modified photo, which subGroupOfImage uses as the cover.
            mCursor = mContentResolver.query(mImageUri, null, MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " DESC ");

            if (mCursor != null) {
                while (mCursor.moveToNext()) {
                    String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    File parentFile = new File(path).getParentFile();
                    // Grouping uses only the last path segment, so /a/Camera/x.jpg and
                    // /b/Camera/y.jpg land in the same "Camera" group.
                    String parentName = parentFile.getName();
                    if (!mGroupMap.containsKey(parentName)) {
                        ArrayList<String> chileList = new ArrayList<>();
                        chileList.add(path);
                        mGroupMap.put(parentName, chileList);
                    } else {
                        mGroupMap.get(parentName).add(path);
                    }
                }
            }

            if (mCursor != null) {
                mCursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Running in finally means the screen is refreshed even after an exception; if nothing
            // was collected, the user sees the "no photos" dialog.
            updateView();
        }

    }

    /**
     * 扫描图片
     */
    public void getFiles(String filePath) {
        try {
            File file = new File(filePath);
            File[] files = file.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    if (file1.isDirectory()) {
                        // Every nested call runs its own finally, so updateView is posted once per
                        // directory visited, each time with the map as filled so far.
                        getFiles(file1.getPath());
                    } else {
                        //判断此文件是什么类型
                        String filePath2 = file1.getAbsolutePath();
                        // The extension is taken after the last dot and upper-cased, so
                        // "/DCIM/a.Jpg" gives "JPG". A name without a dot yields the whole
                        // upper-cased path, which matches nothing in the list.
                        String excuteName2 = filePath2.substring(filePath2.lastIndexOf(".") + 1, filePath2.length()).toUpperCase();
                        if (getExtens().contains(excuteName2)) {
                            {
                                //如果是图片类型添加到集合里
                                File parentFile = file1.getParentFile();
                                String parentName = parentFile.getName();
                                //根据父路径名将图片放入到mGruopMap中
                                if (!mGroupMap.containsKey(parentName)) {
                                    ArrayList<String> chileList = new ArrayList<>();
                                    chileList.add(filePath2);
                                    mGroupMap.put(parentName, chileList);
                                } else {
                                    mGroupMap.get(parentName).add(filePath2);
                                }
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            updateView();
        }
    }

    /**
     * The list is built lazily on first use. Its entries are upper case to match the upper-cased
     * extension computed in getFiles.
     */
    public ArrayList<String> getExtens() {
        if (extens == null) {
            extens = new ArrayList<>();
            extens.add("JPEG");
            extens.add("JPG");
            extens.add("PNG");
        }
        return extens;
    }

    /**
     * 更新视图
     */
    public void updateView() {
        // The update is skipped once the fragment's view has been destroyed, so a late background
        // job does not touch a dead grid.
        this.runOnUiThreadSafely(() -> {
            if (getAreDestoryedView()) {
                return;
            }
            mList = subGroupOfImage(mGroupMap);
            if (mList == null || mList.size() == 0) {
                // A null or empty list triggers the dialog; the listener receives this fragment
                // when the user confirms.
                showDialog("没有照片", "确定", null, new AlbumListConfirmListener(AlbumListFragment.this));
            } else {
                // A new adapter is set on every refresh, with mList as its backing list.
                mAdapter = new AlbumAdapter(AlbumListFragment.this, mList);
                mAlbumGridView.setAdapter(mAdapter);
                mAlbumGridView.setOnItemClickListener(AlbumListFragment.this);
            }
        });
    }

    /**
     * Builds the PhotoListFragment for one folder: its path list plus the pass-through arguments.
     * PhotoListFragment's selection is reported back through AlbumListSelectListener.
     */
    public void gotoSelectFragment(ArrayList<String> mPathList) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("mPathList", mPathList);
        bundle.putBoolean("isChooseList", isChooseList);
        bundle.putString("parentPath", parentPath);
        bundle.putInt("cropType", cropType);
        bundle.putInt("maxChoice", maxChoice);
        PhotoListFragment photoGridFragment = GeneratedClassUtil.getInstance(PhotoListFragment.class);
        photoGridFragment.setArguments(bundle);
        photoGridFragment.setSelectListener(new AlbumListSelectListener(AlbumListFragment.this));
        AlbumListFragment.this.addFragment(photoGridFragment);
    }

    /**
     * 组装相册数据
     */
    private List<ImageBean> subGroupOfImage(HashMap<String, ArrayList<String>> gruopMap) {

        // An empty map returns null rather than an empty list, and updateView treats both the same
        // way.
        if (gruopMap.size() == 0) {
            return null;
        }
        List<ImageBean> list = new ArrayList<>();

        // One ImageBean is made per folder. Row order follows HashMap iteration, not date or name.
        Iterator<Map.Entry<String, ArrayList<String>>> it = gruopMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ArrayList<String>> entry = it.next();
            ImageBean mImageBean = new ImageBean();
            String key = entry.getKey();
            List<String> value = entry.getValue();
            mImageBean.setFolderName(key);
            mImageBean.setImageCounts(value.size());
            // Every list in the map is created holding one path, so index 0 always exists.
            mImageBean.setTopImagePath(value.get(0));
            list.add(mImageBean);
        }

        return list;
    }
}
