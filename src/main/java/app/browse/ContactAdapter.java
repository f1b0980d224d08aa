/*
 * Backs a RecyclerView list of friends with one checkbox per row, loading each avatar with Glide
 * and showing the note name when it is present, otherwise the nickname. The list comes in through
 * setData and is held in a static field, so every instance reads the same list and each
 * constructor replaces it with an empty one. Checking or unchecking a row updates two pieces of
 * state together. checkedStates is keyed by adapter position and is what onBindViewHolder reads to
 * restore the box. selectedFriends holds the checked beans in the order they were checked.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.Photo;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public static List<FriendBean> friends;
    public List<FriendBean> selectedFriends;
    /**
     * Holds only checked positions; an unchecked position is absent rather than mapped to false,
     * which is why binding tests containsKey.
     */
    public Map<Integer, Boolean> checkedStates = new HashMap<>();
    public SelectListener selectListener;

    public ContactAdapter(Activity activity) {
        this.activity = activity;
        friends = new ArrayList<>();
        selectedFriends = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        FriendBean bean = friends.get(position);
        if (bean == null) {
            return;
        }
        String photo = bean.headImg;
        String name = !TextUtils.isEmpty(bean.friendNickNameNotes) ?
                bean.friendNickNameNotes : bean.friendNickName;
        viewHolder.nameView.setText(name);
        /**
         * 区域点击响应
         */
        viewHolder.checkContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the box programmatically fires the checked-change listener set below, so
                // a tap on the surrounding area updates the selection the same way a tap on the
                // box does.
                viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());
            }
        });
        //加载头像
        Glide.with(activity).asBitmap().centerCrop().load(photo).into(viewHolder.iconView);
        //  避免部分滑动乱选
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        //赋值
        viewHolder.checkBox.setChecked(checkedStates.containsKey(position));
        //选择监听
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Example: checking rows 2 then 0 leaves selectedFriends as [bean2, bean0] and
                    // checkedStates keys {0, 2}; unchecking row 2 then removes both its key and
                    // its bean.
                    selectedFriends.add(bean);
                    checkedStates.put(position, true);
                } else {
                    checkedStates.remove(position);
                    selectedFriends.remove(bean);
                }
            }
        });
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.contact_item, parent, false);
        return new ContactViewHolder(inflate);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {

        void onSelected(boolean select, Photo photo);
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return friends != null && friends.size() > 0 ? friends.size() : 0;
    }
    public void setData(List<FriendBean> friends) {
        // Assigns the shared static list without calling any notify method, and leaves
        // checkedStates and selectedFriends as they were.
        this.friends = friends;
    }
    public class ContactViewHolder extends RecyclerView.ViewHolder{
        public ImageView iconView;

        public CheckBox checkBox;

        public TextView nameView;

        public RelativeLayout checkContainer;

        public ContactViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_check);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            checkContainer = (RelativeLayout) itemView.findViewById(R.id.rl_check);
        }
    }
}
