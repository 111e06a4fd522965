/*
 * Maps names to fixed int resource identifiers through one nested holder of static final fields,
 * with no methods and no state beyond those fields. Most fields are compile-time constants, which
 * the Java compiler copies into every class that reads them, so a changed value only reaches
 * callers after they are recompiled. The rest are blank finals filled in by the static initializer
 * at the end of the nested class, so they are read at run time once that class is initialized. In
 * every field the hex digits after the prefix spell the same number as its decimal value.
 */
package app.resources;

/**
 * Holds the nested class of resource identifiers. Some of the identifiers are assigned
 * in a static initializer rather than as compile-time constants.
 */
public final class SettingsFragment {
    /**
     * A lookup here goes by field name alone, and the value can be checked against the name: take
     * the suffix as hex. Fields with an initializer on their own line are constant expressions, so
     * they can serve as switch case labels or annotation arguments. Fields declared without one
     * cannot, even though their values never change after class initialization.
     */
    public static final class StringIds {
        /**
         * Worked check of the name-to-value rule: 0x7f060000 is 127 × 16777216 + 6 × 65536 =
         * 2130706432 + 393216 = 2131099648. Values rise by one with the suffix, so res_7f060001 is
         * 2131099649. Every value stays below 2^31 = 2147483648, so each one fits in a positive
         * int without overflow.
         */
        public static final int res_7f060000 = 2131099648;

        public static final int res_7f060001 = 2131099649;

        public static final int res_7f060002 = 2131099650;

        public static final int res_7f060003 = 2131099651;

        public static final int res_7f060004 = 2131099652;

        public static final int res_7f060005 = 2131099653;

        public static final int res_7f060006 = 2131099654;

        public static final int res_7f060007 = 2131099655;

        public static final int res_7f060008 = 2131099656;

        public static final int res_7f060009 = 2131099657;

        public static final int res_7f06000a = 2131099658;

        public static final int res_7f06000b = 2131099659;

        public static final int res_7f06000c = 2131099660;

        public static final int res_7f06000d = 2131099661;

        public static final int res_7f06000e = 2131099662;

        public static final int res_7f06000f = 2131099663;

        public static final int res_7f060010 = 2131099664;

        public static final int res_7f060011 = 2131099665;

        public static final int res_7f060012 = 2131099666;

        public static final int res_7f060013 = 2131099667;

        public static final int res_7f060014 = 2131099668;

        public static final int res_7f060015 = 2131099669;

        public static final int res_7f060016 = 2131099670;

        public static final int res_7f060017 = 2131099671;

        public static final int res_7f060018 = 2131099672;

        public static final int res_7f060019 = 2131099673;

        public static final int res_7f06001a = 2131099674;

        public static final int res_7f06001b = 2131099675;

        public static final int res_7f06001c = 2131099676;

        public static final int res_7f06001d = 2131099677;

        public static final int res_7f06001e = 2131099678;

        public static final int res_7f06001f = 2131099679;

        public static final int res_7f060020 = 2131099680;

        /**
         * The suffixes jump from 0x20 to 0x2f here, so the values 2131099681 through 2131099694
         * have no field. Code that walks this table must not assume a dense range.
         */
        public static final int res_7f06002f = 2131099695;

        public static final int res_7f060030 = 2131099696;

        public static final int res_7f060031 = 2131099697;

        public static final int res_7f060032 = 2131099698;

        public static final int res_7f060033 = 2131099699;

        public static final int res_7f060034 = 2131099700;

        public static final int res_7f060035 = 2131099701;

        public static final int res_7f060036 = 2131099702;

        public static final int res_7f060037 = 2131099703;

        public static final int res_7f060038 = 2131099704;

        public static final int res_7f060039 = 2131099705;

        public static final int res_7f06003a = 2131099706;

        public static final int res_7f06003b = 2131099707;

        /**
         * A blank final with no initializer, so it is not a constant expression and Java requires
         * exactly one assignment to it in the static block below. It gets 2131099715 there, which
         * still matches its suffix 0x43 = 67.
         */
        public static final int res_7f060043;

        public static final int res_7f060044 = 2131099716;

        public static final int res_7f060045 = 2131099717;

        public static final int res_7f060046 = 2131099718;

        public static final int res_7f060047 = 2131099719;

        public static final int res_7f060048 = 2131099720;

        public static final int res_7f060049 = 2131099721;

        public static final int res_7f06004a = 2131099722;

        public static final int res_7f06004b = 2131099723;

        public static final int res_7f06004c = 2131099724;

        public static final int res_7f06004d = 2131099725;

        public static final int res_7f06004e = 2131099726;

        public static final int res_7f06004f = 2131099727;

        public static final int res_7f060050 = 2131099728;

        public static final int res_7f060051 = 2131099729;

        public static final int res_7f060052 = 2131099730;

        public static final int res_7f060053 = 2131099731;

        public static final int res_7f060054 = 2131099732;

        public static final int res_7f060055 = 2131099733;

        public static final int res_7f060056 = 2131099734;

        public static final int res_7f060057 = 2131099735;

        public static final int res_7f060058 = 2131099736;

        public static final int res_7f060059 = 2131099737;

        public static final int res_7f06005a = 2131099738;

        public static final int res_7f06005b = 2131099739;

        public static final int res_7f06005c = 2131099740;

        public static final int res_7f06005d = 2131099741;

        public static final int res_7f06005e = 2131099742;

        /**
         * Starts a run of eight blank finals, 0x5f through 0x66, that sit between the constants
         * 0x5e and 0x67. The static block sets them to 2131099743 through 2131099750, which keeps
         * the one-step sequence unbroken across the run.
         */
        public static final int res_7f06005f;

        public static final int res_7f060060;

        public static final int res_7f060061;

        public static final int res_7f060062;

        public static final int res_7f060063;

        public static final int res_7f060064;

        public static final int res_7f060065;

        public static final int res_7f060066;

        public static final int res_7f060067 = 2131099751;

        public static final int res_7f060068 = 2131099752;

        public static final int res_7f060069 = 2131099753;

        public static final int res_7f06006a = 2131099754;

        public static final int res_7f06006b = 2131099755;

        public static final int res_7f06006c = 2131099756;

        /**
         * The suffixes skip from 0x6c to 0x84, so the values 2131099757 through 2131099779 have no
         * field.
         */
        public static final int res_7f060084 = 2131099780;

        public static final int res_7f060085 = 2131099781;

        public static final int res_7f060086 = 2131099782;

        public static final int res_7f060087 = 2131099783;

        /**
         * The suffixes 0x88 and 0x89, that is 2131099784 and 2131099785, have no field.
         */
        public static final int res_7f06008a = 2131099786;

        public static final int res_7f06008b = 2131099787;

        public static final int res_7f06008c = 2131099788;

        public static final int res_7f06008d = 2131099789;

        public static final int res_7f06008e = 2131099790;

        public static final int res_7f06008f = 2131099791;

        public static final int res_7f060090 = 2131099792;

        public static final int res_7f060091 = 2131099793;

        public static final int res_7f060092 = 2131099794;

        public static final int res_7f060093 = 2131099795;

        public static final int res_7f060094 = 2131099796;

        public static final int res_7f060095 = 2131099797;

        public static final int res_7f060096 = 2131099798;

        public static final int res_7f060097 = 2131099799;

        public static final int res_7f060098 = 2131099800;

        public static final int res_7f060099 = 2131099801;

        public static final int res_7f06009a = 2131099802;

        public static final int res_7f06009b = 2131099803;

        public static final int res_7f06009c = 2131099804;

        public static final int res_7f06009d = 2131099805;

        public static final int res_7f06009e = 2131099806;

        public static final int res_7f06009f = 2131099807;

        public static final int res_7f0600a0 = 2131099808;

        public static final int res_7f0600a1 = 2131099809;

        public static final int res_7f0600a2 = 2131099810;

        /**
         * Five blank finals, 0xa3 through 0xa7, are assigned 2131099811 through 2131099815 in the
         * static block. That places them between the constants 0xa2 and 0xa8 in value as well as
         * in position.
         */
        public static final int res_7f0600a3;

        public static final int res_7f0600a4;

        public static final int res_7f0600a5;

        public static final int res_7f0600a6;

        public static final int res_7f0600a7;

        public static final int res_7f0600a8 = 2131099816;

        public static final int res_7f0600a9 = 2131099817;

        public static final int res_7f0600aa = 2131099818;

        public static final int res_7f0600ab = 2131099819;

        /**
         * A single blank final between the constants 0xab and 0xad. Its static assignment of
         * 2131099820 equals 2131099648 + 0xac (172).
         */
        public static final int res_7f0600ac;

        public static final int res_7f0600ad = 2131099821;

        public static final int res_7f0600ae = 2131099822;

        public static final int res_7f0600af = 2131099823;

        public static final int res_7f0600b0 = 2131099824;

        public static final int res_7f0600b1 = 2131099825;

        public static final int res_7f0600b2 = 2131099826;

        public static final int res_7f0600b3 = 2131099827;

        public static final int res_7f0600b4 = 2131099828;

        public static final int res_7f0600b5 = 2131099829;

        public static final int res_7f0600b6 = 2131099830;

        public static final int res_7f0600b7 = 2131099831;

        public static final int res_7f0600b8 = 2131099832;

        public static final int res_7f0600b9 = 2131099833;

        public static final int res_7f0600ba = 2131099834;

        public static final int res_7f0600bb = 2131099835;

        public static final int res_7f0600bc = 2131099836;

        public static final int res_7f0600bd = 2131099837;

        public static final int res_7f0600be = 2131099838;

        public static final int res_7f0600bf = 2131099839;

        public static final int res_7f0600c0 = 2131099840;

        public static final int res_7f0600c1 = 2131099841;

        public static final int res_7f0600c2 = 2131099842;

        public static final int res_7f0600c3 = 2131099843;

        public static final int res_7f0600c4 = 2131099844;

        /**
         * A blank final set to 2131099845 (0xc5 = 197 past the base 2131099648), between the
         * constants 0xc4 and 0xc6.
         */
        public static final int res_7f0600c5;

        public static final int res_7f0600c6 = 2131099846;

        public static final int res_7f0600c7 = 2131099847;

        public static final int res_7f0600c8 = 2131099848;

        public static final int res_7f0600c9 = 2131099849;

        public static final int res_7f0600ca = 2131099850;

        public static final int res_7f0600cb = 2131099851;

        public static final int res_7f0600cc = 2131099852;

        public static final int res_7f0600cd = 2131099853;

        public static final int res_7f0600ce = 2131099854;

        public static final int res_7f0600cf = 2131099855;

        public static final int res_7f0600d0 = 2131099856;

        public static final int res_7f0600d1 = 2131099857;

        public static final int res_7f0600d2 = 2131099858;

        public static final int res_7f0600d3 = 2131099859;

        public static final int res_7f0600d4 = 2131099860;

        public static final int res_7f0600d5 = 2131099861;

        public static final int res_7f0600d6 = 2131099862;

        public static final int res_7f0600d7 = 2131099863;

        public static final int res_7f0600d8 = 2131099864;

        public static final int res_7f0600d9 = 2131099865;

        public static final int res_7f0600da = 2131099866;

        public static final int res_7f0600db = 2131099867;

        /**
         * Two blank finals, 0xdc and 0xdd, set to 2131099868 and 2131099869 in the static block.
         */
        public static final int res_7f0600dc;

        public static final int res_7f0600dd;

        public static final int res_7f0600de = 2131099870;

        public static final int res_7f0600df = 2131099871;

        /**
         * A blank final set to 2131099872, which is the base plus 0xe0 (224).
         */
        public static final int res_7f0600e0;

        public static final int res_7f0600e1 = 2131099873;

        public static final int res_7f0600e2 = 2131099874;

        /**
         * The suffixes 0xe3 through 0xe6, that is 2131099875 through 2131099878, have no field.
         */
        public static final int res_7f0600e7 = 2131099879;

        public static final int res_7f0600e8 = 2131099880;

        public static final int res_7f0600e9 = 2131099881;

        public static final int res_7f0600ea = 2131099882;

        public static final int res_7f0600eb = 2131099883;

        public static final int res_7f0600ec = 2131099884;

        public static final int res_7f0600ed = 2131099885;

        public static final int res_7f0600ee = 2131099886;

        public static final int res_7f0600ef = 2131099887;

        public static final int res_7f0600f0 = 2131099888;

        public static final int res_7f0600f1 = 2131099889;

        public static final int res_7f0600f2 = 2131099890;

        public static final int res_7f0600f3 = 2131099891;

        public static final int res_7f0600f4 = 2131099892;

        public static final int res_7f0600f5 = 2131099893;

        /**
         * The suffixes 0xf6 and 0xf7, that is 2131099894 and 2131099895, have no field.
         */
        public static final int res_7f0600f8 = 2131099896;

        public static final int res_7f0600f9 = 2131099897;

        public static final int res_7f0600fa = 2131099898;

        public static final int res_7f0600fb = 2131099899;

        public static final int res_7f0600fc = 2131099900;

        public static final int res_7f0600fd = 2131099901;

        public static final int res_7f0600fe = 2131099902;

        public static final int res_7f0600ff = 2131099903;

        /**
         * The suffixes jump from 0xff to 0x10f, so the values 2131099904 through 2131099918 have
         * no field. The suffix 0x10f = 271 gives 2131099648 + 271 = 2131099919.
         */
        public static final int res_7f06010f = 2131099919;

        /**
         * The last field and the largest value: 0x110 = 272 past the base, giving 2131099920.
         */
        public static final int res_7f060110 = 2131099920;

        static {
            // The assignments run in a different order from the field declarations. Each stores a
            // literal and reads no other field, so that order has no effect on the results. Every
            // blank final declared above must be assigned exactly once in this block, or the class
            // does not compile.
            res_7f060063 = 2131099747;
            res_7f060064 = 2131099748;
            res_7f060065 = 2131099749;
            res_7f060066 = 2131099750;
            // The assignment of 0x43 sits among the later suffixes, but its result matches the
            // rest of the table: 2131099648 + 67 = 2131099715.
            res_7f060043 = 2131099715;
            res_7f0600c5 = 2131099845;
            res_7f0600a3 = 2131099811;
            res_7f0600a4 = 2131099812;
            res_7f0600a5 = 2131099813;
            res_7f0600a6 = 2131099814;
            res_7f0600a7 = 2131099815;
            res_7f0600dc = 2131099868;
            res_7f0600dd = 2131099869;
            // The run 0x5f through 0x62 is split from 0x63 through 0x66, which are assigned at the
            // top of this block. Together the two groups still fill 2131099743 through 2131099750
            // with one field per value.
            res_7f06005f = 2131099743;
            res_7f0600ac = 2131099820;
            res_7f0600e0 = 2131099872;
            res_7f060060 = 2131099744;
            res_7f060061 = 2131099745;
            // This is the final assignment; other classes that read these blank finals see their
            // values once the initializer of the nested class has completed.
            res_7f060062 = 2131099746;
        }
    }
}
