package standin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in speech for the stand-in server's TTS and ASR routes: text becomes audio as one short
 * tone per half byte of its UTF-8 form (500 Hz + 100 Hz per value, 40 ms, then 10 ms of silence),
 * and audio becomes text by reading those tones back (frequency from zero crossings), so speech
 * synthesized here is recognized as the same text.
 */
final class ToneCodec {
    private static final double BASE_HZ = 500;
    private static final double STEP_HZ = 100;
    private static final double TONE_SECONDS = 0.04;
    private static final double GAP_SECONDS = 0.01;
    /** Samples at or below this level count as silence. */
    private static final int SILENCE = 300;

    private ToneCodec() {
    }

    /** PCM16 samples at sampleRate; volume 0..100 scales the tones. */
    static short[] encode(String text, int sampleRate, int volume) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int tone = (int) (sampleRate * TONE_SECONDS);
        int step = tone + (int) (sampleRate * GAP_SECONDS);
        short[] samples = new short[bytes.length * 2 * step];
        double amplitude = 32767 * 0.9 * Math.max(0, Math.min(100, volume)) / 100.0;
        for (int i = 0; i < bytes.length * 2; i++) {
            int nibble = i % 2 == 0 ? (bytes[i / 2] >> 4) & 0xF : bytes[i / 2] & 0xF;
            double hz = BASE_HZ + STEP_HZ * nibble;
            for (int n = 0; n < tone; n++) {
                samples[i * step + n] = (short) Math.round(amplitude * Math.sin(2 * Math.PI * hz * n / sampleRate));
            }
        }
        return samples;
    }

    /** Reads the tones in samples back into text; other sounds give whatever half bytes they resemble. */
    static String decode(short[] samples, int sampleRate) {
        int maxGap = Math.max(2, (int) (sampleRate * GAP_SECONDS / 3));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int high = -1;
        int i = 0;
        while (i < samples.length) {
            if (Math.abs(samples[i]) <= SILENCE) {
                i++;
                continue;
            }
            // one tone: loud samples with short quiet stretches (zero crossings) between them
            int start = i;
            int last = i;
            int crossings = 0;
            int sign = Integer.signum(samples[i]);
            for (; i < samples.length && i - last <= maxGap; i++) {
                int s = samples[i];
                if (Math.abs(s) > SILENCE) {
                    last = i;
                }
                if (s != 0 && Integer.signum(s) != sign) {
                    crossings++;
                    sign = Integer.signum(s);
                }
            }
            double seconds = (last - start + 1) / (double) sampleRate;
            if (seconds < TONE_SECONDS / 4) {
                continue;
            }
            double hz = crossings / (2 * seconds);
            int nibble = (int) Math.max(0, Math.min(15, Math.round((hz - BASE_HZ) / STEP_HZ)));
            if (high < 0) {
                high = nibble;
            } else {
                bytes.write(high << 4 | nibble);
                high = -1;
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8).replace("\uFFFD", "");
    }

    /** A mono PCM16 WAV file holding samples. */
    static byte[] wav(short[] samples, int sampleRate) {
        ByteBuffer b = ByteBuffer.allocate(44 + samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples.length * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(sampleRate).putInt(sampleRate * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples.length * 2);
        for (short s : samples) {
            b.putShort(s);
        }
        return b.array();
    }
}
