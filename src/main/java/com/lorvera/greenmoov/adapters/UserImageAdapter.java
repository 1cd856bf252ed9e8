/*
 * Pages through a list of image URLs in a ViewPager, inflating custom_user_image_view for each
 * page and loading its URL into the ImageView through ImageLoadInView.setSrcUrl. instantiateItem
 * adds each page to the pager and returns the inflated View as the page's key. destroyItem removes
 * that View, and isViewFromObject matches the two by identity.
 */
package com.lorvera.greenmoov.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.extra.ImageLoadInView;

import java.util.ArrayList;

public class UserImageAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<String> sliderImage;

    public UserImageAdapter(Context mContext, ArrayList<String> sliderImage) {
        this.mContext = mContext;
        this.sliderImage = sliderImage;
    }

    /**
     * @param container ViewGroup
     * @param position  Integer Position
     * @return View
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the layout's root layout_* attributes are not resolved
        // against the pager; the view is attached by addView below.
        View view = layoutInflater.inflate(R.layout.custom_user_image_view, null);
        ImageView ivCustom = view.findViewById(R.id.ivCustom);
        ImageLoadInView.setSrcUrl(ivCustom, sliderImage.get(position));
        // Assumes the container is a ViewPager; any other ViewGroup makes the cast throw.
        ViewPager vp = (ViewPager) container;
        vp.addView(view, 0);
        return view;
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return sliderImage.size();
    }

    /**
     * @param container ViewGroup
     * @param position  Integer Position
     * @param object    Object Object
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the View returned by instantiateItem, so it can be removed directly.
        View view = (View) object;
        ViewPager vp = (ViewPager) container;
        vp.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, since instantiateItem uses the page View itself as the key object.
        return view == object;
    }
}
