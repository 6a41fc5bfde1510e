/*
 * Scans device videos through MediaStore, groups them by the name of their parent directory and
 * shows one grid cell per group. On a pool thread, getVideo replaces videoGroup and runs
 * getVideoFile; when the scan ends, updateView is posted to the UI thread and builds list and the
 * adapter from videoGroup. A tap maps the cell position through list to a folder name, then opens
 * VideoChooseFragment with that group's videos. videoGroup is written on the worker thread and
 * read on the UI thread.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.domain.VideoEntity;
import com.meltelix.agent.business.im.ui.VideoChooseFragment;
import com.meltelix.agent.business.multiplex.picture.model.VideoAlbumEntity;
import com.meltelix.agent.common.utils.ThreadPoolManager;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.VideoAlbumSelectListener;
import unnamed.VideoAlbumLayoutListener;

/**
 * Album for videos.
 */
public class VideoAlbumFragment extends LFFragment {
    private static final String TAG="VideoAlbumFragment";
    @BindView(R.id.video_album_grid)
    public GridView mGridView;
    public VideoAlbumAdapter mAdapter;
    public int mImageThumbSize;
    public int mImageThumbSpacing;

    private ArrayList<VideoAlbumEntity> list;
    /**
     * Keyed by directory name only, so videos in different paths whose last directory shares a
     * name land in one group.
     */
    private HashMap<String,ArrayList<VideoEntity>> videoGroup;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    public void initViews() {
        getVideo();
    }

    public void getVideo(){
        ThreadPoolManager.getInstance().execute(()->{
            // A fresh map is made for each scan, created on the worker thread just before it is
            // filled.
            videoGroup = new HashMap<String, ArrayList<VideoEntity>>();
            getVideoFile();
        });
    }

    @OnItemClick
    public void clickItem(int position){
        if (DoubleClickChecker.isFastDoubleClick()){
            return;
        }
        // The position indexes list, whose order matches the adapter because both come from the
        // same getGridData call.
        gotoSelectFragment(videoGroup.get(list.get(position).folderName));
    }

    private void gotoSelectFragment(ArrayList<VideoEntity> videoList){
        Bundle bundle = new Bundle();
        bundle.putSerializable("mList", videoList);
        VideoChooseFragment fragment = GeneratedClassUtil.getInstance(VideoChooseFragment.class);
        fragment.setArguments(bundle);
        fragment.setSelectListener(new VideoAlbumSelectListener(this));
        addFragment(fragment);
    }

    //利用ContentProvider扫描手机中的视频，此方法在运行在子线程中
    private void getVideoFile(){
        Activity activity = getActivity();
        // With no activity attached, the method returns before the try, so updateView is never
        // posted and the grid stays empty.
        if (activity == null) {
            return;
        }
        ContentResolver mResolver = activity.getContentResolver();
        Cursor mCursor = null;
        try {
            // A null projection returns every column. Sorting by display name means each group's
            // videos are added in display-name order.
            mCursor = mResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.DISPLAY_NAME);
            while (mCursor.moveToNext()) {
                //获取视频的路径
                VideoEntity videoEntity = new VideoEntity();
                int id = mCursor.getInt(mCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String title = mCursor.getString(mCursor.getColumnIndexOrThrow (MediaStore.Video.Media.TITLE));
                String path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                File file=new File(path);
                File folder=file.getParentFile();
                String folderName=folder.getName();

                int duration = mCursor.getInt(mCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // The size is read as a long and then narrowed, so values above Integer.MAX_VALUE
                // bytes wrap.
                int size = (int)mCursor.getLong(mCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));

                videoEntity.ID = id;
                videoEntity.title = title;
                videoEntity.filePath = path;
                videoEntity.duration = duration;
                videoEntity.size = size;
                // The first video of a folder creates its list and later ones append, so every
                // group holds at least one entry.
                if(!videoGroup.containsKey(folderName)){
                    ArrayList<VideoEntity> videoList = new ArrayList<VideoEntity>();
                    videoList.add(videoEntity);
                    videoGroup.put(folderName,videoList);
                }else{
                    videoGroup.get(folderName).add(videoEntity);
                }
            }
        }catch(Exception e){
            // Any exception, such as a null cursor or a path with no parent directory, ends the
            // scan here; groups already filled are kept.
            e.printStackTrace();
        }finally {
            if(mCursor!=null){
                mCursor.close();
            }
            // Posted in finally, so the grid is built from whatever was grouped, even after a
            // failure.
            runOnUiThreadSafely(this::updateView);
        }
    }

    public void updateView(){
        mAdapter = new VideoAlbumAdapter(getActivity(), getGridData());
        mGridView.setAdapter(mAdapter);
        mImageThumbSize = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
        mImageThumbSpacing = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
        // The thumbnail size and spacing are read before the layout listener is registered, so
        // both are set by the time it runs.
        mGridView.getViewTreeObserver().addOnGlobalLayoutListener(new VideoAlbumLayoutListener(this));
    }

    private ArrayList<VideoAlbumEntity> getGridData() {
        list = new ArrayList<>();
        for (Map.Entry<String, ArrayList<VideoEntity>> entry : videoGroup.entrySet()) {
            VideoAlbumEntity part = new VideoAlbumEntity();
            part.folderName = entry.getKey();
            part.videoCounts = entry.getValue().size();
            // Index 0 always exists because each group is created with one video, and that video
            // becomes the folder thumbnail. Cells follow HashMap iteration order, not folder-name
            // order.
            part.topVideoPath = entry.getValue().get(0).filePath;
            list.add(part);
        }
        return list;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_video_album;
    }
}
