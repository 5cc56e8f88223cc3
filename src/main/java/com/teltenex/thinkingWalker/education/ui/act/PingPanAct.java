/*
 * Lets the user tick which words of a list were wrong and submits the result. initEventAndData
 * reads the word list, name, mark and a from value from the launching intent, then fills a grid
 * whose adapter keeps one tick flag per word position. The submit click gathers the ticked words
 * in list order. It sends the ticked words and the full list as JSON strings, with from as
 * listen_type, through the presenter. showSubmitResult closes the screen on success, and the back
 * key asks for confirmation before leaving.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.mvp.contract.PinPanContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.PingPanPresenter;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingPanAct extends BaseTitleActivity<PingPanPresenter> implements PinPanContract.View {
    @BindView(R.id.mark)
    TextView  mark;
    @BindView(R.id.name)
    TextView  name;
    @BindView(R.id.grid)
    GridView  grid;

    private List<String> allWords;
    /**
     * Defaults to 0 when the intent has no from extra, and is sent unchanged as listen_type.
     */
    private int  from;
    private GridAdapter gridAdapter;

    @Override
    public void showSubmitResult(ApiBase apiBase) {
        if(apiBase.getSuccess()){
            ToastUtils.showShort("提交成功");
            finish();
        }else{
            ToastUtils.showShort("提交失败");
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pinpan;
    }

    @OnClick(R.id.submit)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.submit:
                List<String> errorWords = new ArrayList<>();
                Map<Integer, Boolean> isSelect = gridAdapter.getIsSelect();
                // Walks the keys from 0 to size-1 that the adapter seeded, so errorWords keeps the
                // order of allWords. Ticks on 1 and 3 of [a, b, c, d] send errorWords as
                // ["b","d"].
                for (int i = 0; i < isSelect.size(); i++) {
                    if(isSelect.get(i)){
                        errorWords.add(allWords.get(i));
                    }
                }
                String error= JSON.toJSONString(errorWords);
                // Both lists go into the parameter map as JSON text, not as list objects.
                String all= JSON.toJSONString(allWords);
                String userId= SpManager.getUserId();
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("userId",userId);
                hashMap.put("errorWords",error);
                hashMap.put("allWords",all);
                hashMap.put("listen_type",from);
                mPresenter.submitCuocui(hashMap);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initEventAndData() {
        from = getIntent().getIntExtra("from", 0);
        title.setText("作业判错");
        // This must run before GridAdapter is created below, because its constructor seeds one
        // flag per word and getCount reads the same list.
        allWords=getIntent().getStringArrayListExtra("allwords");
        name.setText(getIntent().getStringExtra("name"));
        mark.setText(getIntent().getStringExtra("mark"));
        gridAdapter = new GridAdapter();
        grid.setAdapter(gridAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true and replaced by a confirm dialog. Only 退出 finishes
        // the activity; 取消 just closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("退出")
                    .setMessage("退出后将不会记入听力词汇哦，确定退出吗？")
                    .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    class GridAdapter extends BaseAdapter {
        /**
         * Tick flag per word position, all false at construction. The checkbox listeners write it,
         * and the submit click reads it.
         */
        Map<Integer, Boolean> isSelect = new HashMap<>();

        public GridAdapter() {
            for (int i = 0; i < allWords.size(); i++) {
                isSelect.put(i, false);
            }
        }

        class ViewHolder {
            TextView word;
            CheckBox checkBox;
        }

        public Map<Integer,Boolean> getIsSelect(){
            return isSelect;
        }

        @Override
        public int getCount() {
            return allWords.size();
        }

        @Override
        public Object getItem(int position) {
            // Items are not looked up through this method; getView reads allWords by position
            // directly.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A cell is inflated only when no recycled view is offered. The holder kept in the tag
            // saves the findViewById calls on reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(parent.getContext(), R.layout.item_grid, null);
                holder.word = convertView.findViewById(R.id.innertext);
                holder.checkBox = convertView.findViewById(R.id.checkbox);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.word.setText(allWords.get(position));
            // The listener is replaced before setChecked on the following line. Restoring a
            // recycled checkbox therefore writes this position's own flag back to itself, not into
            // the key of the position the view showed before.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        isSelect.put(position, false);
                    } else {
                        isSelect.put(position, true);
                    }
                }
            });
            holder.checkBox.setChecked(isSelect.get(position));
            return convertView;
        }
    }
}
