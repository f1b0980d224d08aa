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

import oe.k_2;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import up.b_2;

import wp.c_2;
import wp.e_2;
import wp.f_2;
import wp.i_2;
import wp.l_2;
import wp.o_2;
import wp.q_2;
import wp.s_2;
import wp.t_2;
import wp.w_2;
import wp.y_2;

public class ApiService {

    public interface FileDownloadApi {
        @f_2("{filename}")
        b_2<ResponseBody> downloadFile(@s_2("filename") String filename);


    }

    public interface LoginApi {
        @f_2("api/member/phoneValidCode")
        b_2<GetCodeBean> getPhoneValidCode(@t_2("phone")String phone);

        @f_2("api/ymPush/request/getNumber")
        b_2<GetPhoneNumBean> getPhoneNumber(@t_2("umAppkey") String umAppkey, @t_2("verifyId") String verifyId, @t_2("token") String token);

        @f_2("api/member/login")
        b_2<LoginResultBean> login(@t_2("password")String password, @t_2("phone")String phone);

        @f_2("api/member/phoneCodeLogin")
        b_2<LoginResultBean> phoneCodeLogin(@t_2("code")String code, @t_2("phone")String phone);

        @o_2("api/member/phoneFastLogin")
        b_2<LoginResultBean> phoneFastLogin(@wp.a_2 MemberBean memberBean);

        @f_2("api/member/unSubscribe")
        b_2<UpdateMarkFolderBean> unSubscribe(@t_2("phone")String phone);

        @l_2
        @o_2("api/file/upload/fileUpload")
        b_2<UpLoadResponseBean> uploadFile(@q_2 MultipartBody.Part file);
        @l_2
        @o_2("api/file/upload/videoFileUpload")
        b_2<VideoUploadResult> uploadVideo(@q_2 MultipartBody.Part file);

    }

    public interface MemberApi {
        @f_2("api/member/mark/batchMarkMerge")
        b_2<BaseResponseBean> batchMarkMerge(@t_2("id") int id, @t_2("distance") int distance);

        @f_2("api/member/consume/batchConsumeMerge")
        b_2<BaseResponseBean> batchConsumeMerge(@t_2("id") int id, @t_2("distance") int distance);

        @o_2("api/member/mark/saveCareMark")
        b_2<CareMarkResult> saveCareMark(@wp.a_2 CareMarkBean careMarkBean);

        @o_2("api/member/mark/uploadPositioning")
        b_2<HomeConfigResult> uploadPositioning(@wp.a_2 PositionBean positionBean);

        @f_2("api/member/mark/batchUpdateMarkFolder")
        b_2<UpdateMarkFolderBean> batchUpdateMarkFolder(@t_2("folder")String folder, @t_2("idList")List<Integer> idList);

        @f_2("api/member/mark/updateMemberPositioning")
        b_2<BaseResponseBean> updateMemberPositioning(@t_2("latitude")double latitude, @t_2("longitude")double longitude);

        @f_2("api/member/mark/updateIsOpen")
        b_2<BaseResponseBean> updateIsOpen(@t_2("id") int id, @i_2("userId") int userId);

        @f_2("api/member/mark/queryMyMarkList")
        b_2<QueryMyMarkerResult> queryMyMarkList();

        @f_2("api/member/mark/queryMyMarkList")
        b_2<QueryMyMarkerByFolderResult> queryMyMarkListByFolder(@t_2("folder")String folder);

        @f_2("api/member/mark/queryMarkDetailsAndFriendsAuth")
        b_2<CareMarkFromMsg> queryMarkDetailsAndFriendsAuth(@t_2("id")int id);

        @f_2("api/member/mark/findMarkByType")
        b_2<FindMarkerByTypeResult> findMarkByType(@t_2("recordsType") int recordsType, @i_2("userId") int userId);

        @f_2("api/member/mark/queryMyMarkListByType")
        b_2<MarkerListResult> queryMyMarkListByType(@t_2("recordsType")int type);

        @f_2("api/member/mark/queryMyMarkBrowseList")
        b_2<MyMarkBrowseListBean> queryMyMarkBrowseList(@t_2("limit")Integer limit, @t_2("markDate")String markDate);

        @f_2("api/member/mark/queryMarkDetailsByFolder")
        b_2<QueryFolderDetailResult> queryMarkDetailsByFolder(@t_2("folder")String folder);

        @f_2("api/member/mark/batchDelMarkById")
        b_2<BatchDelResult> batchDelMarkById(@t_2("idList")List<Integer> idList);

        @f_2("api/member/mark/delCareMarkById")
        b_2<BaseResponseBean> delCareMarkById(@t_2("id")int id);

        @f_2("api/member/mark/batchDelMarkByFolder")
        b_2<BatchDelResult> batchDelMarkByFolder(@t_2("folderList")List<String> folderList);

        @f_2("api/member/mark/queryMarkIsOpenStatus")
        b_2<CareMarkResult> queryMarkIsOpenStatus(@t_2("idList")List<Integer> idList);

        @f_2("api/member/mark/batchUpdateIsOpen")
        b_2<UpdateMarkFolderBean> batchUpdateIsOpen(@t_2("idList")List<Integer> idList, @t_2("isOpen")int isOpen);

        @o_2("api/member/mark/updatePositioning")
        b_2<HomeConfigResult> updatePositioning(@wp.a_2 PositionBean bean);

        @o_2("api/member/mark/batchUploadPositioning")
        b_2<BaseResponseBean> batchUploadPositioning(@wp.a_2 k_2 json);

        @o_2("api/member/trip/saveCareTrip")
        b_2<CareTripActionResult> saveCareTrip(@wp.a_2 k_2 trip);

        @f_2("api/member/trip/editTripSuspend")
        b_2<CareTripActionResult> editTripSuspend(@t_2("id")int id);

        @f_2("api/member/trip/editTripShare")
        b_2<BaseResponseBean> editTripShare(@t_2("memberId")int memberId, @t_2("tripId")int tripId);

        @o_2("api/member/trip/careTripShare")
        b_2<CareTripShareResult> careTripShare(@wp.a_2 CareTripShareBean bean, @i_2("userId")int userid);

        @f_2("api/member/trip/updateTripFolderName")
        b_2<BaseResponseBean> updateTripFolderName(@t_2("newFolder")String newFolder, @t_2("oldFolder")String oldFolder);

        @f_2("api/member/trip/updateTripFolder")
        b_2<BaseResponseBean> updateTripFolder(@t_2("folder")String folder, @t_2("idList")List<Integer> idList);

        @f_2("api/member/trip/getFolderCareTripList")
        b_2<FolderTripListResult> getFolderCareTripList(@t_2("folder")String folder);

        @f_2("api/member/trip/updateTripFolderIsOpen")
        b_2<BaseResponseBean> updateTripFolderIsOpen(@t_2("folder")String folder, @t_2("isOpen")int isOpen);

        @f_2("api/member/trip/tripDetailList")
        b_2<TripDetailResult> tripDetailList(@t_2("id")int id, @t_2("memberId")int memberId, @t_2("createTime")int createTime);

        @f_2("api/member/trip/getTripList")
        b_2<TripListResult> getTripList(@t_2("limit")int limit, @t_2("page")int page);

        @f_2("api/member/trip/getTripListNew")
        b_2<TripListResult> getTripListNew(@t_2("limit")int limit, @t_2("page")int page);


        @f_2("api/member/trip/updateTripName")
        b_2<BaseResponseBean> updateTripName(@t_2("tripName")String tripName, @t_2("id")int id);

        @f_2("api/member/trip/batchUpdateIsOpenTrip")
        b_2<BaseResponseBean> batchUpdateIsOpenTrip(@t_2("idList")List<Integer> idList, @t_2("isOpen") int isOpen);

        @f_2("api/member/trip/batchDelTrip")
        b_2<BaseResponseBean> batchDelTrip(@t_2("idList")List<Integer> idList);

        @f_2("api/member/trip/delTripSignpostById")
        b_2<BaseResponseBean> delTripSignpostById(@t_2("id")int id);

        @f_2("api/member/trip/updateTripSignpostName")
        b_2<RoadSignsResult> updateTripSignpostName(@t_2("id")int id, @t_2("name")String name);

        @o_2("api/member/trip/updateCareTripSignpost")
        b_2<BaseResponseBean> updateCareTripSignpost(@wp.a_2 k_2 json);

        @f_2("api/member/trip/getTripConsumeList")
        b_2<ConsumeListResult> getTripConsumeList(@t_2("tripId")int tripId);

        @f_2("api/member/mark/findMyConsumeList")
        b_2<ConsumeListResult> findMyConsumeList();

        // Streams the file at the given absolute URL
        @f_2
        @w_2
        b_2<ResponseBody> downloadFileByUrl(@y_2 String fileUrl);

        @o_2("api/member/consume/saveMemberConsume")
        b_2<CareMarkResult> saveMemberConsume(@wp.a_2 CareMemberConsume json);

        @f_2("api/member/trip/endCareTrip")
        b_2<CareTripActionResult> endTrip(@t_2("gps")int gps, @t_2("id")int id, @t_2("endLatitude")double endLatitude, @t_2("endLongitude")double endLongitude);

        @f_2("api/member/trip/openCareTrip")
        b_2<CareTripActionResult> openCareTrip(@t_2("gps")int gps, @t_2("id")int id, @t_2("startLatitude")double startLatitude, @t_2("startLongitude")double startLongitude);

        @f_2("api/member/consume/batchDelConsume")
        b_2<BaseResponseBean> batchDelConsume(@t_2("idList")List<Integer> idList);

        @f_2("api/member/friend/delFriends")
        b_2<BatchDelResult> delFriends(@t_2("friendsId")int friendsId);

        @f_2("api/member/friend/addFriends")
        b_2<BaseResponseBean> addFriends(@t_2("friendId")int friendId, @t_2("message")String msg);

        @f_2("api/member/friend/reviewFriendsApply")
        b_2<BaseResponseBean> reviewFriendsApply(@t_2("friendsId")int friendsId, @t_2("result")boolean result);

        @f_2("api/member/friend/editNickName")
        b_2<FriendUpdateResult> editNickName(@t_2("friendsId")int friendsId, @t_2("nickName")String nickName);

        @f_2("api/member/friend/editFriendsConsumeFlag")
        b_2<BaseResponseBean> editFriendsConsumeFlag(@t_2("consumeFlag")int consumeFlag, @t_2("friendsId")int friendId);

        @f_2("api/member/friend/editFriendsMarkFlag")
        b_2<BaseResponseBean> editFriendsMarkFlag(@t_2("markFlag")int markFlag, @t_2("friendsId")int friendsId);

        @f_2("api/member/friend/editFriendsPositionFlag")
        b_2<BaseResponseBean> editFriendsPositionFlag(@t_2("positionFlag")int positionFlag, @t_2("friendsId")int friendsId);

        @f_2("api/member/friend/editFriendsTripFlag")
        b_2<BaseResponseBean> editFriendsTripFlag(@t_2("tripFlag")int tripFlag, @t_2("friendsId")int friendId);

        @f_2("api/member/friend/queryFriendPhone")
        b_2<QueryFriendPhoneResult> queryFriendPhone(@t_2("phone")String phone);

        @f_2("api/member/friend/queryFriendsApplyList")
        b_2<FriendListResult> queryFriendsApplyList(@t_2("limit")int rows, @t_2("page")int page);

        @f_2("api/member/friend/queryMyFriendInfo")
        b_2<FriendUpdateResult> queryMyFriendInfo(@t_2("friendsId")int friendsId);

        @f_2("api/member/friend/queryMyApplyList")
        b_2<FriendListResult> queryMyApplyList(@t_2("limit")int rows, @t_2("page")int page, @i_2("userId")int userId);

        @f_2("api/member/friend/queryFriendList")
        b_2<FriendListResult> queryFriendList();

        @f_2("api/member/friend/queryFriendsTripList")
        b_2<TripListResult> queryFriendsTripList(@t_2("friendsId")int friendsId, @t_2("limit")int rows, @t_2("page")int page);

        @f_2("api/member/friend/queryFriendsTripListNew")
        b_2<TripListResult> queryFriendsTripListNew(@t_2("friendsId")int friendsId, @t_2("limit")int rows, @t_2("page")int page);


        @f_2("api/member/friend/queryFriendsTripDetail")
        b_2<TripDetailResult> queryFriendsTripDetail(@t_2("friendsId")int friendsId, @t_2("tripId")int tripId);

        @f_2("api/member/friend/queryFriendsConsumeList")
        b_2<ConsumeListResult> queryFriendsConsumeList(@t_2("friendsId")int friendsId);

        @f_2("api/member/friend/queryFriendsTripConsumeList")
        b_2<ConsumeListResult> queryFriendsTripConsumeList(@t_2("friendsId")int friendsId, @t_2("tripId")int tripId);

        @f_2("api/member/friend/queryFriendsMarkList")
        b_2<FriendsMarkListResult> queryFriendsMarkList(@t_2("friendsId")int friendsId);

        @f_2("api/member/member/queryEquityList")
        b_2<QueryEquityResult> queryEquityList();

        @f_2("api/member/member/queryMemberStatistics")
        b_2<StatisticsResult> queryMemberStatistics();

        @o_2("api/member/trip/saveCareTripSignpost")
        b_2<RoadSignsResult> saveCareTripSignpost(@wp.a_2 k_2 json);


        @o_2("api/member/crash/insertCrashError")
        b_2<UpdateMarkFolderBean> insertCrashError(@wp.a_2 CrashBean bean);

        @o_2("api/wechat/response/WXPaymentOrderMall")
        b_2<PrePayResult> payWechatMallOrder(@wp.a_2 PayDto dto);

        @o_2("api/aliPay/response/aliPayMallOrder")
        b_2<PrePayALiResult> aliPayMallOrder(@wp.a_2 PayDto dto);

        @f_2("api/member/config/getHomeConfig")
        b_2<HomeConfigResult> getHomeConfig(@t_2("latitude")String latitude,@t_2("longitude")String longitude);

        @e_2
        @o_2("api/member/config/setPositionStatus")
        b_2<BaseResponseBean> setPositionStatus(@c_2("position")int position);

        @e_2
        @o_2("api/member/config/setMarkFlag")
        b_2<BaseResponseBean> setMarkFlag(@c_2("markFlag")int markFlag);

        @e_2
        @o_2("api/member/config/setDistanceStatus")
        b_2<BaseResponseBean> setDistanceStatus(@c_2("distance")int distance);

        @e_2
        @o_2("api/member/config/setTripFlag")
        b_2<BaseResponseBean> setTripFlag(@c_2("tripFlag")int tripFlag);

        @e_2
        @o_2("api/member/config/setPositionFlag")
        b_2<BaseResponseBean> setPositionFlag(@c_2("positionFlag")int positionFlag);

        @e_2
        @o_2("api/member/config/setConsumeFlag")
        b_2<BaseResponseBean> setConsumeFlag(@c_2("consumeFlag")int consumeFlag);

        @e_2
        @o_2("api/member/config/cancelFriendsMsgFlag")
        b_2<BaseResponseBean> cancelFriendsMsgFlag(@c_2("index")int index);

        @e_2
        @o_2("api/member/config/setUploadOssStatus")
        b_2<BaseResponseBean> setUploadOssStatus(@c_2("uploadOss") int uploadOss);


        @o_2("api/member/mark/batchSaveCareMark")
        b_2<BatchMarkResult> batchSaveCareMark(@wp.a_2 List<CareMarkBeanRecord> markBeanList);

        @e_2
        @o_2("api/member/config/setTripColor")
        b_2<BaseResponseBean> setTripColor(@c_2("endColor")String endColor, @c_2("startColor")String startColor);

        @o_2("api/member/mark/updateCareMark")
        b_2<UpdateMarkFolderBean> updateCareMark(@wp.a_2 CareMarkBean markBean);

        @f_2("api/member/config/getVersion")
        b_2<VersionResult> getVersion();

    }

    public interface MemberEquityApi {

        @f_2("api/member/member/queryMemberEquity")
        b_2<CareMemberEquityBean> queryMemberEquity();

    }

    public interface UserInfoApi {
        @f_2("api/member/member/updateHeadImg")
        b_2<IconUpdateBean> updateHeadImg(@t_2("headImg")String headImg, @i_2("userId")int userId);

        @f_2("api/member/member/updateNickName")
        b_2<IconUpdateBean> updateNickName(@t_2("nickName")String nickName, @i_2("userId")int userId);

        @f_2("api/member/member/updatePhone")
        b_2<IconUpdateBean> updatePhone(@t_2("phone")String phone, @t_2("code")String code, @i_2("userId")int userId);
    }
}
