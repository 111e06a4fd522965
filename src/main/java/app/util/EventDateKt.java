/*
 * Holds integer codes for sync, result, view mode, play and task states. It also has extension
 * helpers that format event and message times through one lazily built shared formatter, turn an
 * event's time into a year, month and day, and pick a weekday label resource. The formatter's
 * pattern is read from resources on first use, and every later call reuses that same instance.
 */
package app.util;

import com.solravio.module.dictation.data.model.GCalendar;
import com.solravio.module.dictation.data.model.GEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.R;

import app.dictation.entity.ChatMessage;
import app.dictation.entity.ChatMessage2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

/***
 * 事件时间类型
 */
public final class EventDateKt {
    /**
     * Sync codes: 0 and 1 are the two settled states, and 100 marks work in progress, so the
     * values are not consecutive.
     */
    public static final int SYNC_STATE_NOT_SYNCED = 0;
    public static final int SYNC_STATE_SYNCED = 1;
    public static final int SYNC_STATE_SYNCING = 100;
    /**
     * Result codes: 0 is terminated, 1 is success, and failure kinds start at 100.
     */
    public static final int RESULT_CODE_TERMINATED = 0;
    public static final int RESULT_CODE_SUCCESS = 1;
    public static final int RESULT_CODE_FAILED = 100;
    public static final int RESULT_CODE_INVALID = 101;
    public static final int RESULT_CODE_CANCELLED = 102;
    public static final int RESULT_CODE_ERROR = 110;
    /**
     * View mode codes run 0 to 2.
     */
    public static final int VIEW_MODE_RECOGNIZABLE = 0;
    public static final int VIEW_MODE_ALL = 1;
    public static final int VIEW_MODE_OTHER = 2;
    /**
     * Play state codes run 0 to 2.
     */
    public static final int PLAY_STATE_PLAYING = 0;
    public static final int PLAY_STATE_PAUSED = 1;
    public static final int PLAY_STATE_ENDED = 2;
    /**
     * Task state codes run 0 to 5.
     */
    public static final int TASK_STATE_PENDING = 0;
    public static final int TASK_STATE_RUNNING = 1;
    public static final int TASK_STATE_DONE = 2;
    public static final int TASK_STATE_PAUSED = 3;
    public static final int TASK_STATE_STOPPED = 4;
    public static final int TASK_STATE_RETRY = 5;
    @NotNull
    public static final Lazy<SimpleDateFormat> dateFormatLazy = LazyKt.lazy(DateFormatFactory.INSTANCE);
    @NotNull
    public static final String formatEventDate(@NotNull GEvent gEvent) {
        Intrinsics.checkNotNullParameter(gEvent, "<this>");
        // Epoch milliseconds are wrapped in a Date and formatted with the shared pattern.
        String format = getGDateFormat().format(new Date(gEvent.getTimeInMillis()));
        Intrinsics.checkNotNullExpressionValue(format, "GDateFormat.format(Date(timeInMillis))");
        return format;
    }

    @NotNull
    public static final String formatModifyTime(@NotNull ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "<this>");
        // Same formatting as for events, applied to the message's modify time.
        String format = getGDateFormat().format(new Date(chatMessage.getModifyTime()));
        Intrinsics.checkNotNullExpressionValue(format, "GDateFormat.format(Date(modifyTime))");
        return format;
    }

    @NotNull
    public static final String formatItemTime(@NotNull ChatMessage2 chatMessage2) {
        Intrinsics.checkNotNullParameter(chatMessage2, "<this>");
        // Same as formatModifyTime, for the second message type.
        String format = getGDateFormat().format(new Date(chatMessage2.getModifyTime()));
        Intrinsics.checkNotNullExpressionValue(format, "GDateFormat.format(Date(modifyTime))");
        return format;
    }

    public static final SimpleDateFormat getGDateFormat() {
        return dateFormatLazy.getValue();
    }

    public static final int getEventTypeResId(@NotNull GEvent gEvent) {
        Intrinsics.checkNotNullParameter(gEvent, "<this>");
        // Only type 0 maps to the default label; every other kind shares one label.
        return gEvent.getType() == 0 ? R.string.event_type_default : R.string.event_type_other;
    }

    @NotNull
    public static final GCalendar toCalendar(@NotNull GEvent gEvent) {
        Intrinsics.checkNotNullParameter(gEvent, "<this>");
        // Calendar.getInstance uses the device's default time zone, so year, month and day follow
        // local time.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(gEvent.getTimeInMillis());
        GCalendar gCalendar = new GCalendar();
        gCalendar.setYear(instance.get(1));
        // Field 2 is MONTH, which counts from 0, so March is read as 2 and stored as 3. Fields 1
        // and 5 are YEAR and DAY_OF_MONTH.
        gCalendar.setMonth(instance.get(2) + 1);
        gCalendar.setDayOfMonth(instance.get(5));
        return gCalendar;
    }

    public static final int getWeekdayResId(@NotNull GEvent gEvent) {
        Intrinsics.checkNotNullParameter(gEvent, "<this>");
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(gEvent.getTimeInMillis());
        // Calendar.DAY_OF_WEEK
        switch (instance.get(7)) {
            // Calendar numbers Sunday as 1 and Monday as 2, so value 1 falls to the default branch
            // and yields Sunday.
            case 2:
                return R.string.monday;
            case 3:
                return R.string.tuesday;
            case 4:
                return R.string.wednesday;
            case 5:
                return R.string.thursday;
            case 6:
                return R.string.friday;
            case 7:
                return R.string.saturday;
            default:
                return R.string.sunday;
        }
    }
}
