/*
 * Drives a resend-code countdown on one TextView: CountDownTimer calls onTick each interval, which
 * disables the view and shows the whole seconds left, and onFinish enables it again with the retry
 * text and button background.
 */
package com.quaberex.meiye.widget;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.quaberex.meiye.R;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59500 ms left shows 59.
        mTextView.setText(millisUntilFinished/1000 +"秒后可重新发送");

        mTextView.setBackgroundResource(R.drawable.shape_login_f5);
        SpannableString sp=new SpannableString(mTextView.getText().toString());
        // Red covers characters 0 to 2, which is a two-digit count like 59; with one digit the
        // span also takes the first suffix character.
        sp.setSpan(new ForegroundColorSpan(Color.RED),0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(sp);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.shape_login_but);
    }
}
