/*
 * Shows a modal dialog with styled text whose links can be tapped, and reports the user's button
 * choice as a boolean through a callback. The constructor loads the layout, then looks up the
 * views, fills in the text and attaches the click handlers, in that order. When isAgree is false,
 * the title and both button labels are replaced with alternate texts. setListener must be called
 * before either button is pressed, because the handlers call the callback directly.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.qndsddff.zbw.R;

public class FXAlertDialog extends Dialog {

    private Context context;
    private Button btn_ok,btn_cancel;
    private TextView tv_content,tv_title;
    private SpannableString ss;
    private FXCallback fxCallback;
    private boolean isAgree;


    public FXAlertDialog(Context context,SpannableString spannableString,boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // Back presses and outside touches cannot close the dialog, so it ends only through one of
        // its two buttons.
        setCancelable(false);
        //使布局撑满dialog
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = spannableString;
        this.isAgree = isAgree;

        //初始化方法
        initView();
        initData();
        initEvent();
    }

    public void setListener (FXCallback fxCallback){
        this.fxCallback=fxCallback;
    }

    /**
     * 初始化View
     */
    private void initView() {
        btn_ok= findViewById(R.id.fx_btn_realname_ok);
        btn_cancel= findViewById(R.id.fx_btn_realname_next);
        tv_content= findViewById(R.id.fx_tv_new_rule);
        tv_title= findViewById(R.id.fx_id_real_tip);
    }

    /**
     * 加载数据
     */
    private void initData() {
        if (!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }

        tv_content.setText(ss);
        // Without LinkMovementMethod, clickable spans in the text would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 初始化各种点击事件
     */
    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok button reports true and the cancel button reports false. In both cases
                // the callback runs before the dialog dismisses itself.
                fxCallback.onResult(true);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
