// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview:2.0.1,
// published on JitPack only; Maven Central has 1.4.x, which counts months from 0 and needs the
// pre-AndroidX support library). Written from the app's call sites; months are 1-based.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar: a header (left arrow, title, right arrow), the week days, and the days of
 * the month shown. A tap on an arrow shows the previous or next month; a tap on a day picks it.
 * With a range listener set, picks come in pairs: the first day is selected (and the date
 * listener told), the second one completes the range (and the range listener gets its days).
 * Days before the minimum date, and days a decorator disables, cannot be picked.
 */
public class MaterialCalendarView extends View {
    /**
     * One View draws and hit-tests a fixed grid of eight equal rows by seven columns, so a tap
     * maps to its cell by division. Unlike the library's paged ViewGroup, months change only
     * through taps on the arrow cells, with no swiping or animation.
     */
    private static final int ROWS = 8; // header, week days, six weeks

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final Paint headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint weekDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LocalDate shownMonth = LocalDate.now().withDayOfMonth(1);
    private CalendarDay minimumDate;
    private CalendarDay rangeStart;
    private int selectionColor = Color.GRAY;
    private Drawable leftArrow;
    private Drawable rightArrow;
    private TitleFormatter titleFormatter;
    private OnDateSelectedListener dateListener;
    private OnRangeSelectedListener rangeListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : Arrays.asList(headerPaint, weekDayPaint, datePaint)) {
            paint.setTextSize(14 * scaled);
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        headerPaint.setTextSize(16 * scaled);
        weekDayPaint.setColor(Color.GRAY);
    }

    /** The settings that change seldom: here the minimum date. */
    public class State {
        @Nullable
        public CalendarDay getMinimumDate() {
            return minimumDate;
        }

        @NonNull
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Collects changes to the state; commit() applies them. */
    public class StateBuilder {
        private CalendarDay newMinimumDate = minimumDate;

        @NonNull
        public StateBuilder setMinimumDate(@Nullable CalendarDay date) {
            newMinimumDate = date;
            return this;
        }

        /** Applies the changes: days before the minimum are unselected, and its month is shown if the one shown is earlier. */
        public void commit() {
            minimumDate = newMinimumDate;
            if (minimumDate != null) {
                LocalDate min = minimumDate.getDate();
                selectedDates.removeIf(day -> day.getDate().isBefore(min));
                if (rangeStart != null && rangeStart.getDate().isBefore(min)) rangeStart = null;
                if (shownMonth.isBefore(min.withDayOfMonth(1))) shownMonth = min.withDayOfMonth(1);
            }
            invalidate();
        }
    }

    @NonNull
    public State state() {
        return new State();
    }

    public void setDateTextAppearance(@StyleRes int resId) {
        applyTextAppearance(datePaint, resId);
    }

    public void setWeekDayTextAppearance(@StyleRes int resId) {
        applyTextAppearance(weekDayPaint, resId);
    }

    public void setHeaderTextAppearance(@StyleRes int resId) {
        applyTextAppearance(headerPaint, resId);
    }

    public void setLeftArrow(@DrawableRes int resId) {
        leftArrow = getContext().getDrawable(resId);
        invalidate();
    }

    public void setRightArrow(@DrawableRes int resId) {
        rightArrow = getContext().getDrawable(resId);
        invalidate();
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator != null) decorators.add(decorator);
        invalidate();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        for (DayViewDecorator decorator : decorators) addDecorator(decorator);
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        invalidate();
    }

    /** Asks the decorators again (they are asked on every draw). */
    public void invalidateDecorators() {
        invalidate();
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        invalidate();
    }

    @Nullable
    public TitleFormatter getTitleFormatter() {
        return titleFormatter;
    }

    /** Null for the default title: the month's name and year. */
    public void setTitleFormatter(@Nullable TitleFormatter formatter) {
        titleFormatter = formatter;
        invalidate();
    }

    public void setOnDateChangedListener(@Nullable OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnRangeSelectedListener(@Nullable OnRangeSelectedListener listener) {
        rangeListener = listener;
    }

    /** The selected day (the last one of a range), or null. */
    @Nullable
    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(selectedDates.size() - 1);
    }

    /**
     * Makes the given day the only selected one and shows its month; the date listener is told,
     * as for a tap. Null clears the selection.
     */
    public void setSelectedDate(@Nullable CalendarDay date) {
        // Unlike this stub, the library's setSelectedDate selects the day without calling the date
        // listener.
        selectedDates.clear();
        rangeStart = null;
        if (date != null) {
            selectedDates.add(date);
            shownMonth = date.getDate().withDayOfMonth(1);
            if (dateListener != null) dateListener.onDateSelected(this, date, true);
        }
        invalidate();
    }

    private void onDayTapped(CalendarDay day) {
        boolean wasSelected = selectedDates.size() == 1 && selectedDates.get(0).equals(day);
        // The stub picks ranges whenever a range listener is set. In the library, range picking
        // needs the range selection mode, and setting a listener does not change how taps select.
        if (rangeListener != null && rangeStart != null && !day.equals(rangeStart)) {
            LocalDate first = rangeStart.getDate(), last = day.getDate();
            if (last.isBefore(first)) {
                LocalDate swap = first;
                first = last;
                last = swap;
            }
            selectedDates.clear();
            for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) selectedDates.add(CalendarDay.from(d));
            rangeStart = null;
            invalidate();
            rangeListener.onRangeSelected(this, Collections.unmodifiableList(new ArrayList<>(selectedDates)));
            return;
        }
        selectedDates.clear();
        rangeStart = null;
        if (!wasSelected) {
            selectedDates.add(day);
            rangeStart = day;
        }
        invalidate();
        if (dateListener != null) dateListener.onDateSelected(this, day, !wasSelected);
    }

    private void applyTextAppearance(Paint paint, int resId) {
        // attributes in ascending id order, as obtainStyledAttributes needs
        TypedArray a = getContext().obtainStyledAttributes(resId,
                new int[]{android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.textColor});
        try {
            paint.setTextSize(a.getDimension(0, paint.getTextSize()));
            paint.setTypeface(Typeface.defaultFromStyle(a.getInt(1, Typeface.NORMAL)));
            paint.setColor(a.getColor(2, paint.getColor()));
        } finally {
            a.recycle();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (320 * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? fallback : MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int height = resolveSize(contentWidth * ROWS / 7 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private float rowHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) ROWS;
    }

    /** Column of the month's first day, counting from the locale's first day of the week. */
    private int firstColumn() {
        DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        return (shownMonth.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
    }

    private boolean canPick(CalendarDay day, DayViewFacade facade) {
        return !facade.daysDisabled && (minimumDate == null || !day.getDate().isBefore(minimumDate.getDate()));
    }

    private DayViewFacade decorationsOf(CalendarDay day) {
        // Decorators run afresh for each day on every draw and tap. The library keeps their
        // results until invalidateDecorators() or a change of decorators.
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : new ArrayList<>(decorators)) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }
        return facade;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        int column = (int) ((event.getX() - getPaddingLeft()) / cellWidth());
        int row = (int) ((event.getY() - getPaddingTop()) / rowHeight());
        if (column < 0 || column > 6 || row < 0 || row >= ROWS) return false;
        if (row == 0 && column == 0) {
            // The previous month is shown even when it is earlier than the minimum date's month.
            // The library stops paging at that month.
            shownMonth = shownMonth.minusMonths(1);
            invalidate();
        } else if (row == 0 && column == 6) {
            shownMonth = shownMonth.plusMonths(1);
            invalidate();
        } else if (row >= 2) {
            int index = (row - 2) * 7 + column - firstColumn();
            if (index >= 0 && index < shownMonth.lengthOfMonth()) {
                CalendarDay day = CalendarDay.from(shownMonth.plusDays(index));
                if (canPick(day, decorationsOf(day))) onDayTapped(day);
            }
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth(), row = rowHeight();
        float left = getPaddingLeft(), top = getPaddingTop();
        // header
        CalendarDay month = CalendarDay.from(shownMonth);
        CharSequence title = titleFormatter != null ? titleFormatter.format(month)
                : shownMonth.format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault()));
        drawCentered(canvas, String.valueOf(title), left + cell * 3.5f, top + row / 2, headerPaint);
        // With no arrow set, nothing is drawn in a corner cell, yet a tap there still changes the
        // month. The library draws default arrows.
        drawInCell(canvas, leftArrow, left, top, cell, row);
        drawInCell(canvas, rightArrow, left + cell * 6, top, cell, row);
        // week days
        DayOfWeek dayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        for (int c = 0; c < 7; c++, dayOfWeek = dayOfWeek.plus(1)) {
            String name = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault());
            drawCentered(canvas, name, left + cell * (c + 0.5f), top + row * 1.5f, weekDayPaint);
        }
        // days
        Paint paint = new Paint(datePaint);
        int first = firstColumn();
        for (int i = 0; i < shownMonth.lengthOfMonth(); i++) {
            CalendarDay day = CalendarDay.from(shownMonth.plusDays(i));
            float x = left + cell * ((first + i) % 7);
            float y = top + row * (2 + (first + i) / 7);
            DayViewFacade facade = decorationsOf(day);
            if (facade.backgroundDrawable != null) drawInCell(canvas, facade.backgroundDrawable, x, y, cell, row);
            if (selectedDates.contains(day)) {
                if (facade.selectionDrawable != null) {
                    drawInCell(canvas, facade.selectionDrawable, x, y, cell, row);
                } else {
                    selectionPaint.setColor(selectionColor);
                    canvas.drawCircle(x + cell / 2, y + row / 2, Math.min(cell, row) / 2 * 0.9f, selectionPaint);
                }
            }
            paint.set(datePaint);
            // Only colour, relative size and style spans take effect. The library applies any span
            // added to a day's text.
            for (Object span : facade.spans) {
                if (span instanceof ForegroundColorSpan) paint.setColor(((ForegroundColorSpan) span).getForegroundColor());
                else if (span instanceof RelativeSizeSpan) paint.setTextSize(paint.getTextSize() * ((RelativeSizeSpan) span).getSizeChange());
                else if (span instanceof StyleSpan) paint.setTypeface(Typeface.defaultFromStyle(((StyleSpan) span).getStyle()));
            }
            if (!canPick(day, facade)) paint.setAlpha(0x42);
            drawCentered(canvas, String.valueOf(day.getDay()), x + cell / 2, y + row / 2, paint);
        }
    }

    private static void drawCentered(Canvas canvas, String text, float centerX, float centerY, Paint paint) {
        canvas.drawText(text, centerX, centerY - (paint.ascent() + paint.descent()) / 2, paint);
    }

    private static void drawInCell(Canvas canvas, Drawable drawable, float x, float y, float width, float height) {
        if (drawable == null) return;
        int w = drawable.getIntrinsicWidth() > 0 ? Math.min(drawable.getIntrinsicWidth(), (int) width) : (int) width;
        int h = drawable.getIntrinsicHeight() > 0 ? Math.min(drawable.getIntrinsicHeight(), (int) height) : (int) height;
        int l = (int) (x + (width - w) / 2), t = (int) (y + (height - h) / 2);
        drawable.setBounds(l, t, l + w, t + h);
        drawable.draw(canvas);
    }
}
