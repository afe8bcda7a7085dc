/*
 * Supplies zoomable image pages to a ViewPager from a list of strings whose meaning depends on
 * loadMode. Each page is a ZoomImageView filled by Picasso, or by decoding Base64 in place. Each
 * view also gets a ZoomFinishHandler that finishes the hosting activity. The view created in
 * instantiateItem is also the page key that destroyItem and isViewFromObject work with.
 */
package com.velvevel.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

final class ImagePagerAdapter extends PagerAdapter {
    /**
     * Package-visible because ZoomFinishHandler reaches it through the adapter to finish the
     * screen.
     */
    Activity activity;
    private ArrayList<String> images;
    /**
     * 1 loads each string as a file path, 2 passes it to Picasso as given, and any other value
     * treats it as Base64 image data.
     */
    private int loadMode;

    public ImagePagerAdapter(Activity activity, ArrayList<String> images,int loadMode) {
        this.activity = activity;
        this.images = images;
        this.loadMode = loadMode;
    }

    /**
     * @Description: base64转Bitmap
     * @param input
     * @return
     */
    private static Bitmap decodeBase64(String input) {
        Bitmap bitmap = null;
        try {
            // Malformed Base64 throws and is caught below, and bytes that are not an image make
            // decodeByteArray return null, so either failure returns null and the page stays
            // empty.
            byte[] bitmapArray = Base64.decode(input, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the view added in instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ZoomImageView imageView = new ZoomImageView(container.getContext());
        if (loadMode == 1){
            Picasso.with(imageView.getContext()).load(new File(this.images.get(position))).into(imageView);
        }else if (loadMode == 2){
            Picasso.with(imageView.getContext()).load(this.images.get(position)).into(imageView);
        }else{
            imageView.setImageBitmap(decodeBase64(this.images.get(position)));
        }
        // Both sizes are MATCH_PARENT, so each page fills the pager.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setFinishCallback(new ZoomFinishHandler(this));
        return imageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A plain identity check is enough because instantiateItem returns the very view it added
        // as the page key.
        return view == object;
    }
}
