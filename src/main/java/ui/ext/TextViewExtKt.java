/*
 * Sets a TextView's text either as given or masked as a run of asterisks of the same length.
 */
package ui.ext;

import android.widget.TextView;

import kotlin.collections.IntIterator;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nTextViewExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextViewExt.kt\ncom/example/lib/base/ext/TextViewExtKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,18:1\n1855#2,2:19\n*S KotlinDebug\n*F\n+ 1 TextViewExt.kt\ncom/example/lib/base/ext/TextViewExtKt\n*L\n12#1:19,2\n*E\n"})
public final class TextViewExtKt {
    public static final void setTextMasked(@NotNull TextView textView, @Nullable String offset, boolean value) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // The unmasked path passes the string straight through, so a null text reaches setText
        // unchanged.
        if (!value) {
            textView.setText(offset);
            return;
        }
        // One '*' per character of the text.
        StringBuilder builder = new StringBuilder();
        if (offset != null) {
            // Indices count UTF-16 chars, so "abc" gives "***", while a character stored as a
            // surrogate pair gives two asterisks.
            Iterable iterable = StringsKt.getIndices(offset);
            if (iterable != null) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    ((IntIterator) iterator).nextInt();
                    builder.append("*");
                }
            }
        }
        // A null text in masked mode leaves the builder empty, so the view shows "".
        textView.setText(builder.toString());
    }
}
