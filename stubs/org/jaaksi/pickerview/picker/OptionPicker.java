// Stand-in for the jaaksi pickerview library, which no registry serves: a small working replacement with only the members the app calls.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.text.TextUtils;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Linked option wheels, one per level of the hierarchy: the first wheel shows the data, each next
 * wheel the subs of the option selected in the wheel before it. On confirm the listener receives
 * the selected position and option of every level (-1 and null for a level with no options).
 */
public class OptionPicker extends BasePicker {
    private final int mHierarchy;
    private final OnOptionSelectListener mOnOptionSelectListener;
    private final List<PickerView<OptionDataSet>> mWheels = new ArrayList<>();
    private List<? extends OptionDataSet> mData = Collections.emptyList();

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener) {
        super(context);
        mHierarchy = Math.max(1, hierarchy);
        mOnOptionSelectListener = listener;
    }

    public List<? extends OptionDataSet> getData() {
        return mData;
    }

    /**
     * Shows the options with the first option of every level selected.
     */
    public void setData(List<? extends OptionDataSet> data) {
        mData = data == null ? Collections.<OptionDataSet>emptyList() : data;
        fillFrom(0, new int[mHierarchy]);
    }

    /**
     * Selects, level by level, the option whose value equals the given value; a level whose value
     * is not found keeps its first option.
     */
    public void setSelectedWithValues(String... values) {
        int[] positions = new int[mHierarchy];
        List<? extends OptionDataSet> options = mData;
        for (int level = 0; level < mHierarchy && options != null; level++) {
            String value = values != null && level < values.length ? values[level] : null;
            int found = 0;
            for (int i = 0; i < options.size(); i++) {
                if (TextUtils.equals(options.get(i).getValue(), value)) {
                    found = i;
                    break;
                }
            }
            positions[level] = found;
            options = options.isEmpty() ? null : options.get(found).getSubs();
        }
        fillFrom(0, positions);
    }

    @Override
    public void onConfirm() {
        int[] positions = new int[mHierarchy];
        OptionDataSet[] options = new OptionDataSet[mHierarchy];
        for (int level = 0; level < mHierarchy; level++) {
            PickerView<OptionDataSet> wheel = mWheels.get(level);
            positions[level] = wheel.getSelectedPosition();
            options[level] = wheel.getSelectedItem();
        }
        if (mOnOptionSelectListener != null) {
            mOnOptionSelectListener.onOptionSelect(this, positions, options);
        }
    }

    /**
     * Refills the wheels from level on, selecting positions[level...] in them.
     */
    private void fillFrom(int level, int[] positions) {
        List<? extends OptionDataSet> options = level == 0 ? mData : subsOfSelected(level - 1);
        for (int i = level; i < mHierarchy; i++) {
            PickerView<OptionDataSet> wheel = mWheels.get(i);
            wheel.setItems(options, LABEL);
            wheel.setSelectedPosition(positions[i]);
            options = subsOfSelected(i);
        }
    }

    private List<? extends OptionDataSet> subsOfSelected(int level) {
        OptionDataSet selected = mWheels.get(level).getSelectedItem();
        return selected == null ? null : selected.getSubs();
    }

    private void buildWheels() {
        for (int level = 0; level < mHierarchy; level++) {
            final int current = level;
            PickerView<OptionDataSet> wheel = createPickerView(1);
            wheel.setOnSelectedListener(new PickerView.OnSelectedListener() {
                @Override
                public void onSelected(PickerView pickerView, int selectedPosition) {
                    if (current + 1 < mHierarchy) {
                        fillFrom(current + 1, new int[mHierarchy]);
                    }
                }
            });
            mWheels.add(wheel);
        }
    }

    private static final PickerView.Formatter<OptionDataSet> LABEL = new PickerView.Formatter<OptionDataSet>() {
        @Override
        public CharSequence format(PickerView<OptionDataSet> pickerView, int position, OptionDataSet item) {
            CharSequence text = item == null ? null : item.getCharSequence();
            return text == null ? "" : text;
        }
    };

    /**
     * Receives the selected position and option of every level on confirm.
     */
    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    public static class Builder {
        private final Context mContext;
        private final int mHierarchy;
        private final OnOptionSelectListener mListener;
        private IPickerDialog mDialog;
        private Interceptor mInterceptor;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            mContext = context;
            mHierarchy = hierarchy;
            mListener = listener;
        }

        public Builder dialog(IPickerDialog dialog) {
            mDialog = dialog;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            mInterceptor = interceptor;
            return this;
        }

        public OptionPicker create() {
            OptionPicker picker = new OptionPicker(mContext, mHierarchy, mListener);
            picker.setInterceptor(mInterceptor);
            picker.buildWheels();
            picker.attachDialog(mDialog);
            return picker;
        }
    }
}
