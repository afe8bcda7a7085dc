/*
 * Fills one notice list item: title and creation time as plain text, the content rendered from
 * HTML, and an image loaded with Picasso. The image view is hidden when the notice has no image
 * address. setVariable stores the notice under bit 0x1 and requests a rebind. The constructor and
 * invalidateAll set the full-pass bit 0x2, and executeBindings acts when either bit is set.
 */
package com.velvevel.binding;

import android.databinding.BR;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevel.notice.Notice;
import com.squareup.picasso.Picasso;

public final class NoticeBindItemBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1;
    private Notice notice;
    private final LinearLayout rootLayout;
    private final ImageView imageView;
    private final TextView contentView;
    private final TextView titleView;
    private final TextView dateView;
    private NoticeBindItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root layout, 1 the title, 2 the date, 3 the image and 4 the
        // content.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public static NoticeBindItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, makes bind throw.
        if (!"layout/notice_bind_item_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new NoticeBindItemBinding(bindingComponent, view);
    }
    // Variable id 9 is the notice shown by this item
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value that is not a Notice throws on the cast.
        switch(variableId) {
            case BR.notice :
                this.notice = (Notice) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(BR.notice);
                super.requestRebind();
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a notice set during this pass gets a pass
        // of its own.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Notice notice = this.notice;
        java.lang.String noticeWYAPPGGTPDZ = null;
        java.lang.String noticeWYAPPGGNR = null;
        java.lang.String noticeWYAPPGGCJSJ = null;
        java.lang.String noticeWYAPPGGBT = null;
        Spanned noticeWYAPPGGNR0;
        int ImageViewVISIBLEGONE;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no notice all four strings stay null: title and date are set to null, the image
            // is hidden and nothing is loaded.
            if (notice != null) {
                noticeWYAPPGGTPDZ = notice.getWYAPPGG_TPDZ();
                noticeWYAPPGGNR = notice.getWYAPPGG_NR();
                noticeWYAPPGGCJSJ = notice.getWYAPPGG_CJSJ();
                noticeWYAPPGGBT = notice.getWYAPPGG_BT();
            }
            // TextUtils.isEmpty treats null and the empty string alike, so either one hides the
            // image.
            boolean isEmptynoticeWYAPPGGTPDZ = TextUtils.isEmpty(noticeWYAPPGGTPDZ);
            // The content is parsed as HTML, so its markup styles the text rather than showing as
            // tags; no content leaves the view empty.
            noticeWYAPPGGNR0 = noticeWYAPPGGNR == null ? null : Html.fromHtml(noticeWYAPPGGNR);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isEmptynoticeWYAPPGGTPDZ ? 0x8L : 0x4L;
            }
            // GONE rather than INVISIBLE lets the surrounding text close up where the image would
            // be.
            ImageViewVISIBLEGONE = isEmptynoticeWYAPPGGTPDZ ? View.GONE : View.VISIBLE;
        } else {
            // These defaults matter only when the 0x3 bits are clear, and then the view updates
            // below are skipped as well.
            ImageViewVISIBLEGONE = 0;
            noticeWYAPPGGNR0 = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, noticeWYAPPGGBT);
            TextViewBindingAdapter.setText(this.dateView, noticeWYAPPGGCJSJ);
            this.imageView.setVisibility(ImageViewVISIBLEGONE);
            // Load the picture only when the notice has an image address
            if (!TextUtils.isEmpty(noticeWYAPPGGTPDZ)) {
                // fit() scales the picture to the measured size of imageView and centerCrop()
                // fills it and trims the overflow, so the item keeps its size whatever the image;
                // the load finishes asynchronously after this pass.
                Picasso.with(imageView.getContext())
                .load(noticeWYAPPGGTPDZ)
                .fit()
                .centerCrop()
                .into(imageView);
            }
            TextViewBindingAdapter.setText(this.contentView, noticeWYAPPGGNR0);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the first-pass bit again, so the next pass redraws every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No variable is observable, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
