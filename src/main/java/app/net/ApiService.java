/*
 * Declares the app's REST endpoints as Retrofit interfaces grouped by area: file download, login
 * and upload, the member's marks, trips, consumption, friends and settings, equity, and profile
 * edits. Retrofit turns each method into a Call whose request is built from the annotations.
 * @Query values become query parameters, @Body objects are written as JSON by the Gson converter
 * set in ApiClient, and @Field values form a url-encoded body. Paths are relative, so they resolve
 * against the base URL of the Retrofit that creates the interface. ApiClient.createMemberApi
 * builds MemberApi on BASE_URL with the Authorization interceptor. No request is sent until the
 * Call is executed or enqueued.
 */
package app.net;

import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.bean.BatchDelResult;
import com.elrinex.zainaer.bean.BatchMarkResult;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkFromMsg;
import com.elrinex.zainaer.bean.CareMarkResult;
import com.elrinex.zainaer.bean.CareMemberConsume;
import com.elrinex.zainaer.bean.CareMemberEquityBean;
import com.elrinex.zainaer.bean.CareTripActionResult;
import com.elrinex.zainaer.bean.CareTripShareBean;
import com.elrinex.zainaer.bean.CareTripShareResult;
import com.elrinex.zainaer.bean.ConsumeListResult;
import com.elrinex.zainaer.bean.CrashBean;
import com.elrinex.zainaer.bean.FindMarkerByTypeResult;
import com.elrinex.zainaer.bean.FolderTripListResult;
import com.elrinex.zainaer.bean.FriendListResult;
import com.elrinex.zainaer.bean.FriendUpdateResult;
import com.elrinex.zainaer.bean.FriendsMarkListResult;
import com.elrinex.zainaer.bean.GetCodeBean;
import com.elrinex.zainaer.bean.GetPhoneNumBean;
import com.elrinex.zainaer.bean.HomeConfigResult;
import com.elrinex.zainaer.bean.IconUpdateBean;
import com.elrinex.zainaer.bean.LoginResultBean;
import com.elrinex.zainaer.bean.MarkerListResult;
import com.elrinex.zainaer.bean.MemberBean;
import com.elrinex.zainaer.bean.MyMarkBrowseListBean;
import com.elrinex.zainaer.bean.PayDto;
import com.elrinex.zainaer.bean.PositionBean;
import com.elrinex.zainaer.bean.PrePayALiResult;
import com.elrinex.zainaer.bean.PrePayResult;
import com.elrinex.zainaer.bean.QueryEquityResult;
import com.elrinex.zainaer.bean.QueryFolderDetailResult;
import com.elrinex.zainaer.bean.QueryFriendPhoneResult;
import com.elrinex.zainaer.bean.QueryMyMarkerByFolderResult;
import com.elrinex.zainaer.bean.QueryMyMarkerResult;
import com.elrinex.zainaer.bean.RoadSignsResult;
import com.elrinex.zainaer.bean.StatisticsResult;
import com.elrinex.zainaer.bean.TripDetailResult;
import com.elrinex.zainaer.bean.TripListResult;
import com.elrinex.zainaer.bean.UpLoadResponseBean;
import com.elrinex.zainaer.bean.UpdateMarkFolderBean;
import com.elrinex.zainaer.bean.VersionResult;
import com.elrinex.zainaer.bean.VideoUploadResult;

import java.util.List;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.http.Body;

/**
 * Holds no members of its own; the nested interfaces are what Retrofit.create takes.
 */
public class ApiService {

    public interface FileDownloadApi {
        @GET("{filename}")
        Call<ResponseBody> downloadFile(@Path("filename") String filename);


    }

    /**
     * Covers the sign-in flow and file uploads; login, phoneCodeLogin and phoneFastLogin all parse
     * into LoginResultBean.
     */
    public interface LoginApi {
        @GET("api/member/phoneValidCode")
        Call<GetCodeBean> getPhoneValidCode(@Query("phone")String phone);

        /**
         * All three parameters are Strings, so passing them out of order still compiles. Each
         * value goes out under the key in its own annotation.
         */
        @GET("api/ymPush/request/getNumber")
        Call<GetPhoneNumBean> getPhoneNumber(@Query("umAppkey") String umAppkey, @Query("verifyId") String verifyId, @Query("token") String token);

        /**
         * Password comes first and phone second. Both are Strings, so a swapped call still
         * compiles but sends each value under the other's key.
         */
        @GET("api/member/login")
        Call<LoginResultBean> login(@Query("password")String password, @Query("phone")String phone);

        @GET("api/member/phoneCodeLogin")
        Call<LoginResultBean> phoneCodeLogin(@Query("code")String code, @Query("phone")String phone);

        /**
         * Unlike the GET logins, this one posts the whole MemberBean as a JSON body.
         */
        @POST("api/member/phoneFastLogin")
        Call<LoginResultBean> phoneFastLogin(@Body MemberBean memberBean);

        @GET("api/member/unSubscribe")
        Call<UpdateMarkFolderBean> unSubscribe(@Query("phone")String phone);

        @Multipart
        @POST("api/file/upload/fileUpload")
        Call<UpLoadResponseBean> uploadFile(@Part MultipartBody.Part file);
        @Multipart
        @POST("api/file/upload/videoFileUpload")
        Call<VideoUploadResult> uploadVideo(@Part MultipartBody.Part file);

    }

    public interface MemberApi {
        /**
         * batchMarkMerge and batchConsumeMerge take the same id and distance pair and differ only
         * in path.
         */
        @GET("api/member/mark/batchMarkMerge")
        Call<BaseResponseBean> batchMarkMerge(@Query("id") int id, @Query("distance") int distance);

        @GET("api/member/consume/batchConsumeMerge")
        Call<BaseResponseBean> batchConsumeMerge(@Query("id") int id, @Query("distance") int distance);

        /**
         * Gson writes the CareMarkBean's fields as the JSON body.
         */
        @POST("api/member/mark/saveCareMark")
        Call<CareMarkResult> saveCareMark(@Body CareMarkBean careMarkBean);

        @POST("api/member/mark/uploadPositioning")
        Call<HomeConfigResult> uploadPositioning(@Body PositionBean positionBean);

        /**
         * A List query expands into one parameter per element. Folder "A" with [3, 7] sends
         * folder=A&idList=3&idList=7, and an empty list sends no idList at all.
         */
        @GET("api/member/mark/batchUpdateMarkFolder")
        Call<UpdateMarkFolderBean> batchUpdateMarkFolder(@Query("folder")String folder, @Query("idList")List<Integer> idList);

        /**
         * Doubles are sent in their string form, so 31.25 becomes latitude=31.25.
         */
        @GET("api/member/mark/updateMemberPositioning")
        Call<BaseResponseBean> updateMemberPositioning(@Query("latitude")double latitude, @Query("longitude")double longitude);

        /**
         * userId travels as an HTTP header, not in the URL.
         */
        @GET("api/member/mark/updateIsOpen")
        Call<BaseResponseBean> updateIsOpen(@Query("id") int id, @Header("userId") int userId);

        @GET("api/member/mark/queryMyMarkList")
        Call<QueryMyMarkerResult> queryMyMarkList();

        /**
         * Hits the same path as queryMyMarkList but adds folder and parses into a different result
         * type. A null folder drops the parameter, which makes the request identical to
         * queryMyMarkList.
         */
        @GET("api/member/mark/queryMyMarkList")
        Call<QueryMyMarkerByFolderResult> queryMyMarkListByFolder(@Query("folder")String folder);

        @GET("api/member/mark/queryMarkDetailsAndFriendsAuth")
        Call<CareMarkFromMsg> queryMarkDetailsAndFriendsAuth(@Query("id")int id);

        @GET("api/member/mark/findMarkByType")
        Call<FindMarkerByTypeResult> findMarkByType(@Query("recordsType") int recordsType, @Header("userId") int userId);

        @GET("api/member/mark/queryMyMarkListByType")
        Call<MarkerListResult> queryMyMarkListByType(@Query("recordsType")int type);

        /**
         * limit and markDate are boxed types, so passing null leaves that parameter out of the
         * query.
         */
        @GET("api/member/mark/queryMyMarkBrowseList")
        Call<MyMarkBrowseListBean> queryMyMarkBrowseList(@Query("limit")Integer limit, @Query("markDate")String markDate);

        @GET("api/member/mark/queryMarkDetailsByFolder")
        Call<QueryFolderDetailResult> queryMarkDetailsByFolder(@Query("folder")String folder);

        /**
         * idList repeats once per element, as in batchUpdateMarkFolder, for example
         * idList=1&idList=2.
         */
        @GET("api/member/mark/batchDelMarkById")
        Call<BatchDelResult> batchDelMarkById(@Query("idList")List<Integer> idList);

        @GET("api/member/mark/delCareMarkById")
        Call<BaseResponseBean> delCareMarkById(@Query("id")int id);

        /**
         * folderList likewise repeats once per folder name.
         */
        @GET("api/member/mark/batchDelMarkByFolder")
        Call<BatchDelResult> batchDelMarkByFolder(@Query("folderList")List<String> folderList);

        @GET("api/member/mark/queryMarkIsOpenStatus")
        Call<CareMarkResult> queryMarkIsOpenStatus(@Query("idList")List<Integer> idList);

        @GET("api/member/mark/batchUpdateIsOpen")
        Call<UpdateMarkFolderBean> batchUpdateIsOpen(@Query("idList")List<Integer> idList, @Query("isOpen")int isOpen);

        @POST("api/member/mark/updatePositioning")
        Call<HomeConfigResult> updatePositioning(@Body PositionBean bean);

        /**
         * A JsonObject body is written as it is, so the caller decides its keys and structure. The
         * same holds for saveCareTrip, updateCareTripSignpost and saveCareTripSignpost.
         */
        @POST("api/member/mark/batchUploadPositioning")
        Call<BaseResponseBean> batchUploadPositioning(@Body JsonObject json);

        @POST("api/member/trip/saveCareTrip")
        Call<CareTripActionResult> saveCareTrip(@Body JsonObject trip);

        @GET("api/member/trip/editTripSuspend")
        Call<CareTripActionResult> editTripSuspend(@Query("id")int id);

        @GET("api/member/trip/editTripShare")
        Call<BaseResponseBean> editTripShare(@Query("memberId")int memberId, @Query("tripId")int tripId);

        /**
         * Posts the share bean as JSON and sends the member id in the userId header.
         */
        @POST("api/member/trip/careTripShare")
        Call<CareTripShareResult> careTripShare(@Body CareTripShareBean bean, @Header("userId")int userid);

        /**
         * newFolder is the first parameter and oldFolder the second. Both are Strings, so a swap
         * compiles.
         */
        @GET("api/member/trip/updateTripFolderName")
        Call<BaseResponseBean> updateTripFolderName(@Query("newFolder")String newFolder, @Query("oldFolder")String oldFolder);

        @GET("api/member/trip/updateTripFolder")
        Call<BaseResponseBean> updateTripFolder(@Query("folder")String folder, @Query("idList")List<Integer> idList);

        @GET("api/member/trip/getFolderCareTripList")
        Call<FolderTripListResult> getFolderCareTripList(@Query("folder")String folder);

        @GET("api/member/trip/updateTripFolderIsOpen")
        Call<BaseResponseBean> updateTripFolderIsOpen(@Query("folder")String folder, @Query("isOpen")int isOpen);

        /**
         * createTime is an int query value, sent in decimal form next to id and memberId.
         */
        @GET("api/member/trip/tripDetailList")
        Call<TripDetailResult> tripDetailList(@Query("id")int id, @Query("memberId")int memberId, @Query("createTime")int createTime);

        /**
         * getTripList and getTripListNew take the same limit and page and differ only in path.
         */
        @GET("api/member/trip/getTripList")
        Call<TripListResult> getTripList(@Query("limit")int limit, @Query("page")int page);

        @GET("api/member/trip/getTripListNew")
        Call<TripListResult> getTripListNew(@Query("limit")int limit, @Query("page")int page);


        @GET("api/member/trip/updateTripName")
        Call<BaseResponseBean> updateTripName(@Query("tripName")String tripName, @Query("id")int id);

        @GET("api/member/trip/batchUpdateIsOpenTrip")
        Call<BaseResponseBean> batchUpdateIsOpenTrip(@Query("idList")List<Integer> idList, @Query("isOpen") int isOpen);

        @GET("api/member/trip/batchDelTrip")
        Call<BaseResponseBean> batchDelTrip(@Query("idList")List<Integer> idList);

        @GET("api/member/trip/delTripSignpostById")
        Call<BaseResponseBean> delTripSignpostById(@Query("id")int id);

        @GET("api/member/trip/updateTripSignpostName")
        Call<RoadSignsResult> updateTripSignpostName(@Query("id")int id, @Query("name")String name);

        @POST("api/member/trip/updateCareTripSignpost")
        Call<BaseResponseBean> updateCareTripSignpost(@Body JsonObject json);

        @GET("api/member/trip/getTripConsumeList")
        Call<ConsumeListResult> getTripConsumeList(@Query("tripId")int tripId);

        @GET("api/member/mark/findMyConsumeList")
        Call<ConsumeListResult> findMyConsumeList();

        // Streams the file at the given absolute URL
        @GET
        @Streaming
        Call<ResponseBody> downloadFileByUrl(@Url String fileUrl);

        @POST("api/member/consume/saveMemberConsume")
        Call<CareMarkResult> saveMemberConsume(@Body CareMemberConsume json);

        /**
         * Parameter order is gps, id, then latitude and longitude. openCareTrip mirrors it, with
         * start coordinates under different keys.
         */
        @GET("api/member/trip/endCareTrip")
        Call<CareTripActionResult> endTrip(@Query("gps")int gps, @Query("id")int id, @Query("endLatitude")double endLatitude, @Query("endLongitude")double endLongitude);

        @GET("api/member/trip/openCareTrip")
        Call<CareTripActionResult> openCareTrip(@Query("gps")int gps, @Query("id")int id, @Query("startLatitude")double startLatitude, @Query("startLongitude")double startLongitude);

        @GET("api/member/consume/batchDelConsume")
        Call<BaseResponseBean> batchDelConsume(@Query("idList")List<Integer> idList);

        @GET("api/member/friend/delFriends")
        Call<BatchDelResult> delFriends(@Query("friendsId")int friendsId);

        @GET("api/member/friend/addFriends")
        Call<BaseResponseBean> addFriends(@Query("friendId")int friendId, @Query("message")String msg);

        /**
         * The boolean goes out as result=true or result=false.
         */
        @GET("api/member/friend/reviewFriendsApply")
        Call<BaseResponseBean> reviewFriendsApply(@Query("friendsId")int friendsId, @Query("result")boolean result);

        @GET("api/member/friend/editNickName")
        Call<FriendUpdateResult> editNickName(@Query("friendsId")int friendsId, @Query("nickName")String nickName);

        /**
         * The wire key is the annotation's friendsId, not the Java name friendId. Here and in the
         * three methods that follow, the flag comes before the friend id.
         */
        @GET("api/member/friend/editFriendsConsumeFlag")
        Call<BaseResponseBean> editFriendsConsumeFlag(@Query("consumeFlag")int consumeFlag, @Query("friendsId")int friendId);

        @GET("api/member/friend/editFriendsMarkFlag")
        Call<BaseResponseBean> editFriendsMarkFlag(@Query("markFlag")int markFlag, @Query("friendsId")int friendsId);

        @GET("api/member/friend/editFriendsPositionFlag")
        Call<BaseResponseBean> editFriendsPositionFlag(@Query("positionFlag")int positionFlag, @Query("friendsId")int friendsId);

        @GET("api/member/friend/editFriendsTripFlag")
        Call<BaseResponseBean> editFriendsTripFlag(@Query("tripFlag")int tripFlag, @Query("friendsId")int friendId);

        @GET("api/member/friend/queryFriendPhone")
        Call<QueryFriendPhoneResult> queryFriendPhone(@Query("phone")String phone);

        /**
         * The Java parameter rows is sent under the key limit.
         */
        @GET("api/member/friend/queryFriendsApplyList")
        Call<FriendListResult> queryFriendsApplyList(@Query("limit")int rows, @Query("page")int page);

        @GET("api/member/friend/queryMyFriendInfo")
        Call<FriendUpdateResult> queryMyFriendInfo(@Query("friendsId")int friendsId);

        /**
         * Same as queryFriendsApplyList, but it also adds the userId header.
         */
        @GET("api/member/friend/queryMyApplyList")
        Call<FriendListResult> queryMyApplyList(@Query("limit")int rows, @Query("page")int page, @Header("userId")int userId);

        @GET("api/member/friend/queryFriendList")
        Call<FriendListResult> queryFriendList();

        /**
         * queryFriendsTripList and queryFriendsTripListNew share their parameters and differ only
         * in path.
         */
        @GET("api/member/friend/queryFriendsTripList")
        Call<TripListResult> queryFriendsTripList(@Query("friendsId")int friendsId, @Query("limit")int rows, @Query("page")int page);

        @GET("api/member/friend/queryFriendsTripListNew")
        Call<TripListResult> queryFriendsTripListNew(@Query("friendsId")int friendsId, @Query("limit")int rows, @Query("page")int page);


        @GET("api/member/friend/queryFriendsTripDetail")
        Call<TripDetailResult> queryFriendsTripDetail(@Query("friendsId")int friendsId, @Query("tripId")int tripId);

        @GET("api/member/friend/queryFriendsConsumeList")
        Call<ConsumeListResult> queryFriendsConsumeList(@Query("friendsId")int friendsId);

        @GET("api/member/friend/queryFriendsTripConsumeList")
        Call<ConsumeListResult> queryFriendsTripConsumeList(@Query("friendsId")int friendsId, @Query("tripId")int tripId);

        @GET("api/member/friend/queryFriendsMarkList")
        Call<FriendsMarkListResult> queryFriendsMarkList(@Query("friendsId")int friendsId);

        @GET("api/member/member/queryEquityList")
        Call<QueryEquityResult> queryEquityList();

        @GET("api/member/member/queryMemberStatistics")
        Call<StatisticsResult> queryMemberStatistics();

        @POST("api/member/trip/saveCareTripSignpost")
        Call<RoadSignsResult> saveCareTripSignpost(@Body JsonObject json);


        /**
         * CrashBean is posted as JSON, and the reply is parsed into UpdateMarkFolderBean, as for
         * unSubscribe.
         */
        @POST("api/member/crash/insertCrashError")
        Call<UpdateMarkFolderBean> insertCrashError(@Body CrashBean bean);

        /**
         * Both payment calls post the same PayDto but parse into different results: PrePayResult
         * here and PrePayALiResult for aliPayMallOrder.
         */
        @POST("api/wechat/response/WXPaymentOrderMall")
        Call<PrePayResult> payWechatMallOrder(@Body PayDto dto);

        @POST("api/aliPay/response/aliPayMallOrder")
        Call<PrePayALiResult> aliPayMallOrder(@Body PayDto dto);

        /**
         * latitude and longitude are Strings here, unlike the double coordinates elsewhere, so the
         * caller fixes their text format.
         */
        @GET("api/member/config/getHomeConfig")
        Call<HomeConfigResult> getHomeConfig(@Query("latitude")String latitude,@Query("longitude")String longitude);

        @FormUrlEncoded
        @POST("api/member/config/setPositionStatus")
        Call<BaseResponseBean> setPositionStatus(@Field("position")int position);

        @FormUrlEncoded
        @POST("api/member/config/setMarkFlag")
        Call<BaseResponseBean> setMarkFlag(@Field("markFlag")int markFlag);

        @FormUrlEncoded
        @POST("api/member/config/setDistanceStatus")
        Call<BaseResponseBean> setDistanceStatus(@Field("distance")int distance);

        @FormUrlEncoded
        @POST("api/member/config/setTripFlag")
        Call<BaseResponseBean> setTripFlag(@Field("tripFlag")int tripFlag);

        @FormUrlEncoded
        @POST("api/member/config/setPositionFlag")
        Call<BaseResponseBean> setPositionFlag(@Field("positionFlag")int positionFlag);

        @FormUrlEncoded
        @POST("api/member/config/setConsumeFlag")
        Call<BaseResponseBean> setConsumeFlag(@Field("consumeFlag")int consumeFlag);

        @FormUrlEncoded
        @POST("api/member/config/cancelFriendsMsgFlag")
        Call<BaseResponseBean> cancelFriendsMsgFlag(@Field("index")int index);

        @FormUrlEncoded
        @POST("api/member/config/setUploadOssStatus")
        Call<BaseResponseBean> setUploadOssStatus(@Field("uploadOss") int uploadOss);


        /**
         * The List is written as a JSON array, with one object per CareMarkBeanRecord.
         */
        @POST("api/member/mark/batchSaveCareMark")
        Call<BatchMarkResult> batchSaveCareMark(@Body List<CareMarkBeanRecord> markBeanList);

        /**
         * Field order is endColor then startColor. Both are Strings, so swapped arguments compile.
         */
        @FormUrlEncoded
        @POST("api/member/config/setTripColor")
        Call<BaseResponseBean> setTripColor(@Field("endColor")String endColor, @Field("startColor")String startColor);

        /**
         * Posts the whole CareMarkBean as JSON, like saveCareMark, but to the update path.
         */
        @POST("api/member/mark/updateCareMark")
        Call<UpdateMarkFolderBean> updateCareMark(@Body CareMarkBean markBean);

        @GET("api/member/config/getVersion")
        Call<VersionResult> getVersion();

    }

    /**
     * A separate interface for the single equity query. Its path resolves against whatever base
     * URL its Retrofit uses.
     */
    public interface MemberEquityApi {

        @GET("api/member/member/queryMemberEquity")
        Call<CareMemberEquityBean> queryMemberEquity();

    }

    /**
     * Handles profile edits. Each method sends the member id in the userId header and the new
     * value as a query parameter, and updatePhone also sends a code.
     */
    public interface UserInfoApi {
        @GET("api/member/member/updateHeadImg")
        Call<IconUpdateBean> updateHeadImg(@Query("headImg")String headImg, @Header("userId")int userId);

        @GET("api/member/member/updateNickName")
        Call<IconUpdateBean> updateNickName(@Query("nickName")String nickName, @Header("userId")int userId);

        @GET("api/member/member/updatePhone")
        Call<IconUpdateBean> updatePhone(@Query("phone")String phone, @Query("code")String code, @Header("userId")int userId);
    }
}
