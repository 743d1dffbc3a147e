/*
 * Shows a swipeable full-screen gallery of the image paths passed in the "imagePath" string-list
 * extra, opening at the "position" extra. setUpViews stores both extras, loadData builds the pager
 * over the list, and setUpListeners keeps the "current/total" title in step while swiping. The
 * inner adapter makes one zoomable PhotoView per page, has Glide load that page's path into it,
 * and removes it again when the pager drops the page.
 */
package com.jallanex.MengTai.UI.Common;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.TakePhoto.Photoview.PhotoView;

import java.util.ArrayList;

/**
 * 图片浏览页
 */

public class ImageBrowseActivity extends BaseActivity{

    @BindView(R.id.images_view)
    ViewPager images_view;
    @BindView(R.id.tb_images_view)
    TitleBar tb_images_view;

    /**
     * Zero-based index of the first page shown; it is 0 when the intent has no "position" extra.
     */
    private int position;
    private ArrayList<String> imagePaths;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_browse;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Reads the intent extras and styles the title bar; loadData relies on both fields being set
     * here first.
     */
    @Override
    public void setUpViews() {
        position = getIntent().getIntExtra("position", 0);
        imagePaths = getIntent().getStringArrayListExtra("imagePath");

        tb_images_view.setLeftImageResource(R.mipmap.ico_back_white);
        tb_images_view.setTitleColor(Color.parseColor("#ffffff"));
    }

    @Override
    public void loadData() {
        images_view.setAdapter(new ImagePagerAdapter(imagePaths));
        // Keeps two pages on each side of the current one attached, so up to five PhotoViews with
        // loaded images stay alive at once.
        images_view.setOffscreenPageLimit(2);
        images_view.setCurrentItem(position);
        // The title is one-based: position 2 in a list of 5 paths shows "3/5".
        tb_images_view.setTitle(String.valueOf(position + 1) + "/" + String.valueOf(imagePaths.size()));
    }

    @Override
    public void setUpListeners() {
        images_view.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // Same one-based format as loadData, recomputed from the newly selected index on
                // every page change.
                tb_images_view.setTitle(String.valueOf(position + 1)+"/"+String.valueOf(imagePaths.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
    }

    class ImagePagerAdapter extends PagerAdapter{
        private final ArrayList<String> imagePaths;

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {

            return createPhotoView(container, position);

        }

        public ImagePagerAdapter(ArrayList<String> imagePaths)
        {
            this.imagePaths = imagePaths;
        }

        @Override
        public int getCount()
        {
            return imagePaths.size();
        }

        public View createPhotoView(ViewGroup container, int position)
        {
            // Glide loads asynchronously and is tied to the activity, so the view is added and
            // returned at once and filled in later.
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(ImageBrowseActivity.this).load(imagePaths.get(position)).into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // Removes the same view that instantiateItem returned, since that view is also the
            // page key that isViewFromObject compares against.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

    }
}
