/*
 * Lets the user write a text note, choose the folder it belongs to, and store it as a type-4
 * record when leaving the screen. onCreate gets the DAOs and intent extras, then loadFolderTabs
 * fills the folder indicator from the type-5 records in the root folder, and picking a tab sets
 * currentFolder. Typing collapses the indicator into a single folder label, and tapping that label
 * brings the indicator back, with ignoreIndicatorChange swallowing the selection event that
 * follows. The back arrow and the system back key both end in saveTextRecord, which writes a group
 * row and hands the record to DensityUtil.uploadRecord with this activity as callback.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.CareMarkResult;
import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.bean.RecordGroupBean;
import com.elrinex.zainaer.bean.RecordGroupBeanDao;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.elrinex.zainaer.ui.view.CameraIndicator;
import com.elrinex.zainaer.ui.view.CustomEditText;

import app.care.DaoManager;
import app.care.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Retrofit;

/**
 * 资料记录的添加
 */
public class TextEditActivity extends BaseActivity implements DensityUtil.MarkResultCallback {

    @BindView(R.id.edt_text)
    public CustomEditText mCustomEditText;
    @BindView(R.id.indicator_name)
    public CameraIndicator mFolderIndicator;
    @BindView(R.id.tv_folder_name)
    public TextView mTvFolderName;
    @BindView(R.id.rl_dir_container)
    public RelativeLayout mRlDirContainer;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    /**
     * Coordinates passed in the "lat" extra; when null, saveTextRecord falls back to the
     * application's last known location.
     */
    public LatLng location;
    /**
     * Trip id from the "trip_id" extra, 0 when absent; it is only used when location was also
     * supplied.
     */
    public int tripId;
    /**
     * Folder path the note is saved under: either "root" or a slash-separated value whose part
     * after the first slash is the label shown to the user, e.g. "a/Trips" shows "Trips".
     */
    public String currentFolder;
    public CareMarkBeanRecordDao recordDao;
    public RecordGroupBeanDao groupDao;
    /**
     * Set when the folder label is tapped so the next onSelected callback leaves currentFolder
     * unchanged; that callback clears it again.
     */
    public boolean ignoreIndicatorChange;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordDao = DaoManager.getInstance().getCareMarkBeanRecordDao2();
        groupDao = DaoManager.getInstance().getRecordGroupBeanDao2();

        mCustomEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the first edit after the indicator became visible swaps it for the label;
                // later keystrokes return here.
                if (mFolderIndicator.getVisibility() == View.GONE) {
                    return;
                }
                mFolderIndicator.setVisibility(View.GONE);
                mRlDirContainer.setVisibility(View.VISIBLE);
                mIvBack.setVisibility(View.VISIBLE);
                mTvFolderName.setVisibility(View.VISIBLE);
                // With no slash, indexOf gives -1, so the substring starts at 0 and the whole path
                // is shown.
                String dir = currentFolder.substring(currentFolder.indexOf("/") + 1);
                mTvFolderName.setText(dir);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            // Without a folder the note goes to the root.
            currentFolder = TextUtils.isEmpty(intent.getStringExtra("dir")) ? "root" : intent.getStringExtra("dir");
            // The label starts out shown only for a real subfolder; for "root" it stays hidden
            // until the user types.
            if (!TextUtils.isEmpty(currentFolder) && !TextUtils.equals("root", currentFolder)) {
                mTvFolderName.setVisibility(View.VISIBLE);
                String dir = currentFolder.substring(currentFolder.indexOf("/") + 1);
                mTvFolderName.setText(dir);
            }
            // Either extra may be missing: location then stays null and tripId stays 0, which
            // sends saveTextRecord down its fallback branch.
            location = intent.getParcelableExtra("lat");
            tripId = intent.getIntExtra("trip_id", 0);
        }
        // Runs after currentFolder is set so the matching tab can be preselected.
        loadFolderTabs();
    }

    @Override
    public void onOpenStateResult(CareMarkResult result, Retrofit requester, double requestTime) {

    }

    /**
     * Index of the tab whose record path equals currentFolder; it keeps its previous value (0 at
     * first) when no path matches.
     */
    public int selectedFolderIndex;
    public final void loadFolderTabs() {
        mFolderIndicator.setSelectedTextBackgroundResources(R.drawable.indicator_item_drawable);
        // Folder entries are type-5 records stored in the root folder, and their localAddress
        // holds the folder path.
        final List<CareMarkBeanRecord> records = recordDao.queryBuilder().where(
                CareMarkBeanRecordDao.Properties.RecordsType.eq(5),
                CareMarkBeanRecordDao.Properties.Folder.eq("root")
        ).list();
        List<String> tabNames = new ArrayList<>();
        // With no folders the indicator gets no tabs and no listener, so currentFolder keeps the
        // value taken from the intent.
        if (records == null || records.isEmpty()) {
            return;
        }

        // Tabs are added in query order, one per record, so a tab index is also an index into
        // records, which onSelected relies on.
        for (CareMarkBeanRecord r : records) {
            String name = r.localAddress;
            // Only paths containing a slash can match currentFolder; paths without one are shown
            // whole.
            if (name.contains("/")) {
                if (TextUtils.equals(name, currentFolder)) {
                    selectedFolderIndex = tabNames.size();
                }
                name = name.substring(name.indexOf("/") + 1);
            }
            tabNames.add(name);
        }
        mFolderIndicator.setTabs(tabNames);
        mFolderIndicator.setCurrentIndex(selectedFolderIndex);
        mFolderIndicator.setOnSelectedChangedListener(new CameraIndicator.OnSelectedChangedListener() {
            @Override
            public void onSelected(int index, String text) {
                // The first selection after the indicator is shown again is ignored
                if (ignoreIndicatorChange) {
                    ignoreIndicatorChange = false;
                    return;
                }
                // Stores the full path rather than the trimmed tab text, so the saved folder
                // equals the folder record's localAddress.
                currentFolder = records.get(index).localAddress;
            }
        });
    }

    @Override
    public void onUploadReset(CareMarkBeanRecord record) {
        record.mIsUpload = false;
        recordDao.insertOrReplace(record);
    }

    @OnClick({R.id.iv_back, R.id.rl_dir_container, R.id.indicator_name})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                saveTextRecord();
                break;
            case R.id.rl_dir_container:
                // Showing the indicator again swaps the label row out, and the flag keeps the
                // folder that was already chosen.
                ignoreIndicatorChange = true;
                mFolderIndicator.setVisibility(View.VISIBLE);
                mRlDirContainer.setVisibility(View.GONE);
                mIvBack.setVisibility(View.GONE);
                mTvFolderName.setVisibility(View.GONE);
                break;
            case R.id.indicator_name:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Saving comes after super.onBackPressed, so leaving by the system back key stores the
        // note the same way the back arrow does.
        super.onBackPressed();
        saveTextRecord();
    }

    public final void saveTextRecord() {
        String content = mCustomEditText.getText().toString();
        // An empty note closes the screen without writing a record or a group row.
        if (TextUtils.isEmpty(content)) {
            finish();
            return;
        }
        LocationInfo locationInfo = ToDoingApplication.getInstance().getLastLocation();
        CareMarkBeanRecord recordBean = new CareMarkBeanRecord();
        // currentFolder is "root" whenever the intent had no folder, so it is only empty here when
        // the intent itself was null.
        if (!TextUtils.isEmpty(currentFolder)) {
            recordBean.folder = currentFolder;
        }
        recordBean.isOpen = 1;
        // With coordinates from the intent, the record keeps the caller's trip and ossState 0.
        // Otherwise it uses the last app location, the trip id from DensityUtil, and ossState 1.
        if (location != null) {
            recordBean.latitude = location.latitude;
            recordBean.latitudeRecord = location.latitude;

            recordBean.longitude = location.longitude;
            recordBean.longitudeRecord = location.longitude;

            recordBean.ossState = 0;
            recordBean.tripId = tripId;
        } else {
            recordBean.latitude = locationInfo.latitude;
            recordBean.latitudeRecord = locationInfo.latitude;
            recordBean.longitude = locationInfo.longitude;
            recordBean.longitudeRecord = locationInfo.longitude;
            recordBean.ossState = 1;
            recordBean.tripId = DensityUtil.getTripId();
        }
        recordBean.memberId = DensityUtil.getMemberId();
        recordBean.textInfo = content;
        // Local and remote address share one key: the current millis followed by the member id,
        // e.g. 1000 and member 7 give "10007".
        String path = String.valueOf(System.currentTimeMillis()) + recordBean.memberId;
        recordBean.localAddress = path;
        recordBean.ossAddress = path;
        // Type 4 differs from the type-5 folder records read by loadFolderTabs, so the note never
        // shows up as a folder tab.
        recordBean.recordsType = 4;
        // One timestamp feeds the record's timestamp, its yyyy-MM-dd markDate and the group row,
        // so all three agree.
        long l = System.currentTimeMillis();
        String markDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(l));
        recordBean.markDate = markDate;
        recordBean.timestamp = l;
        RecordGroupBean g = new RecordGroupBean();
        g.time = l;
        g.markDate = markDate;
        groupDao.insertOrReplace(g);  // group表生成数据
        // Passing this activity lets DensityUtil report back through onUploadReset and
        // onOpenStateResult.
        DensityUtil.uploadRecord(recordBean, this);
        finish();
    }
}
