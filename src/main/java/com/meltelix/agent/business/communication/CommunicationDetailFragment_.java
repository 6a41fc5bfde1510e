/*
 * Extends CommunicationDetailFragment to fill communicationId from its arguments, bind its views,
 * attach click and text listeners, and clear the view references when the view goes away. onCreate
 * runs init_ with this fragment's notifier installed; init_ registers the listener and reads the
 * arguments. onViewCreated then fires onViewChanged, which binds every view field, attaches the
 * listeners and ends with initData.
 */
package com.meltelix.agent.business.communication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.DeleteCommunicationClickListener;
import unnamed.SendClickListener;
import unnamed.ChatClickListener;
import unnamed.ViewClickListener;
import unnamed.EditTextWatcher;

public final class CommunicationDetailFragment_
    extends CommunicationDetailFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * The fragment argument for {@code communicationId}.
     */
    public final static String COMMUNICATION_ID_ARG = "communicationId";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this fragment's notifier around init_ makes registerOnViewChangedListener
        // attach to it; the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // Arguments are injected before this call, so communicationId is already set when the
        // superclass onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null before onCreateView and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's view is kept if it is non-null; otherwise the layout with the numeric
        // id is inflated.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2131427490, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Every field bound in onViewChanged is reset to null here, so none keeps pointing at the
        // destroyed view. The next onViewCreated binds them again.
        super.onDestroyView();
        contentView_ = null;
        mHeadImg = null;
        mNameTv = null;
        sendBtn = null;
        mTimeTv = null;
        commentCountTv = null;
        edittextView = null;
        chatTv = null;
        deleteCommunicationTv = null;
        qiuTypeTv = null;
        mContentTv = null;
        物业类型_tv = null;
        意向板块_tv = null;
        价格_tv = null;
        户型_tv = null;
        面积_tv = null;
        goodAgentView = null;
        更多_tv = null;
        意向板块_layout = null;
        layout_1 = null;
        layout_6 = null;
        layout_3 = null;
        layout_4 = null;
        layout_5 = null;
        editLayout = null;
        mInformationListView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CommunicationDetailFragment_$FragmentBuilder_ builder() {
        return new CommunicationDetailFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mHeadImg = ((CircleImageView) hasViews.findViewById(R.id.mHeadImg));
        mNameTv = ((TextView) hasViews.findViewById(R.id.mNameTv));
        sendBtn = ((TextView) hasViews.findViewById(R.id.sendBtn));
        mTimeTv = ((TextView) hasViews.findViewById(R.id.mTimeTv));
        commentCountTv = ((TextView) hasViews.findViewById(R.id.commentCountTv));
        edittextView = ((EditText) hasViews.findViewById(R.id.edittext_view));
        chatTv = ((TextView) hasViews.findViewById(R.id.chatTv));
        deleteCommunicationTv = ((TextView) hasViews.findViewById(R.id.deleteCommunicationTv));
        qiuTypeTv = ((TextView) hasViews.findViewById(R.id.qiuTypeTv));
        mContentTv = ((TextView) hasViews.findViewById(R.id.mContentTv));
        物业类型_tv = ((TextView) hasViews.findViewById(R.id.物业类型_tv));
        意向板块_tv = ((TextView) hasViews.findViewById(R.id.意向板块_tv));
        价格_tv = ((TextView) hasViews.findViewById(R.id.价格_tv));
        户型_tv = ((TextView) hasViews.findViewById(R.id.户型_tv));
        面积_tv = ((TextView) hasViews.findViewById(R.id.面积_tv));
        goodAgentView = ((ImageView) hasViews.findViewById(R.id.good_agent));
        更多_tv = ((TextView) hasViews.findViewById(R.id.更多_tv));
        意向板块_layout = ((LinearLayout) hasViews.findViewById(R.id.意向板块_layout));
        layout_1 = ((LinearLayout) hasViews.findViewById(R.id.layout_1));
        layout_6 = ((LinearLayout) hasViews.findViewById(R.id.layout_6));
        layout_3 = ((LinearLayout) hasViews.findViewById(R.id.layout_3));
        layout_4 = ((LinearLayout) hasViews.findViewById(R.id.layout_4));
        layout_5 = ((LinearLayout) hasViews.findViewById(R.id.layout_5));
        editLayout = ((LinearLayout) hasViews.findViewById(R.id.edit_layout));
        mInformationListView = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.mInformationListView));
        // Looked up by a numeric id and kept only in this local, for the click listener below.
        View view = hasViews.findViewById(2131297125);
        // Each listener is attached only if its view was found, so a layout without one of these
        // ids skips that listener instead of throwing NullPointerException.
        if (deleteCommunicationTv!= null) {
            deleteCommunicationTv.setOnClickListener(new DeleteCommunicationClickListener(this));
        }
        if (sendBtn!= null) {
            sendBtn.setOnClickListener(new SendClickListener(this));
        }
        if (chatTv!= null) {
            chatTv.setOnClickListener(new ChatClickListener(this));
        }
        if (view!= null) {
            view.setOnClickListener(new ViewClickListener(this));
        }
        // Looks up edittext_view a second time, as a TextView, only to add the text watcher. It is
        // the same id already bound to edittextView.
        TextView view_edittext_view = ((TextView) hasViews.findViewById(R.id.edittext_view));
        if (view_edittext_view!= null) {
            view_edittext_view.addTextChangedListener(new EditTextWatcher(this));
        }
        // Called last, so initData runs with every field above bound and every listener attached.
        initData();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // If there are no arguments or no communicationId key, nothing is written and the
            // field keeps whatever value it already had.
            if (args_.containsKey(COMMUNICATION_ID_ARG)) {
                communicationId = args_.getInt(COMMUNICATION_ID_ARG);
            }
        }
    }

}
