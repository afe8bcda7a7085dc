package com.velvevel.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.TextView;

import com.saifan.wyy_ydkf_sy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures full screen, one ZoomImageView per page, with a "n/total" page counter. A single
 * tap on the picture closes the viewer.
 */
public class ZoomImageActivity extends Activity {
    private static final String IMAGES_KEY = "images";
    private static final String LOAD_MODE_KEY = "loadMode";
    private static final String POSITION_KEY = "position";

    TextView pageIndicator;
    /**
     * Page counter text, formatted with the 1-based page and the number of pictures.
     */
    String pageFormat;
    List<String> imageList;

    /**
     * @param images   the pictures, in the form loadMode names
     * @param loadMode 1 local file paths, 2 URLs, 0 base64 picture data
     * @param position index of the picture shown first
     */
    public static void start(Context context, ArrayList<String> images, int loadMode, int position) {
        Intent intent = new Intent(context, ZoomImageActivity.class);
        intent.putStringArrayListExtra(IMAGES_KEY, images);
        intent.putExtra(LOAD_MODE_KEY, loadMode);
        intent.putExtra(POSITION_KEY, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_zoom_image);

        ArrayList<String> images = getIntent().getStringArrayListExtra(IMAGES_KEY);
        int position = getIntent().getIntExtra(POSITION_KEY, 0);
        imageList = images;
        pageFormat = getString(R.string.zoom_page_format);
        pageIndicator = findViewById(R.id.pageIndicator);

        ViewPager pager = findViewById(R.id.viewPager);
        pager.setAdapter(new ImagePagerAdapter(this, images, getIntent().getIntExtra(LOAD_MODE_KEY, 0)));
        pager.addOnPageChangeListener(new ZoomPageChangeListener(this));
        pager.setCurrentItem(position);
        // The listener only reports page changes, so the first page's counter is set here.
        pageIndicator.setText(String.format(pageFormat, position + 1, imageList.size()));
    }
}
