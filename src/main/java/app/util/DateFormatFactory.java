/*
 * Supplies a date formatter built from a localized pattern string resource. It is a no-argument
 * function so it can back a lazy value.
 */
package app.util;

import com.solravio.lib.base.BaseApp;

import java.text.SimpleDateFormat;

import app.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/***
 * 时间显示格式
 */
public final class DateFormatFactory extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final DateFormatFactory INSTANCE = new DateFormatFactory();

    public DateFormatFactory() {
        super(0);
    }

    @Override // wp.Function0
    @NotNull
    public final SimpleDateFormat invoke() {
        // Each call reads the pattern again and returns a new formatter in the default locale.
        return new SimpleDateFormat(BaseApp.get().getString(R.string.date_format));
    }
}
