/*
 * Supplies banner pages to a ViewPager: each page is a row_album view showing the banner's name
 * and image, and tapping a page opens SongByCatActivity for that banner. The position is stored as
 * the view's tag when the page is built, and onClick reads it back to find the BannerItem.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.BannerItem;

import com.squareup.picasso.Picasso;
import com.velveno.bollywoodromanticsong.R;
import com.velveno.bollywoodromanticsong.SongByCatActivity;

import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener {
    final Context context;
    final ArrayList<BannerItem> banners;

    public BannerPagerAdapter(Context context, ArrayList<BannerItem> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_album, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(banners.get(position).getName());
        Picasso.get().load(banners.get(position).getImageUrl()).into((ImageView) view.findViewById(R.id.iv_image));
        // The tag lets this one shared click listener tell which banner was tapped.
        view.setTag(position);
        view.setOnClickListener(this);
        // -1 is MATCH_PARENT for width and height, so each page fills the pager. The view itself
        // is returned as the page key, which is why isViewFromObject compares by identity and
        // destroyItem can cast the key back to a View.
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View view) {
        BannerItem banner = banners.get((Integer) view.getTag());
        Intent intent = new Intent(context, SongByCatActivity.class);
        intent.putExtra("type", context.getString(R.string.banner));
        intent.putExtra("id", banner.getId());
        intent.putExtra("name", banner.getName());
        intent.putExtra("songs", banner.getSongs());
        context.startActivity(intent);
    }
}
