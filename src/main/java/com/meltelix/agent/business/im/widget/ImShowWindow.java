/*
 * Shows a drop-down menu popup with three entries (create group, find group, find agent) and
 * passes their clicks to a ShowMoreListener. The constructor inflates the layout, wires the
 * entries and sets up a wrap-content, focusable, transparent window. showPopupWindow then opens or
 * closes the window beside an anchor view, placing it below the status bar using a height read
 * through reflection.
 */
package com.meltelix.agent.business.im.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.meltelix.agent.R;
import com.meltelix.agent.business.communication.CommunicationMainFragment;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.framework.util.DotUtil;

import java.lang.reflect.Field;


public class ImShowWindow extends PopupWindow {

    /**
     * Root of the inflated menu layout, also used as the window's content view.
     */
    private final View conentView;
    /**
     * Set after construction. Until it is set, or if it is set to null, menu clicks do nothing
     * because each handler checks it first.
     */
    private CommunicationMainFragment.ShowMoreListener showMoreListener;

    public ImShowWindow(Activity activity) {

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout params are not applied and the window
        // size is set explicitly below.
        conentView = inflater.inflate(R.layout.search_im_layout, null);

        LinearLayout createGroup = (LinearLayout) conentView.findViewById(R.id.create_group);
        createGroup.setOnClickListener(view -> {
            if (showMoreListener != null) {
                showMoreListener.createGroup();
            }

        });

        LinearLayout find_group = (LinearLayout) conentView.findViewById(R.id.find_group);
        find_group.setOnClickListener(view -> {
            if (showMoreListener != null) {
                showMoreListener.findGroup();
            }

        });

        LinearLayout find_agent = (LinearLayout) conentView.findViewById(R.id.find_agent);
        find_agent.setOnClickListener(view -> {
            if (showMoreListener != null) {
                showMoreListener.findAgent();
            }
        });
        setContentView(conentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable together with outside-touchable lets a tap outside the popup, or the back key,
        // dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);

        update();


        // A non-null background, here the fully transparent color 0, is what makes outside-touch
        // dismissal work on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));

        setAnimationStyle(R.style.ImShowMore);

    }

    /**
     * Works as a toggle: a second call while showing dismisses the popup. With TOP|RIGHT gravity,
     * x is an offset from the right edge and y an offset from the top. Example: a 72 px status
     * bar, a 144 px anchor and 10 dp converting to 30 px give y = 72 + 144 - 30 = 186.
     */
    public void showPopupWindow(Activity activity, View img_more) {
        if (!this.isShowing()) {
            showAtLocation(img_more, Gravity.TOP | Gravity.RIGHT, DotUtil.dp2px(activity, 10), getStatusBarHeight(activity) + img_more.getHeight() - DotUtil.dp2px(activity, 10));
        } else {
            this.dismiss();
        }
    }

    public void setShowMoreListener(CommunicationMainFragment.ShowMoreListener showMoreListener) {
        this.showMoreListener = showMoreListener;
    }

    /**
     * Looks up the platform's internal status_bar_height dimension id by reflection, turns the
     * field value into an int with StringUtil.toInt and resolves it to pixels. Any exception along
     * the way is printed and 0 is returned, which places the popup higher by the status bar's
     * height.
     */
    private int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = StringUtil.toInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
