/*
 * Turns Chinese text into integer labels in three stages. Each character gets a toned pinyin
 * reading from pinyin4j, pinyinDictionary splits each reading into an initial and a final with the
 * tone digit appended, and each resulting phoneme is replaced by its position in the symbols
 * table. convertLine2Phoneme runs the first two stages and convertPhoneme2Labels the third, so
 * public callers chain them in that order; the private convertLine2Labels runs all three. Stages
 * pass space-separated strings, and anything a stage cannot map is dropped silently. Shared state
 * is only static tables built once at class load and read afterwards.
 */
package com.solravio.lib.vits.tts.text;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import net.sourceforge.pinyin4j.PinyinHelper;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import app.ui.Logger;

import kotlin.TuplesKt;

/**
 * 将中文文本转换为拼音、音素及音素标签
 */
public final class TextCNProcessor {

    /**
     * Tag string passed with every Logger call in this class, so all of its log lines carry the
     * same tag.
     */
    private static final String TAG = "TextCNCleaner";

    /**
     * Single shared instance; the class holds no per-instance state and every table is static, so
     * callers go through INSTANCE while the private constructor blocks other construction. This
     * field is initialized before the static tables below, which works only because the
     * constructor reads none of them.
     */
    public static final TextCNProcessor INSTANCE = new TextCNProcessor();

    /**
     * 字母音素表
     */
    private static final List<String> symbols = CollectionsKt.listOf(new String[]{
            "sil", "eos", "sp", "#0", "#1", "#2", "#3", "^",
            "b", "c", "ch", "d", "f", "g", "h",
            "j", "k", "l", "m", "n", "p",
            "q", "r", "s", "sh", "t", "x", "z", "zh",
            "a1", "a2", "a3", "a4", "a5",
            "ai1", "ai2", "ai3", "ai4", "ai5",
            "an1", "an2", "an3", "an4", "an5",
            "ang1", "ang2", "ang3", "ang4", "ang5",
            "ao1", "ao2", "ao3", "ao4", "ao5",
            "e1", "e2", "e3", "e4", "e5",
            "ei1", "ei2", "ei3", "ei4", "ei5",
            "en1", "en2", "en3", "en4", "en5",
            "eng1", "eng2", "eng3", "eng4", "eng5",
            "er1", "er2", "er3", "er4", "er5",
            "i1", "i2", "i3", "i4", "i5",
            "ia1", "ia2", "ia3", "ia4", "ia5",
            "ian1", "ian2", "ian3", "ian4", "ian5",
            "iang1", "iang2", "iang3", "iang4", "iang5",
            "iao1", "iao2", "iao3", "iao4", "iao5",
            "ie1", "ie2", "ie3", "ie4", "ie5",
            "ii1", "ii2", "ii3", "ii4", "ii5",
            "iii1", "iii2", "iii3", "iii4", "iii5",
            "in1", "in2", "in3", "in4", "in5",
            "ing1", "ing2", "ing3", "ing4", "ing5",
            "iong1", "iong2", "iong3", "iong4", "iong5",
            "iou1", "iou2", "iou3", "iou4", "iou5",
            "o1", "o2", "o3", "o4", "o5",
            "ong1", "ong2", "ong3", "ong4", "ong5",
            "ou1", "ou2", "ou3", "ou4", "ou5",
            "u1", "u2", "u3", "u4", "u5",
            "ua1", "ua2", "ua3", "ua4", "ua5",
            "uai1", "uai2", "uai3", "uai4", "uai5",
            "uan1", "uan2", "uan3", "uan4", "uan5",
            "uang1", "uang2", "uang3", "uang4", "uang5",
            "uei1", "uei2", "uei3", "uei4", "uei5",
            "uen1", "uen2", "uen3", "uen4", "uen5",
            "ueng1", "ueng2", "ueng3", "ueng4", "ueng5",
            "uo1", "uo2", "uo3", "uo4", "uo5",
            "v1", "v2", "v3", "v4", "v5",
            "van1", "van2", "van3", "van4", "van5",
            "ve1", "ve2", "ve3", "ve4", "ve5",
            "vn1", "vn2", "vn3", "vn4", "vn5"
    });

    /**
     * 字母音素表索引
     */
    private static final Map<String, Integer> symbolsIndex;

    static {
        // This static block must stay textually after the symbols initializer: Java runs static
        // initializers in source order, and symbols would still be null here otherwise.
        // LinkedHashMap keeps insertion order, so iterating the index walks the table in the same
        // order as symbols.
        symbolsIndex = new LinkedHashMap<>();
        // Starting at 0 makes each label equal to the symbol's position in symbols: sil is 0, eos
        // 1, #0 3, ^ 7, b 8, h 14, n 19, a1 29, and each following final takes the next five slots
        // for tones 1 to 5.
        int index = 0;
        for (String symbol : symbols) {
            // Post-increment stores the current position and then advances it; if a symbol
            // appeared twice, put would overwrite it with the later position.
            symbolsIndex.put(symbol, index++);
        }
    }

    /**
     * 文本分割符号的集合
     */
    private final static List<String> splitSymbols = CollectionsKt.listOf(
            new String[]{".", "。", "…", ",", "，", "!", "！", "?", "？"});

    /**
     * 拼音到音素的字典
     */
    private static final Map<String, List<String>> pinyinDictionary;

    static {
        // Keys are toneless pinyin syllables and each value is an [initial, final] pair;
        // convertPinyin2Phoneme reads get(0) and get(1), so every value must keep exactly two
        // entries. Syllables with no consonant use "^" as the initial, and y/w spellings are
        // rewritten to their i/u/v finals, e.g. yan → ^ ian, wei → ^ uei, yu → ^ v. Zhi, chi, shi
        // and ri take iii, while zi, ci and si take ii. After j, q and x, u is written v, e.g. ju
        // → j v. Finals here carry no tone; appending a digit must produce an entry of symbols.
        pinyinDictionary = MapsKt.mapOf(TuplesKt.to("a", CollectionsKt.listOf(new String[]{"^", "a"})), TuplesKt.to("ai", CollectionsKt.listOf(new String[]{"^", "ai"})),
                TuplesKt.to("an", CollectionsKt.listOf(new String[]{"^", "an"})), TuplesKt.to("ang", CollectionsKt.listOf(new String[]{"^", "ang"})), TuplesKt.to("ao", CollectionsKt.listOf(new String[]{"^", "ao"})),
                TuplesKt.to("ba", CollectionsKt.listOf(new String[]{"b", "a"})), TuplesKt.to("bai", CollectionsKt.listOf(new String[]{"b", "ai"})), TuplesKt.to("ban", CollectionsKt.listOf(new String[]{"b", "an"})),
                TuplesKt.to("bang", CollectionsKt.listOf(new String[]{"b", "ang"})), TuplesKt.to("bao", CollectionsKt.listOf(new String[]{"b", "ao"})), TuplesKt.to("be", CollectionsKt.listOf(new String[]{"b", "e"})),
                TuplesKt.to("bei", CollectionsKt.listOf(new String[]{"b", "ei"})), TuplesKt.to("ben", CollectionsKt.listOf(new String[]{"b", "en"})), TuplesKt.to("beng", CollectionsKt.listOf(new String[]{"b", "eng"})),
                TuplesKt.to("bi", CollectionsKt.listOf(new String[]{"b", "i"})), TuplesKt.to("bian", CollectionsKt.listOf(new String[]{"b", "ian"})), TuplesKt.to("biao", CollectionsKt.listOf(new String[]{"b", "iao"})),
                TuplesKt.to("bie", CollectionsKt.listOf(new String[]{"b", "ie"})), TuplesKt.to("bin", CollectionsKt.listOf(new String[]{"b", "in"})), TuplesKt.to("bing", CollectionsKt.listOf(new String[]{"b", "ing"})),
                TuplesKt.to("bo", CollectionsKt.listOf(new String[]{"b", "o"})), TuplesKt.to("bu", CollectionsKt.listOf(new String[]{"b", "u"})), TuplesKt.to("ca", CollectionsKt.listOf(new String[]{"c", "a"})),
                TuplesKt.to("cai", CollectionsKt.listOf(new String[]{"c", "ai"})), TuplesKt.to("can", CollectionsKt.listOf(new String[]{"c", "an"})), TuplesKt.to("cang", CollectionsKt.listOf(new String[]{"c", "ang"})),
                TuplesKt.to("cao", CollectionsKt.listOf(new String[]{"c", "ao"})), TuplesKt.to("ce", CollectionsKt.listOf(new String[]{"c", "e"})), TuplesKt.to("cen", CollectionsKt.listOf(new String[]{"c", "en"})),
                TuplesKt.to("ceng", CollectionsKt.listOf(new String[]{"c", "eng"})), TuplesKt.to("cha", CollectionsKt.listOf(new String[]{"ch", "a"})), TuplesKt.to("chai", CollectionsKt.listOf(new String[]{"ch", "ai"})),
                TuplesKt.to("chan", CollectionsKt.listOf(new String[]{"ch", "an"})), TuplesKt.to("chang", CollectionsKt.listOf(new String[]{"ch", "ang"})), TuplesKt.to("chao", CollectionsKt.listOf(new String[]{"ch", "ao"})),
                TuplesKt.to("che", CollectionsKt.listOf(new String[]{"ch", "e"})), TuplesKt.to("chen", CollectionsKt.listOf(new String[]{"ch", "en"})), TuplesKt.to("cheng", CollectionsKt.listOf(new String[]{"ch", "eng"})),
                TuplesKt.to("chi", CollectionsKt.listOf(new String[]{"ch", "iii"})), TuplesKt.to("chong", CollectionsKt.listOf(new String[]{"ch", "ong"})), TuplesKt.to("chou", CollectionsKt.listOf(new String[]{"ch", "ou"})),
                TuplesKt.to("chu", CollectionsKt.listOf(new String[]{"ch", "u"})), TuplesKt.to("chua", CollectionsKt.listOf(new String[]{"ch", "ua"})), TuplesKt.to("chuai", CollectionsKt.listOf(new String[]{"ch", "uai"})),
                TuplesKt.to("chuan", CollectionsKt.listOf(new String[]{"ch", "uan"})), TuplesKt.to("chuang", CollectionsKt.listOf(new String[]{"ch", "uang"})), TuplesKt.to("chui", CollectionsKt.listOf(new String[]{"ch", "uei"})),
                TuplesKt.to("chun", CollectionsKt.listOf(new String[]{"ch", "uen"})), TuplesKt.to("chuo", CollectionsKt.listOf(new String[]{"ch", "uo"})), TuplesKt.to("ci", CollectionsKt.listOf(new String[]{"c", "ii"})),
                TuplesKt.to("cong", CollectionsKt.listOf(new String[]{"c", "ong"})), TuplesKt.to("cou", CollectionsKt.listOf(new String[]{"c", "ou"})), TuplesKt.to("cu", CollectionsKt.listOf(new String[]{"c", "u"})),
                TuplesKt.to("cuan", CollectionsKt.listOf(new String[]{"c", "uan"})), TuplesKt.to("cui", CollectionsKt.listOf(new String[]{"c", "uei"})), TuplesKt.to("cun", CollectionsKt.listOf(new String[]{"c", "uen"})),
                TuplesKt.to("cuo", CollectionsKt.listOf(new String[]{"c", "uo"})), TuplesKt.to("da", CollectionsKt.listOf(new String[]{"d", "a"})), TuplesKt.to("dai", CollectionsKt.listOf(new String[]{"d", "ai"})),
                TuplesKt.to("dan", CollectionsKt.listOf(new String[]{"d", "an"})), TuplesKt.to("dang", CollectionsKt.listOf(new String[]{"d", "ang"})), TuplesKt.to("dao", CollectionsKt.listOf(new String[]{"d", "ao"})),
                TuplesKt.to("de", CollectionsKt.listOf(new String[]{"d", "e"})), TuplesKt.to("dei", CollectionsKt.listOf(new String[]{"d", "ei"})), TuplesKt.to("den", CollectionsKt.listOf(new String[]{"d", "en"})),
                TuplesKt.to("deng", CollectionsKt.listOf(new String[]{"d", "eng"})), TuplesKt.to("di", CollectionsKt.listOf(new String[]{"d", "i"})), TuplesKt.to("dia", CollectionsKt.listOf(new String[]{"d", "ia"})),
                TuplesKt.to("dian", CollectionsKt.listOf(new String[]{"d", "ian"})), TuplesKt.to("diao", CollectionsKt.listOf(new String[]{"d", "iao"})), TuplesKt.to("die", CollectionsKt.listOf(new String[]{"d", "ie"})),
                TuplesKt.to("ding", CollectionsKt.listOf(new String[]{"d", "ing"})), TuplesKt.to("diu", CollectionsKt.listOf(new String[]{"d", "iou"})), TuplesKt.to("dong", CollectionsKt.listOf(new String[]{"d", "ong"})),
                TuplesKt.to("dou", CollectionsKt.listOf(new String[]{"d", "ou"})), TuplesKt.to("du", CollectionsKt.listOf(new String[]{"d", "u"})), TuplesKt.to("duan", CollectionsKt.listOf(new String[]{"d", "uan"})),
                TuplesKt.to("dui", CollectionsKt.listOf(new String[]{"d", "uei"})), TuplesKt.to("dun", CollectionsKt.listOf(new String[]{"d", "uen"})), TuplesKt.to("duo", CollectionsKt.listOf(new String[]{"d", "uo"})),
                TuplesKt.to("e", CollectionsKt.listOf(new String[]{"^", "e"})), TuplesKt.to("ei", CollectionsKt.listOf(new String[]{"^", "ei"})), TuplesKt.to("en", CollectionsKt.listOf(new String[]{"^", "en"})),
                TuplesKt.to("ng", CollectionsKt.listOf(new String[]{"^", "en"})), TuplesKt.to("eng", CollectionsKt.listOf(new String[]{"^", "eng"})), TuplesKt.to("er", CollectionsKt.listOf(new String[]{"^", "er"})),
                TuplesKt.to("fa", CollectionsKt.listOf(new String[]{"f", "a"})), TuplesKt.to("fan", CollectionsKt.listOf(new String[]{"f", "an"})), TuplesKt.to("fang", CollectionsKt.listOf(new String[]{"f", "ang"})),
                TuplesKt.to("fei", CollectionsKt.listOf(new String[]{"f", "ei"})), TuplesKt.to("fen", CollectionsKt.listOf(new String[]{"f", "en"})), TuplesKt.to("feng", CollectionsKt.listOf(new String[]{"f", "eng"})),
                TuplesKt.to("fo", CollectionsKt.listOf(new String[]{"f", "o"})), TuplesKt.to("fou", CollectionsKt.listOf(new String[]{"f", "ou"})), TuplesKt.to("fu", CollectionsKt.listOf(new String[]{"f", "u"})),
                TuplesKt.to("ga", CollectionsKt.listOf(new String[]{"g", "a"})), TuplesKt.to("gai", CollectionsKt.listOf(new String[]{"g", "ai"})), TuplesKt.to("gan", CollectionsKt.listOf(new String[]{"g", "an"})),
                TuplesKt.to("gang", CollectionsKt.listOf(new String[]{"g", "ang"})), TuplesKt.to("gao", CollectionsKt.listOf(new String[]{"g", "ao"})), TuplesKt.to("ge", CollectionsKt.listOf(new String[]{"g", "e"})),
                TuplesKt.to("gei", CollectionsKt.listOf(new String[]{"g", "ei"})), TuplesKt.to("gen", CollectionsKt.listOf(new String[]{"g", "en"})), TuplesKt.to("geng", CollectionsKt.listOf(new String[]{"g", "eng"})),
                TuplesKt.to("gong", CollectionsKt.listOf(new String[]{"g", "ong"})), TuplesKt.to("gou", CollectionsKt.listOf(new String[]{"g", "ou"})), TuplesKt.to("gu", CollectionsKt.listOf(new String[]{"g", "u"})),
                TuplesKt.to("gua", CollectionsKt.listOf(new String[]{"g", "ua"})), TuplesKt.to("guai", CollectionsKt.listOf(new String[]{"g", "uai"})), TuplesKt.to("guan", CollectionsKt.listOf(new String[]{"g", "uan"})),
                TuplesKt.to("guang", CollectionsKt.listOf(new String[]{"g", "uang"})), TuplesKt.to("gui", CollectionsKt.listOf(new String[]{"g", "uei"})), TuplesKt.to("gun", CollectionsKt.listOf(new String[]{"g", "uen"})),
                TuplesKt.to("guo", CollectionsKt.listOf(new String[]{"g", "uo"})), TuplesKt.to("ha", CollectionsKt.listOf(new String[]{"h", "a"})), TuplesKt.to("hai", CollectionsKt.listOf(new String[]{"h", "ai"})),
                TuplesKt.to("han", CollectionsKt.listOf(new String[]{"h", "an"})), TuplesKt.to("hang", CollectionsKt.listOf(new String[]{"h", "ang"})), TuplesKt.to("hao", CollectionsKt.listOf(new String[]{"h", "ao"})),
                TuplesKt.to("he", CollectionsKt.listOf(new String[]{"h", "e"})), TuplesKt.to("hei", CollectionsKt.listOf(new String[]{"h", "ei"})), TuplesKt.to("hen", CollectionsKt.listOf(new String[]{"h", "en"})),
                TuplesKt.to("heng", CollectionsKt.listOf(new String[]{"h", "eng"})), TuplesKt.to("hong", CollectionsKt.listOf(new String[]{"h", "ong"})), TuplesKt.to("hou", CollectionsKt.listOf(new String[]{"h", "ou"})),
                TuplesKt.to("hu", CollectionsKt.listOf(new String[]{"h", "u"})), TuplesKt.to("hua", CollectionsKt.listOf(new String[]{"h", "ua"})), TuplesKt.to("huai", CollectionsKt.listOf(new String[]{"h", "uai"})),
                TuplesKt.to("huan", CollectionsKt.listOf(new String[]{"h", "uan"})), TuplesKt.to("huang", CollectionsKt.listOf(new String[]{"h", "uang"})), TuplesKt.to("hui", CollectionsKt.listOf(new String[]{"h", "uei"})),
                TuplesKt.to("hun", CollectionsKt.listOf(new String[]{"h", "uen"})), TuplesKt.to("huo", CollectionsKt.listOf(new String[]{"h", "uo"})), TuplesKt.to("ji", CollectionsKt.listOf(new String[]{"j", "i"})),
                TuplesKt.to("jia", CollectionsKt.listOf(new String[]{"j", "ia"})), TuplesKt.to("jian", CollectionsKt.listOf(new String[]{"j", "ian"})), TuplesKt.to("jiang", CollectionsKt.listOf(new String[]{"j", "iang"})),
                TuplesKt.to("jiao", CollectionsKt.listOf(new String[]{"j", "iao"})), TuplesKt.to("jie", CollectionsKt.listOf(new String[]{"j", "ie"})), TuplesKt.to("jin", CollectionsKt.listOf(new String[]{"j", "in"})),
                TuplesKt.to("jing", CollectionsKt.listOf(new String[]{"j", "ing"})), TuplesKt.to("jiong", CollectionsKt.listOf(new String[]{"j", "iong"})), TuplesKt.to("jiu", CollectionsKt.listOf(new String[]{"j", "iou"})),
                TuplesKt.to("ju", CollectionsKt.listOf(new String[]{"j", "v"})), TuplesKt.to("juan", CollectionsKt.listOf(new String[]{"j", "van"})), TuplesKt.to("jue", CollectionsKt.listOf(new String[]{"j", "ve"})),
                TuplesKt.to("jun", CollectionsKt.listOf(new String[]{"j", "vn"})), TuplesKt.to("ka", CollectionsKt.listOf(new String[]{"k", "a"})), TuplesKt.to("kai", CollectionsKt.listOf(new String[]{"k", "ai"})),
                TuplesKt.to("kan", CollectionsKt.listOf(new String[]{"k", "an"})), TuplesKt.to("kang", CollectionsKt.listOf(new String[]{"k", "ang"})), TuplesKt.to("kao", CollectionsKt.listOf(new String[]{"k", "ao"})),
                TuplesKt.to("ke", CollectionsKt.listOf(new String[]{"k", "e"})), TuplesKt.to("kei", CollectionsKt.listOf(new String[]{"k", "ei"})), TuplesKt.to("ken", CollectionsKt.listOf(new String[]{"k", "en"})),
                TuplesKt.to("keng", CollectionsKt.listOf(new String[]{"k", "eng"})), TuplesKt.to("kong", CollectionsKt.listOf(new String[]{"k", "ong"})), TuplesKt.to("kou", CollectionsKt.listOf(new String[]{"k", "ou"})),
                TuplesKt.to("ku", CollectionsKt.listOf(new String[]{"k", "u"})), TuplesKt.to("kua", CollectionsKt.listOf(new String[]{"k", "ua"})), TuplesKt.to("kuai", CollectionsKt.listOf(new String[]{"k", "uai"})),
                TuplesKt.to("kuan", CollectionsKt.listOf(new String[]{"k", "uan"})), TuplesKt.to("kuang", CollectionsKt.listOf(new String[]{"k", "uang"})), TuplesKt.to("kui", CollectionsKt.listOf(new String[]{"k", "uei"})),
                TuplesKt.to("kun", CollectionsKt.listOf(new String[]{"k", "uen"})), TuplesKt.to("kuo", CollectionsKt.listOf(new String[]{"k", "uo"})), TuplesKt.to("la", CollectionsKt.listOf(new String[]{"l", "a"})),
                TuplesKt.to("lai", CollectionsKt.listOf(new String[]{"l", "ai"})), TuplesKt.to("lan", CollectionsKt.listOf(new String[]{"l", "an"})), TuplesKt.to("lang", CollectionsKt.listOf(new String[]{"l", "ang"})),
                TuplesKt.to("lao", CollectionsKt.listOf(new String[]{"l", "ao"})), TuplesKt.to("le", CollectionsKt.listOf(new String[]{"l", "e"})), TuplesKt.to("lei", CollectionsKt.listOf(new String[]{"l", "ei"})),
                TuplesKt.to("leng", CollectionsKt.listOf(new String[]{"l", "eng"})), TuplesKt.to("li", CollectionsKt.listOf(new String[]{"l", "i"})), TuplesKt.to("lia", CollectionsKt.listOf(new String[]{"l", "ia"})),
                TuplesKt.to("lian", CollectionsKt.listOf(new String[]{"l", "ian"})), TuplesKt.to("liang", CollectionsKt.listOf(new String[]{"l", "iang"})), TuplesKt.to("liao", CollectionsKt.listOf(new String[]{"l", "iao"})),
                TuplesKt.to("lie", CollectionsKt.listOf(new String[]{"l", "ie"})), TuplesKt.to("lin", CollectionsKt.listOf(new String[]{"l", "in"})), TuplesKt.to("ling", CollectionsKt.listOf(new String[]{"l", "ing"})),
                TuplesKt.to("liu", CollectionsKt.listOf(new String[]{"l", "iou"})), TuplesKt.to("lo", CollectionsKt.listOf(new String[]{"l", "o"})), TuplesKt.to("long", CollectionsKt.listOf(new String[]{"l", "ong"})),
                TuplesKt.to("lou", CollectionsKt.listOf(new String[]{"l", "ou"})), TuplesKt.to("lu", CollectionsKt.listOf(new String[]{"l", "u"})), TuplesKt.to("lv", CollectionsKt.listOf(new String[]{"l", "v"})),
                TuplesKt.to("luan", CollectionsKt.listOf(new String[]{"l", "uan"})), TuplesKt.to("lve", CollectionsKt.listOf(new String[]{"l", "ve"})), TuplesKt.to("lue", CollectionsKt.listOf(new String[]{"l", "ve"})),
                TuplesKt.to("lun", CollectionsKt.listOf(new String[]{"l", "uen"})), TuplesKt.to("luo", CollectionsKt.listOf(new String[]{"l", "uo"})), TuplesKt.to("ma", CollectionsKt.listOf(new String[]{"m", "a"})),
                TuplesKt.to("mai", CollectionsKt.listOf(new String[]{"m", "ai"})), TuplesKt.to("man", CollectionsKt.listOf(new String[]{"m", "an"})), TuplesKt.to("mang", CollectionsKt.listOf(new String[]{"m", "ang"})),
                TuplesKt.to("mao", CollectionsKt.listOf(new String[]{"m", "ao"})), TuplesKt.to("me", CollectionsKt.listOf(new String[]{"m", "e"})), TuplesKt.to("mei", CollectionsKt.listOf(new String[]{"m", "ei"})),
                TuplesKt.to("men", CollectionsKt.listOf(new String[]{"m", "en"})), TuplesKt.to("meng", CollectionsKt.listOf(new String[]{"m", "eng"})), TuplesKt.to("mi", CollectionsKt.listOf(new String[]{"m", "i"})),
                TuplesKt.to("mian", CollectionsKt.listOf(new String[]{"m", "ian"})), TuplesKt.to("miao", CollectionsKt.listOf(new String[]{"m", "iao"})), TuplesKt.to("mie", CollectionsKt.listOf(new String[]{"m", "ie"})),
                TuplesKt.to("min", CollectionsKt.listOf(new String[]{"m", "in"})), TuplesKt.to("ming", CollectionsKt.listOf(new String[]{"m", "ing"})), TuplesKt.to("miu", CollectionsKt.listOf(new String[]{"m", "iou"})),
                TuplesKt.to("mo", CollectionsKt.listOf(new String[]{"m", "o"})), TuplesKt.to("mou", CollectionsKt.listOf(new String[]{"m", "ou"})), TuplesKt.to("mu", CollectionsKt.listOf(new String[]{"m", "u"})),
                TuplesKt.to("na", CollectionsKt.listOf(new String[]{"n", "a"})), TuplesKt.to("nai", CollectionsKt.listOf(new String[]{"n", "ai"})), TuplesKt.to("nan", CollectionsKt.listOf(new String[]{"n", "an"})),
                TuplesKt.to("nang", CollectionsKt.listOf(new String[]{"n", "ang"})), TuplesKt.to("nao", CollectionsKt.listOf(new String[]{"n", "ao"})), TuplesKt.to("ne", CollectionsKt.listOf(new String[]{"n", "e"})),
                TuplesKt.to("nei", CollectionsKt.listOf(new String[]{"n", "ei"})), TuplesKt.to("nen", CollectionsKt.listOf(new String[]{"n", "en"})), TuplesKt.to("neng", CollectionsKt.listOf(new String[]{"n", "eng"})),
                TuplesKt.to("ni", CollectionsKt.listOf(new String[]{"n", "i"})), TuplesKt.to("nia", CollectionsKt.listOf(new String[]{"n", "ia"})), TuplesKt.to("nian", CollectionsKt.listOf(new String[]{"n", "ian"})),
                TuplesKt.to("niang", CollectionsKt.listOf(new String[]{"n", "iang"})), TuplesKt.to("niao", CollectionsKt.listOf(new String[]{"n", "iao"})), TuplesKt.to("nie", CollectionsKt.listOf(new String[]{"n", "ie"})),
                TuplesKt.to("nin", CollectionsKt.listOf(new String[]{"n", "in"})), TuplesKt.to("ning", CollectionsKt.listOf(new String[]{"n", "ing"})), TuplesKt.to("niu", CollectionsKt.listOf(new String[]{"n", "iou"})),
                TuplesKt.to("nong", CollectionsKt.listOf(new String[]{"n", "ong"})), TuplesKt.to("nou", CollectionsKt.listOf(new String[]{"n", "ou"})), TuplesKt.to("nu", CollectionsKt.listOf(new String[]{"n", "u"})),
                TuplesKt.to("nv", CollectionsKt.listOf(new String[]{"n", "v"})), TuplesKt.to("nuan", CollectionsKt.listOf(new String[]{"n", "uan"})), TuplesKt.to("nve", CollectionsKt.listOf(new String[]{"n", "ve"})),
                TuplesKt.to("nue", CollectionsKt.listOf(new String[]{"n", "ve"})), TuplesKt.to("nuo", CollectionsKt.listOf(new String[]{"n", "uo"})), TuplesKt.to("o", CollectionsKt.listOf(new String[]{"^", "o"})),
                TuplesKt.to("ou", CollectionsKt.listOf(new String[]{"^", "ou"})), TuplesKt.to("pa", CollectionsKt.listOf(new String[]{"p", "a"})), TuplesKt.to("pai", CollectionsKt.listOf(new String[]{"p", "ai"})),
                TuplesKt.to("pan", CollectionsKt.listOf(new String[]{"p", "an"})), TuplesKt.to("pang", CollectionsKt.listOf(new String[]{"p", "ang"})), TuplesKt.to("pao", CollectionsKt.listOf(new String[]{"p", "ao"})),
                TuplesKt.to("pe", CollectionsKt.listOf(new String[]{"p", "e"})), TuplesKt.to("pei", CollectionsKt.listOf(new String[]{"p", "ei"})), TuplesKt.to("pen", CollectionsKt.listOf(new String[]{"p", "en"})),
                TuplesKt.to("peng", CollectionsKt.listOf(new String[]{"p", "eng"})), TuplesKt.to("pi", CollectionsKt.listOf(new String[]{"p", "i"})), TuplesKt.to("pian", CollectionsKt.listOf(new String[]{"p", "ian"})),
                TuplesKt.to("piao", CollectionsKt.listOf(new String[]{"p", "iao"})), TuplesKt.to("pie", CollectionsKt.listOf(new String[]{"p", "ie"})), TuplesKt.to("pin", CollectionsKt.listOf(new String[]{"p", "in"})),
                TuplesKt.to("ping", CollectionsKt.listOf(new String[]{"p", "ing"})), TuplesKt.to("po", CollectionsKt.listOf(new String[]{"p", "o"})), TuplesKt.to("pou", CollectionsKt.listOf(new String[]{"p", "ou"})),
                TuplesKt.to("pu", CollectionsKt.listOf(new String[]{"p", "u"})), TuplesKt.to("qi", CollectionsKt.listOf(new String[]{"q", "i"})), TuplesKt.to("qia", CollectionsKt.listOf(new String[]{"q", "ia"})),
                TuplesKt.to("qian", CollectionsKt.listOf(new String[]{"q", "ian"})), TuplesKt.to("qiang", CollectionsKt.listOf(new String[]{"q", "iang"})), TuplesKt.to("qiao", CollectionsKt.listOf(new String[]{"q", "iao"})),
                TuplesKt.to("qie", CollectionsKt.listOf(new String[]{"q", "ie"})), TuplesKt.to("qin", CollectionsKt.listOf(new String[]{"q", "in"})), TuplesKt.to("qing", CollectionsKt.listOf(new String[]{"q", "ing"})),
                TuplesKt.to("qiong", CollectionsKt.listOf(new String[]{"q", "iong"})), TuplesKt.to("qiu", CollectionsKt.listOf(new String[]{"q", "iou"})), TuplesKt.to("qu", CollectionsKt.listOf(new String[]{"q", "v"})),
                TuplesKt.to("quan", CollectionsKt.listOf(new String[]{"q", "van"})), TuplesKt.to("que", CollectionsKt.listOf(new String[]{"q", "ve"})), TuplesKt.to("qun", CollectionsKt.listOf(new String[]{"q", "vn"})),
                TuplesKt.to("ran", CollectionsKt.listOf(new String[]{"r", "an"})), TuplesKt.to("rang", CollectionsKt.listOf(new String[]{"r", "ang"})), TuplesKt.to("rao", CollectionsKt.listOf(new String[]{"r", "ao"})),
                TuplesKt.to("re", CollectionsKt.listOf(new String[]{"r", "e"})), TuplesKt.to("ren", CollectionsKt.listOf(new String[]{"r", "en"})), TuplesKt.to("reng", CollectionsKt.listOf(new String[]{"r", "eng"})),
                TuplesKt.to("ri", CollectionsKt.listOf(new String[]{"r", "iii"})), TuplesKt.to("rong", CollectionsKt.listOf(new String[]{"r", "ong"})), TuplesKt.to("rou", CollectionsKt.listOf(new String[]{"r", "ou"})),
                TuplesKt.to("ru", CollectionsKt.listOf(new String[]{"r", "u"})), TuplesKt.to("rua", CollectionsKt.listOf(new String[]{"r", "ua"})), TuplesKt.to("ruan", CollectionsKt.listOf(new String[]{"r", "uan"})),
                TuplesKt.to("rui", CollectionsKt.listOf(new String[]{"r", "uei"})), TuplesKt.to("run", CollectionsKt.listOf(new String[]{"r", "uen"})), TuplesKt.to("ruo", CollectionsKt.listOf(new String[]{"r", "uo"})),
                TuplesKt.to("sa", CollectionsKt.listOf(new String[]{"s", "a"})), TuplesKt.to("sai", CollectionsKt.listOf(new String[]{"s", "ai"})), TuplesKt.to("san", CollectionsKt.listOf(new String[]{"s", "an"})),
                TuplesKt.to("sang", CollectionsKt.listOf(new String[]{"s", "ang"})), TuplesKt.to("sao", CollectionsKt.listOf(new String[]{"s", "ao"})), TuplesKt.to("se", CollectionsKt.listOf(new String[]{"s", "e"})),
                TuplesKt.to("sen", CollectionsKt.listOf(new String[]{"s", "en"})), TuplesKt.to("seng", CollectionsKt.listOf(new String[]{"s", "eng"})), TuplesKt.to("sha", CollectionsKt.listOf(new String[]{"sh", "a"})),
                TuplesKt.to("shai", CollectionsKt.listOf(new String[]{"sh", "ai"})), TuplesKt.to("shan", CollectionsKt.listOf(new String[]{"sh", "an"})), TuplesKt.to("shang", CollectionsKt.listOf(new String[]{"sh", "ang"})),
                TuplesKt.to("shao", CollectionsKt.listOf(new String[]{"sh", "ao"})), TuplesKt.to("she", CollectionsKt.listOf(new String[]{"sh", "e"})), TuplesKt.to("shei", CollectionsKt.listOf(new String[]{"sh", "ei"})),
                TuplesKt.to("shen", CollectionsKt.listOf(new String[]{"sh", "en"})), TuplesKt.to("sheng", CollectionsKt.listOf(new String[]{"sh", "eng"})), TuplesKt.to("shi", CollectionsKt.listOf(new String[]{"sh", "iii"})),
                TuplesKt.to("shou", CollectionsKt.listOf(new String[]{"sh", "ou"})), TuplesKt.to("shu", CollectionsKt.listOf(new String[]{"sh", "u"})), TuplesKt.to("shua", CollectionsKt.listOf(new String[]{"sh", "ua"})),
                TuplesKt.to("shuai", CollectionsKt.listOf(new String[]{"sh", "uai"})), TuplesKt.to("shuan", CollectionsKt.listOf(new String[]{"sh", "uan"})), TuplesKt.to("shuang", CollectionsKt.listOf(new String[]{"sh", "uang"})),
                TuplesKt.to("shui", CollectionsKt.listOf(new String[]{"sh", "uei"})), TuplesKt.to("shun", CollectionsKt.listOf(new String[]{"sh", "uen"})), TuplesKt.to("shuo", CollectionsKt.listOf(new String[]{"sh", "uo"})),
                TuplesKt.to("si", CollectionsKt.listOf(new String[]{"s", "ii"})), TuplesKt.to("song", CollectionsKt.listOf(new String[]{"s", "ong"})), TuplesKt.to("sou", CollectionsKt.listOf(new String[]{"s", "ou"})),
                TuplesKt.to("su", CollectionsKt.listOf(new String[]{"s", "u"})), TuplesKt.to("suan", CollectionsKt.listOf(new String[]{"s", "uan"})), TuplesKt.to("sui", CollectionsKt.listOf(new String[]{"s", "uei"})),
                TuplesKt.to("sun", CollectionsKt.listOf(new String[]{"s", "uen"})), TuplesKt.to("suo", CollectionsKt.listOf(new String[]{"s", "uo"})), TuplesKt.to("ta", CollectionsKt.listOf(new String[]{"t", "a"})),
                TuplesKt.to("tai", CollectionsKt.listOf(new String[]{"t", "ai"})), TuplesKt.to("tan", CollectionsKt.listOf(new String[]{"t", "an"})), TuplesKt.to("tang", CollectionsKt.listOf(new String[]{"t", "ang"})),
                TuplesKt.to("tao", CollectionsKt.listOf(new String[]{"t", "ao"})), TuplesKt.to("te", CollectionsKt.listOf(new String[]{"t", "e"})), TuplesKt.to("tei", CollectionsKt.listOf(new String[]{"t", "ei"})),
                TuplesKt.to("teng", CollectionsKt.listOf(new String[]{"t", "eng"})), TuplesKt.to("ti", CollectionsKt.listOf(new String[]{"t", "i"})), TuplesKt.to("tian", CollectionsKt.listOf(new String[]{"t", "ian"})),
                TuplesKt.to("tiao", CollectionsKt.listOf(new String[]{"t", "iao"})), TuplesKt.to("tie", CollectionsKt.listOf(new String[]{"t", "ie"})), TuplesKt.to("ting", CollectionsKt.listOf(new String[]{"t", "ing"})),
                TuplesKt.to("tong", CollectionsKt.listOf(new String[]{"t", "ong"})), TuplesKt.to("tou", CollectionsKt.listOf(new String[]{"t", "ou"})), TuplesKt.to("tu", CollectionsKt.listOf(new String[]{"t", "u"})),
                TuplesKt.to("tuan", CollectionsKt.listOf(new String[]{"t", "uan"})), TuplesKt.to("tui", CollectionsKt.listOf(new String[]{"t", "uei"})), TuplesKt.to("tun", CollectionsKt.listOf(new String[]{"t", "uen"})),
                TuplesKt.to("tuo", CollectionsKt.listOf(new String[]{"t", "uo"})), TuplesKt.to("wa", CollectionsKt.listOf(new String[]{"^", "ua"})), TuplesKt.to("wai", CollectionsKt.listOf(new String[]{"^", "uai"})),
                TuplesKt.to("wan", CollectionsKt.listOf(new String[]{"^", "uan"})), TuplesKt.to("wang", CollectionsKt.listOf(new String[]{"^", "uang"})), TuplesKt.to("wei", CollectionsKt.listOf(new String[]{"^", "uei"})),
                TuplesKt.to("wen", CollectionsKt.listOf(new String[]{"^", "uen"})), TuplesKt.to("weng", CollectionsKt.listOf(new String[]{"^", "ueng"})), TuplesKt.to("wo", CollectionsKt.listOf(new String[]{"^", "uo"})),
                TuplesKt.to("wu", CollectionsKt.listOf(new String[]{"^", "u"})), TuplesKt.to("xi", CollectionsKt.listOf(new String[]{"x", "i"})), TuplesKt.to("xia", CollectionsKt.listOf(new String[]{"x", "ia"})),
                TuplesKt.to("xian", CollectionsKt.listOf(new String[]{"x", "ian"})), TuplesKt.to("xiang", CollectionsKt.listOf(new String[]{"x", "iang"})), TuplesKt.to("xiao", CollectionsKt.listOf(new String[]{"x", "iao"})),
                TuplesKt.to("xie", CollectionsKt.listOf(new String[]{"x", "ie"})), TuplesKt.to("xin", CollectionsKt.listOf(new String[]{"x", "in"})), TuplesKt.to("xing", CollectionsKt.listOf(new String[]{"x", "ing"})),
                TuplesKt.to("xiong", CollectionsKt.listOf(new String[]{"x", "iong"})), TuplesKt.to("xiu", CollectionsKt.listOf(new String[]{"x", "iou"})), TuplesKt.to("xu", CollectionsKt.listOf(new String[]{"x", "v"})),
                TuplesKt.to("xuan", CollectionsKt.listOf(new String[]{"x", "van"})), TuplesKt.to("xue", CollectionsKt.listOf(new String[]{"x", "ve"})), TuplesKt.to("xun", CollectionsKt.listOf(new String[]{"x", "vn"})),
                TuplesKt.to("ya", CollectionsKt.listOf(new String[]{"^", "ia"})), TuplesKt.to("yan", CollectionsKt.listOf(new String[]{"^", "ian"})), TuplesKt.to("yang", CollectionsKt.listOf(new String[]{"^", "iang"})),
                TuplesKt.to("yao", CollectionsKt.listOf(new String[]{"^", "iao"})), TuplesKt.to("ye", CollectionsKt.listOf(new String[]{"^", "ie"})), TuplesKt.to("yi", CollectionsKt.listOf(new String[]{"^", "i"})),
                TuplesKt.to("yin", CollectionsKt.listOf(new String[]{"^", "in"})), TuplesKt.to("ying", CollectionsKt.listOf(new String[]{"^", "ing"})), TuplesKt.to("yo", CollectionsKt.listOf(new String[]{"^", "iou"})),
                TuplesKt.to("yong", CollectionsKt.listOf(new String[]{"^", "iong"})), TuplesKt.to("you", CollectionsKt.listOf(new String[]{"^", "iou"})), TuplesKt.to("yu", CollectionsKt.listOf(new String[]{"^", "v"})),
                TuplesKt.to("yuan", CollectionsKt.listOf(new String[]{"^", "van"})), TuplesKt.to("yue", CollectionsKt.listOf(new String[]{"^", "ve"})), TuplesKt.to("yun", CollectionsKt.listOf(new String[]{"^", "vn"})),
                TuplesKt.to("za", CollectionsKt.listOf(new String[]{"z", "a"})), TuplesKt.to("zai", CollectionsKt.listOf(new String[]{"z", "ai"})), TuplesKt.to("zan", CollectionsKt.listOf(new String[]{"z", "an"})),
                TuplesKt.to("zang", CollectionsKt.listOf(new String[]{"z", "ang"})), TuplesKt.to("zao", CollectionsKt.listOf(new String[]{"z", "ao"})), TuplesKt.to("ze", CollectionsKt.listOf(new String[]{"z", "e"})),
                TuplesKt.to("zei", CollectionsKt.listOf(new String[]{"z", "ei"})), TuplesKt.to("zen", CollectionsKt.listOf(new String[]{"z", "en"})), TuplesKt.to("zeng", CollectionsKt.listOf(new String[]{"z", "eng"})),
                TuplesKt.to("zha", CollectionsKt.listOf(new String[]{"zh", "a"})), TuplesKt.to("zhai", CollectionsKt.listOf(new String[]{"zh", "ai"})), TuplesKt.to("zhan", CollectionsKt.listOf(new String[]{"zh", "an"})),
                TuplesKt.to("zhang", CollectionsKt.listOf(new String[]{"zh", "ang"})), TuplesKt.to("zhao", CollectionsKt.listOf(new String[]{"zh", "ao"})), TuplesKt.to("zhe", CollectionsKt.listOf(new String[]{"zh", "e"})),
                TuplesKt.to("zhei", CollectionsKt.listOf(new String[]{"zh", "ei"})), TuplesKt.to("zhen", CollectionsKt.listOf(new String[]{"zh", "en"})), TuplesKt.to("zheng", CollectionsKt.listOf(new String[]{"zh", "eng"})),
                TuplesKt.to("zhi", CollectionsKt.listOf(new String[]{"zh", "iii"})), TuplesKt.to("zhong", CollectionsKt.listOf(new String[]{"zh", "ong"})), TuplesKt.to("zhou", CollectionsKt.listOf(new String[]{"zh", "ou"})),
                TuplesKt.to("zhu", CollectionsKt.listOf(new String[]{"zh", "u"})), TuplesKt.to("zhua", CollectionsKt.listOf(new String[]{"zh", "ua"})), TuplesKt.to("zhuai", CollectionsKt.listOf(new String[]{"zh", "uai"})),
                TuplesKt.to("zhuan", CollectionsKt.listOf(new String[]{"zh", "uan"})), TuplesKt.to("zhuang", CollectionsKt.listOf(new String[]{"zh", "uang"})), TuplesKt.to("zhui", CollectionsKt.listOf(new String[]{"zh", "uei"})),
                TuplesKt.to("zhun", CollectionsKt.listOf(new String[]{"zh", "uen"})), TuplesKt.to("zhuo", CollectionsKt.listOf(new String[]{"zh", "uo"})), TuplesKt.to("zi", CollectionsKt.listOf(new String[]{"z", "ii"})),
                TuplesKt.to("zong", CollectionsKt.listOf(new String[]{"z", "ong"})), TuplesKt.to("zou", CollectionsKt.listOf(new String[]{"z", "ou"})), TuplesKt.to("zu", CollectionsKt.listOf(new String[]{"z", "u"})),
                TuplesKt.to("zuan", CollectionsKt.listOf(new String[]{"z", "uan"})), TuplesKt.to("zui", CollectionsKt.listOf(new String[]{"z", "uei"})), TuplesKt.to("zun", CollectionsKt.listOf(new String[]{"z", "uen"})),
                TuplesKt.to("zuo", CollectionsKt.listOf(new String[]{"z", "uo"})));
    }

    /**
     * Runs the whole chain for one line: text to pinyin, pinyin to a phoneme string, phoneme
     * string to labels, each step taking the previous step's string. The result has the same shape
     * convertPhoneme2Labels returns: a list holding one int array.
     */
    private final List<int[]> convertLine2Labels(String line) {
        // The pinyin string has one space-terminated token per char of the line, including a
        // placeholder token for any char whose lookup failed.
        String pinyin = this.convertLine2Pinyin(line);
        Logger.d(TAG, "pinyin = " + pinyin);
        String phoneme = this.convertPinyin2Phoneme(pinyin);
        Logger.d(TAG, "phoneme = " + phoneme);
        // An empty phoneme string, from a line with no recognized syllables, gives a list whose
        // single array is empty.
        List<int[]> labels = this.convertPhoneme2Labels(phoneme);
        // joinToString with limit -1 joins every element without truncation, so the "..." marker
        // is never inserted.
        Logger.d(TAG, "labels = " + CollectionsKt.joinToString(labels, " ", "", "", -1, "...", null));
        return labels;
    }

    /**
     * 将文本的每个字转换为拼音, 无法转换的字符追加 null
     *
     * @param cnText 待转换的文本
     */
    private final String convertLine2Pinyin(String cnText) {
        // A fresh format is made on each call. WITH_V writes ü as v, which matches dictionary keys
        // such as lv and nv and the v finals in symbols. WITH_TONE_NUMBER appends the tone as a
        // trailing digit, which convertPinyin2Phoneme later separates from the letters.
        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
        outputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        outputFormat.setToneType(HanyuPinyinToneType.WITH_TONE_NUMBER);

        // Collects one token per char, each followed by a single space.
        StringBuilder sb = new StringBuilder();

        // Walks the string by char index, so a character outside the Basic Multilingual Plane is
        // seen as two surrogate chars, each looked up on its own.
        for (int idx = 0, len = cnText.length(); idx < len; ++idx) {
            try {
                // Only the first reading in the returned array is used, so a character with
                // several readings always gets that first one, whatever its context in the line.
                String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(cnText.charAt(idx), outputFormat);
                sb.append(pinyinArray[0]);
            } catch (Exception ignore) {
                // Any exception from the lookup or from reading index 0, such as a null or empty
                // result array, ends up here. StringBuilder.append of a null String writes the
                // letters "null", and that token is not a dictionary key, so it is dropped in the
                // next stage.
                sb.append((String) null);
            }
            // The space follows every token, success or not, so the output ends with a trailing
            // space; if the library gives ni3 and hao3 for 你好, the result is "ni3 hao3 ".
            sb.append(" ");
        }

        // An empty input string gives an empty result, since the loop body never runs.
        return sb.toString();
    }

    /**
     * 将文本转换为拼音之后, 将拼音转换为音素
     */
    private final String convertPinyin2Phoneme(String pinyin) {
        // Holds three tokens per recognized syllable, plus framing tokens added after the loop.
        List<String> phonemeList = new ArrayList<>();
        // Splits on single spaces. The trailing space from convertLine2Pinyin yields a last empty
        // token, and doubled spaces yield empty tokens in between; both reduce to "" and miss the
        // dictionary.
        List<String> pinyinList = StringsKt.split(pinyin, new String[]{" "}, false, 0);
        // Each token is handled on its own; nothing is carried between syllables.
        for (String py : pinyinList) {

            // 提取拼音字母和声调数字
            String pinyin8 = com.google.common.base.CharMatcher.inRange('a', 'z').retainFrom(py);
            // CharMatcher keeps only the chars inside its range, so "hao3" splits into letters
            // "hao" and tone "3". A token with no digit leaves the tone "", and its final is then
            // emitted bare, e.g. "ao". That is not an entry in symbols, so convertPhoneme2Labels
            // drops it while the initial before it is kept.
            String toneNum = com.google.common.base.CharMatcher.inRange('0', '9').retainFrom(py);

            // Only syllables found as keys produce output; unknown syllables, "null" placeholders
            // and empty tokens add nothing and leave no gap marker behind.
            if (pinyinDictionary.containsKey(pinyin8)) {
                List<String> symbolList = pinyinDictionary.get(pinyin8);
                // A Java assert runs only when assertions are enabled; what guarantees a value
                // here is the containsKey test above, since each dictionary value is a non-null
                // list.
                assert symbolList != null;
                // The initial, or "^" for a syllable without one, is added with no tone.
                phonemeList.add(symbolList.get(0));
                // The final plus the tone digit forms a toned symbol, e.g. "ao" + "3" gives "ao3",
                // which sits at index 51 of symbols.
                phonemeList.add(symbolList.get(1) + toneNum);
                // "#0" follows every syllable, so each recognized syllable yields exactly three
                // tokens: initial, toned final, #0.
                phonemeList.add("#0");
            }
        }

        // Framing is added only when at least one syllable was recognized; otherwise the method
        // returns an empty string with no sil or eos.
        if (!phonemeList.isEmpty()) {
            // A leading sil is inserted at index 0. For ni3 hao3 the final list reads sil n i3 #0
            // h ao3 #0 sil eos.
            phonemeList.add(0, "sil");
            phonemeList.add("sil");
            // eos goes last, after the closing sil, so a non-empty result always ends "#0 sil
            // eos".
            phonemeList.add("eos");
        }
        // Joined with single spaces, so the result splits back into the same tokens in
        // convertPhoneme2Labels; an empty list joins to "".
        return CollectionsKt.joinToString(phonemeList, " ", "", "", -1, "...", null);
    }

    /**
     * 将文本按照
     * 句号, 省略号, 逗号, 感叹号, 问号替换为空格后,
     * 按空格分割成多行文本
     */
    private final List<String> splitText2Lines(String cnText) {
        // A local copy that is reassigned as each separator is replaced.
        String text = cnText;

        // Goes through every separator in splitSymbols, both ASCII and full-width forms, one at a
        // time.
        Iterator<String> it = splitSymbols.iterator();
        while (it.hasNext()) {
            // Plain, case-sensitive text replacement of every occurrence. Each separator becomes a
            // space rather than being removed, so the text on either side ends up in different
            // pieces.
            text = StringsKt.replace(text, it.next(), " ", false);
        }

        // Splitting on spaces also breaks at spaces already in the input. Adjacent separators, or
        // one at the end, leave empty strings, e.g. "你好，世界。" becomes "你好 世界 " and then ["你好",
        // "世界", ""].
        List<String> splitList = StringsKt.split(text, new String[]{" "}, false, 0);
        // Blank entries stay in the returned list; nothing here filters them.
        return splitList;
    }

    /**
     * 将一行文本转换为音素
     * 也即将其按照中文转换为拼音, 并根据拼音找到对应的音素
     *
     * @param line 中文文本
     */
    public final String convertLine2Phoneme(String line) {
        // Performs the same first two stages as convertLine2Labels but stops at the phoneme
        // string, which can be passed straight to convertPhoneme2Labels.
        String pinyin = this.convertLine2Pinyin(line);
        Logger.d(TAG, "pinyin = " + pinyin);

        String phoneme = this.convertPinyin2Phoneme(pinyin);
        Logger.d(TAG, "phoneme = " + phoneme);
        // The string is empty when no character of the line was recognized; otherwise it is framed
        // by sil at the start and "sil eos" at the end.
        return phoneme;
    }

    // 将音素按空格分割并转换为音素表中的索引
    public final List<int[]> convertPhoneme2Labels(String phoneme) {
        // Boxed list that grows as labels are found; it is unboxed into an int array at the end.
        ArrayList<Integer> labelArray = new ArrayList<>();

        // Kept outside the condition so the split result can be assigned inside the if test.
        List<String> phoneList;
        // A null phoneme takes the else branch and yields an empty array instead of throwing.
        // Kotlin's split returns a non-null list, so the second test in practice only performs the
        // assignment.
        if (phoneme != null && (phoneList = StringsKt.split(phoneme, new String[]{" "}, false, 0)) != null) {
            for (String item : phoneList) {
                // Tokens not in the symbol table, such as empty strings or toneless finals, are
                // skipped, so the label count can be smaller than the token count.
                if (!symbols.contains(item)) {
                    continue;
                }
                // Every entry of symbols is a key of symbolsIndex, so once contains passes this
                // lookup finds a position; the null check only protects the unboxing.
                Integer label = symbolsIndex.get(item);
                if (label != null) {
                    // Labels keep the order of the tokens they came from.
                    labelArray.add(label);
                }

            }
        } else {
            // The null case is only logged; execution continues to the return below with an empty
            // array.
            Logger.e(TAG, "phoneme == null");
        }

        // toIntArray unboxes the labels, and the array is wrapped as the only element of a list,
        // so callers read index 0. "sil n i3 #0 h ao3 #0 sil eos" gives [0, 19, 81, 3, 14, 51, 3,
        // 0, 1].
        return CollectionsKt.listOf(CollectionsKt.toIntArray(labelArray));
    }

    /**
     * Private and empty, so the only instance is INSTANCE, and its creation reads none of the
     * static tables.
     */
    private TextCNProcessor() {}
}
