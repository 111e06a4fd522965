/*
 * Empty interface carrying @NonNullApi; it declares no members.
 */
package subtitle;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface SubtitleDecoderMarker {
}
