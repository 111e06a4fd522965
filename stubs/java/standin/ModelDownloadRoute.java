package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the ASR model download (GET/HEAD /download/asr_model_1.1.0, as fetched by
 * download2.GDownloader for SherpaAsr): a zip, built on the fly, holding the model files that
 * com.solravio.lib.sherpa.asr.Sherpa opens, plus a stored padding entry that brings the zip to the
 * 100 MiB the app requires. Byte ranges ("Range: bytes=a-b" / "bytes=a-") are answered with 206.
 */
final class ModelDownloadRoute {
    static final String[] MODEL_FILES = {
            "encoder_jit_trace-pnnx.ncnn.param", "encoder_jit_trace-pnnx.ncnn.bin",
            "decoder_jit_trace-pnnx.ncnn.param", "decoder_jit_trace-pnnx.ncnn.bin",
            "joiner_jit_trace-pnnx.ncnn.param", "joiner_jit_trace-pnnx.ncnn.bin",
    };
    static final String TOKENS = "tokens.txt";
    static final String PADDING = "padding.bin";
    static final int PADDING_SIZE = 100 * 1024 * 1024;
    /** Fixed entry time, so every request writes the same bytes. */
    private static final long ENTRY_TIME = 1704067200000L;
    private static final byte[] ZEROS = new byte[64 * 1024];

    private static long length = -1;
    private static long paddingCrc = -1;

    private ModelDownloadRoute() {
    }

    /**
     * Each GET rebuilds the whole zip and keeps only the requested bytes. A range end past total-1
     * is clipped to total-1. A start past the end gives 416.
     */
    static MockResponse model(RecordedRequest request) throws IOException {
        long total = length();
        MockResponse response = new MockResponse().setHeader("Accept-Ranges", "bytes")
                .setHeader("Content-Type", "application/zip")
                .setHeader("ETag", "\"asr_model_1.1.0-" + total + "\"");
        if ("HEAD".equals(request.getMethod())) {
            return response.setHeader("Content-Length", total);
        }
        String range = request.getHeader("Range");
        long from = 0;
        long to = total - 1;
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            from = Long.parseLong(bounds[0].trim());
            if (!bounds[1].trim().isEmpty()) {
                to = Math.min(to, Long.parseLong(bounds[1].trim()));
            }
            if (from > to) {
                return response.setResponseCode(416).setHeader("Content-Range", "bytes */" + total);
            }
            response.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + total);
        }
        Buffer body = new Buffer();
        write(new RangeStream(from, to, body));
        return response.setBody(body);
    }

    private static synchronized long length() throws IOException {
        if (length < 0) {
            RangeStream counter = new RangeStream(0, -1, null);
            write(counter);
            length = counter.position;
        }
        return length;
    }

    private static synchronized long paddingCrc() {
        if (paddingCrc < 0) {
            CRC32 crc = new CRC32();
            for (int left = PADDING_SIZE; left > 0; left -= ZEROS.length) {
                crc.update(ZEROS, 0, Math.min(left, ZEROS.length));
            }
            paddingCrc = crc.getValue();
        }
        return paddingCrc;
    }

    /** Writes the whole zip to out. */
    private static void write(OutputStream out) throws IOException {
        ZipOutputStream zip = new ZipOutputStream(out);
        for (String name : MODEL_FILES) {
            putStored(zip, name, ("stand-in " + name + " for the stand-in asr library\n").getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder tokens = new StringBuilder("<blk> 0\n<sos/eos> 1\n<unk> 2\n");
        String symbols = " 'abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < symbols.length(); i++) {
            tokens.append(symbols.charAt(i) == ' ' ? "▁" : String.valueOf(symbols.charAt(i))).append(' ').append(i + 3).append('\n');
        }
        putStored(zip, TOKENS, tokens.toString().getBytes(StandardCharsets.UTF_8));
        // A STORED entry needs its size and CRC before its data, so the padding CRC is worked out
        // in advance from the same zero chunks written below.
        zip.putNextEntry(storedEntry(PADDING, PADDING_SIZE, paddingCrc()));
        for (int left = PADDING_SIZE; left > 0; left -= ZEROS.length) {
            zip.write(ZEROS, 0, Math.min(left, ZEROS.length));
        }
        zip.closeEntry();
        zip.finish();
    }

    private static void putStored(ZipOutputStream zip, String name, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(data);
        zip.putNextEntry(storedEntry(name, data.length, crc.getValue()));
        zip.write(data);
        zip.closeEntry();
    }

    private static ZipEntry storedEntry(String name, long size, long crc) {
        ZipEntry entry = new ZipEntry(name);
        entry.setMethod(ZipEntry.STORED);
        entry.setSize(size);
        entry.setCompressedSize(size);
        entry.setCrc(crc);
        entry.setTime(ENTRY_TIME);
        return entry;
    }

    /** Counts the bytes written and keeps those from..to (inclusive) in a buffer. */
    private static final class RangeStream extends OutputStream {
        final long from;
        final long to;
        final Buffer kept;
        long position;

        RangeStream(long from, long to, Buffer kept) {
            this.from = from;
            this.to = to;
            this.kept = kept;
        }

        @Override
        public void write(int b) {
            write(new byte[] {(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            // Clips each written chunk to from..to. E.g. with from 10, to 19, position 5 and len
            // 10, bytes 10..14 are kept: five bytes starting at off + 5.
            long start = Math.max(from, position);
            long end = Math.min(to + 1, position + len);
            if (kept != null && start < end) {
                kept.write(b, off + (int) (start - position), (int) (end - start));
            }
            position += len;
        }
    }
}
