/*
 * Sends location data to the member API through the shared ApiClient, either as a batch of
 * recorded positions in one JSON body or as a single latitude and longitude pair. Both calls are
 * enqueued asynchronously with Retrofit. Neither method returns a result or tells its caller
 * whether the upload succeeded.
 */
package app.care;

import app.net.ApiClient;
import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.bean.PositionBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class LocationUploader {
    public static void uploadPositions(List<PositionBean> positions){
        // Each PositionBean becomes one object with the keys gps (taken from sateliteNum),
        // createTime, latitude, longitude and tripId. The list is wrapped as {"dtoList": [...]},
        // so an empty list still sends an empty array.
        JsonArray array = new JsonArray();
        for (PositionBean p : positions) {
            JsonObject obj = new JsonObject();
            obj.addProperty("gps",p.sateliteNum);
            obj.addProperty("createTime",p.createTime);
            obj.addProperty("latitude",p.latitude);
            obj.addProperty("longitude",p.longitude);
            obj.addProperty("tripId",p.tripId);
            array.add(obj);
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("dtoList",array);

        // enqueue returns at once, and the callbacks run later on Retrofit's callback thread.
        ApiClient.getInstance().
                createMemberApi().
                batchUploadPositioning(jsonObject).
                enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean responseBean = response.body();
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {

            }
        });
    }
    /**
     * Only latitude and longitude are taken from the LocationInfo, and they are passed as separate
     * arguments rather than a JSON body.
     */
    public static void uploadLocation(LocationInfo location){
        ApiClient.getInstance().
                createMemberApi().
                updateMemberPositioning(location.latitude,location.longitude).
                enqueue(new Callback<BaseResponseBean>() {
                    @Override
                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                        BaseResponseBean responseBean = response.body();
                    }

                    @Override
                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {

                    }
                });
    }
}
