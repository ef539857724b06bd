/*
 * An activity that shows a thank-you message, or a goodbye one when exit wording is asked for,
 * with an optional close button. show keeps its options in static fields and starts the activity
 * from the Application held by DfGameAdSdk, so DfGameAdSdk.init must have run first. onCreate and
 * the back key then read those fields. Closing by the button, or by back when cancelable, finishes
 * the page and tells the listener through onAdClosed.
 */
package com.renritia.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renritia.common.DfGameAdSdk;
import com.renritia.common.callback.CommonAdListener;

/**
 * A dialog-themed page with a plain message and a close button; closing it calls onAdClosed.
 */
public class AdsDialog extends Activity {
    /**
     * Static, so a second show before the first page closes replaces the listener and options that
     * both pages read.
     */
    private static CommonAdListener sListener;
    //返回键能否关闭
    private static boolean sCancelable;
    //是否显示关闭按钮
    private static boolean sShowClose;
    //是否用退出游戏的文案
    private static boolean sExitWording;

    /**
     * Started from the Application kept by DfGameAdSdk, so it needs no activity.
     */
    public static void show(CommonAdListener listener, boolean cancelable, boolean showClose, boolean exitWording) {
        sListener = listener;
        sCancelable = cancelable;
        sShowClose = showClose;
        sExitWording = exitWording;
        Intent intent = new Intent(DfGameAdSdk.getInstance().getApplication(), AdsDialog.class);
        // Needed because the start comes from an Application context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DfGameAdSdk.getInstance().getApplication().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A touch outside the window never finishes the page, so only the button or the back key
        // can reach onAdClosed.
        setFinishOnTouchOutside(false);
        TextView message = new TextView(this);
        message.setText(sExitWording ? "感谢游玩，期待您再次回来！" : "感谢您的支持！");
        Button close = new Button(this);
        close.setText("关闭");
        close.setVisibility(sShowClose ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(message);
        layout.addView(close);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        // When not cancelable, the back key is swallowed; super is not called, so the page stays
        // open.
        if (sCancelable) {
            close();
        }
    }

    private void close() {
        finish();
        if (sListener != null) {
            sListener.onAdClosed();
        }
    }
}
