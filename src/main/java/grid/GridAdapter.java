package grid;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.bean.CareTripBean;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.TripListResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.binding.FriendRequestItemBinding;
import app.binding.ItemFolderBinding;
import app.binding.ItemFriendLayBinding;
import app.binding.ItemViewBlankBinding;
import app.binding.ProgressItemBinding;
import app.binding.TripItemBinding;
import app.care.ToastHelper;
import app.map.EventMessage;
import app.map.MapEvent;
import app.map.TripEvent;
import app.net.ApiClient;
import recycler.TrackItem;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cells of CustomRecyleView by TrackItem type: 10001 totals header, 10002 trip, 10003 friend,
 * 10004 friend request, 10005 trip folder, 0 load more. Taps and long presses become the
 * TripEvents TripFragment handles: a trip that has not started asks to start it (5), another trip
 * opens on the map (MapEvent 2), a long press starts a selection (6 trips, 11 folders), in which a
 * tap selects or deselects (7/8, 14/15); a folder opens (10), the first folder cell makes a new
 * one (13). A friend centers the map on them; a request is agreed or ignored on the server, then
 * the friend list reloads without it.
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.Holder> {
    public Context context;
    public List<TrackItem> items;

    public GridAdapter(Context context, List<TrackItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setData(List<TrackItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 10001:
                return new Holder(ItemViewBlankBinding.inflate(inflater, parent, false));
            case 10002:
                return new Holder(TripItemBinding.inflate(inflater, parent, false));
            case 10003:
                return new Holder(ItemFriendLayBinding.inflate(inflater, parent, false));
            case 10004:
                return new Holder(FriendRequestItemBinding.inflate(inflater, parent, false));
            case 10005:
                return new Holder(ItemFolderBinding.inflate(inflater, parent, false));
            default:
                return new Holder(ProgressItemBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TrackItem item = items.get(position);
        ViewBinding b = holder.binding;
        boolean chosen = item.checked && item.checkIndex == 1;
        int bg = chosen ? R.drawable.trip_item_selectedbg : R.drawable.trip_item_normalbg;
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);
        if (b instanceof TripItemBinding) {
            TripItemBinding tb = (TripItemBinding) b;
            CareTripBean trip = (CareTripBean) item.data;
            tb.tripNameText.setText(trip.tripName);
            tb.tripUserText.setText(trip.nickName);
            tb.tripTipsText.setText(trip.status == 0 ? "未启动" : trip.status == 1 ? (trip.suspend ? "已暂停" : "进行中") : "已完结");
            tb.openIcon.setVisibility(trip.isOpen == 1 ? View.VISIBLE : View.GONE);
            tb.tripLayout.setBackgroundResource(bg);
            tb.tripCanvas.setRecyleElement(item);
            holder.itemView.setOnClickListener(v -> {
                if (item.checked) {
                    toggle(item, new TripEvent(0, trip), 7, 8);
                } else if (item.checkable && trip.status == 0) {
                    post(new TripEvent(5, trip));
                } else {
                    post(new MapEvent(2, trip));
                }
            });
            holder.itemView.setOnLongClickListener(v -> startSelection(item, new TripEvent(6, trip)));
        } else if (b instanceof ItemFolderBinding) {
            ItemFolderBinding fb = (ItemFolderBinding) b;
            String name = (String) item.data;
            TripEvent event = new TripEvent();
            event.setTitle(name);
            fb.folderName.setText(name);
            fb.folderIcon.setBackgroundResource(item.checkable ? R.mipmap.folder_icon_folder_normal : R.mipmap.add);
            fb.containerLayout.setBackgroundResource(bg);
            holder.itemView.setOnClickListener(v -> {
                if (!item.checkable) {
                    if (!item.checked) post(new TripEvent(13, null));
                } else if (item.checked) {
                    toggle(item, event, 14, 15);
                } else {
                    event.setType(10);
                    post(event);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                event.setType(11);
                return startSelection(item, event);
            });
        } else if (b instanceof ItemFriendLayBinding) {
            ItemFriendLayBinding fb = (ItemFriendLayBinding) b;
            FriendBean friend = (FriendBean) item.data;
            fb.tvTitle.setText(friendName(friend));
            fb.tvDesc.setText(friend.friendNickName);
            fb.ivNewPoint.setVisibility(View.GONE);
            Glide.with(context).load(friend.headImg).into(fb.ivHead);
            holder.itemView.setOnClickListener(v -> post(new EventMessage(EventMessage.FRIEND_TO_MAP_CENTER, friend)));
        } else if (b instanceof FriendRequestItemBinding) {
            FriendRequestItemBinding rb = (FriendRequestItemBinding) b;
            FriendBean friend = (FriendBean) item.data;
            rb.titleText.setText(friendName(friend));
            rb.desText.setText("请求添加你为好友");
            Glide.with(context).load(friend.headImg).into(rb.headImg);
            rb.btnAgree.setOnClickListener(v -> review(item, friend, true));
            rb.btnIgnore.setOnClickListener(v -> review(item, friend, false));
        } else if (b instanceof ItemViewBlankBinding) {
            TripListResult.TotalBean total = (TripListResult.TotalBean) item.data;
            ((ItemViewBlankBinding) b).itemBlankTips.setText(total == null ? "" : (total.year == null ? "" : total.year + "年  ")
                    + "图片" + total.photoNum + "  视频" + total.videoNum + "  音频" + total.audioNum + "  文字" + total.textNum);
        } else {
            ((ProgressItemBinding) b).progressText.setText("加载更多…");
        }
    }

    public static String friendName(FriendBean friend) {
        return TextUtils.isEmpty(friend.friendNickNameNotes) ? friend.friendNickName : friend.friendNickNameNotes;
    }

    /** In a selection, a tap flips the cell and tells whether it was chosen or dropped. */
    public void toggle(TrackItem item, TripEvent event, int select, int deselect) {
        if (!item.checkable) return;
        item.checkIndex = item.checkIndex == 1 ? 0 : 1;
        event.setType(item.checkIndex == 1 ? select : deselect);
        notifyDataSetChanged();
        post(event);
    }

    /** A long press on a checkable cell outside a selection starts one with that cell chosen. */
    public boolean startSelection(TrackItem item, TripEvent event) {
        if (!item.checkable || item.checked) return false;
        item.checkIndex = 1;
        post(event);
        return true;
    }

    public void review(TrackItem item, FriendBean friend, boolean agree) {
        ApiClient.getInstance().createMemberApi().reviewFriendsApply(friend.friendId, agree).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean result = response.body();
                if (result != null && result.isIsSuccess()) {
                    EventMessage message = new EventMessage(EventMessage.UPDATE_FRIEND_LIST);
                    message.setCallback(item);
                    post(message);
                } else {
                    ToastHelper.showShortText(context, result != null ? result.getMsg() : "请求失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                ToastHelper.showShortText(context, "请求失败");
            }
        });
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
