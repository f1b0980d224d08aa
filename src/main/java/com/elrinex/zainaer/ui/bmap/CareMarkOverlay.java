/*
 * Collects map marks for two display modes into the shared markers list and consumeData. In mode
 * 1, loadOverlays first adds local database records synchronously. It then queries the server and
 * appends the server marks whose media is present both locally and on OSS. Each of these two steps
 * increments loadCount, so isLoaded becomes true only after both have finished. In mode 2 only the
 * consume list is fetched, and the caller's ResultCallback is invoked once per request on success
 * and on failure.
 */
package com.elrinex.zainaer.ui.bmap;

import android.text.TextUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.ConsumeListResult;
import com.elrinex.zainaer.bean.QueryMyMarkerResult;

import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.JsonBeanMapper;
import app.net.ApiClient;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 标记控制器
 */
public class CareMarkOverlay extends MapOverlayController {

    /** 保存在本地数据库的打点 */
    public List<CareMarkBeanRecord> recordList;
    /** 服务器上的打点 */
    public List<CareMarkBean> markList;
    /** 本地数据库中标记记录的访问对象 */
    public CareMarkBeanRecordDao recordDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();

    @Override
    public void loadOverlays(BaiduMap map, ResultCallback callback) {
        // Any mode other than 1 or 2 loads nothing and makes no callback.
        switch(mode){
            case 1://监护标记模式
                //加载本地数据库中的记录
                loadLocalRecords(map);
                //从服务器加载网络打点
                loadMarkers(map,callback);
                break;

            case 2://消费记录模式
                loadConsumeList(map,callback);
                break;
        }
    }

    //从本地数据库加载未上传的打点
    public void loadLocalRecords(BaiduMap map){
        // Selects records of the current member that have OssState 0 and MIsUpload false, the
        // marks still flagged as not uploaded.
        recordList = recordDao.queryBuilder().where(CareMarkBeanRecordDao.Properties.OssState.eq(0), CareMarkBeanRecordDao.Properties.MIsUpload.eq(false),
                CareMarkBeanRecordDao.Properties.MemberId.eq(DensityUtil.getMemberId())).list();
        // Counted before the empty check, so an empty database still counts as one finished step
        // toward isLoaded.
        loadCount++;
        System.out.println("careMarkBeanRecordList-=-=-=-=-=-=-all:" + JsonBeanMapper.toJsonString(recordList));
        if(recordList==null||recordList.size()<=0){
            return;
        }

        for (final CareMarkBeanRecord note : recordList) {
            double lat = note.latitude;
            double lon = note.longitude;
            // A stored coordinate of exactly 0 is treated as unset and replaced by the separately
            // recorded value.
            if(lat==0){
                lat = note.latitudeRecord;
            }
            if(lon==0){
                lon = note.longitudeRecord;
            }

            // Rounds to six decimals with banker's rounding, e.g. 116.4039745 becomes 116.403974
            // because the kept digit 4 is even; the rounded values are written back into the
            // record object itself.
            lon = BigDecimal.valueOf(lon).setScale(6, RoundingMode.HALF_EVEN).doubleValue();
            lat = BigDecimal.valueOf(lat).setScale(6, RoundingMode.HALF_EVEN).doubleValue();
            note.longitude = lon;
            note.latitude = lat;
            //标点id
            note.id = note.idRecord;
            markers.add(note);
        }
        // At this point markers holds only local records, since the server marks arrive later in
        // the asynchronous callback.
        fitBounds(map,markers,false);
    }


    /**
     * 检查媒体信息数据
     *
     * @param careMarkBean 服务器标记
     * @return 有效返回true,反之为false
     */
    public final boolean hasMedia(CareMarkBean careMarkBean){
        if(careMarkBean == null){
            return false;
        }
        //本地文件有效
        boolean effectiveLocalMedia = false;
        // A usable local file alone is not enough: the result also requires a non-empty
        // ossAddress, so loadMarkers drops marks missing either one.
        if (!TextUtils.isEmpty(careMarkBean.localAddress)) {// 可能为空
            File file = new File(careMarkBean.localAddress);
            if (file.exists() && file.length() > 0) {// 本地文件存在且大小大于0
                effectiveLocalMedia = true;
            }
        }
        //oss资源有效
        boolean effectiveOssMedia = !TextUtils.isEmpty(careMarkBean.ossAddress);

        //检查标记数据
        return effectiveLocalMedia && effectiveOssMedia;
    }

    @Override
    public boolean isLoaded() {
        // Becomes true after two increments: one from loadLocalRecords and one from the server
        // request completing in onResponse or onFailure.
        return loadCount >= 2;
    }



    /**
     * 服务器上的标记
     * 从服务器加载标记
     *
     * @param map      地图对象
     * @param callback 回调接口
     */
    public final void loadMarkers(BaiduMap map, ResultCallback callback) {
        //查询服务器打点
        ApiClient.getInstance().createMemberApi().queryMyMarkList().enqueue(new Callback<QueryMyMarkerResult>() {
            @Override
            public void onResponse(Call<QueryMyMarkerResult> call, Response<QueryMyMarkerResult> response) {
                // Server marks are appended without clearing markers, so in mode 1 the list ends
                // up as local records followed by server marks that pass hasMedia.
                QueryMyMarkerResult result = response.body();
                if(result!=null&&result.data!=null){
                    markList =result.data.markList;
                    if(markList!=null&&markList.size()>0){
                        for (CareMarkBean note : markList) {
                            if (hasMedia(note)) {
                                markers.add(note);
                            }
                        }
                        // refreshing is reset only when the server returned at least one mark,
                        // even if none of them passed hasMedia.
                        refreshing = false;
                    }
                    // Signposts are taken whenever data is present, independent of whether the
                    // mark list was empty.
                    roadSigns = result.data.signpostList;
                }
                // Incremented here and in onFailure, so isLoaded is reached either way; the
                // callback always gets the whole markers list, local records included.
                loadCount++;
                if(callback != null){
                    callback.onResult(markers);
                }
            }

            @Override
            public void onFailure(Call<QueryMyMarkerResult> call, Throwable t) {
                loadCount++;
                if(callback != null){
                    callback.onResult(markers);
                }
            }
        });
    }

    public final void loadConsumeList(BaiduMap map, ResultCallback callback) {
        ApiClient.getInstance().createMemberApi().findMyConsumeList().enqueue(new Callback<ConsumeListResult>() {
            @Override
            public void onResponse(Call<ConsumeListResult> call, Response<ConsumeListResult> response) {
                // consumeData is replaced only when the body and its data are non-null; otherwise,
                // and on failure, the callback receives the previous value unchanged.
                ConsumeListResult result = response.body();
                if(result!=null&&result.data!=null){
                    consumeData = result.data;
                }
                if(callback != null){
                    callback.onResult(consumeData);
                }
            }

            @Override
            public void onFailure(Call<ConsumeListResult> call, Throwable t) {
                if(callback != null){
                    callback.onResult(consumeData);
                }
            }
        });
    }

}
