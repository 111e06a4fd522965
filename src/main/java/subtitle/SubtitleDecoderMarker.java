package subtitle;

import yc.i0_2;

/**
 * This interface declares no members.
 */
@i0_2
public interface SubtitleDecoderMarker {
}
