/*
 * Loads one friend's map marks or consumption data, chosen by the inherited mode, and reports them
 * through a ResultCallback. setFriend picks the friend whose id goes into each request, so it must
 * be called before loadOverlays; with no friend the id sent is 0. Marks replace the shared markers
 * list and consumption data goes into consumeData. isLoaded turns true after the first marks
 * reply.
 */
package com.elrinex.zainaer.ui.bmap;

import com.baidu.mapapi.map.BaiduMap;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.ConsumeListResult;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.FriendsMarkListResult;
import com.elrinex.zainaer.util.BMapUtil;

import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.net.ApiClient;

public class FriendMarkController extends MapOverlayController {

    public FriendBean friend;

    public FriendMarkController() {

    }

    @Override
    public void loadOverlays(BaiduMap baiduMap, ResultCallback result) {
        // Mode 1 loads marks and mode 2 loads consumption. Any other mode does nothing and never
        // calls back.
        switch (mode) {
            case 1:
                loadMarksByFriend(baiduMap, result);
                break;
            case 2:
                loadConsumeByFriend(baiduMap, result);
                break;
        }
    }

    /**
     * A null argument is ignored, so the previous friend stays.
     */
    public void setFriend(FriendBean friendBean) {
        if (friendBean != null) {
            this.friend = friendBean;
        }
    }

    public int getFriendId() {
        if (this.friend != null) {
            return this.friend.friendId;
        }
        return 0;
    }

    public FriendBean getFriend() {
        return this.friend;
    }

    public final void loadConsumeByFriend(final BaiduMap baiduMap, final ResultCallback result) {
        ApiClient.getInstance().createMemberApi().queryFriendsConsumeList(getFriendId()).enqueue(new Callback<ConsumeListResult>() {

            @Override
            public void onResponse(Call<ConsumeListResult> call, Response<ConsumeListResult> response) {
                ConsumeListResult body = response.body();
                // consumeData keeps its previous value when the reply or its data is missing, so
                // the callback may get older data or null.
                if (body != null) {
                    if (body.data != null) {
                        consumeData = body.data;
                    }
                }
                if (result != null) {
                    // A missing body counts as no error. Only a body flagged as an error sends its
                    // message string instead of the data.
                    if (body == null || !body.isIsError()) {
                        result.onResult(consumeData);
                    } else {
                        result.onResult(body.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<ConsumeListResult> call, Throwable t) {
                // On network failure the last known consumeData, possibly null, is reported.
                if (result != null) {
                    result.onResult(consumeData);
                }
            }
        });
    }

    public final void loadMarksByFriend(final BaiduMap baiduMap, final ResultCallback result) {
        ApiClient.getInstance().createMemberApi().queryFriendsMarkList(getFriendId()).enqueue(new Callback<FriendsMarkListResult>() {

            @Override
            public void onResponse(Call<FriendsMarkListResult> call, Response<FriendsMarkListResult> response) {
                FriendsMarkListResult body = response.body();
                // markers is replaced only when the reply carries data; otherwise the old marks
                // stay.
                if (!(body == null || body.data == null)) {
                    markers.clear();
                    Iterator<CareMarkBean> it = body.data.iterator();
                    while (it.hasNext()) {
                        markers.add(it.next());
                    }
                }
                // Runs on every reply, whether or not the marks changed.
                BMapUtil.resetOrphanParents(markers);
                if (result != null) {
                    if (body == null || !body.isIsError()) {
                        result.onResult(markers);
                    } else {
                        result.onResult(body.getMsg());
                    }
                }
                // Counted on every reply, an error reply included. A network failure neither
                // counts nor calls back, so isLoaded stays false.
                loadCount++;
            }

            @Override
            public void onFailure(Call<FriendsMarkListResult> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean isLoaded() {
        return this.loadCount >= 1;
    }
}
