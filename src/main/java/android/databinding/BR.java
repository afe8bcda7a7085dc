package android.databinding;

/**
 * Ids of the layout variables, as the binding classes in com.velvevel.binding switch on them in
 * setVariable and notifyPropertyChanged. Id 1 is every layout's bean (record, plan, contact).
 */
public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int company = 2;
    public static final int remark = 3;
    public static final int inspectRemark = 4;
    public static final int inspectDate = 5;
    public static final int repairNote = 6;
    public static final int conclusion = 7;
    public static final int device = 8;
    public static final int notice = 9;
}
