package app.resources;

/**
 * Attribute arrays with the index constants into them, and style resource ids.
 */
public final class ResourceIds {

    /**
     * Holds the attribute arrays and, for each one, constants giving positions inside it. The
     * arrays and the constants are two halves of one contract: a constant named attrSetN_k must
     * equal the position of the wanted entry in attrSetN. Nothing checks this at compile or run
     * time. If an entry is added, removed or reordered in an array, every constant for that array
     * at or after the change must be renumbered by hand, or lookups will silently read a
     * neighbouring attribute.
     */
    public static final class AttributeIndices {
        // Each index constant is a position in the attribute array whose name it starts with.
        public static final int attrSet13_0 = 0;
        /**
         * The declarations below are interleaved across many arrays, so their order says nothing.
         * Only the name prefix ties a constant to its array, and only the number after the
         * underscore matters for the position. For example, attrSet15_15 through attrSet15_41 all
         * index attrSet15, wherever they sit in this list.
         */
        public static final int attrSet15_15 = 15;
        public static final int attrSet20_5 = 5;
        public static final int attrSet54_0 = 0;
        public static final int attrSet61_0 = 0;
        public static final int attrSet74_6 = 6;
        public static final int attrSet88_4 = 4;
        public static final int attrSet98_19 = 19;
        /**
         * The attrsFont constants run to 64 here and in the static block. attrsFont has 75 entries
         * (5 platform ids, then 11 on its first line and 8 on each following line, with 3 on the
         * last), so every index from 0 to 64 falls inside the array.
         */
        public static final int attrsFont_25 = 25;
        public static final int attrSet15_16 = 16;
        public static final int attrSet20_6 = 6;
        public static final int attrSet54_1 = 1;
        public static final int attrSet61_1 = 1;
        public static final int attrSet74_7 = 7;
        public static final int attrSet88_5 = 5;
        public static final int attrSet98_20 = 20;
        public static final int attrsFont_26 = 26;
        /**
         * Every attrsCorner constant must stay below 18, the length of attrsCorner. attrsCorner_16
         * is the highest one declared, so the last entry of that array has no named index.
         */
        public static final int attrsCorner_0 = 0;
        public static final int attrSet15_17 = 17;
        public static final int attrSet20_7 = 7;
        public static final int attrSet54_2 = 2;
        public static final int attrSet61_2 = 2;
        public static final int attrSet74_8 = 8;
        public static final int attrSet88_6 = 6;
        public static final int attrSet98_21 = 21;
        public static final int attrsFont_27 = 27;
        public static final int attrsCorner_1 = 1;
        public static final int attrSet15_18 = 18;
        public static final int attrSet20_8 = 8;
        public static final int attrSet74_9 = 9;
        public static final int attrSet98_22 = 22;
        public static final int attrsFont_28 = 28;
        public static final int attrsCorner_2 = 2;
        public static final int attrSet15_19 = 19;
        public static final int attrSet20_9 = 9;
        public static final int attrSet62_0 = 0;
        public static final int attrSet74_10 = 10;
        public static final int attrSet98_23 = 23;
        public static final int attrsFont_29 = 29;
        public static final int attrsCorner_3 = 3;
        public static final int attrSet15_20 = 20;
        public static final int attrSet20_10 = 10;
        public static final int attrsDrawable_1 = 1;
        public static final int attrSet62_1 = 1;
        public static final int attrSet74_11 = 11;
        public static final int attrSet88_9 = 9;
        public static final int attrSet98_24 = 24;
        public static final int attrsFont_30 = 30;
        public static final int attrSet6_0 = 0;
        public static final int attrsCorner_4 = 4;
        public static final int attrSet15_21 = 21;
        public static final int attrSet20_11 = 11;
        public static final int attrsDrawable_2 = 2;
        public static final int attrSet74_12 = 12;
        public static final int attrSet88_10 = 10;
        public static final int attrSet98_25 = 25;
        public static final int attrsFont_31 = 31;
        public static final int attrSet6_1 = 1;
        public static final int attrsCorner_5 = 5;
        public static final int attrSet15_22 = 22;
        public static final int attrSet20_12 = 12;
        public static final int attrsDrawable_3 = 3;
        public static final int attrSet63_0 = 0;
        public static final int attrSet74_13 = 13;
        public static final int attrsFont_32 = 32;
        public static final int attrsCorner_6 = 6;
        public static final int attrSet15_23 = 23;
        public static final int attrSet20_13 = 13;
        public static final int attrsDrawable_4 = 4;
        public static final int attrSet63_1 = 1;
        public static final int attrSet74_14 = 14;
        public static final int attrsAnimation_0 = 0;
        public static final int attrSet99_0 = 0;
        public static final int attrsFont_33 = 33;
        public static final int attrsCorner_7 = 7;
        public static final int attrSet15_24 = 24;
        public static final int attrSet20_14 = 14;
        public static final int attrSet63_2 = 2;
        public static final int attrSet74_15 = 15;
        public static final int attrSet99_1 = 1;
        public static final int attrsFont_34 = 34;
        public static final int attrsCorner_8 = 8;
        public static final int attrSet15_25 = 25;
        public static final int attrSet20_15 = 15;
        public static final int attrsDrawable_6 = 6;
        public static final int attrSet74_16 = 16;
        public static final int attrsAnimation_2 = 2;
        public static final int attrSet99_2 = 2;
        public static final int attrsFont_35 = 35;
        public static final int attrsCorner_9 = 9;
        public static final int attrSet15_26 = 26;
        public static final int attrSet20_16 = 16;
        public static final int attrSet48_0 = 0;
        public static final int attrsDrawable_7 = 7;
        public static final int attrSet74_17 = 17;
        public static final int attrsAnimation_3 = 3;
        public static final int attrSet99_3 = 3;
        public static final int attrsFont_36 = 36;
        public static final int attrsCorner_10 = 10;
        public static final int attrSet15_27 = 27;
        public static final int attrSet20_17 = 17;
        public static final int attrSet48_1 = 1;
        public static final int attrsDrawable_8 = 8;
        public static final int attrSet74_18 = 18;
        public static final int attrsAnimation_4 = 4;
        public static final int attrSet99_4 = 4;
        public static final int attrsFont_37 = 37;
        public static final int attrsCorner_11 = 11;
        public static final int attrSet15_28 = 28;
        public static final int attrSet20_18 = 18;
        public static final int attrsDrawable_9 = 9;
        public static final int attrSet74_19 = 19;
        public static final int attrsAnimation_5 = 5;
        public static final int attrSet99_5 = 5;
        public static final int attrsFont_38 = 38;
        public static final int attrsCorner_12 = 12;
        public static final int attrSet15_29 = 29;
        public static final int attrSet20_19 = 19;
        public static final int attrSet74_20 = 20;
        public static final int attrsAnimation_6 = 6;
        public static final int attrSet99_6 = 6;
        public static final int attrsFont_39 = 39;
        public static final int attrsCorner_13 = 13;
        public static final int attrSet15_30 = 30;
        public static final int attrsScroll_0 = 0;
        public static final int attrSet35_0 = 0;
        public static final int attrSet55_0 = 0;
        public static final int attrSet84_0 = 0;
        public static final int attrsAnimation_7 = 7;
        public static final int attrSet99_7 = 7;
        public static final int attrsFont_40 = 40;
        public static final int attrsCorner_14 = 14;
        public static final int attrSet15_31 = 31;
        public static final int attrSet21_0 = 0;
        public static final int attrSet35_1 = 1;
        public static final int attrSet55_1 = 1;
        public static final int attrsAnimation_8 = 8;
        public static final int attrSet99_8 = 8;
        public static final int attrsFont_41 = 41;
        public static final int attrsCorner_15 = 15;
        public static final int attrSet15_32 = 32;
        public static final int attrSet21_1 = 1;
        public static final int attrsScroll_2 = 2;
        public static final int attrSet35_2 = 2;
        public static final int attrSet50_0 = 0;
        public static final int attrSet55_2 = 2;
        public static final int attrSet85_0 = 0;
        public static final int attrsAnimation_9 = 9;
        public static final int attrSet99_9 = 9;
        public static final int attrsFont_42 = 42;
        public static final int attrsCorner_16 = 16;
        public static final int attrSet15_33 = 33;
        public static final int attrsScroll_3 = 3;
        public static final int attrSet50_1 = 1;
        public static final int attrSet55_3 = 3;
        public static final int attrsAnimation_10 = 10;
        public static final int attrSet99_10 = 10;
        public static final int attrsFont_43 = 43;
        public static final int attrSet15_34 = 34;
        public static final int attrsScroll_4 = 4;
        public static final int attrSet50_2 = 2;
        public static final int attrSet55_4 = 4;
        public static final int attrsAnimation_11 = 11;
        public static final int attrsFont_44 = 44;
        public static final int attrSet15_35 = 35;
        public static final int attrsScroll_5 = 5;
        public static final int attrSet50_3 = 3;
        public static final int attrSet55_5 = 5;
        public static final int attrsAnimation_12 = 12;
        public static final int attrSet99_12 = 12;
        public static final int attrsFont_45 = 45;
        public static final int attrSet15_36 = 36;
        public static final int attrSet55_6 = 6;
        public static final int attrsAnimation_13 = 13;
        public static final int attrsFont_46 = 46;
        public static final int attrsIcon_0 = 0;
        public static final int attrSet15_37 = 37;
        public static final int attrSet30_0 = 0;
        public static final int attrSet55_7 = 7;
        public static final int attrsAnimation_14 = 14;
        public static final int attrSet99_14 = 14;
        public static final int attrsFont_47 = 47;
        public static final int attrsIcon_1 = 1;
        public static final int attrSet30_1 = 1;
        public static final int attrSet55_8 = 8;
        public static final int attrsAnimation_15 = 15;
        public static final int attrsFont_48 = 48;
        public static final int attrsIcon_2 = 2;
        public static final int attrSet15_39 = 39;
        public static final int attrSet55_9 = 9;
        public static final int attrsAnimation_16 = 16;
        public static final int attrsFont_49 = 49;
        public static final int attrSet103_0 = 0;
        public static final int attrsIcon_3 = 3;
        public static final int attrSet15_40 = 40;
        public static final int attrsColor_0 = 0;
        public static final int attrsAnimation_17 = 17;
        public static final int attrSet100_0 = 0;
        public static final int attrsFont_50 = 50;
        public static final int attrSet103_1 = 1;
        public static final int attrsIcon_4 = 4;
        public static final int attrsTint_3 = 3;
        public static final int attrSet15_41 = 41;
        public static final int attrsColor_1 = 1;
        public static final int attrSet56_0 = 0;
        public static final int attrsAnimation_18 = 18;
        public static final int attrsFont_51 = 51;
        public static final int attrSet103_2 = 2;

        static {
            // This block runs once, when the class is initialised and before any caller can read
            // these fields. The index values are plain ints assigned alongside the arrays, so
            // their meaning still depends entirely on the array contents assigned further down in
            // this block.
            attrsIcon_5 = 5;
            attrsColor_2 = 2;
            attrSet56_1 = 1;
            attrsAnimation_19 = 19;
            attrSet96_0 = 0;
            attrsFont_0 = 0;
            attrsFont_52 = 52;
            attrSet103_3 = 3;
            attrsIcon_6 = 6;
            attrSet16_0 = 0;
            attrsColor_3 = 3;
            attrSet52_0 = 0;
            attrSet56_2 = 2;
            attrsAnimation_20 = 20;
            attrsFont_1 = 1;
            attrsFont_53 = 53;
            attrSet103_4 = 4;
            attrSet16_1 = 1;
            attrsColor_4 = 4;
            attrSet56_3 = 3;
            attrsAnimation_21 = 21;
            attrSet97_0 = 0;
            attrsFont_2 = 2;
            attrsFont_54 = 54;
            attrSet103_5 = 5;
            attrSet16_2 = 2;
            attrsColor_5 = 5;
            attrSet53_0 = 0;
            attrSet56_4 = 4;
            attrSet97_1 = 1;
            attrsFont_3 = 3;
            attrSet103_6 = 6;
            attrsShadow_1 = 1;
            attrSet16_3 = 3;
            attrsColor_6 = 6;
            attrSet53_1 = 1;
            attrSet56_5 = 5;
            attrSet72_0 = 0;
            attrSet97_2 = 2;
            attrsFont_4 = 4;
            attrsShadow_2 = 2;
            attrSet16_4 = 4;
            attrsColor_7 = 7;
            attrSet53_2 = 2;
            attrSet56_6 = 6;
            attrSet72_1 = 1;
            attrsFont_5 = 5;
            attrsFont_57 = 57;
            attrsShadow_3 = 3;
            attrSet16_5 = 5;
            attrsColor_8 = 8;
            attrSet53_3 = 3;
            attrSet72_2 = 2;
            attrSet98_0 = 0;
            attrsFont_6 = 6;
            attrsFont_58 = 58;
            attrsShadow_4 = 4;
            attrSet16_6 = 6;
            attrsColor_9 = 9;
            attrSet53_4 = 4;
            attrSet72_3 = 3;
            attrSet98_1 = 1;
            attrsFont_7 = 7;
            attrsFont_59 = 59;
            attrsShadow_5 = 5;
            attrsColor_10 = 10;
            attrSet53_5 = 5;
            attrSet72_4 = 4;
            attrSet90_0 = 0;
            attrSet98_2 = 2;
            attrsFont_8 = 8;
            attrsFont_60 = 60;
            attrsShadow_6 = 6;
            attrSet17_0 = 0;
            attrsColor_11 = 11;
            attrSet53_6 = 6;
            attrSet56_10 = 10;
            attrSet72_5 = 5;
            attrSet90_1 = 1;
            attrSet98_3 = 3;
            attrsFont_9 = 9;
            attrsFont_61 = 61;
            attrsShadow_7 = 7;
            // attrSet15 starts at index 0 here and continues at 15 onward in the declarations
            // above. Together they cover positions up to 41, the last index of this 42-entry
            // array.
            attrSet15_0 = 0;
            attrSet17_1 = 1;
            attrsColor_12 = 12;
            attrSet53_7 = 7;
            attrSet56_11 = 11;
            attrSet72_6 = 6;
            attrSet87_0 = 0;
            attrSet90_2 = 2;
            attrSet98_4 = 4;
            attrsFont_10 = 10;
            attrsFont_62 = 62;
            attrsShadow_8 = 8;
            attrSet15_1 = 1;
            attrSet17_2 = 2;
            attrSet53_8 = 8;
            attrSet72_7 = 7;
            attrSet87_1 = 1;
            attrSet90_3 = 3;
            attrSet98_5 = 5;
            attrsFont_11 = 11;
            attrsFont_63 = 63;
            attrSet53_9 = 9;
            attrSet57_0 = 0;
            attrSet72_8 = 8;
            attrSet87_2 = 2;
            attrSet90_4 = 4;
            attrSet98_6 = 6;
            attrsFont_12 = 12;
            attrsFont_64 = 64;
            attrSet12_0 = 0;
            attrSet15_3 = 3;
            attrSet18_0 = 0;
            attrsColor_15 = 15;
            attrSet53_10 = 10;
            attrSet57_1 = 1;
            attrSet72_9 = 9;
            attrSet87_3 = 3;
            attrSet90_5 = 5;
            attrSet98_7 = 7;
            attrsFont_13 = 13;
            attrSet12_1 = 1;
            attrSet15_4 = 4;
            attrSet18_1 = 1;
            attrsColor_16 = 16;
            attrSet53_11 = 11;
            attrSet72_10 = 10;
            attrSet87_4 = 4;
            attrSet90_6 = 6;
            attrSet98_8 = 8;
            attrsFont_14 = 14;
            attrSet101_0 = 0;
            attrSet12_2 = 2;
            attrSet15_5 = 5;
            attrSet53_12 = 12;
            attrSet58_0 = 0;
            attrSet87_5 = 5;
            attrSet90_7 = 7;
            attrSet98_9 = 9;
            attrsFont_15 = 15;
            attrSet101_1 = 1;
            attrSet12_3 = 3;
            attrSet15_6 = 6;
            attrSet19_0 = 0;
            attrSet31_0 = 0;
            attrSet53_13 = 13;
            attrSet58_1 = 1;
            attrSet73_0 = 0;
            attrSet87_6 = 6;
            attrSet98_10 = 10;
            attrsFont_16 = 16;
            attrSet101_2 = 2;
            attrSet4_0 = 0;
            attrSet12_4 = 4;
            attrSet15_7 = 7;
            attrSet19_1 = 1;
            attrSet53_14 = 14;
            attrSet73_1 = 1;
            attrSet87_7 = 7;
            attrSet98_11 = 11;
            attrsFont_17 = 17;
            attrSet4_1 = 1;
            attrSet12_5 = 5;
            attrSet15_8 = 8;
            attrSet19_2 = 2;
            attrSet32_0 = 0;
            attrSet39_0 = 0;
            attrSet53_15 = 15;
            attrSet59_0 = 0;
            attrSet87_8 = 8;
            attrSet98_12 = 12;
            attrsFont_18 = 18;
            attrSet4_2 = 2;
            attrSet12_6 = 6;
            attrSet15_9 = 9;
            attrSet32_1 = 1;
            attrSet39_1 = 1;
            attrSet53_16 = 16;
            attrSet59_1 = 1;
            attrSet74_0 = 0;
            attrSet80_0 = 0;
            attrSet87_9 = 9;
            attrSet98_13 = 13;
            attrsFont_19 = 19;
            attrSet4_3 = 3;
            attrSet12_7 = 7;
            attrSet15_10 = 10;
            attrSet20_0 = 0;
            attrSet39_2 = 2;
            attrSet74_1 = 1;
            attrSet98_14 = 14;
            attrsFont_20 = 20;
            attrSet4_4 = 4;
            attrSet12_8 = 8;
            attrSet15_11 = 11;
            attrSet20_1 = 1;
            attrSet60_0 = 0;
            attrSet74_2 = 2;
            attrSet81_0 = 0;
            attrSet88_0 = 0;
            attrSet98_15 = 15;
            attrsFont_21 = 21;
            attrSet4_5 = 5;
            attrSet12_9 = 9;
            attrSet15_12 = 12;
            attrSet20_2 = 2;
            attrSet53_19 = 19;
            attrSet60_1 = 1;
            attrSet74_3 = 3;
            attrSet81_1 = 1;
            attrSet88_1 = 1;
            attrSet98_16 = 16;
            attrsFont_22 = 22;
            attrSet4_6 = 6;
            attrSet12_10 = 10;
            attrSet15_13 = 13;
            attrSet20_3 = 3;
            attrSet53_20 = 20;
            attrSet60_2 = 2;
            attrSet74_4 = 4;
            attrSet88_2 = 2;
            attrSet98_17 = 17;
            attrsFont_23 = 23;
            attrSet4_7 = 7;
            attrSet15_14 = 14;
            attrSet20_4 = 4;
            attrSet74_5 = 5;
            attrSet88_3 = 3;
            attrSet98_18 = 18;
            attrsFont_24 = 24;
            // Each array lists resource ids in a fixed order, and the index constants above point
            // into that order. Moving an id shifts the meaning of every later index for that
            // array. Within each array shown, the entries are written in ascending numeric order,
            // so a new id would fall at its sorted position and push later positions up by one.
            attrsMain = new int[]{2130968650, 2130968657, 2130968658, 2130968816, 2130968817, 2130968818, 2130968819,
                    2130968820, 2130968821, 2130968863, 2130968891, 2130968892, 2130968921, 2130969017, 2130969024,
                    2130969030, 2130969031, 2130969034, 2130969046, 2130969069, 2130969191, 2130969309, 2130969362,
                    2130969381, 2130969382, 2130969503, 2130969507, 2130969605, 2130969617};
            // This array has one entry, so the only valid index into it is 0.
            attrsBorder = new int[]{16842931};
            attrsFill = new int[]{16843071};
            // This array is zero-length, so there is no valid index into it. A lookup built from
            // it carries no attributes, and any index read against it is out of range.
            attrsEmpty = new int[0];
            attrsPadding = new int[]{2130968650, 2130968657, 2130968778, 2130969017, 2130969507, 2130969617};
            attrsMargin = new int[]{2130968946, 2130969052};
            attrsText = new int[]{16842994, 2130968707, 2130968708, 2130969180, 2130969181, 2130969299, 2130969460,
                    2130969462};
            // attrSet1 and attrSet93 hold the same six ids in the same order, but they are
            // separate array objects. Editing one does not change the other, and each has its own
            // index constants to keep in step.
            attrSet1 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            attrSet2 = new int[]{16842960, 16843161};
            attrSet3 = new int[]{16843161, 16843849, 16843850, 16843851};
            attrSet4 = new int[]{16842964, 16843919, 16844096, 2130968921, 2130968947, 2130969170, 2130969171,
                    2130969497};
            attrSet5 = new int[]{2130969491, 2130969492, 2130969494, 2130969495};
            attrSet6 = new int[]{2130969167, 2130969168};
            attrSet7 = new int[]{16843033, 2130969476, 2130969603, 2130969604};
            attrSet8 = new int[]{16843074, 2130969599, 2130969600, 2130969601};
            attrSet9 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            attrSet10 = new int[]{16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968903,
                    2130968904, 2130968905, 2130968906, 2130968908, 2130968909, 2130968910, 2130968911, 2130968924,
                    2130968971, 2130968995, 2130969004, 2130969094, 2130969173, 2130969555, 2130969583};
            attrSet11 = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
                    2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
                    2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
                    2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
                    2130968606, 2130968607, 2130968608, 2130968612, 2130968620, 2130968621, 2130968622, 2130968623,
                    2130968643, 2130968680, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968709,
                    2130968710, 2130968734, 2130968743, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790,
                    2130968791, 2130968792, 2130968799, 2130968800, 2130968806, 2130968831, 2130968882, 2130968887,
                    2130968888, 2130968896, 2130968898, 2130968913, 2130968914, 2130968917, 2130968918, 2130968920,
                    2130969030, 2130969044, 2130969176, 2130969177, 2130969178, 2130969179, 2130969182, 2130969183,
                    2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969339,
                    2130969340, 2130969341, 2130969361, 2130969363, 2130969386, 2130969388, 2130969389, 2130969390,
                    2130969429, 2130969432, 2130969435, 2130969436, 2130969473, 2130969474, 2130969520, 2130969566,
                    2130969568, 2130969569, 2130969570, 2130969572, 2130969573, 2130969574, 2130969575, 2130969578,
                    2130969579, 2130969656, 2130969657, 2130969658, 2130969659, 2130969689, 2130969709, 2130969710,
                    2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718};
            attrsIcon = new int[]{2130968651, 2130968661, 2130968663, 2130969032, 2130969243, 2130969316,
                    2130969688};
            attrsShadow = new int[]{16843065, 2130969022, 2130969047, 2130969260, 2130969449, 2130969451, 2130969666,
                    2130969669, 2130969671};
            attrSet12 = new int[]{2130968659, 2130968921, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963,
                    2130969025, 2130969331, 2130969333, 2130969334};
            // attrSet13 holds a single id, so attrSet13_0 = 0 is its only index.
            attrSet13 = new int[]{2130969064};
            attrsCorner = new int[]{16843039, 16843840, 2130968659, 2130968670, 2130968671, 2130968672, 2130968673,
                    2130968674, 2130968676, 2130968677, 2130968678, 2130969011, 2130969331, 2130969333, 2130969334,
                    2130969337, 2130969442, 2130969445};
            attrSet14 = new int[]{2130968629};
            attrsTint = new int[]{16843071, 16843072, 2130968721, 2130968722, 2130968723, 2130968725, 2130968726,
                    2130968727, 2130968822, 2130968823, 2130968825, 2130968826, 2130968828};
            // attrSet15 has 42 entries: 7 platform-range ids, then 2130968737 onward. attrSet15_0
            // through attrSet15_41 cover all of them, and attrSet15_41 = 41 is the last one.
            // Inserting an id anywhere before the end would make attrSet15_41 point at the wrong
            // attribute.
            attrSet15 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968737,
                    2130968738, 2130968741, 2130968742, 2130968744, 2130968745, 2130968746, 2130968748, 2130968749,
                    2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968759, 2130968760, 2130968761,
                    2130968763, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777,
                    2130968936, 2130969023, 2130969035, 2130969040, 2130969397, 2130969442, 2130969445, 2130969456,
                    2130969580, 2130969584};
            attrSet16 = new int[]{2130968736, 2130968755, 2130968756, 2130968757, 2130969440, 2130969463,
                    2130969465};
            attrSet17 = new int[]{2130969048, 2130969050, 2130969051};
            attrSet18 = new int[]{2130968767, 2130968770};
            attrSet19 = new int[]{2130968768, 2130969235, 2130969441};
            // attrSet20 has 20 entries (7 + 8 + 5 across its lines). attrSet20_0 through
            // attrSet20_19 index all of them, so the array and its constants are currently fully
            // paired.
            attrSet20 = new int[]{2130968782, 2130968783, 2130968829, 2130968949, 2130968950, 2130968951, 2130968952,
                    2130968953, 2130968954, 2130968955, 2130968958, 2130969006, 2130969247, 2130969424, 2130969426,
                    2130969498, 2130969605, 2130969607, 2130969608, 2130969655};
            attrSet21 = new int[]{2130969103, 2130969104};
            attrSet22 = new int[]{16843173, 16843551, 16844359, 2130968630, 2130969090};
            attrSet23 = new int[]{16843015, 2130968705, 2130968711, 2130968712};
            attrSet24 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                    16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                    16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968634, 2130968665, 2130968666, 2130968667, 2130968729, 2130968811, 2130968812, 2130968902,
                    2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982,
                    2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968989, 2130968990, 2130968991,
                    2130968992, 2130968993, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
                    2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
                    2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126,
                    2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
                    2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142,
                    2130969143, 2130969144, 2130969145, 2130969146, 2130969148, 2130969149, 2130969153, 2130969154,
                    2130969155, 2130969156, 2130969157, 2130969158, 2130969293, 2130969294, 2130969347, 2130969355,
                    2130969675, 2130969677, 2130969690};
            attrSet25 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039,
                    16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968665, 2130968666, 2130968667,
                    2130968729, 2130968808, 2130968811, 2130968812, 2130968975, 2130968976, 2130968977, 2130968978,
                    2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986,
                    2130968987, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130969096, 2130969105,
                    2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
                    2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
                    2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129,
                    2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
                    2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145,
                    2130969146, 2130969148, 2130969149, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
                    2130969158, 2130969165};
            // attrsElevation has two entries, so only indices 0 and 1 are valid. No index
            // constants for it appear in the declarations above.
            attrsElevation = new int[]{2130968814, 2130969359};
            attrSet26 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                    16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                    16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                    16843840, 2130968634, 2130968665, 2130968666, 2130968667, 2130968729, 2130968811, 2130968812,
                    2130968881, 2130968902, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980,
                    2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968989,
                    2130968990, 2130968991, 2130968992, 2130968993, 2130969105, 2130969106, 2130969107, 2130969108,
                    2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
                    2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124,
                    2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132,
                    2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140,
                    2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969148, 2130969149,
                    2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969293, 2130969294,
                    2130969347, 2130969355, 2130969675, 2130969677};
            attrSet27 = new int[]{2130969089, 2130969496};
            attrSet28 = new int[]{16842931, 2130969100, 2130969101, 2130969102, 2130969147, 2130969159, 2130969160};
            attrSet29 = new int[]{2130968642, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862,
                    2130968864, 2130968865};
            attrsDivider = new int[]{2130968640, 2130968641, 2130968664, 2130968785, 2130968907, 2130969010,
                    2130969472, 2130969587};
            attrsScroll = new int[]{2130968781, 2130968921, 2130968956, 2130969023, 2130969456, 2130969461};
            attrSet30 = new int[]{2130968668, 2130968669};
            attrsColor = new int[]{16842766, 2130968659, 2130968660, 2130968679, 2130968921, 2130968936, 2130968964,
                    2130968965, 2130969023, 2130969033, 2130969245, 2130969378, 2130969397, 2130969442, 2130969445,
                    2130969456, 2130969684};
            attrSet31 = new int[]{2130968668};
            attrSet32 = new int[]{2130969078, 2130969174};
            attrSet33 = new int[]{2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001,
                    2130969002};
            attrSet34 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968994, 2130969003,
                    2130969004, 2130969005, 2130969682};
            attrSet35 = new int[]{16843017, 16843264, 2130969007};
            attrSet36 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            attrSet37 = new int[]{16843173, 16844052};
            attrSet38 = new int[]{2130968632, 2130968699, 2130968830, 2130968850, 2130969329, 2130969398, 2130969399,
                    2130969400, 2130969692};
            attrSet39 = new int[]{2130969331, 2130969333, 2130969334, 2130969337};
            attrSet40 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
                    16843559, 16843560, 16843770, 16843840, 2130968856, 2130969009, 2130969293, 2130969295,
                    2130969675, 2130969677};
            attrSet41 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                    16843770, 16843840, 2130968856, 2130969009, 2130969293, 2130969295, 2130969675, 2130969677,
                    2130969694, 2130969695, 2130969696, 2130969697};
            attrSet42 = new int[]{2130968856, 2130968902, 2130969009, 2130969087, 2130969295, 2130969347, 2130969349,
                    2130969350, 2130969351, 2130969352, 2130969466, 2130969675};
            attrSet43 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                    16843770, 16843840, 2130968856, 2130969009, 2130969293, 2130969295, 2130969675, 2130969677,
                    2130969693, 2130969694, 2130969695, 2130969696};
            attrSet44 = new int[]{2130969009, 2130969295, 2130969296, 2130969297, 2130969318, 2130969320, 2130969321,
                    2130969679, 2130969680, 2130969681};
            attrSet45 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
                    16843702, 2130968665, 2130968666, 2130968667, 2130968729, 2130968811, 2130968812, 2130969105,
                    2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
                    2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
                    2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129,
                    2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969137, 2130969138,
                    2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146,
                    2130969148, 2130969149, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
                    2130969244, 2130969249, 2130969259, 2130969263};
            attrSet46 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968892, 2130968897,
                    2130969255, 2130969455};
            attrSet47 = new int[]{16842931, 16842996, 16842997, 16843137};
            attrSet48 = new int[]{2130969045, 2130969049};
            attrSet49 = new int[]{16843436, 16843437};
            attrSet50 = new int[]{2130968652, 2130968653, 2130968654, 2130968655};
            attrSet51 = new int[]{2130969212, 2130969213, 2130969214, 2130969215, 2130969216};
            attrSet52 = new int[]{16843296};
            attrSet53 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660,
                    2130968838, 2130968921, 2130969034, 2130969036, 2130969037, 2130969038, 2130969041, 2130969042,
                    2130969397, 2130969442, 2130969445, 2130969499, 2130969500};
            attrSet54 = new int[]{2130968735, 2130969440, 2130969465};
            attrsDrawable = new int[]{16843277, 2130968866, 2130968867, 2130968868, 2130968871, 2130969315,
                    2130969387, 2130969719, 2130969720, 2130969721};
            attrSet55 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969062, 2130969071, 2130969072,
                    2130969079, 2130969080, 2130969084};
            attrSet56 = new int[]{16843237, 2130968724, 2130968737, 2130968739, 2130968740, 2130968741, 2130969397,
                    2130969442, 2130969445, 2130969493, 2130969499, 2130969500};
            // attrSet57 and attrSet58 contain identical ids. Their index constants happen to agree
            // (0 and 1), but they are maintained separately. A change to one array needs matching
            // checks on the other's constants only if the two are meant to stay equal.
            attrSet57 = new int[]{2130968711, 2130969685};
            attrSet58 = new int[]{2130968711, 2130969685};
            attrSet59 = new int[]{2130969442, 2130969445};
            attrSet60 = new int[]{16843958, 16844159, 2130969173};
            attrSet61 = new int[]{16842804, 16844159, 2130969173};
            attrSet62 = new int[]{2130968769, 2130969088};
            attrSet63 = new int[]{2130969308, 2130969504, 2130969606};
            attrSet64 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            attrsState = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                    16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968631,
                    2130968815, 2130969041, 2130969042, 2130969317, 2130969450, 2130969661};
            attrSet65 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969377,
                    2130969501};
            attrSet66 = new int[]{2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273};
            attrSet67 = new int[]{2130968634, 2130968902, 2130969292, 2130969294, 2130969347, 2130969675};
            attrSet68 = new int[]{2130969319, 2130969322};
            attrSet69 = new int[]{2130968637, 2130968851, 2130969096, 2130969278, 2130969293, 2130969457};
            attrSet70 = new int[]{2130968873, 2130969097};
            attrSet71 = new int[]{2130969552, 2130969553, 2130969554};
            attrSet72 = new int[]{2130968659, 2130968921, 2130969061, 2130969066, 2130969067, 2130969070, 2130969082,
                    2130969083, 2130969084, 2130969093, 2130969256};
            attrSet73 = new int[]{2130969016, 2130969257};
            // attrSet74 has 23 entries. Its constants run from attrSet74_0 to attrSet74_20, so
            // positions 21 and 22 are present in the array but have no named index here.
            attrSet74 = new int[]{16842964, 16842973, 16843039, 2130968921, 2130969016, 2130969061, 2130969063,
                    2130969065, 2130969066, 2130969067, 2130969068, 2130969071, 2130969072, 2130969073, 2130969074,
                    2130969075, 2130969076, 2130969077, 2130969081, 2130969084, 2130969256, 2130969442, 2130969445};
            attrSet75 = new int[]{2130968766, 2130969551};
            attrSet76 = new int[]{2130968899, 2130968900, 2130968901, 2130969172, 2130969240, 2130969248, 2130969298,
                    2130969313, 2130969323, 2130969662, 2130969663, 2130969664};
            attrSet77 = new int[]{16843126, 16843465, 2130969328};
            attrSet78 = new int[]{2130969490};
            attrSet79 = new int[]{16842972, 16843551, 2130969136, 2130969293, 2130969690};
            attrSet80 = new int[]{2130969235};
            attrSet81 = new int[]{2130969261, 2130969687};
            attrSet82 = new int[]{2130969330, 2130969336};
            attrSet83 = new int[]{16842948, 16842987, 16842993, 2130968966, 2130968967, 2130968968, 2130968969,
                    2130968970, 2130969098, 2130969396, 2130969471, 2130969479};
            attrSet84 = new int[]{2130969054};
            attrSet85 = new int[]{2130968675};
            attrSet86 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968771, 2130968807, 2130968874,
                    2130969013, 2130969043, 2130969095, 2130969383, 2130969384, 2130969427, 2130969428, 2130969502,
                    2130969511, 2130969691};
            attrSet87 = new int[]{2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968839, 2130968840,
                    2130968841, 2130968842, 2130968843};
            attrSet88 = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828,
                    2130969442, 2130969445, 2130969499, 2130969500};
            attrsAnimation = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969014, 2130969015,
                    2130969091, 2130969092, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969596,
                    2130969597, 2130969598, 2130969602, 2130969666, 2130969667, 2130969668, 2130969670};
            attrSet89 = new int[]{2130969468, 2130969469, 2130969470};
            attrSet90 = new int[]{16843039, 2130968610, 2130968635, 2130968656, 2130968659, 2130968660, 2130968921,
                    2130969241};
            attrSet91 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969362};
            attrSet92 = new int[]{16842960, 2130968813};
            attrSet93 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            attrSet94 = new int[]{16843161};
            attrSet95 = new int[]{2130968875};
            attrsSpacing = new int[]{16843044, 16843045, 16843074, 2130969459, 2130969475, 2130969516, 2130969517,
                    2130969521, 2130969593, 2130969594, 2130969595, 2130969665, 2130969672, 2130969673};
            attrSet96 = new int[]{2130969685};
            attrSet97 = new int[]{16842754, 16842994, 16843087};
            // attrSet98 has 26 entries (7 + 8 + 8 + 3). Its constants run from attrSet98_0 to
            // attrSet98_25, the last valid position. An index of 26 or more would be out of bounds
            // for this array.
            attrSet98 = new int[]{2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530,
                    2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538,
                    2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546,
                    2130969548, 2130969549, 2130969550};
            // attrSet99 has 16 entries. The constants declared for it reach attrSet99_14, and some
            // intermediate positions, such as 11 and 13, have no named constant.
            attrSet99 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 16844165, 2130968995, 2130969004, 2130969555, 2130969583};
            attrSet100 = new int[]{2130969581};
            // attrsFont is the longest index target in this class at 75 entries. Its named indices
            // go up to 64, so the ids from position 65 onward have no constant here. Positions 0
            // to 4 are the platform-range ids listed first.
            attrsFont = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968688, 2130968689, 2130968690,
                    2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698,
                    2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968928, 2130968929,
                    2130968930, 2130968931, 2130968932, 2130968933, 2130968939, 2130968940, 2130968941, 2130968942,
                    2130968943, 2130968944, 2130968945, 2130968948, 2130969018, 2130969019, 2130969020, 2130969021,
                    2130969026, 2130969027, 2130969028, 2130969029, 2130969342, 2130969343, 2130969344, 2130969345,
                    2130969346, 2130969356, 2130969357, 2130969358, 2130969374, 2130969375, 2130969376, 2130969442,
                    2130969445, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969508, 2130969509,
                    2130969510};
            attrSet101 = new int[]{16842804, 2130968934, 2130968935};
            attrSet102 = new int[]{16842927, 16843072, 2130968706, 2130968779, 2130968780, 2130968816, 2130968817,
                    2130968818, 2130968819, 2130968820, 2130968821, 2130969191, 2130969192, 2130969242, 2130969256,
                    2130969306, 2130969307, 2130969362, 2130969503, 2130969505, 2130969506, 2130969605, 2130969609,
                    2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616};
            // attrSet103 has 7 entries. attrSet103_0 through attrSet103_6 index every one of them,
            // with attrSet103_6 pointing at the final id.
            attrSet103 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659};
            attrSet104 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840};
            attrSet105 = new int[]{16842960, 2130968649, 2130968809, 2130968810, 2130968916, 2130969097, 2130969290,
                    2130969347, 2130969484, 2130969674, 2130969676};
            attrSet106 = new int[]{2130968813, 2130969392, 2130969393, 2130969394, 2130969395};
            attrsGravity = new int[]{16842752, 16842970, 2130969332, 2130969335, 2130969585};
            attrSet107 = new int[]{16842964, 2130968659, 2130968660};
            attrSet108 = new int[]{16842948};
            attrSet109 = new int[]{16842960, 16842994, 16842995};
        }
    }

    /**
     * These are style resource ids, held as plain ints. The five values are consecutive, but each
     * constant stands alone; code should refer to them by name rather than by arithmetic on the
     * numbers.
     */
    public static final class StyleRes {
        public static final int themeDefault = 2131951619;
        public static final int themeDark = 2131951620;
        public static final int themeLight = 2131951621;
        public static final int themeCompact = 2131951622;
        public static final int themeWide = 2131951623;
    }
}
