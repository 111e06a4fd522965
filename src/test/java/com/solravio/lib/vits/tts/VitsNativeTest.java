package com.solravio.lib.vits.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The packaged model config and the "tts" library load and link the way Vits.loadModel uses them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VitsNativeTest {
    @Test
    public void modelFromAssetsSynthesizesSamplesWhoseLengthFollowsTheLabels() throws Exception {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        JsonObject config;
        try (InputStreamReader in = new InputStreamReader(assets.open("tts/ljs/config.json"), StandardCharsets.UTF_8)) {
            config = JsonParser.parseReader(in).getAsJsonObject();
        }
        assertEquals(22050, config.getAsJsonObject("data").get("sampling_rate").getAsInt());

        VitsNative vits = new VitsNative();
        assertTrue(vits.init(assets, "tts/ljs/", false, false, config.getAsJsonArray("symbols").size()));
        float[] one = vits.forward(new int[]{40}, true, false, 0, 0f, 0f, 1f, 4);
        float[] three = vits.forward(new int[]{40, 57, 120}, true, false, 0, 0f, 0f, 1f, 4);
        assertNotNull(one);
        assertTrue(one.length > 0);
        assertEquals(3 * one.length, three.length);
    }
}
