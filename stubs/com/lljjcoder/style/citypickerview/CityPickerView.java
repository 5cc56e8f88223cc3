// Stand-in for citypicker's com.lljjcoder.style.citypickerview.CityPickerView: a dialog where the
// person types province, city and district.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

public class CityPickerView {
    private static final CityPickerView INSTANCE = new CityPickerView();
    private OnCityItemClickListener listener;

    public static CityPickerView getInstance() {
        return INSTANCE;
    }

    /**
     * The config is dropped in this stub, whereas citypicker keeps it and builds its picker from
     * those settings.
     */
    public void setConfig(CityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The three fields take any text, blank included, so onSelected here may carry empty or
     * made-up names, which citypicker does not produce because its picker offers only the places
     * on its wheels.
     */
    public void showCityPicker(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText[] fields = new EditText[3];
        String[] hints = {"省", "市", "区"};
        for (int i = 0; i < 3; i++) {
            fields[i] = new EditText(context);
            fields[i].setHint(hints[i]);
            layout.addView(fields[i]);
        }
        new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onSelected(new ProvinceBean(fields[0].getText().toString()),
                                    new CityBean(fields[1].getText().toString()),
                                    new DistrictBean(fields[2].getText().toString()));
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .show();
    }
}
