package com.quatatec.cleanking.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/** Text helpers of the result pages. */
public class AndroidUtil {

    // The text with the characters from start to end drawn at the given times their size.
    public static SpannableString zoomText(String text, float proportion, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    // The text with the characters from start to end drawn in the given colour.
    public static SpannableString inertColorText(String text, int start, int end, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
