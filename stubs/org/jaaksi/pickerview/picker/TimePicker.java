// Stand-in for the jaaksi pickerview library, which no registry serves: a small working replacement with only the members the app calls.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time wheels. The type is a sum of TYPE_YEAR (1), TYPE_MONTH (2), TYPE_DAY (4),
 * TYPE_HOUR (8) and TYPE_MINUTE (16), one wheel per part, e.g. 3 = year and month, 7 = a date,
 * 31 = a date with hour and minute. Years run from 1900 to 2100; the day wheel follows the
 * selected month. Parts without a wheel are the start of their range (day 1, 00:00). On confirm
 * the listener receives the selected moment.
 */
public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;

    /**
     * In this stub the years are fixed at 1900 to 2100. The library's TimePicker.Builder can take
     * a date range through setRangDate, which this Builder does not offer.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;
    private static final int[] TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};

    private final int mType;
    private final OnTimeSelectListener mOnTimeSelectListener;
    private Formatter mFormatter = new DefaultFormatter();
    private final PickerView<Integer>[] mWheels = newWheelArray();

    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        mType = type;
        mOnTimeSelectListener = listener;
    }

    @SuppressWarnings("unchecked")
    private static PickerView<Integer>[] newWheelArray() {
        return (PickerView<Integer>[]) new PickerView[TYPES.length];
    }

    public long getSelectedDate() {
        return selectedCalendar().getTimeInMillis();
    }

    /**
     * Moves the wheels to the given moment (milliseconds since 1970); a year outside the range is
     * clamped to it.
     */
    public void setSelectedDate(long millis) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(millis);
        select(TYPE_YEAR, calendar.get(Calendar.YEAR));
        select(TYPE_MONTH, calendar.get(Calendar.MONTH) + 1);
        refreshDays();
        select(TYPE_DAY, calendar.get(Calendar.DAY_OF_MONTH));
        select(TYPE_HOUR, calendar.get(Calendar.HOUR_OF_DAY));
        select(TYPE_MINUTE, calendar.get(Calendar.MINUTE));
    }

    @Override
    public void onConfirm() {
        if (mOnTimeSelectListener != null) {
            mOnTimeSelectListener.onTimeSelect(this, selectedCalendar().getTime());
        }
    }

    private Calendar selectedCalendar() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.clear();
        calendar.set(value(TYPE_YEAR, Calendar.getInstance().get(Calendar.YEAR)),
                value(TYPE_MONTH, 1) - 1, value(TYPE_DAY, 1),
                value(TYPE_HOUR, 0), value(TYPE_MINUTE, 0), 0);
        return calendar;
    }

    private PickerView<Integer> wheel(int type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == type) {
                return mWheels[i];
            }
        }
        return null;
    }

    private int value(int type, int fallback) {
        PickerView<Integer> wheel = wheel(type);
        Integer selected = wheel == null ? null : wheel.getSelectedItem();
        return selected == null ? fallback : selected;
    }

    private void select(int type, int value) {
        PickerView<Integer> wheel = wheel(type);
        if (wheel == null || wheel.getSelectedItem() == null) {
            return;
        }
        int first = firstValue(type);
        wheel.setSelectedPosition(value - first);
    }

    private static int firstValue(int type) {
        switch (type) {
            case TYPE_YEAR:
                return MIN_YEAR;
            case TYPE_MONTH:
            case TYPE_DAY:
                return 1;
            default:
                return 0;
        }
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            values.add(v);
        }
        return values;
    }

    private void refreshDays() {
        PickerView<Integer> days = wheel(TYPE_DAY);
        if (days == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.clear();
        calendar.set(value(TYPE_YEAR, Calendar.getInstance().get(Calendar.YEAR)), value(TYPE_MONTH, 1) - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int selectedDay = value(TYPE_DAY, 1);
        days.setItems(range(1, maxDay), labelFor(TYPE_DAY));
        days.setSelectedPosition(Math.min(selectedDay, maxDay) - 1);
    }

    private PickerView.Formatter<Integer> labelFor(final int type) {
        return new PickerView.Formatter<Integer>() {
            @Override
            public CharSequence format(PickerView<Integer> pickerView, int position, Integer item) {
                return mFormatter.format(TimePicker.this, type, position, item);
            }
        };
    }

    private void buildWheels() {
        for (int i = 0; i < TYPES.length; i++) {
            final int type = TYPES[i];
            if ((mType & type) == 0) {
                continue;
            }
            PickerView<Integer> wheel = createPickerView(type == TYPE_YEAR ? 1.2f : 1f);
            switch (type) {
                case TYPE_YEAR:
                    wheel.setItems(range(MIN_YEAR, MAX_YEAR), labelFor(type));
                    break;
                case TYPE_MONTH:
                    wheel.setItems(range(1, 12), labelFor(type));
                    break;
                case TYPE_DAY:
                    wheel.setItems(range(1, 31), labelFor(type));
                    break;
                case TYPE_HOUR:
                    wheel.setItems(range(0, 23), labelFor(type));
                    break;
                default:
                    wheel.setItems(range(0, 59), labelFor(type));
                    break;
            }
            if (type == TYPE_YEAR || type == TYPE_MONTH) {
                wheel.setOnSelectedListener(new PickerView.OnSelectedListener() {
                    @Override
                    public void onSelected(PickerView pickerView, int selectedPosition) {
                        refreshDays();
                    }
                });
            }
            mWheels[i] = wheel;
        }
        setSelectedDate(System.currentTimeMillis());
    }

    /**
     * Turns a wheel value into its text; type is the wheel's TYPE_* and num its value.
     */
    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, long num);
    }

    /**
     * Years as plain numbers, the other parts with two digits ("05").
     */
    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int position, long num) {
            if (type == TYPE_YEAR) {
                return String.valueOf(num);
            }
            return String.format(Locale.CHINA, "%02d", num);
        }
    }

    /**
     * Receives the selected moment on confirm.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public static class Builder {
        private final Context mContext;
        private final int mType;
        private final OnTimeSelectListener mListener;
        private IPickerDialog mDialog;
        private Interceptor mInterceptor;
        private Formatter mFormatter;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            mContext = context;
            mType = type;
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

        public Builder setFormatter(Formatter formatter) {
            mFormatter = formatter;
            return this;
        }

        public TimePicker create() {
            TimePicker picker = new TimePicker(mContext, mType, mListener);
            if (mFormatter != null) {
                picker.mFormatter = mFormatter;
            }
            picker.setInterceptor(mInterceptor);
            picker.buildWheels();
            picker.attachDialog(mDialog);
            return picker;
        }
    }
}
