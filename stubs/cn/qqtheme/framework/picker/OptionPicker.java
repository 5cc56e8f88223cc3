// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.OptionPicker: the options as a
// single-choice dialog; 确定 reports the checked option.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

public class OptionPicker {
    private final Activity activity;
    private final String[] items;
    private int selectedIndex;
    private OnOptionPickListener listener;

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    public OptionPicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public OptionPicker(Activity activity, List<String> items) {
        this(activity, items.toArray(new String[0]));
    }

    /** Rows shown around the selection on a wheel; a list has no use for it. */
    public void setOffset(int offset) {
    }

    /** The option checked when the dialog opens. */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** Kept for callers; the list uses the theme's text size. */
    public void setTextSize(int size) {
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        selectedIndex = Math.min(selectedIndex, items.length - 1);
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedIndex = which;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null && selectedIndex >= 0) {
                            listener.onOptionPicked(selectedIndex, items[selectedIndex]);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
