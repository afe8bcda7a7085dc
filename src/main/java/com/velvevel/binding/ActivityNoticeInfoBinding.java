/*
 * Binds a notice screen to one Notice: title, creation time, an optional image and content
 * rendered from HTML. setNotice or setVariable stores the notice, sets bit 1 and requests a
 * rebind; the constructor and invalidateAll set bit 2 instead. executeBindings acts whenever
 * either bit is present (mask 3) and rewrites all four views together. The image view is hidden
 * when the notice has no image address, and otherwise shown and filled through Picasso.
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

public final class ActivityNoticeInfoBinding extends android.databinding.ViewDataBinding {

    private Notice notice;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor replaces it with the first-pass bit.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout root;
    private final TextView titleView;
    private final TextView timeView;
    private final ImageView imageView;
    private final TextView contentView;

    private ActivityNoticeInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five tagged views fill slots 0 to 4; nothing is looked up by id, since sViewsWithIds is
        // null.
        Object bindings[] = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag(null);
        titleView = (TextView)bindings[1];
        titleView.setTag(null);
        timeView = (TextView)bindings[2];
        timeView.setTag(null);
        imageView = (ImageView)bindings[3];
        imageView.setTag(null);
        contentView = (TextView)bindings[4];
        contentView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 2 lets the first pass run before any notice is set, which clears the three text
            // views and hides the image.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass works from one notice even if setNotice runs
        // meanwhile.
        Notice currentNotice = notice;
        String imageUrl = null;
        String content = null;
        String createTime = null;
        String title = null;
        Spanned spanned;
        int imageVisibility;
        if ((dirtyFlags & 3L) != 0L) {
            if (currentNotice != null) {
                imageUrl = currentNotice.getWYAPPGG_TPDZ();
                content = currentNotice.getWYAPPGG_NR();
                createTime = currentNotice.getWYAPPGG_CJSJ();
                title = currentNotice.getWYAPPGG_BT();
            }
            // TextUtils.isEmpty counts both null and "" as no image, so a missing notice also
            // hides the image view.
            boolean noImage = TextUtils.isEmpty(imageUrl);
            // Content is parsed as HTML, so markup in it is rendered rather than shown as text; no
            // content leaves the view empty.
            spanned = content == null ? null : Html.fromHtml(content);
            if ((dirtyFlags & 3L) != 0L) {
                if (noImage) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if (noImage) {
                imageVisibility = View.GONE;
            } else {
                imageVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are never applied, because the write block below checks the same mask
            // 3.
            imageVisibility = 0;
            spanned = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
            TextViewBindingAdapter.setText(timeView, createTime);
            imageView.setVisibility(imageVisibility);
            ImageView target = imageView;
            // Picasso is asked to load only when an address exists; the load runs asynchronously
            // and fills the view when the image arrives.
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.with(target.getContext()).load(imageUrl).into(target);
            }
            TextViewBindingAdapter.setText(contentView, spanned);
        }
    }

    public static ActivityNoticeInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_notice_info_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else {
            return new ActivityNoticeInfoBinding(bindingComponent, view);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts null, which empties the screen and hides the image on the next pass.
     */
    public final void setNotice(Notice notice) {
        this.notice = notice;
        synchronized(this) {
            mDirtyFlags = 1L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.notice);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case BR.notice:
                setNotice((Notice) variable);
                break;

            default:
                handled = false;
                break;
        }
        return handled;
    }

    static {
        // Null because every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    /**
     * Sets the first-pass bit again, so the next pass redraws every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
