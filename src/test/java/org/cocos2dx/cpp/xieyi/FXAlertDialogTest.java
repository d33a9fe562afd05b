/*
 * Robolectric tests that build FXAlertDialog around a one-span clickable text, show it in each of
 * its two modes, and check its labels and button outcomes. Each test records the listener's answer
 * and the span's click in fields, which it reads back after synchronous clicks.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.qndsddff.zbw.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Boxed so it stays null until the listener fires; asserting on it while null throws on
     * unboxing instead of passing.
     */
    Boolean result;
    boolean linked;

    FXAlertDialog open(boolean isAgree) {
        SpannableString s = new SpannableString("协议");
        s.setSpan(new ClickableSpan() {
            public void onClick(View v) { linked = true; }
        }, 0, 2, 0);
        FXAlertDialog d = new FXAlertDialog(RuntimeEnvironment.getApplication(), s, isAgree);
        d.setListener(agree -> result = agree);
        d.show();
        // Runs work queued on the main looper by show() before the test queries views.
        ShadowLooper.idleMainLooper();
        return d;
    }

    String labels(FXAlertDialog d) {
        String s = "";
        // Concatenates tip, ok and next texts in that order, with no separator.
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_btn_realname_ok, R.id.fx_btn_realname_next})
            s += ((TextView) d.findViewById(id)).getText();
        return s;
    }

    @Test
    public void asksConsent() {
        FXAlertDialog d = open(true);
        assertEquals("用户协议同意不同意", labels(d));
        // A bare ACTION_UP at the origin is expected to reach the span's onClick.
        d.findViewById(R.id.fx_tv_new_rule).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(linked);
        // In this mode a back press must leave the dialog open.
        d.onBackPressed();
        assertTrue(d.isShowing());
        d.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertTrue(result);
        assertFalse(d.isShowing());
    }

    @Test
    public void confirmsRevoke() {
        FXAlertDialog d = open(false);
        assertEquals("温馨提示我再想想取消授权", labels(d));
        d.findViewById(R.id.fx_btn_realname_next).performClick();
        assertFalse(result);
        assertFalse(d.isShowing());
    }
}
