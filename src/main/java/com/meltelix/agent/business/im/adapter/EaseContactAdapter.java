/*
 * Lists contacts in an ArrayAdapter with initial-letter headers, a section index for fast
 * scrolling and prefix filtering. userList is the live list the superclass shows, while
 * copyUserList is a backup that filtering matches against and restores from. notifyDataSetChanged
 * refreshes that backup from userList unless the filter itself made the call. getSections builds
 * the maps read by getPositionForSection and getSectionForPosition, so it has to run before either
 * is used. Optional style setters override name color, name size and header look on each bind.
 */
package com.meltelix.agent.business.im.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.hyphenate.util.EMLog;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.domain.EaseUser;
import com.meltelix.agent.business.im.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认的联系人列表adapter
 *
 */
public class EaseContactAdapter extends ArrayAdapter<EaseUser> implements SectionIndexer {
    private static final String TAG = "ContactAdapter";
    List<String> list;
    /**
     * The same list instance given to the superclass, so clearing or refilling it changes what
     * getCount and getItem return.
     */
    final List<EaseUser> userList;
    /**
     * Full backup of the contacts, filled by the constructor and by notifyDataSetChanged whenever
     * the filter is not publishing.
     */
    final List<EaseUser> copyUserList;
    private final int res;
    private final LayoutInflater layoutInflater;
    private MyFilter myFilter;
    /**
     * Raised only while publishResults calls notifyDataSetChanged, so filtered rows do not
     * overwrite the backup.
     */
    private boolean notiyfyByFilter;

    /**
     * Zero or null means unset, and getView then leaves the row layout's own style alone.
     */
    protected int primaryColor;
    protected int primarySize;
    protected Drawable initialLetterBg;
    protected int initialLetterColor;

    /**
     * Filled by getSections; one maps a section index to its first position, the other maps a
     * position to its section index.
     */
    private SparseIntArray positionOfSection;
    private SparseIntArray sectionOfPosition;

    public EaseContactAdapter(Context context, int resource, List<EaseUser> users) {
        super(context, resource, users);
        res = resource;
        this.userList = users;
        copyUserList = new ArrayList<EaseUser>();
        copyUserList.addAll(users);
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ContactViewHolder holder;
        if (convertView == null) {
            holder = new ContactViewHolder();
            // A resource id of 0 falls back to the default contact row layout.
            if (res == 0) {
                convertView = layoutInflater.inflate(R.layout.ease_row_contact, null);
            } else {
                convertView = layoutInflater.inflate(res, null);
            }
            holder.avatarIv = (ImageView) convertView.findViewById(R.id.avatar);
            holder.nameTv = (TextView) convertView.findViewById(R.id.name);
            holder.headerTv = (TextView) convertView.findViewById(R.id.header);

            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }

        EaseUser user = getItem(position);
        if (user == null) {
            Log.d(TAG, "" + position);
        }

        String username = user.getUsername();
        String header = user.getInitialLetter();

        // A header shows on the first row and wherever the letter differs from the previous row's.
        // For example, letters A, A, B show headers on rows 0 and 2. An empty letter hides the
        // header.
        if (position == 0 || header == null || !header.equals(getItem(position - 1).getInitialLetter())) {
            if (TextUtils.isEmpty(header)) {
                holder.headerTv.setVisibility(View.GONE);
            } else {
                holder.headerTv.setVisibility(View.VISIBLE);
                holder.headerTv.setText(header);
            }
        } else {
            holder.headerTv.setVisibility(View.GONE);
        }
        EaseUserUtils.setUserNick(username, holder.nameTv);
        EaseUserUtils.setUserAvatar(getContext(), username, holder.avatarIv);

        // change the style of contact item
        if (primaryColor != 0) {
            // Applied on every bind so all recycled rows carry the configured style; the size is
            // taken as raw pixels.
            holder.nameTv.setTextColor(primaryColor);
        }
        if (primarySize != 0) {
            holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, primarySize);
        }
        if (initialLetterBg != null) {
            holder.headerTv.setBackgroundDrawable(initialLetterBg);
        }
        if (initialLetterColor != 0) {
            holder.headerTv.setTextColor(initialLetterColor);
        }

        return convertView;
    }

    /**
     * 根据首字母返回position
     *获取section的首字母出现的位置
     */
    @Override
    public int getPositionForSection(int section) {
        return positionOfSection.get(section);
    }

    /**
     * 根据position获取section的位置
     * 获取首字母的位置
     */
    @Override
    public int getSectionForPosition(int position) {
        return sectionOfPosition.get(position);
    }

    /**
     * 按首字母生成分组列表
     */
    @Override
    public Object[] getSections() {
        // The maps and the section list are rebuilt from scratch on each call, so they reflect the
        // rows present at that moment, filtered or not.
        positionOfSection = new SparseIntArray();
        sectionOfPosition = new SparseIntArray();
        int count = getCount();
        list = new ArrayList<String>();
        list.add(getContext().getString(R.string.search_header));
        positionOfSection.put(0, 0);
        sectionOfPosition.put(0, 0);
        // Position 0 always belongs to the search header section 0, so the loop starts at 1. For
        // example, letters A, A, B at positions 0 to 2 give sections [header, A, B], with position
        // 1 in section 1 and position 2 in section 2.
        for (int i = 1; i < count; i++) {

            String letter = getItem(i).getInitialLetter();
            int section = list.size() - 1;
            // A new section opens only when the letter differs from the last one added, so
            // contacts must already be sorted by initial letter to get one section per letter.
            if (list.get(section) != null && !list.get(section).equals(letter)) {
                list.add(letter);
                section++;
                positionOfSection.put(section, i);
            }
            sectionOfPosition.put(i, section);
        }
        return list.toArray(new String[list.size()]);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Created once and then reused; it keeps a reference to userList.
        if (myFilter == null) {
            myFilter = new MyFilter(userList);
        }
        return myFilter;
    }

    /**
     * filter 用
     */
    public class MyFilter extends Filter {
        List<EaseUser> mOriginalList = null;

        public MyFilter(List<EaseUser> myList) {
            this.mOriginalList = myList;
        }

        @Override
        protected synchronized FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalList == null) {
                mOriginalList = new ArrayList<EaseUser>();
            }
            EMLog.d(TAG, "contacts original size: " + mOriginalList.size());
            EMLog.d(TAG, "contacts copy size: " + copyUserList.size());

            // An empty or null prefix restores the full backup.
            if (prefix == null || prefix.length() == 0) {
                results.values = copyUserList;
                results.count = copyUserList.size();
            } else {
                String prefixString = prefix.toString();
                // Matches against the full backup copy, not the rows left by an earlier
                // non-empty filter.
                final int count = copyUserList.size();

                final ArrayList<EaseUser> newValues = new ArrayList<EaseUser>();

                for (int i = 0; i < count; i++) {
                    final EaseUser user = copyUserList.get(i);
                    final String username = user.getUsername();

                    // Matching is case-sensitive and checks the whole name and then each
                    // space-separated word. For example, prefix "Li" keeps "Li Wei" and "Anna Li",
                    // but not "lina".
                    if (username.startsWith(prefixString)) {
                        newValues.add(user);
                    } else {
                        final String[] words = username.split(" ");
                        final int wordCount = words.length;

                        // Start at index 0, in case username starts with space(s)
                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].startsWith(prefixString)) {
                                newValues.add(user);
                                break;
                            }
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            EMLog.d(TAG, "contacts filter results size: " + results.count);
            return results;
        }

        @Override
        protected synchronized void publishResults(CharSequence constraint, FilterResults results) {

            // Only userList is cleared. When the prefix was empty, results.values is copyUserList
            // itself, which stays intact while it is copied back in.
            userList.clear();
            userList.addAll((List<EaseUser>) results.values);
            EMLog.d(TAG, "publish contacts filter results size: " + results.count);
            // A non-empty result notifies with the flag raised, so the override below skips
            // refreshing the backup. An empty result uses notifyDataSetInvalidated, which does not
            // pass through that override.
            if (results.count > 0) {
                notiyfyByFilter = true;
                notifyDataSetChanged();
                notiyfyByFilter = false;
            } else {
                notifyDataSetInvalidated();
            }
        }

    }

    @Override
    public EaseUser getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        // Any change made outside the filter, such as the caller editing userList and notifying,
        // becomes the new backup.
        if (!notiyfyByFilter) {
            copyUserList.clear();
            copyUserList.addAll(userList);
        }
    }

    /**
     * 设置名字颜色
     * set name text color
     */
    public EaseContactAdapter setPrimaryColor(int color) {
        // These setters return this so calls can be chained, and their values take effect on the
        // next getView.
        primaryColor = color;
        return this;
    }

    /**
     * set name text size
     * 设置名字大小
     */
    public EaseContactAdapter setPrimarySize(int size) {
        primarySize = size;
        return this;
    }

    /**
     * 设置首字母背景
     * set header view background
     */
    public EaseContactAdapter setInitialLetterBg(Drawable drawable) {
        initialLetterBg = drawable;
        return this;
    }

    /**
     * 设置首字母颜色
     * set header text color
     */
    public EaseContactAdapter setInitialLetterColor(int color) {
        initialLetterColor = color;
        return this;
    }

    /**
     * Caches a contact row's header, avatar and name views in the row's tag.
     */
    static class ContactViewHolder {
        TextView headerTv;
        ImageView avatarIv;
        TextView nameTv;

        private ContactViewHolder() {}
    }
}
