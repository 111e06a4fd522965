/*
 * Supplies the empty insertion-ordered map behind ItemDiffer's lazy changePayloads. The lazy
 * wrapper calls invoke once, on first access, and every later diff reuses that same map.
 */
package app.errorbook;

import com.solravio.module.dictation.data.model.GWord;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemDifferMapProvider extends Lambda<Map<GWord, Map<GWord, Integer>>> implements Function0<Map<GWord, Map<GWord, Integer>>> {
    public static final ItemDifferMapProvider INSTANCE = new ItemDifferMapProvider();

    public ItemDifferMapProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Map<GWord, Map<GWord, Integer>> invoke() {
        return new LinkedHashMap<>();
    }
}
