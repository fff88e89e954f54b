/*
 * An ArrayAdapter of strings that applies one pixel text size, given once in the constructor, to
 * both the closed spinner view and each drop-down row.
 */
package cn.beldelin.calculator.Spinner;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉框适配器：显示项和下拉项都使用给定的字号（像素）
 */
public class SpinnerAdapter extends ArrayAdapter<String> {
    private final int mTextSize;

    public SpinnerAdapter(Context context, int resource, List<String> objects, int textSize) {
        super(context, resource, objects);
        mTextSize = textSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes the item layout passed as resource is a TextView; the size is set on
        // every call because recycled views come back through convertView.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        return textView;
    }
}
