/*
 * Decodes one PGS sample into bitmap cues. decode optionally inflates the bytes, then walks them
 * as segments of a one-byte type and a two-byte length. Palette, bitmap-object and presentation
 * segments feed a shared DecodeState. An end segment has DecodeState expand its run-length pixels
 * through the palette into an ARGB bitmap, placed as fractions of the video size, and then clears
 * the state. All cues from one call are returned together in a PgsSubtitle.
 */
package subtitle;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

/**
 * A {@link SimpleSubtitleDecoder} for PGS subtitles.
 */
public final class PgsDecoder extends SimpleSubtitleDecoder {

  public static final int SECTION_TYPE_PALETTE = 0x14;
  public static final int SECTION_TYPE_BITMAP_PICTURE = 0x15;
  public static final int SECTION_TYPE_IDENTIFIER = 0x16;
  public static final int SECTION_TYPE_END = 0x80;
  public static final byte INFLATE_HEADER = 0x78;

  /**
   * buffer is pointed at each call's input and, after a successful inflate, at inflatedBuffer's
   * data, so segment parsing always reads from buffer.
   */
  public final ParsableByteArray buffer;
  public final ParsableByteArray inflatedBuffer;

  /**
   * Created on the first compressed sample and reused for later ones.
   */
  @Nullable public Inflater inflater;
  /**
   * decode resets it first, so an unfinished display set in one sample never mixes with the next.
   */
  public final DecodeState decodeState = new DecodeState();

  public PgsDecoder() {
    super("PgsDecoder");
    buffer = new ParsableByteArray();
    inflatedBuffer = new ParsableByteArray();
  }

  @Override
  public Subtitle decode(byte[] data, int size, boolean reset) throws SubtitleDecoderException {
    buffer.reset(data, size);
    maybeInflateData(buffer);

    decodeState.reset();
    List<Cue> cues = new ArrayList<>();
    // Three bytes is the smallest segment header (type plus length). Any shorter tail is ignored.
    while (buffer.bytesLeft() >= 3) {
      @Nullable Cue cue = decodeSegment(buffer, decodeState);
      if (cue != null) {
        cues.add(cue);
      }
    }

    return new PgsSubtitle(Collections.unmodifiableList(cues));
  }

  // 获得解码后的数据为Cue对象
  @Nullable
  public static Cue decodeSegment(ParsableByteArray buffer, DecodeState decodeState) {
    // Reads the header, lets the state consume the body, then jumps to the declared end whatever
    // the parser read. Example: bytes 14 00 07 at position 0 give type 0x14, length 7, and a next
    // position of 3 + 7 = 10.
    int limit = buffer.limit();
    int sectionType = buffer.readUnsignedByte(); // 读取1个字节的类型
    int sectionLength = buffer.readUnsignedShort(); // 读取2个字节的段长度
    int nextSectionPosition = buffer.getPosition() + sectionLength;
    Cue cue = null;

    // A length that runs past the data moves to the limit. That ends the loop in decode and drops
    // the truncated segment.
    if (nextSectionPosition > limit) {
      buffer.setPosition(limit);
      return null;
    }

    switch (sectionType) {
      case SECTION_TYPE_PALETTE:
        decodeState.parsePalette(buffer, sectionLength);
        break;
      case SECTION_TYPE_BITMAP_PICTURE:
        decodeState.parseBitmapPicture(buffer, sectionLength);
        break;
      case SECTION_TYPE_IDENTIFIER:
        decodeState.parsePresentationComposition(buffer, sectionLength);
        break;
      case SECTION_TYPE_END:
        // The cue, or null if the state is incomplete, is taken before the reset, so any later
        // segments start from empty state.
        cue = decodeState.buildBitmap();
        decodeState.reset();
        break;
      default:
        // Do nothing.
        break;
    }

    buffer.setPosition(nextSectionPosition); //读完后，修改position 设置下个解析开头
    return cue;
  }

  /** 如果数据第一个字节是INFLATE_HEADER，则表示需要解压缩. */
  public final void maybeInflateData(ParsableByteArray buffer) {
    if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == INFLATE_HEADER) {
      if (inflater == null) {
        inflater = new Inflater();
      }
      // If inflation fails, buffer is left unchanged and parsed as uncompressed data.
      if (Util.inflate(buffer, inflatedBuffer, inflater)) {
        buffer.reset(inflatedBuffer.getData(), inflatedBuffer.limit());
      }
    }
  }

  public static final class DecodeState {

    public final ParsableByteArray objectData;
    public final int[] paletteColors;

    public int bitmapWidth;
    public int bitmapHeight;
    public int videoWidth;
    public int videoHeight;
    public int bitmapX;
    public int bitmapY;
    public boolean colorsSet;

    public DecodeState() {
      objectData = new ParsableByteArray();
      paletteColors = new int[256];
    }
    @Nullable
    public Cue buildBitmap() {
      if (videoWidth != 0 // necessary to scale position
          && videoHeight != 0 // necessary to scale position
          && bitmapWidth != 0
          && bitmapHeight != 0
          && objectData.limit() != 0
          && objectData.getPosition() == objectData.limit() // we've done all the work
          && colorsSet // without palette, we can't build bitmap
      ) {
        objectData.setPosition(0);
        int[] colors = new int[bitmapWidth * bitmapHeight];
        int index = 0;
        // A nonzero byte is one pixel of that palette entry. A zero byte is followed by a flag
        // byte: bit 0x40 selects a 14-bit run (6 bits plus a further byte), and bit 0x80 means a
        // palette byte follows, otherwise the colour is 0. Example: 00 85 07 writes 5 pixels of
        // entry 7, 00 41 02 writes 258 zero pixels, and 00 00 writes nothing.
        while (index < colors.length) {
          int colorIndex = objectData.readUnsignedByte();
          if (colorIndex == 0) {
            int switchBits = objectData.readUnsignedByte();
            if (switchBits != 0) {
              int runLength =
                  (switchBits & 0x40 /* 0100 0000 */) == 0
                      ? switchBits & 0x3F /* 0011 1111 */
                      : ((switchBits & 0x3F /* 0011 1111 */) << 8) | objectData.readUnsignedByte();
              int color =
                  ((switchBits & 0x80 /* 1000 0000 */) == 0)
                      ? 0
                      : paletteColors[objectData.readUnsignedByte()];
              // The fill end is clamped to the array, so a run past the last pixel simply ends the
              // loop.
              Arrays.fill(colors, index, Math.min(index + runLength, colors.length), color);
              index += runLength;
            }
          } else {
            colors[index++] = paletteColors[colorIndex];
          }
        }
        Bitmap bitmap = Bitmap.createBitmap(colors, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        // Placement becomes fractions of the video: bitmapX 480 with videoWidth 1920 gives
        // position 0.25, and a bitmap 960 wide gives size 0.5.
        return new Cue.Builder()
            .setBitmap(bitmap)
            .setPosition((float) bitmapX / videoWidth) //通过位置得到占比
            .setPositionAnchor(Cue.ANCHOR_TYPE_START)
            .setLine((float) bitmapY / videoHeight, Cue.LINE_TYPE_FRACTION)
            .setLineAnchor(Cue.ANCHOR_TYPE_START)
            .setSize((float) bitmapWidth / videoWidth)
            .setBitmapHeight((float) bitmapHeight / videoHeight)
            .build();
      } else {
        return null;
      }
    }

    /** 读取视频的宽、高以及位图的X、Y位置 */
    public final void parsePresentationComposition(ParsableByteArray buffer,
        int sectionLength) {
      // Nineteen bytes are read: width 2, height 2, 11 skipped, x 2 and y 2.
      if (sectionLength < 19) {
        return;
      }
      videoWidth = buffer.readUnsignedShort();
      videoHeight = buffer.readUnsignedShort();
      buffer.skipBytes(11);  // 跳过11个字节
      bitmapX = buffer.readUnsignedShort();
      bitmapY = buffer.readUnsignedShort();
    }

    public final void parsePalette(ParsableByteArray buffer, int sectionLength) {
      // Valid lengths are 2 header bytes plus 5 per entry. Length 12 gives 12 / 5 = 2 entries,
      // while length 10 is rejected.
      if (sectionLength % 5 != 2) {
        return;
      }

      buffer.skipBytes(2);
      // Entries not listed in this segment become 0, which is fully transparent.
      Arrays.fill(paletteColors, 0);

      int entryCount = sectionLength / 5;

      for (int i = 0; i < entryCount; i++) {
        int index = buffer.readUnsignedByte();
        // YCrCb 转换为 RGB
        int y = (buffer.readUnsignedByte());
        int cr = (buffer.readUnsignedByte());
        int cb = (buffer.readUnsignedByte());
        int a = (buffer.readUnsignedByte());
        // Converts YCrCb to RGB and clamps each channel to 0..255. y, cr and cb of 128 give grey
        // 128,128,128, and alpha goes into the top byte.
        int r = (int) (y + (1.4020 * (cr - 128)));
        int g = (int) (y - (0.34414 * (cb - 128)) - (0.71414 * (cr - 128)));
        int b = (int) (y + (1.7720 * (cb - 128)));
        paletteColors[index] =
            (a << 24) | (Util.constrainValue(r, 0, 255) << 16) | (Util.constrainValue(g, 0, 255) << 8)
                | Util.constrainValue(b, 0, 255);
      }
      colorsSet = true;
    }

    /** 读取位图的宽高和位图数据片段 */
    public final void parseBitmapPicture(ParsableByteArray buffer, int sectionLength) {
      if (sectionLength < 4) {
        return;
      }
      // 跳过3个字节
      buffer.skipBytes(3);
      // 标志字节的最高位置位时，后面跟着数据长度和位图宽高
      boolean decodeDataFragment = (buffer.readUnsignedByte() & 0x80) != 0;
      int remainingLength = sectionLength - 4;

      if (decodeDataFragment) {
        if (remainingLength < 7) {
          return;
        }
        // totalLength includes the 4 width and height bytes, so objectData holds only pixel data.
        // A first fragment with section length 100 leaves 100 - 4 - 7 = 89 bytes to copy.
        int totalLength = buffer.readUnsignedInt24();
        if (totalLength < 4) {
          return;
        }
        bitmapWidth = buffer.readUnsignedShort();
        bitmapHeight = buffer.readUnsignedShort();
        objectData.reset(totalLength - 4);
        remainingLength -= 7;      // 跳过的7个字节
      }
      int position = objectData.getPosition();
      int limit = objectData.limit();
      // Copies no more than the space left, so fragments without the 0x80 flag append where the
      // last one stopped. buildBitmap proceeds only once position reaches limit.
      if (position < limit && remainingLength > 0) {
        int bytesToRead = Math.min(remainingLength, limit - position);
        buffer.readBytes(objectData.getData(), position, bytesToRead); //开始读数据
        objectData.setPosition(position + bytesToRead);
      }
    }

    /**
     * paletteColors is not cleared here, but clearing colorsSet means a new palette segment is
     * needed before another bitmap can be built.
     */
    public void reset() {
      videoWidth = 0;
      videoHeight = 0;
      bitmapX = 0;
      bitmapY = 0;
      bitmapWidth = 0;
      bitmapHeight = 0;
      objectData.reset(0);
      colorsSet = false;
    }
  }
}
