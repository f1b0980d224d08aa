/*
 * Pages full-size previews of CareMarkBeanRecord images, loading each record's localAddress with
 * Glide. Each page is a freshly inflated view that is also its own key object. So isViewFromObject
 * compares by identity and destroyItem removes that same view. Tapping an image finishes the host
 * activity.
 */
package app.browse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.ui.view.CustomImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocalPreviewPagerAdapter extends PagerAdapter {

    /**
     * Static, so all instances share it. It must stay non-null, because getCount calls size on it
     * directly.
     */
    public static List<CareMarkBeanRecord> records;
    public Activity activity;

    public LocalPreviewPagerAdapter(Activity activity) {
        this.activity = activity;
        records = new ArrayList<>();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.local_preview_adapter_item_layout, null);
        CustomImageView imageView = (CustomImageView) view.findViewById(R.id.imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        String s = records.get(position).localAddress;
        ((RequestBuilder) Glide.with(activity)
                .asBitmap()
                .centerCrop())
                .load(s)
                .into(imageView);

        // The view must be added to the container before it is returned, since the pager only
        // shows views that are children of the container.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public void setData(List<CareMarkBeanRecord> data) {
        this.records = data;
    }
}
