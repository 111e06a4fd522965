package com.solravio.lib.vits.tts.text;

import bp.a1_2;
import bp.e0_2;
import bp.v_2;
import bp.w_2;

import cr.e_2;

import dr.b_2;
import dr.c_2;
import dr.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lq.b0_2;
import lq.c0_2;

import app.ui.m_2;

import zo.q1_2;

/**
 * 将中文文本转换为拼音、音素及音素标签
 */
public final class TextCNProcessor {

    private static final String TAG = "TextCNCleaner";

    /**
     * Built before the symbol and dictionary tables below are initialised; this is only sound
     * because the private constructor reads none of the static fields.
     */
    public static final TextCNProcessor INSTANCE = new TextCNProcessor();

    /**
     * 字母音素表
     */
    private static final List<String> symbols = w_2.L(new String[]{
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
        // This block must stay below the symbols declaration. Static initialisers run in text
        // order, so moving it up would iterate a null list. Each symbol's label is its position in
        // symbols: "sil"=0, "eos"=1, "#0"=3, "^"=7, "b"=8, "n"=19, "i3"=81. The list has 219
        // entries, so labels run from 0 to 218. Inserting, removing or reordering any entry shifts
        // every later label.
        symbolsIndex = new LinkedHashMap<>();
        int index = 0;
        for (String symbol : symbols) {
            symbolsIndex.put(symbol, index++);
        }
    }

    /**
     * 文本分割符号的集合
     */
    private final static List<String> splitSymbols = w_2.L(
            new String[]{".", "。", "…", ",", "，", "!", "！", "?", "？"});

    /**
     * 拼音到音素的字典
     */
    private static final Map<String, List<String>> pinyinDictionary;

    static {
        // Every value holds exactly two entries, an initial and a toneless final.
        // convertPinyin2Phoneme reads get(0) and get(1) without checking the size. Syllables
        // written without a consonant initial use "^", e.g. "yi" -> "^ i", "wu" -> "^ u", "yu" ->
        // "^ v". After zh/ch/sh/r the final "i" becomes "iii", and after z/c/s it becomes "ii".
        // "lve"/"lue" and "nve"/"nue" share one entry each, and "ng" reuses "^ en". The final plus
        // a tone digit must appear in symbols, or convertPhoneme2Labels drops it while still
        // keeping the initial.
        pinyinDictionary = a1_2.W(q1_2.a("a", w_2.L(new String[]{"^", "a"})), q1_2.a("ai", w_2.L(new String[]{"^", "ai"})),
                q1_2.a("an", w_2.L(new String[]{"^", "an"})), q1_2.a("ang", w_2.L(new String[]{"^", "ang"})), q1_2.a("ao", w_2.L(new String[]{"^", "ao"})),
                q1_2.a("ba", w_2.L(new String[]{"b", "a"})), q1_2.a("bai", w_2.L(new String[]{"b", "ai"})), q1_2.a("ban", w_2.L(new String[]{"b", "an"})),
                q1_2.a("bang", w_2.L(new String[]{"b", "ang"})), q1_2.a("bao", w_2.L(new String[]{"b", "ao"})), q1_2.a("be", w_2.L(new String[]{"b", "e"})),
                q1_2.a("bei", w_2.L(new String[]{"b", "ei"})), q1_2.a("ben", w_2.L(new String[]{"b", "en"})), q1_2.a("beng", w_2.L(new String[]{"b", "eng"})),
                q1_2.a("bi", w_2.L(new String[]{"b", "i"})), q1_2.a("bian", w_2.L(new String[]{"b", "ian"})), q1_2.a("biao", w_2.L(new String[]{"b", "iao"})),
                q1_2.a("bie", w_2.L(new String[]{"b", "ie"})), q1_2.a("bin", w_2.L(new String[]{"b", "in"})), q1_2.a("bing", w_2.L(new String[]{"b", "ing"})),
                q1_2.a("bo", w_2.L(new String[]{"b", "o"})), q1_2.a("bu", w_2.L(new String[]{"b", "u"})), q1_2.a("ca", w_2.L(new String[]{"c", "a"})),
                q1_2.a("cai", w_2.L(new String[]{"c", "ai"})), q1_2.a("can", w_2.L(new String[]{"c", "an"})), q1_2.a("cang", w_2.L(new String[]{"c", "ang"})),
                q1_2.a("cao", w_2.L(new String[]{"c", "ao"})), q1_2.a("ce", w_2.L(new String[]{"c", "e"})), q1_2.a("cen", w_2.L(new String[]{"c", "en"})),
                q1_2.a("ceng", w_2.L(new String[]{"c", "eng"})), q1_2.a("cha", w_2.L(new String[]{"ch", "a"})), q1_2.a("chai", w_2.L(new String[]{"ch", "ai"})),
                q1_2.a("chan", w_2.L(new String[]{"ch", "an"})), q1_2.a("chang", w_2.L(new String[]{"ch", "ang"})), q1_2.a("chao", w_2.L(new String[]{"ch", "ao"})),
                q1_2.a("che", w_2.L(new String[]{"ch", "e"})), q1_2.a("chen", w_2.L(new String[]{"ch", "en"})), q1_2.a("cheng", w_2.L(new String[]{"ch", "eng"})),
                q1_2.a("chi", w_2.L(new String[]{"ch", "iii"})), q1_2.a("chong", w_2.L(new String[]{"ch", "ong"})), q1_2.a("chou", w_2.L(new String[]{"ch", "ou"})),
                q1_2.a("chu", w_2.L(new String[]{"ch", "u"})), q1_2.a("chua", w_2.L(new String[]{"ch", "ua"})), q1_2.a("chuai", w_2.L(new String[]{"ch", "uai"})),
                q1_2.a("chuan", w_2.L(new String[]{"ch", "uan"})), q1_2.a("chuang", w_2.L(new String[]{"ch", "uang"})), q1_2.a("chui", w_2.L(new String[]{"ch", "uei"})),
                q1_2.a("chun", w_2.L(new String[]{"ch", "uen"})), q1_2.a("chuo", w_2.L(new String[]{"ch", "uo"})), q1_2.a("ci", w_2.L(new String[]{"c", "ii"})),
                q1_2.a("cong", w_2.L(new String[]{"c", "ong"})), q1_2.a("cou", w_2.L(new String[]{"c", "ou"})), q1_2.a("cu", w_2.L(new String[]{"c", "u"})),
                q1_2.a("cuan", w_2.L(new String[]{"c", "uan"})), q1_2.a("cui", w_2.L(new String[]{"c", "uei"})), q1_2.a("cun", w_2.L(new String[]{"c", "uen"})),
                q1_2.a("cuo", w_2.L(new String[]{"c", "uo"})), q1_2.a("da", w_2.L(new String[]{"d", "a"})), q1_2.a("dai", w_2.L(new String[]{"d", "ai"})),
                q1_2.a("dan", w_2.L(new String[]{"d", "an"})), q1_2.a("dang", w_2.L(new String[]{"d", "ang"})), q1_2.a("dao", w_2.L(new String[]{"d", "ao"})),
                q1_2.a("de", w_2.L(new String[]{"d", "e"})), q1_2.a("dei", w_2.L(new String[]{"d", "ei"})), q1_2.a("den", w_2.L(new String[]{"d", "en"})),
                q1_2.a("deng", w_2.L(new String[]{"d", "eng"})), q1_2.a("di", w_2.L(new String[]{"d", "i"})), q1_2.a("dia", w_2.L(new String[]{"d", "ia"})),
                q1_2.a("dian", w_2.L(new String[]{"d", "ian"})), q1_2.a("diao", w_2.L(new String[]{"d", "iao"})), q1_2.a("die", w_2.L(new String[]{"d", "ie"})),
                q1_2.a("ding", w_2.L(new String[]{"d", "ing"})), q1_2.a("diu", w_2.L(new String[]{"d", "iou"})), q1_2.a("dong", w_2.L(new String[]{"d", "ong"})),
                q1_2.a("dou", w_2.L(new String[]{"d", "ou"})), q1_2.a("du", w_2.L(new String[]{"d", "u"})), q1_2.a("duan", w_2.L(new String[]{"d", "uan"})),
                q1_2.a("dui", w_2.L(new String[]{"d", "uei"})), q1_2.a("dun", w_2.L(new String[]{"d", "uen"})), q1_2.a("duo", w_2.L(new String[]{"d", "uo"})),
                q1_2.a("e", w_2.L(new String[]{"^", "e"})), q1_2.a("ei", w_2.L(new String[]{"^", "ei"})), q1_2.a("en", w_2.L(new String[]{"^", "en"})),
                q1_2.a("ng", w_2.L(new String[]{"^", "en"})), q1_2.a("eng", w_2.L(new String[]{"^", "eng"})), q1_2.a("er", w_2.L(new String[]{"^", "er"})),
                q1_2.a("fa", w_2.L(new String[]{"f", "a"})), q1_2.a("fan", w_2.L(new String[]{"f", "an"})), q1_2.a("fang", w_2.L(new String[]{"f", "ang"})),
                q1_2.a("fei", w_2.L(new String[]{"f", "ei"})), q1_2.a("fen", w_2.L(new String[]{"f", "en"})), q1_2.a("feng", w_2.L(new String[]{"f", "eng"})),
                q1_2.a("fo", w_2.L(new String[]{"f", "o"})), q1_2.a("fou", w_2.L(new String[]{"f", "ou"})), q1_2.a("fu", w_2.L(new String[]{"f", "u"})),
                q1_2.a("ga", w_2.L(new String[]{"g", "a"})), q1_2.a("gai", w_2.L(new String[]{"g", "ai"})), q1_2.a("gan", w_2.L(new String[]{"g", "an"})),
                q1_2.a("gang", w_2.L(new String[]{"g", "ang"})), q1_2.a("gao", w_2.L(new String[]{"g", "ao"})), q1_2.a("ge", w_2.L(new String[]{"g", "e"})),
                q1_2.a("gei", w_2.L(new String[]{"g", "ei"})), q1_2.a("gen", w_2.L(new String[]{"g", "en"})), q1_2.a("geng", w_2.L(new String[]{"g", "eng"})),
                q1_2.a("gong", w_2.L(new String[]{"g", "ong"})), q1_2.a("gou", w_2.L(new String[]{"g", "ou"})), q1_2.a("gu", w_2.L(new String[]{"g", "u"})),
                q1_2.a("gua", w_2.L(new String[]{"g", "ua"})), q1_2.a("guai", w_2.L(new String[]{"g", "uai"})), q1_2.a("guan", w_2.L(new String[]{"g", "uan"})),
                q1_2.a("guang", w_2.L(new String[]{"g", "uang"})), q1_2.a("gui", w_2.L(new String[]{"g", "uei"})), q1_2.a("gun", w_2.L(new String[]{"g", "uen"})),
                q1_2.a("guo", w_2.L(new String[]{"g", "uo"})), q1_2.a("ha", w_2.L(new String[]{"h", "a"})), q1_2.a("hai", w_2.L(new String[]{"h", "ai"})),
                q1_2.a("han", w_2.L(new String[]{"h", "an"})), q1_2.a("hang", w_2.L(new String[]{"h", "ang"})), q1_2.a("hao", w_2.L(new String[]{"h", "ao"})),
                q1_2.a("he", w_2.L(new String[]{"h", "e"})), q1_2.a("hei", w_2.L(new String[]{"h", "ei"})), q1_2.a("hen", w_2.L(new String[]{"h", "en"})),
                q1_2.a("heng", w_2.L(new String[]{"h", "eng"})), q1_2.a("hong", w_2.L(new String[]{"h", "ong"})), q1_2.a("hou", w_2.L(new String[]{"h", "ou"})),
                q1_2.a("hu", w_2.L(new String[]{"h", "u"})), q1_2.a("hua", w_2.L(new String[]{"h", "ua"})), q1_2.a("huai", w_2.L(new String[]{"h", "uai"})),
                q1_2.a("huan", w_2.L(new String[]{"h", "uan"})), q1_2.a("huang", w_2.L(new String[]{"h", "uang"})), q1_2.a("hui", w_2.L(new String[]{"h", "uei"})),
                q1_2.a("hun", w_2.L(new String[]{"h", "uen"})), q1_2.a("huo", w_2.L(new String[]{"h", "uo"})), q1_2.a("ji", w_2.L(new String[]{"j", "i"})),
                q1_2.a("jia", w_2.L(new String[]{"j", "ia"})), q1_2.a("jian", w_2.L(new String[]{"j", "ian"})), q1_2.a("jiang", w_2.L(new String[]{"j", "iang"})),
                q1_2.a("jiao", w_2.L(new String[]{"j", "iao"})), q1_2.a("jie", w_2.L(new String[]{"j", "ie"})), q1_2.a("jin", w_2.L(new String[]{"j", "in"})),
                q1_2.a("jing", w_2.L(new String[]{"j", "ing"})), q1_2.a("jiong", w_2.L(new String[]{"j", "iong"})), q1_2.a("jiu", w_2.L(new String[]{"j", "iou"})),
                q1_2.a("ju", w_2.L(new String[]{"j", "v"})), q1_2.a("juan", w_2.L(new String[]{"j", "van"})), q1_2.a("jue", w_2.L(new String[]{"j", "ve"})),
                q1_2.a("jun", w_2.L(new String[]{"j", "vn"})), q1_2.a("ka", w_2.L(new String[]{"k", "a"})), q1_2.a("kai", w_2.L(new String[]{"k", "ai"})),
                q1_2.a("kan", w_2.L(new String[]{"k", "an"})), q1_2.a("kang", w_2.L(new String[]{"k", "ang"})), q1_2.a("kao", w_2.L(new String[]{"k", "ao"})),
                q1_2.a("ke", w_2.L(new String[]{"k", "e"})), q1_2.a("kei", w_2.L(new String[]{"k", "ei"})), q1_2.a("ken", w_2.L(new String[]{"k", "en"})),
                q1_2.a("keng", w_2.L(new String[]{"k", "eng"})), q1_2.a("kong", w_2.L(new String[]{"k", "ong"})), q1_2.a("kou", w_2.L(new String[]{"k", "ou"})),
                q1_2.a("ku", w_2.L(new String[]{"k", "u"})), q1_2.a("kua", w_2.L(new String[]{"k", "ua"})), q1_2.a("kuai", w_2.L(new String[]{"k", "uai"})),
                q1_2.a("kuan", w_2.L(new String[]{"k", "uan"})), q1_2.a("kuang", w_2.L(new String[]{"k", "uang"})), q1_2.a("kui", w_2.L(new String[]{"k", "uei"})),
                q1_2.a("kun", w_2.L(new String[]{"k", "uen"})), q1_2.a("kuo", w_2.L(new String[]{"k", "uo"})), q1_2.a("la", w_2.L(new String[]{"l", "a"})),
                q1_2.a("lai", w_2.L(new String[]{"l", "ai"})), q1_2.a("lan", w_2.L(new String[]{"l", "an"})), q1_2.a("lang", w_2.L(new String[]{"l", "ang"})),
                q1_2.a("lao", w_2.L(new String[]{"l", "ao"})), q1_2.a("le", w_2.L(new String[]{"l", "e"})), q1_2.a("lei", w_2.L(new String[]{"l", "ei"})),
                q1_2.a("leng", w_2.L(new String[]{"l", "eng"})), q1_2.a("li", w_2.L(new String[]{"l", "i"})), q1_2.a("lia", w_2.L(new String[]{"l", "ia"})),
                q1_2.a("lian", w_2.L(new String[]{"l", "ian"})), q1_2.a("liang", w_2.L(new String[]{"l", "iang"})), q1_2.a("liao", w_2.L(new String[]{"l", "iao"})),
                q1_2.a("lie", w_2.L(new String[]{"l", "ie"})), q1_2.a("lin", w_2.L(new String[]{"l", "in"})), q1_2.a("ling", w_2.L(new String[]{"l", "ing"})),
                q1_2.a("liu", w_2.L(new String[]{"l", "iou"})), q1_2.a("lo", w_2.L(new String[]{"l", "o"})), q1_2.a("long", w_2.L(new String[]{"l", "ong"})),
                q1_2.a("lou", w_2.L(new String[]{"l", "ou"})), q1_2.a("lu", w_2.L(new String[]{"l", "u"})), q1_2.a("lv", w_2.L(new String[]{"l", "v"})),
                q1_2.a("luan", w_2.L(new String[]{"l", "uan"})), q1_2.a("lve", w_2.L(new String[]{"l", "ve"})), q1_2.a("lue", w_2.L(new String[]{"l", "ve"})),
                q1_2.a("lun", w_2.L(new String[]{"l", "uen"})), q1_2.a("luo", w_2.L(new String[]{"l", "uo"})), q1_2.a("ma", w_2.L(new String[]{"m", "a"})),
                q1_2.a("mai", w_2.L(new String[]{"m", "ai"})), q1_2.a("man", w_2.L(new String[]{"m", "an"})), q1_2.a("mang", w_2.L(new String[]{"m", "ang"})),
                q1_2.a("mao", w_2.L(new String[]{"m", "ao"})), q1_2.a("me", w_2.L(new String[]{"m", "e"})), q1_2.a("mei", w_2.L(new String[]{"m", "ei"})),
                q1_2.a("men", w_2.L(new String[]{"m", "en"})), q1_2.a("meng", w_2.L(new String[]{"m", "eng"})), q1_2.a("mi", w_2.L(new String[]{"m", "i"})),
                q1_2.a("mian", w_2.L(new String[]{"m", "ian"})), q1_2.a("miao", w_2.L(new String[]{"m", "iao"})), q1_2.a("mie", w_2.L(new String[]{"m", "ie"})),
                q1_2.a("min", w_2.L(new String[]{"m", "in"})), q1_2.a("ming", w_2.L(new String[]{"m", "ing"})), q1_2.a("miu", w_2.L(new String[]{"m", "iou"})),
                q1_2.a("mo", w_2.L(new String[]{"m", "o"})), q1_2.a("mou", w_2.L(new String[]{"m", "ou"})), q1_2.a("mu", w_2.L(new String[]{"m", "u"})),
                q1_2.a("na", w_2.L(new String[]{"n", "a"})), q1_2.a("nai", w_2.L(new String[]{"n", "ai"})), q1_2.a("nan", w_2.L(new String[]{"n", "an"})),
                q1_2.a("nang", w_2.L(new String[]{"n", "ang"})), q1_2.a("nao", w_2.L(new String[]{"n", "ao"})), q1_2.a("ne", w_2.L(new String[]{"n", "e"})),
                q1_2.a("nei", w_2.L(new String[]{"n", "ei"})), q1_2.a("nen", w_2.L(new String[]{"n", "en"})), q1_2.a("neng", w_2.L(new String[]{"n", "eng"})),
                q1_2.a("ni", w_2.L(new String[]{"n", "i"})), q1_2.a("nia", w_2.L(new String[]{"n", "ia"})), q1_2.a("nian", w_2.L(new String[]{"n", "ian"})),
                q1_2.a("niang", w_2.L(new String[]{"n", "iang"})), q1_2.a("niao", w_2.L(new String[]{"n", "iao"})), q1_2.a("nie", w_2.L(new String[]{"n", "ie"})),
                q1_2.a("nin", w_2.L(new String[]{"n", "in"})), q1_2.a("ning", w_2.L(new String[]{"n", "ing"})), q1_2.a("niu", w_2.L(new String[]{"n", "iou"})),
                q1_2.a("nong", w_2.L(new String[]{"n", "ong"})), q1_2.a("nou", w_2.L(new String[]{"n", "ou"})), q1_2.a("nu", w_2.L(new String[]{"n", "u"})),
                q1_2.a("nv", w_2.L(new String[]{"n", "v"})), q1_2.a("nuan", w_2.L(new String[]{"n", "uan"})), q1_2.a("nve", w_2.L(new String[]{"n", "ve"})),
                q1_2.a("nue", w_2.L(new String[]{"n", "ve"})), q1_2.a("nuo", w_2.L(new String[]{"n", "uo"})), q1_2.a("o", w_2.L(new String[]{"^", "o"})),
                q1_2.a("ou", w_2.L(new String[]{"^", "ou"})), q1_2.a("pa", w_2.L(new String[]{"p", "a"})), q1_2.a("pai", w_2.L(new String[]{"p", "ai"})),
                q1_2.a("pan", w_2.L(new String[]{"p", "an"})), q1_2.a("pang", w_2.L(new String[]{"p", "ang"})), q1_2.a("pao", w_2.L(new String[]{"p", "ao"})),
                q1_2.a("pe", w_2.L(new String[]{"p", "e"})), q1_2.a("pei", w_2.L(new String[]{"p", "ei"})), q1_2.a("pen", w_2.L(new String[]{"p", "en"})),
                q1_2.a("peng", w_2.L(new String[]{"p", "eng"})), q1_2.a("pi", w_2.L(new String[]{"p", "i"})), q1_2.a("pian", w_2.L(new String[]{"p", "ian"})),
                q1_2.a("piao", w_2.L(new String[]{"p", "iao"})), q1_2.a("pie", w_2.L(new String[]{"p", "ie"})), q1_2.a("pin", w_2.L(new String[]{"p", "in"})),
                q1_2.a("ping", w_2.L(new String[]{"p", "ing"})), q1_2.a("po", w_2.L(new String[]{"p", "o"})), q1_2.a("pou", w_2.L(new String[]{"p", "ou"})),
                q1_2.a("pu", w_2.L(new String[]{"p", "u"})), q1_2.a("qi", w_2.L(new String[]{"q", "i"})), q1_2.a("qia", w_2.L(new String[]{"q", "ia"})),
                q1_2.a("qian", w_2.L(new String[]{"q", "ian"})), q1_2.a("qiang", w_2.L(new String[]{"q", "iang"})), q1_2.a("qiao", w_2.L(new String[]{"q", "iao"})),
                q1_2.a("qie", w_2.L(new String[]{"q", "ie"})), q1_2.a("qin", w_2.L(new String[]{"q", "in"})), q1_2.a("qing", w_2.L(new String[]{"q", "ing"})),
                q1_2.a("qiong", w_2.L(new String[]{"q", "iong"})), q1_2.a("qiu", w_2.L(new String[]{"q", "iou"})), q1_2.a("qu", w_2.L(new String[]{"q", "v"})),
                q1_2.a("quan", w_2.L(new String[]{"q", "van"})), q1_2.a("que", w_2.L(new String[]{"q", "ve"})), q1_2.a("qun", w_2.L(new String[]{"q", "vn"})),
                q1_2.a("ran", w_2.L(new String[]{"r", "an"})), q1_2.a("rang", w_2.L(new String[]{"r", "ang"})), q1_2.a("rao", w_2.L(new String[]{"r", "ao"})),
                q1_2.a("re", w_2.L(new String[]{"r", "e"})), q1_2.a("ren", w_2.L(new String[]{"r", "en"})), q1_2.a("reng", w_2.L(new String[]{"r", "eng"})),
                q1_2.a("ri", w_2.L(new String[]{"r", "iii"})), q1_2.a("rong", w_2.L(new String[]{"r", "ong"})), q1_2.a("rou", w_2.L(new String[]{"r", "ou"})),
                q1_2.a("ru", w_2.L(new String[]{"r", "u"})), q1_2.a("rua", w_2.L(new String[]{"r", "ua"})), q1_2.a("ruan", w_2.L(new String[]{"r", "uan"})),
                q1_2.a("rui", w_2.L(new String[]{"r", "uei"})), q1_2.a("run", w_2.L(new String[]{"r", "uen"})), q1_2.a("ruo", w_2.L(new String[]{"r", "uo"})),
                q1_2.a("sa", w_2.L(new String[]{"s", "a"})), q1_2.a("sai", w_2.L(new String[]{"s", "ai"})), q1_2.a("san", w_2.L(new String[]{"s", "an"})),
                q1_2.a("sang", w_2.L(new String[]{"s", "ang"})), q1_2.a("sao", w_2.L(new String[]{"s", "ao"})), q1_2.a("se", w_2.L(new String[]{"s", "e"})),
                q1_2.a("sen", w_2.L(new String[]{"s", "en"})), q1_2.a("seng", w_2.L(new String[]{"s", "eng"})), q1_2.a("sha", w_2.L(new String[]{"sh", "a"})),
                q1_2.a("shai", w_2.L(new String[]{"sh", "ai"})), q1_2.a("shan", w_2.L(new String[]{"sh", "an"})), q1_2.a("shang", w_2.L(new String[]{"sh", "ang"})),
                q1_2.a("shao", w_2.L(new String[]{"sh", "ao"})), q1_2.a("she", w_2.L(new String[]{"sh", "e"})), q1_2.a("shei", w_2.L(new String[]{"sh", "ei"})),
                q1_2.a("shen", w_2.L(new String[]{"sh", "en"})), q1_2.a("sheng", w_2.L(new String[]{"sh", "eng"})), q1_2.a("shi", w_2.L(new String[]{"sh", "iii"})),
                q1_2.a("shou", w_2.L(new String[]{"sh", "ou"})), q1_2.a("shu", w_2.L(new String[]{"sh", "u"})), q1_2.a("shua", w_2.L(new String[]{"sh", "ua"})),
                q1_2.a("shuai", w_2.L(new String[]{"sh", "uai"})), q1_2.a("shuan", w_2.L(new String[]{"sh", "uan"})), q1_2.a("shuang", w_2.L(new String[]{"sh", "uang"})),
                q1_2.a("shui", w_2.L(new String[]{"sh", "uei"})), q1_2.a("shun", w_2.L(new String[]{"sh", "uen"})), q1_2.a("shuo", w_2.L(new String[]{"sh", "uo"})),
                q1_2.a("si", w_2.L(new String[]{"s", "ii"})), q1_2.a("song", w_2.L(new String[]{"s", "ong"})), q1_2.a("sou", w_2.L(new String[]{"s", "ou"})),
                q1_2.a("su", w_2.L(new String[]{"s", "u"})), q1_2.a("suan", w_2.L(new String[]{"s", "uan"})), q1_2.a("sui", w_2.L(new String[]{"s", "uei"})),
                q1_2.a("sun", w_2.L(new String[]{"s", "uen"})), q1_2.a("suo", w_2.L(new String[]{"s", "uo"})), q1_2.a("ta", w_2.L(new String[]{"t", "a"})),
                q1_2.a("tai", w_2.L(new String[]{"t", "ai"})), q1_2.a("tan", w_2.L(new String[]{"t", "an"})), q1_2.a("tang", w_2.L(new String[]{"t", "ang"})),
                q1_2.a("tao", w_2.L(new String[]{"t", "ao"})), q1_2.a("te", w_2.L(new String[]{"t", "e"})), q1_2.a("tei", w_2.L(new String[]{"t", "ei"})),
                q1_2.a("teng", w_2.L(new String[]{"t", "eng"})), q1_2.a("ti", w_2.L(new String[]{"t", "i"})), q1_2.a("tian", w_2.L(new String[]{"t", "ian"})),
                q1_2.a("tiao", w_2.L(new String[]{"t", "iao"})), q1_2.a("tie", w_2.L(new String[]{"t", "ie"})), q1_2.a("ting", w_2.L(new String[]{"t", "ing"})),
                q1_2.a("tong", w_2.L(new String[]{"t", "ong"})), q1_2.a("tou", w_2.L(new String[]{"t", "ou"})), q1_2.a("tu", w_2.L(new String[]{"t", "u"})),
                q1_2.a("tuan", w_2.L(new String[]{"t", "uan"})), q1_2.a("tui", w_2.L(new String[]{"t", "uei"})), q1_2.a("tun", w_2.L(new String[]{"t", "uen"})),
                q1_2.a("tuo", w_2.L(new String[]{"t", "uo"})), q1_2.a("wa", w_2.L(new String[]{"^", "ua"})), q1_2.a("wai", w_2.L(new String[]{"^", "uai"})),
                q1_2.a("wan", w_2.L(new String[]{"^", "uan"})), q1_2.a("wang", w_2.L(new String[]{"^", "uang"})), q1_2.a("wei", w_2.L(new String[]{"^", "uei"})),
                q1_2.a("wen", w_2.L(new String[]{"^", "uen"})), q1_2.a("weng", w_2.L(new String[]{"^", "ueng"})), q1_2.a("wo", w_2.L(new String[]{"^", "uo"})),
                q1_2.a("wu", w_2.L(new String[]{"^", "u"})), q1_2.a("xi", w_2.L(new String[]{"x", "i"})), q1_2.a("xia", w_2.L(new String[]{"x", "ia"})),
                q1_2.a("xian", w_2.L(new String[]{"x", "ian"})), q1_2.a("xiang", w_2.L(new String[]{"x", "iang"})), q1_2.a("xiao", w_2.L(new String[]{"x", "iao"})),
                q1_2.a("xie", w_2.L(new String[]{"x", "ie"})), q1_2.a("xin", w_2.L(new String[]{"x", "in"})), q1_2.a("xing", w_2.L(new String[]{"x", "ing"})),
                q1_2.a("xiong", w_2.L(new String[]{"x", "iong"})), q1_2.a("xiu", w_2.L(new String[]{"x", "iou"})), q1_2.a("xu", w_2.L(new String[]{"x", "v"})),
                q1_2.a("xuan", w_2.L(new String[]{"x", "van"})), q1_2.a("xue", w_2.L(new String[]{"x", "ve"})), q1_2.a("xun", w_2.L(new String[]{"x", "vn"})),
                q1_2.a("ya", w_2.L(new String[]{"^", "ia"})), q1_2.a("yan", w_2.L(new String[]{"^", "ian"})), q1_2.a("yang", w_2.L(new String[]{"^", "iang"})),
                q1_2.a("yao", w_2.L(new String[]{"^", "iao"})), q1_2.a("ye", w_2.L(new String[]{"^", "ie"})), q1_2.a("yi", w_2.L(new String[]{"^", "i"})),
                q1_2.a("yin", w_2.L(new String[]{"^", "in"})), q1_2.a("ying", w_2.L(new String[]{"^", "ing"})), q1_2.a("yo", w_2.L(new String[]{"^", "iou"})),
                q1_2.a("yong", w_2.L(new String[]{"^", "iong"})), q1_2.a("you", w_2.L(new String[]{"^", "iou"})), q1_2.a("yu", w_2.L(new String[]{"^", "v"})),
                q1_2.a("yuan", w_2.L(new String[]{"^", "van"})), q1_2.a("yue", w_2.L(new String[]{"^", "ve"})), q1_2.a("yun", w_2.L(new String[]{"^", "vn"})),
                q1_2.a("za", w_2.L(new String[]{"z", "a"})), q1_2.a("zai", w_2.L(new String[]{"z", "ai"})), q1_2.a("zan", w_2.L(new String[]{"z", "an"})),
                q1_2.a("zang", w_2.L(new String[]{"z", "ang"})), q1_2.a("zao", w_2.L(new String[]{"z", "ao"})), q1_2.a("ze", w_2.L(new String[]{"z", "e"})),
                q1_2.a("zei", w_2.L(new String[]{"z", "ei"})), q1_2.a("zen", w_2.L(new String[]{"z", "en"})), q1_2.a("zeng", w_2.L(new String[]{"z", "eng"})),
                q1_2.a("zha", w_2.L(new String[]{"zh", "a"})), q1_2.a("zhai", w_2.L(new String[]{"zh", "ai"})), q1_2.a("zhan", w_2.L(new String[]{"zh", "an"})),
                q1_2.a("zhang", w_2.L(new String[]{"zh", "ang"})), q1_2.a("zhao", w_2.L(new String[]{"zh", "ao"})), q1_2.a("zhe", w_2.L(new String[]{"zh", "e"})),
                q1_2.a("zhei", w_2.L(new String[]{"zh", "ei"})), q1_2.a("zhen", w_2.L(new String[]{"zh", "en"})), q1_2.a("zheng", w_2.L(new String[]{"zh", "eng"})),
                q1_2.a("zhi", w_2.L(new String[]{"zh", "iii"})), q1_2.a("zhong", w_2.L(new String[]{"zh", "ong"})), q1_2.a("zhou", w_2.L(new String[]{"zh", "ou"})),
                q1_2.a("zhu", w_2.L(new String[]{"zh", "u"})), q1_2.a("zhua", w_2.L(new String[]{"zh", "ua"})), q1_2.a("zhuai", w_2.L(new String[]{"zh", "uai"})),
                q1_2.a("zhuan", w_2.L(new String[]{"zh", "uan"})), q1_2.a("zhuang", w_2.L(new String[]{"zh", "uang"})), q1_2.a("zhui", w_2.L(new String[]{"zh", "uei"})),
                q1_2.a("zhun", w_2.L(new String[]{"zh", "uen"})), q1_2.a("zhuo", w_2.L(new String[]{"zh", "uo"})), q1_2.a("zi", w_2.L(new String[]{"z", "ii"})),
                q1_2.a("zong", w_2.L(new String[]{"z", "ong"})), q1_2.a("zou", w_2.L(new String[]{"z", "ou"})), q1_2.a("zu", w_2.L(new String[]{"z", "u"})),
                q1_2.a("zuan", w_2.L(new String[]{"z", "uan"})), q1_2.a("zui", w_2.L(new String[]{"z", "uei"})), q1_2.a("zun", w_2.L(new String[]{"z", "uen"})),
                q1_2.a("zuo", w_2.L(new String[]{"z", "uo"})));
    }

    private final List<int[]> convertLine2Labels(String line) {
        String pinyin = this.convertLine2Pinyin(line);
        m_2.a(TAG, "pinyin = " + pinyin);
        String phoneme = this.convertPinyin2Phoneme(pinyin);
        m_2.a(TAG, "phoneme = " + phoneme);
        List<int[]> labels = this.convertPhoneme2Labels(phoneme);
        m_2.a(TAG, "labels = " + e0_2.h3(labels, " ", null, null, 0, null, null, 62, null));
        return labels;
    }

    /**
     * 将文本的每个字转换为拼音, 无法转换的字符追加 null
     *
     * @param cnText 待转换的文本
     */
    private final String convertLine2Pinyin(String cnText) {
        b_2 outputFormat = new b_2();
        outputFormat.g(d_2.c);
        outputFormat.f(c_2.b);

        StringBuilder sb = new StringBuilder();

        // Steps over UTF-16 chars, not code points, so a character outside the BMP is looked up as
        // two separate halves. Every char produces exactly one token plus a trailing space,
        // including chars that fail.
        for (int idx = 0, len = cnText.length(); idx < len; ++idx) {
            try {
                // Only the first reading is kept, so a character with several pronunciations
                // always gets the same one regardless of context.
                String[] pinyinArray = e_2.g(cnText.charAt(idx));
                sb.append(pinyinArray[0]);
            } catch (Exception ignore) {
                // This appends the four letters "null", not nothing. It also runs when the call
                // returns a null or empty array, because indexing it throws inside this try. That
                // keeps the token count equal to cnText.length().
                sb.append((String) null);
            }
            sb.append(" ");
        }

        return sb.toString();
    }

    /**
     * 将文本转换为拼音之后, 将拼音转换为音素
     */
    private final String convertPinyin2Phoneme(String pinyin) {
        List<String> phonemeList = new ArrayList<>();
        List<String> pinyinList = c0_2.U4(pinyin, new String[]{" "}, false, 0, 6, null);
        for (String py : pinyinList) {

            // 提取拼音字母和声调数字
            String pinyin8 = yd.e_2.m('a', 'z').P(py);
            String toneNum = yd.e_2.m('0', '9').P(py);

            // Letter groups that are not dictionary keys, such as the "null" placeholders,
            // contribute nothing at all. The phoneme string therefore loses its one-to-one
            // alignment with the input characters.
            if (pinyinDictionary.containsKey(pinyin8)) {
                List<String> symbolList = pinyinDictionary.get(pinyin8);
                assert symbolList != null;
                phonemeList.add(symbolList.get(0));
                // The tone digit is glued to the final, not the initial. For letters "ni" and
                // digit "3" this adds "n" then "i3". A combination missing from symbols, such as a
                // tone outside 1 to 5, reaches the label step and is skipped there.
                phonemeList.add(symbolList.get(1) + toneNum);
                // "#0" follows every syllable, including the last, so a non-empty result always
                // ends "... #0 sil eos".
                phonemeList.add("#0");
            }
        }

        // The sil/eos frame is added only when at least one syllable matched. Input with no
        // recognised characters therefore yields a string with no tokens, not a bare "sil sil
        // eos".
        if (!phonemeList.isEmpty()) {
            phonemeList.add(0, "sil");
            phonemeList.add("sil");
            phonemeList.add("eos");
        }
        // Example: tokens "ni3 hao3" give "sil n i3 #0 h ao3 #0 sil eos", the form
        // convertPhoneme2Labels splits on single spaces.
        return e0_2.h3(phonemeList, " ", null, null, 0, null, null, 62, null);
    }

    /**
     * 将文本按照
     * 句号, 省略号, 逗号, 感叹号, 问号替换为空格后,
     * 按空格分割成多行文本
     */
    private final List<String> splitText2Lines(String cnText) {
        String text = cnText;

        Iterator<String> it = splitSymbols.iterator();
        while (it.hasNext()) {
            text = b0_2.l2(text, it.next(), " ", false, 4, null);
        }

        List<String> splitList = c0_2.U4(text, new String[]{" "}, false, 0, 6, null);
        return splitList;
    }

    /**
     * 将一行文本转换为音素
     * 也即将其按照中文转换为拼音, 并根据拼音找到对应的音素
     *
     * @param line 中文文本
     */
    public final String convertLine2Phoneme(String line) {
        // The whole line goes through the per-character conversion. Punctuation is not stripped
        // here, and it only vanishes if its token fails the dictionary lookup.
        String pinyin = this.convertLine2Pinyin(line);
        m_2.a(TAG, "pinyin = " + pinyin);

        String phoneme = this.convertPinyin2Phoneme(pinyin);
        m_2.a(TAG, "phoneme = " + phoneme);
        return phoneme;
    }

    // 将音素按空格分割并转换为音素表中的索引
    public final List<int[]> convertPhoneme2Labels(String phoneme) {
        // Unknown tokens are skipped, not mapped to a fallback, so the label count can be smaller
        // than the token count and nothing signals the loss.
        ArrayList<Integer> labelArray = new ArrayList<>();

        List<String> phoneList;
        // A null phoneme string is logged and produces no labels rather than throwing.
        if (phoneme != null && (phoneList = c0_2.U4(phoneme, new String[]{" "}, false, 0, 6, null)) != null) {
            for (String item : phoneList) {
                // Any token outside the symbol table is ignored, including stray fragments from
                // the split.
                if (!symbols.contains(item)) {
                    continue;
                }
                // Worked example: "sil n i3 #0 h ao3 #0 sil eos" becomes 0 19 81 3 14 51 3 0 1.
                Integer label = symbolsIndex.get(item);
                if (label != null) {
                    labelArray.add(label);
                }

            }
        } else {
            m_2.f(TAG, "phoneme == null");
        }

        return v_2.k(e0_2.P5(labelArray));
    }

    private TextCNProcessor() {}
}
