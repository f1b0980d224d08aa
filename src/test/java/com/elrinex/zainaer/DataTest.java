package com.elrinex.zainaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elrinex.zainaer.bean.CacheBean;
import com.elrinex.zainaer.bean.CacheBeanDao;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.UpLoadResponseBean;

import org.junit.Test;

import app.care.DaoManager;
import app.net.ApiClient;
import app.net.ApiService;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

public class DataTest extends AppTest {

    @Test
    public void localRowsReadBackThroughDaoManager() {
        CacheBean signedIn = new CacheBean();
        signedIn.setId(10L);
        signedIn.setPhone("13800000009");
        DaoManager.getInstance().getCacheBeanDao2().insertOrReplace(signedIn);
        CareMarkBeanRecord record = new CareMarkBeanRecord();
        record.setLocalAddress("/sdcard/a.jpg");
        record.setTextInfo("湖边");
        DaoManager.getInstance().getCareMarkBeanRecordDao2().insert(record);

        CacheBean row = DaoManager.getInstance().getCacheBeanDao2().queryBuilder()
                .where(CacheBeanDao.Properties.Id.eq(10)).unique();
        assertEquals("13800000009", row.getPhone());
        CareMarkBeanRecord read = DaoManager.getInstance().getCareMarkBeanRecordDao2().queryBuilder()
                .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq("/sdcard/a.jpg")).unique();
        assertEquals("湖边", read.getTextInfo());
        assertNull(DaoManager.getInstance().getCareMarkBeanRecordDao2().queryBuilder()
                .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq("/sdcard/b.jpg")).unique());
    }

    @Test
    public void eachApiReadsBackWhatAnEarlierCallStored() throws Exception {
        signIn("13800000010");
        Retrofit retrofit = ApiClient.getInstance().defaultRetrofit(true);
        UpLoadResponseBean uploaded = retrofit.create(ApiService.LoginApi.class).uploadFile(MultipartBody.Part.createFormData(
                "file", "a.txt", RequestBody.create("hello", MediaType.parse("text/plain")))).execute().body();
        String path = uploaded.getData().getRelativePath();
        assertEquals("hello", retrofit.create(ApiService.FileDownloadApi.class).downloadFile(path).execute().body().string());

        CareMarkBean mark = new CareMarkBean();
        mark.textInfo = "湖边";
        mark.size = 1000;
        mark.recordsType = 4;
        retrofit.create(ApiService.MemberApi.class).saveCareMark(mark).execute();
        assertEquals("湖边", retrofit.create(ApiService.MemberApi.class).queryMyMarkList().execute().body().data.markList.get(0).textInfo);
        assertEquals(1000, retrofit.create(ApiService.MemberEquityApi.class).queryMemberEquity().execute().body().data.useCapacity);

        retrofit.create(ApiService.UserInfoApi.class).updateNickName("小明", 0).execute();
        assertEquals("小明", ApiClient.getInstance().defaultRetrofit(false).create(ApiService.LoginApi.class)
                .login(app.care.DensityUtil.encodePassword("secret1"), "13800000010").execute().body().getData().careMember.nickName);
    }
}
