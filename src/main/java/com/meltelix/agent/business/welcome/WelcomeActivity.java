/*
 * Shows a three-image welcome slider on first launch, then asks for the phone-state permission and
 * hands off to MainActivity. On later launches, or once the user swipes past the last slide,
 * complete() hides the slider, fades the loading layout and, a second later, notifies
 * PermissionObserable. The answer comes back as a PermissionEvent.PhoneEvent over EventBus, which
 * this activity receives only between onStart and onStop. Opening the home screen clears the
 * first-launch flag, so later launches skip the slider.
 */
package com.meltelix.agent.business.welcome;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.caldetro.widget2.TT;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.common.eventbus.PermissionEvent;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.permission.PermissionObserable;
import com.meltelix.agent.common.utils.ChannelUtil;
import com.meltelix.agent.common.utils.SystemBarHelper;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.PageChangeListener;

public class WelcomeActivity extends LFActivity implements OnTouchListener {

    private ViewPager viewPager;
    private PrefManager prefManager;
    /**
     * Optional parcel from the starting intent's extras, passed on unchanged to MainActivity.
     */
    private EMMessage message;

    private int lastX;
    /**
     * Compared with the last slide index in onTouch; within this class only its initializer
     * assigns it.
     */
    public int currentIndex = 0;
    AlphaAnimation animation;
    /**
     * Set on the first qualifying swipe so onTouch calls complete() only once.
     */
    boolean isJump = false;
    RelativeLayout loadingLayout, huaweiLayout;
    /**
     * goSetting marks a return from settings, isFisrtInit allows the first request, and isComplete
     * blocks any request before complete() runs.
     */
    private boolean goSetting = false;
    private boolean isFisrtInit = true;
    private boolean isComplete = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent with FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought
        // forward, so this extra welcome instance closes without building any views.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            message = bundle.getParcelable("message");
        }
        setContentView(R.layout.activity_welcom);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_layout);
        huaweiLayout = (RelativeLayout) findViewById(R.id.huawei_layout);

        String channel = ChannelUtil.getChannel(getApplication());
        // The Huawei layout shows only for the channel Mhuawei, compared case-insensitively; a
        // null channel hides it.
        if (channel != null && "Mhuawei".equalsIgnoreCase(channel)) {
            huaweiLayout.setVisibility(View.VISIBLE);
        } else {
            huaweiLayout.setVisibility(View.GONE);
        }
        /**
         * slide photos
         * */
        drawable = new String[]{
                "file:///android_asset/welcome_slide_image1.jpg",
                "file:///android_asset/welcome_slide_image2.jpg",
                "file:///android_asset/welcome_slide_image3.jpg"
        };
        // drawable must be set before this, since the adapter's getCount reads its length.
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        viewPager.setOnTouchListener(this);
        prefManager = new PrefManager(this);
        // Returning users skip the slider and go straight to the permission step.
        if (!prefManager.isFirstTimeLaunch()) {
            complete();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            SystemBarHelper.hideStatusBar(getWindow());
        }
    }

    private void complete() {
        viewPager.setVisibility(View.GONE);
        // Fades the loading layout from fully opaque to transparent over 1000 ms and keeps the
        // final transparent state.
        animation = new AlphaAnimation(1, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        loadingLayout.setAnimation(animation);
        isComplete = true;
        checkPhoneState();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkPhoneState();
    }

    private void checkPhoneState() {
        // Requests only after complete(), and then either on the first pass or after returning
        // from settings; both flags are cleared so a plain resume does not ask again.
        if (isComplete && (isFisrtInit || goSetting)) {
            goSetting = false;
            isFisrtInit = false;
            // Waits one second, the same length as the fade, before asking PermissionObserable to
            // handle READ_PHONE_STATE; the result arrives in onEventMainThread.
            new Handler().postDelayed(() -> PermissionObserable.getInstance().notifyObservers(Manifest.permission.READ_PHONE_STATE), 1000);

        }
    }

    /**
     * View image slider page change listener
     */
    final ViewPager.OnPageChangeListener viewPagerPageChangeListener = new PageChangeListener(this);

    /**
     * Adapter class for view pager
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private final LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
            layoutInflater = LayoutInflater.from(WelcomeActivity.this);
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page inflates the same slide layout and loads drawable[position] into its image
            // view.
            View view = layoutInflater.inflate(R.layout.welcome_slide1, container, false);
            ImageView imageView = view.findViewById(R.id.image);
            PicLoader.getInstance().loadSkipCache(WelcomeActivity.this, drawable[position], imageView);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return drawable.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == obj;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PermissionEvent.PhoneEvent event) {
        // Results 0 and 2 open the home screen with has_phone_state true, 1 shows a toast and
        // kills the process after 100 ms, 3 sets goSetting so the next onResume asks again, and
        // any other value does nothing.
        switch (event.resultType) {
            case 0:
                goSetting = false;
                launchHomeScreen(true);
                break;
            case 1:
                TT.showToast("需要读取手机状态权限才可以使用");
                goSetting = false;
                new Handler().postDelayed(() -> {
                    Process.killProcess(Process.myPid());
                }, 100);
                break;
            case 2://允许
                goSetting = false;
                launchHomeScreen(true);
                break;
            case 3://回到app
                goSetting = true;
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void launchHomeScreen(Boolean hasPhoneState) {
        prefManager.setFirstTimeLaunch(false);
        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        // MainActivity receives has_phone_state and the original message parcel, which is null if
        // the starting intent carried none.
        intent.putExtra("has_phone_state", hasPhoneState);

        Bundle b = new Bundle();
        b.putParcelable("message", message);
        intent.putExtras(b);

        startActivity(intent);
        finish();
    }

    private String[] drawable;


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Remembers where the finger went down; moves are measured from here.
                lastX = (int) event.getX();
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // A leftward drag of more than 100 px on the last slide ends the slider: down at
                // x=500, a move to x=380 gives 120 and triggers complete(); a move to x=420 gives
                // 80 and does not.
                if ((lastX - event.getX() > 100) && currentIndex == drawable.length - 1 && !isJump) {
                    isJump = true;
                    complete();
                }
                break;
        }
        // Returning false leaves the event to the ViewPager, so normal paging still works.
        return false;
    }

    private MyViewPagerAdapter myViewPagerAdapter;

}
