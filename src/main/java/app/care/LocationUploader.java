package app.care;

import app.net.ApiClient;
import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.bean.PositionBean;

import java.util.List;

import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;

public class LocationUploader {
    /**
     * Sends all positions in one request as {"dtoList":[...]}, each entry carrying gps,
     * createTime, latitude, longitude and tripId. An empty list sends an empty array; a null list
     * throws before any request.
     */
    public static void uploadPositions(List<PositionBean> positions){
        json.JsonList array = new json.JsonList();
        for (PositionBean p : positions) {
            json.JsonDict obj = new json.JsonDict();
            obj.addNumber("gps",p.sateliteNum);
            obj.addString("createTime",p.createTime);
            obj.addNumber("latitude",p.latitude);
            obj.addNumber("longitude",p.longitude);
            obj.addNumber("tripId",p.tripId);
            array.add(obj);
        }
        json.JsonDict jsonObject = new json.JsonDict();
        jsonObject.addChild("dtoList",array);

        ApiClient.getInstance().
                createMemberApi().
                uploadTrackPoints(jsonObject).
                enqueue(new ResponseCallback<BaseResponseBean>() {
            // The response body and failures are not acted on, so nothing is retried or reported.
            @Override
            public void onResponse(ApiCall<BaseResponseBean> call, ApiResponse<BaseResponseBean> response) {
                BaseResponseBean responseBean = response.body();
            }

            @Override
            public void onFailure(ApiCall<BaseResponseBean> call, Throwable t) {

            }
        });
    }
    /**
     * Sends only latitude and longitude. A null location throws before any request.
     */
    public static void uploadLocation(LocationInfo location){
        ApiClient.getInstance().
                createMemberApi().
                uploadCurrentLocation(location.latitude,location.longitude).
                enqueue(new ResponseCallback<BaseResponseBean>() {
                    @Override
                    public void onResponse(ApiCall<BaseResponseBean> call, ApiResponse<BaseResponseBean> response) {
                        BaseResponseBean responseBean = response.body();
                    }

                    @Override
                    public void onFailure(ApiCall<BaseResponseBean> call, Throwable t) {

                    }
                });
    }
}
