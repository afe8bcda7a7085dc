/*
 * Resolves, for data binding, which class binds an inflated layout and what name each BR id has.
 * getLayoutId turns a root view's tag into a layout id, and getDataBinder turns a layout id into a
 * binding built over the view. Both methods list the same twelve layouts, and BR_NAMES lists the
 * ten BR ids. A layout present in one method but not the other would be found by tag but not
 * bound, or bound but never found by tag.
 */
package android.databinding;

import android.view.View;

import com.saifan.wyy_ydkf_sy.R;
import com.velvevel.binding.ActivityDeviceRepairBinding;
import com.velvevel.binding.ActivityMaintenanceBinding;
import com.velvevel.binding.ActivityNoticeInfoBinding;
import com.velvevel.binding.CompanyBindItemBinding;
import com.velvevel.binding.ContactBindItemBinding;
import com.velvevel.binding.DeviceCheckAddBinding;
import com.velvevel.binding.DeviceCheckBindItemBinding;
import com.velvevel.binding.DeviceCheckBinding;
import com.velvevel.binding.DeviceRepairAddBinding;
import com.velvevel.binding.DeviceRepairBindItemBinding;
import com.velvevel.binding.DeviceRepairEditBinding;
import com.velvevel.binding.NoticeBindItemBinding;

/**
 * What DataBindingUtil looks up: the binding class of each binding layout (by layout id or by the
 * root tag "layout/<name>_0") and the names of the BR ids. R ids are not constants here, so the
 * layouts are compared one by one.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 19;

    /**
     * Indexed by BR id, so entry n must be the name of the BR field whose value is n: bean is 1,
     * so BR_NAMES[1] is "bean". A new BR id has to go at its own index here.
     */
    private static final String[] BR_NAMES = {"_all", "bean", "company", "remark", "inspectRemark",
            "inspectDate", "repairNote", "conclusion", "device", "notice"};

    public DataBinderMapper() {
    }

    /**
     * Compares layoutId against each binding layout in turn and returns that layout's binding,
     * built over the view with the given component. Any other id gives null, including 0, which
     * getLayoutId returns for an unknown tag and which no resource id equals.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_maintenance) {
            return ActivityMaintenanceBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_device_repair) {
            return ActivityDeviceRepairBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_device_repair_add) {
            return DeviceRepairAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_device_repair_edit) {
            return DeviceRepairEditBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_device_check) {
            return DeviceCheckBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_device_check_add) {
            return DeviceCheckAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.device_repair_bind_item) {
            return DeviceRepairBindItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.device_check_bind_item) {
            return DeviceCheckBindItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.notice_bind_item) {
            return NoticeBindItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_notice_info) {
            return ActivityNoticeInfoBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.company_bind_item) {
            return CompanyBindItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.contact_bind_item) {
            return ContactBindItemBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * No binding layout has a merge root, so none binds several views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root view's tag to its layout id. The trailing _0 is part of each key, so
     * "layout/notice_bind_item_0" gives R.layout.notice_bind_item, while "layout/notice_bind_item"
     * falls to the default.
     */
    int getLayoutId(String tag) {
        // An untagged view yields a null tag. Returning early is needed because a Java switch on a
        // null String throws NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_maintenance_0":
                return R.layout.activity_maintenance;
            case "layout/activity_device_repair_0":
                return R.layout.activity_device_repair;
            case "layout/activity_device_repair_add_0":
                return R.layout.activity_device_repair_add;
            case "layout/activity_device_repair_edit_0":
                return R.layout.activity_device_repair_edit;
            case "layout/activity_device_check_0":
                return R.layout.activity_device_check;
            case "layout/activity_device_check_add_0":
                return R.layout.activity_device_check_add;
            case "layout/device_repair_bind_item_0":
                return R.layout.device_repair_bind_item;
            case "layout/device_check_bind_item_0":
                return R.layout.device_check_bind_item;
            case "layout/notice_bind_item_0":
                return R.layout.notice_bind_item;
            case "layout/activity_notice_info_0":
                return R.layout.activity_notice_info;
            case "layout/company_bind_item_0":
                return R.layout.company_bind_item;
            case "layout/contact_bind_item_0":
                return R.layout.contact_bind_item;
            // 0 is the answer for any tag not listed, meaning this mapper has no layout for it.
            default:
                return 0;
        }
    }

    /**
     * Turns a BR id into its field name by array index. Ids outside the array, such as -1 or 10,
     * give null instead of an ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= BR_NAMES.length) {
            return null;
        }
        return BR_NAMES[id];
    }
}
